/*
 * Initializes the Athena JDBC 4.1 driver. When the class loads, a static initializer passes a new
 * Driver instance and the AJDriver class name to AbstractDriver. The overrides give the base class
 * its object factory, subprotocol and subname parser.
 */
package com.brameto.athena.jdbc41;

import com.brameto.athena.athena.core.AJCoreUtils;
import com.brameto.athena.athena.core.AJDriver;
import com.brameto.athena.athena.jdbc41.AJJDBC41ObjectFactory;
import com.brameto.athena.jdbc.common.AbstractDriver;
import com.brameto.athena.jdbc.common.JDBCObjectFactory;
import com.brameto.athena.jdbc.jdbc41.JDBC41AbstractDriver;
import com.brameto.support.InvariantName;

import java.util.Properties;

/**
 * Concrete implementation of JDBC 4.1 Driver for Athena.
 */
@InvariantName
public class Driver
        extends
        JDBC41AbstractDriver
{
    static
    {
        try
        {
            AbstractDriver.initialize(new Driver(), AJDriver.class.getName());
        }
        catch (Exception e)
        {
            // A failure is only printed to standard error, so loading the class still succeeds
            // even when initialization throws.
            System.err.println(e.getLocalizedMessage());
        }
    }

    @Override
    protected JDBCObjectFactory createJDBCObjectFactory()
    {
        return new AJJDBC41ObjectFactory();
    }

    @Override
    protected String getSubProtocol()
    {
        return "awsathena";
    }

    @Override
    protected boolean parseSubName(String subname, Properties properties)
    {
        return AJCoreUtils.parseSubName(subname, properties);
    }
}
