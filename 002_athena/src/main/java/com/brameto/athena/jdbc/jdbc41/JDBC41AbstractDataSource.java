/*
 * Data source base for JDBC 4.1. It gives the shared AbstractDataSource a JDBC 4.1 object factory
 * and refuses to supply a java.util.logging parent logger.
 */
package com.brameto.athena.jdbc.jdbc41;

import com.brameto.athena.exceptions.JDBCMessageKey;
import com.brameto.athena.jdbc.common.AbstractDataSource;
import com.brameto.athena.jdbc.common.JDBCObjectFactory;

import java.sql.SQLFeatureNotSupportedException;
import java.util.logging.Logger;

/**
 * Base JDBC JDBC41 data source implementation.
 */
public abstract class JDBC41AbstractDataSource extends AbstractDataSource {
    //======================================================================//
    // Begin AbstractDataSource implementation
    //======================================================================//
    @Override
    protected JDBCObjectFactory createJDBCObjectFactory() {
        // Each call builds a new factory. The factory's constructor is protected, which this
        // package can still reach.
        return new JDBC41ObjectFactory();
    }

    //======================================================================//
    // Begin CommonDataSource implementation
    //======================================================================//
    @Override
    public Logger getParentLogger() throws SQLFeatureNotSupportedException {
        // Always throws. The SQL state comes from the DRIVER_NOT_CAPABLE message key, so callers
        // can tell from the state alone that the feature is unsupported.
        throw new SQLFeatureNotSupportedException(
                "Since java.util.logging is not used, this method is not supported. Please refer to"
                        + "the javadoc of this method for more information. ",
                JDBCMessageKey.DRIVER_NOT_CAPABLE.getSQLState(),
                10220
        );
    }
}
