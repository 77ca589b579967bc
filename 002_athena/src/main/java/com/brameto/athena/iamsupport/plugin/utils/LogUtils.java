/*
 * Exposes one shared plugin logger, built once at class load with an English locale applied before
 * getLogger can hand it out.
 */
package com.brameto.athena.iamsupport.plugin.utils;

import com.brameto.athena.dsi.core.impl.DSILogger;
import com.brameto.athena.support.ILogger;

import java.util.Locale;

/**
 * Utility class to access the log
 */
public class LogUtils {
    private static ILogger s_log = new DSILogger("plugin");

    static {
        s_log.setLocale(Locale.ENGLISH);
    }

    public static ILogger getLogger() {
        return s_log;
    }
}
