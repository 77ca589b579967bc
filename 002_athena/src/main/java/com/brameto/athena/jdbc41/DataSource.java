/*
 * Supplies the Athena-specific parts of the JDBC 4.1 data source base class. A static initializer
 * passes the AJDriver class name to AbstractDataSource once, when the class loads. The overrides
 * give the base class its object factory, subprotocol and subname parser.
 */
package com.brameto.athena.jdbc41;

import com.brameto.athena.athena.core.AJCoreUtils;
import com.brameto.athena.athena.core.AJDriver;
import com.brameto.athena.athena.jdbc41.AJJDBC41ObjectFactory;
import com.brameto.athena.jdbc.common.AbstractDataSource;
import com.brameto.athena.jdbc.common.JDBCObjectFactory;
import com.brameto.athena.jdbc.jdbc41.JDBC41AbstractDataSource;
import com.brameto.support.InvariantName;

import java.util.Properties;

/**
 * Concrete implementation of JDBC 4.1 DataSource object for Athena.
 */
@InvariantName
public class DataSource
        extends
        JDBC41AbstractDataSource
{
    static
    {
        AbstractDataSource.initialize(AJDriver.class.getName());
    }

    @Override
    protected JDBCObjectFactory createJDBCObjectFactory()
    {
        return new AJJDBC41ObjectFactory();
    }

    @Override
    protected String getSubProtocol()
    {
        // Same value that Driver returns, so both classes use one subprotocol.
        return "awsathena";
    }

    @Override
    protected boolean parseSubName(String subname, Properties properties)
    {
        return AJCoreUtils.parseSubName(subname, properties);
    }
}
