/*
 * Passes log4j events from the shaded log4j into the driver's ILogger. append converts each
 * event's log4j level to a java.util.logging level with toLevel. It forwards the message and
 * throwable only when that level is at or above the threshold given to the constructor and the
 * logger has that level enabled.
 */
package com.brameto.athena.athena.utilities;

import com.brameto.athena.shaded.apache.log4j.AppenderSkeleton;
import com.brameto.athena.shaded.apache.log4j.spi.LoggingEvent;
import com.brameto.athena.support.ILogger;

import java.util.logging.Level;

/**
 * Hands the AWS SDK's log4j events to the driver's logger, at the driver logger's level (UseAwsLogger=1).
 */
public class AJAWSLogAppender extends AppenderSkeleton
{
    private final ILogger m_logger;
    private final Level m_level;

    public AJAWSLogAppender(ILogger logger, Level level)
    {
        m_logger = logger;
        m_level = level;
    }

    @Override
    protected void append(LoggingEvent event)
    {
        Level level = toLevel(event.getLevel().toInt());
        if (level.intValue() >= m_level.intValue() && m_logger.isEnabled(level))
        {
            // A null message becomes the text "null" through String.valueOf. A throwable is passed
            // only when the event carries throwable information, otherwise null.
            m_logger.log(level, String.valueOf(event.getMessage()),
                null == event.getThrowableInformation() ? null : event.getThrowableInformation().getThrowable());
        }
    }

    /**
     * Checks thresholds from highest to lowest, so a value between two log4j levels takes the
     * lower level's mapping: a value at least DEBUG_INT but below INFO_INT gives FINE, and
     * anything below DEBUG_INT gives FINEST.
     */
    private static Level toLevel(int log4jLevel)
    {
        if (log4jLevel >= com.brameto.athena.shaded.apache.log4j.Level.ERROR_INT)
        {
            return Level.SEVERE;
        }
        if (log4jLevel >= com.brameto.athena.shaded.apache.log4j.Level.WARN_INT)
        {
            return Level.WARNING;
        }
        if (log4jLevel >= com.brameto.athena.shaded.apache.log4j.Level.INFO_INT)
        {
            return Level.INFO;
        }
        return log4jLevel >= com.brameto.athena.shaded.apache.log4j.Level.DEBUG_INT ? Level.FINE : Level.FINEST;
    }

    @Override
    public void close()
    {
    }

    /**
     * The message is forwarded as it is, so no log4j layout is needed to format it.
     */
    @Override
    public boolean requiresLayout()
    {
        return false;
    }
}
