/*
 * Sets this data source to JDBC 4.2 by overriding two hooks of the JDBC 4.1 base: the object
 * factory it creates and the version it reports.
 */
package com.brameto.athena.jdbc.jdbc42;

import com.brameto.athena.jdbc.common.JDBCObjectFactory;
import com.brameto.athena.jdbc.jdbc41.JDBC41AbstractDataSource;
import com.brameto.athena.utilities.JDBCVersion;

public abstract class JDBC42AbstractDataSource extends JDBC41AbstractDataSource {
    @Override
    protected JDBCObjectFactory createJDBCObjectFactory() {
        // Returns a new factory on each call.
        return new JDBC42ObjectFactory();
    }

    @Override
    protected JDBCVersion getJDBCVersion() {
        return JDBCVersion.JDBC42;
    }
}
