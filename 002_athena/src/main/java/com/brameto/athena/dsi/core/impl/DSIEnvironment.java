/*
 * Base for environments that only keeps the driver it was built with, so code holding the
 * environment can reach that driver through getParentDriver.
 */
package com.brameto.athena.dsi.core.impl;

import com.brameto.athena.dsi.core.interfaces.IEnvironment;

/**
 * Base of a driver's environment.
 */
public abstract class DSIEnvironment implements IEnvironment
{
    private final DSIDriver m_driver;

    protected DSIEnvironment(DSIDriver driver)
    {
        m_driver = driver;
    }

    public DSIDriver getParentDriver()
    {
        return m_driver;
    }
}
