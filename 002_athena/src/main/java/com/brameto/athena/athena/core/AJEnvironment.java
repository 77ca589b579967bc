/*
 * Supplies the driver's connections: createConnection logs the call in the driver's log and passes
 * this environment to each new AJConnection.
 */
package com.brameto.athena.athena.core;

import com.brameto.athena.dsi.core.impl.DSIEnvironment;
import com.brameto.athena.dsi.core.interfaces.IConnection;
import com.brameto.athena.support.LogUtilities;
import com.brameto.athena.support.exceptions.ErrorException;

/**
 * The driver's environment: it makes {@link AJConnection}s.
 */
public class AJEnvironment extends DSIEnvironment
{
    /**
     * Kept so that createConnection can reach the driver log.
     */
    private final AJDriver m_driver;

    public AJEnvironment(AJDriver driver)
    {
        super(driver);
        m_driver = driver;
    }

    @Override
    public IConnection createConnection() throws ErrorException
    {
        LogUtilities.logFunctionEntrance(m_driver.getDriverLog());
        return new AJConnection(this);
    }
}
