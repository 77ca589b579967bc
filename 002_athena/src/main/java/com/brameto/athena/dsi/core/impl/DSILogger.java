/*
 * Adapts java.util.logging to ILogger. Each instance wraps a named logger and passes log and
 * isEnabled calls straight to it. The effective level is found by walking up the parent loggers.
 * The locale is only stored and returned.
 */
package com.brameto.athena.dsi.core.impl;

import com.brameto.athena.support.ILogger;

import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * An {@link ILogger} over java.util.logging, one logger per log name.
 */
public class DSILogger implements ILogger
{
    private final Logger m_logger;
    private Locale m_locale = Locale.getDefault();

    public DSILogger(String name)
    {
        // Dots in the name become underscores, so the name "a.b" gives "com.brameto.athena.a_b".
        // This keeps each log one level below com.brameto.athena in the logger hierarchy.
        m_logger = Logger.getLogger("com.brameto.athena." + name.replace('.', '_'));
    }

    @Override
    public void log(Level level, String message, Throwable cause)
    {
        m_logger.log(level, message, cause);
    }

    @Override
    public boolean isEnabled(Level level)
    {
        return m_logger.isLoggable(level);
    }

    @Override
    public Level getLogLevel()
    {
        Logger l = m_logger;
        // A logger without its own level inherits one, so the loop stops at the nearest ancestor
        // with an explicit level. If no ancestor has one, the method reports INFO.
        while (null != l && null == l.getLevel())
        {
            l = l.getParent();
        }
        return null == l ? Level.INFO : l.getLevel();
    }

    @Override
    public void setLocale(Locale locale)
    {
        m_locale = locale;
    }

    @Override
    public Locale getLocale()
    {
        return m_locale;
    }
}
