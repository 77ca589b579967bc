/*
 * Makes data sources of this tier build their JDBC objects through JDBC42ObjectFactory, replacing
 * the factory chosen by the inherited class.
 */
package com.brameto.athena.jdbc.jdbc42.future;

import com.brameto.athena.jdbc.interfaces.IJDBCObjectFactory;
import com.brameto.athena.jdbc.jdbc41.future.JDBC41AbstractDataSource;

/**
 * JDBC 4.2 implementation of an AbstractDataSource.
 */
public abstract class JDBC42AbstractDataSource extends JDBC41AbstractDataSource {

    @Override
    protected IJDBCObjectFactory createIJDBCObjectFactory() {
        return new JDBC42ObjectFactory();
    }
}
