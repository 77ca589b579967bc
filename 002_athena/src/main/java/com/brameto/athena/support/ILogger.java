/*
 * Logger for driver components: it writes a message at a level, reports whether a level is
 * enabled, and holds the locale used for messages.
 */
package com.brameto.athena.support;

import java.util.Locale;
import java.util.logging.Level;

/**
 * A driver component's logger.
 */
public interface ILogger
{
    void log(Level level, String message, Throwable cause);

    boolean isEnabled(Level level);

    Level getLogLevel();

    void setLocale(Locale locale);

    Locale getLocale();
}
