/*
 * Makes drivers of this tier build their JDBC objects through JDBC42ObjectFactory, replacing the
 * factory chosen by the inherited class.
 */
package com.brameto.athena.jdbc.jdbc42.future;

import com.brameto.athena.jdbc.interfaces.IJDBCObjectFactory;
import com.brameto.athena.jdbc.jdbc41.future.JDBC41AbstractDriver;

/**
 * JDBC 4.2 implementation of an AbstractDriver.
 */
public abstract class JDBC42AbstractDriver extends JDBC41AbstractDriver {
    @Override
    protected IJDBCObjectFactory createIJDBCObjectFactory() {
        return new JDBC42ObjectFactory();
    }

}
