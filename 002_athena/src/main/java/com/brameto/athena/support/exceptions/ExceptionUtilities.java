package com.brameto.athena.support.exceptions;

/**
 * Helpers for locating a component's message bundle.
 */
public final class ExceptionUtilities
{
    private ExceptionUtilities()
    {
    }

    public static String getPackageName(Class<?> cls)
    {
        // getPackage can return null when a class has no package information, and then this throws
        // NullPointerException.
        return cls.getPackage().getName();
    }
}
