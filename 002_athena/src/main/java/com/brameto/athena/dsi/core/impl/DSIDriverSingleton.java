/*
 * Holds the DSIDriver for the whole process. setInstance creates the named class once, by
 * reflection through its no-argument constructor, and getInstance returns it, or null until
 * setInstance succeeds. Both methods synchronize on the class.
 */
package com.brameto.athena.dsi.core.impl;

import com.brameto.athena.support.exceptions.ErrorException;
import com.brameto.athena.support.exceptions.GeneralException;

/**
 * Holds the one DSI driver of the process, made from the class name the JDBC driver registers.
 */
public final class DSIDriverSingleton
{
    private static DSIDriver s_driver;

    private DSIDriverSingleton()
    {
    }

    public static synchronized void setInstance(String driverClassName) throws ErrorException
    {
        // Later calls are ignored even when they give a different class name, so the first
        // successful name wins.
        if (null != s_driver)
        {
            return;
        }
        try
        {
            // A class that is not a DSIDriver fails the cast with ClassCastException, which is not
            // a ReflectiveOperationException and so is not wrapped.
            s_driver = (DSIDriver) Class.forName(driverClassName).getDeclaredConstructor().newInstance();
        }
        catch (ReflectiveOperationException e)
        {
            throw new GeneralException("Cannot create the DSI driver " + driverClassName + ": " + e, 0, e);
        }
    }

    public static synchronized DSIDriver getInstance()
    {
        return s_driver;
    }
}
