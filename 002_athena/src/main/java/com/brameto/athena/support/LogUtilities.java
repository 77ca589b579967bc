/*
 * Logging helpers over ILogger. Each helper does nothing when the logger is null or the level is
 * disabled, so callers need not check either.
 */
package com.brameto.athena.support;

import java.util.Arrays;
import java.util.logging.Level;

/**
 * Static helpers that write to an {@link ILogger}, tolerating a null logger.
 */
public final class LogUtilities
{
    private LogUtilities()
    {
    }

    public static void logFunctionEntrance(ILogger log, Object... args)
    {
        if (null != log && log.isEnabled(Level.FINEST))
        {
            // Frame 0 is this method and frame 1 is its caller, so the log names the method that
            // asked. The Throwable is only built when FINEST is enabled.
            StackTraceElement caller = new Throwable().getStackTrace()[1];
            // With no arguments the text ends in "()". With arguments "a" and 1 it reads
            // Class.method[a, 1], and deepToString also expands nested arrays.
            log.log(Level.FINEST, caller.getClassName() + "." + caller.getMethodName()
                + (args.length == 0 ? "()" : Arrays.deepToString(args)), null);
        }
    }

    public static void logDebug(String message, ILogger log)
    {
        write(log, Level.FINE, message, null);
    }

    public static void logInfo(String message, ILogger log)
    {
        write(log, Level.INFO, message, null);
    }

    public static void logWarning(String message, ILogger log)
    {
        write(log, Level.WARNING, message, null);
    }

    public static void logError(String message, ILogger log)
    {
        write(log, Level.SEVERE, message, null);
    }

    public static void logError(Throwable error, ILogger log)
    {
        // String.valueOf turns a null message into the text "null", and the throwable itself is
        // passed as the cause.
        write(log, Level.SEVERE, String.valueOf(error.getMessage()), error);
    }

    private static void write(ILogger log, Level level, String message, Throwable cause)
    {
        if (null != log && log.isEnabled(level))
        {
            log.log(level, message, cause);
        }
    }
}
