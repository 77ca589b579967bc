/*
 * Driver base for JDBC 4.1. It gives the shared AbstractDriver a JDBC 4.1 object factory, rejects
 * getParentLogger the same way the JDBC 4.1 data source does, and registers itself with
 * DriverManager when initialized. Registration happens only in initializeDriver, which is also
 * where the shared s_isInitialized flag is set.
 */
package com.brameto.athena.jdbc.jdbc41;

import com.brameto.athena.exceptions.ExceptionConverter;
import com.brameto.athena.exceptions.JDBCMessageKey;
import com.brameto.athena.jdbc.common.AbstractDriver;
import com.brameto.athena.jdbc.common.JDBCObjectFactory;
import com.brameto.athena.support.exceptions.ExceptionType;

import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.logging.Logger;

/**
 * Base JDBC driver implementation for JDBC 4.1.
 */
public abstract class JDBC41AbstractDriver extends AbstractDriver {
    //======================================================================//
    // Extending from AbstractDriver
    //======================================================================//
    @Override
    protected JDBCObjectFactory createJDBCObjectFactory() {
        // A new factory instance is returned on every call; nothing here caches it.
        return new JDBC41ObjectFactory();
    }

    //======================================================================//
    // Extending from AbstractDriver
    //======================================================================//
    @Override
    public Logger getParentLogger() throws SQLFeatureNotSupportedException {
        // Always throws, with the same SQL state as the data source, because no java.util.logging
        // logger exists to return.
        throw new SQLFeatureNotSupportedException(
                "Since java.util.logging is not used, so this method is not supported. Please refer to"
                        + "the javadoc of this method for more information.",
                JDBCMessageKey.DRIVER_NOT_CAPABLE.getSQLState(),
                10220
        );
    }

    //======================================================================//
    // Extending from AbstractDriver
    //======================================================================//
    /**
     * Initialize JDBC driver by registering driver with driver manager.
     *
     * @throws SQLException when initialization failed.
     */
    @Override
    public void initializeDriver() throws SQLException {
        try {
            // This very instance is registered, so DriverManager will consult it when resolving
            // connection URLs.
            DriverManager.registerDriver(this);
            // Set only after registerDriver returns normally, so a registration that throws leaves
            // the flag as it was.
            s_isInitialized = true;
        } catch (SQLException exception) {
            ExceptionConverter.getInstance().toSQLException(
                    "HY000",
                    "A database access error occurred while registering the driver",
                    0, ExceptionType.DEFAULT);
        }
    }
}
