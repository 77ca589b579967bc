package world.data.catalog.util;

import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.LoggerContext;
import ch.qos.logback.classic.encoder.PatternLayoutEncoder;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.OutputStreamAppender;

import java.io.ByteArrayOutputStream;

import org.slf4j.LoggerFactory;

/**
 * Logging helpers for dwcc.
 */
public final class LogUtil {

    private LogUtil() {
    }

    /**
     * Creates a started appender that writes the log of this run into memory (a
     * ByteArrayOutputStream) and attaches it to the root logger.
     */
    public static OutputStreamAppender<ILoggingEvent> createOutputStreamAppender(String name) {
        LoggerContext context = (LoggerContext) LoggerFactory.getILoggerFactory();
        PatternLayoutEncoder encoder = new PatternLayoutEncoder();
        // Each line holds a timestamp to the millisecond, the level padded to five characters, the
        // logger name shortened to about 36 characters, and the message.
        encoder.setPattern("%d{yyyy-MM-dd HH:mm:ss.SSS} %-5level %logger{36} - %msg%n");
        encoder.setContext(context);
        encoder.start();

        OutputStreamAppender<ILoggingEvent> appender = new OutputStreamAppender<>();
        appender.setName(name);
        appender.setContext(context);
        appender.setEncoder(encoder);
        // The log stays in memory. Stopping and detaching the appender is left to whoever holds
        // it.
        appender.setOutputStream(new ByteArrayOutputStream());
        appender.start();
        // Attaching to the root logger captures events from every logger whose events reach the
        // root.
        context.getLogger(Logger.ROOT_LOGGER_NAME).addAppender(appender);
        return appender;
    }
}
