/*
 * Makes the JDBC 4.2 layer build Athena-specific plain and prepared statements, which read query
 * ids from the driver statement's query info handler. Callable statements, connections and
 * metadata come straight from the base factory.
 */
package com.brameto.athena.athena.jdbc42;

import com.brameto.athena.dsi.core.interfaces.IConnection;
import com.brameto.athena.dsi.core.interfaces.IStatement;
import com.brameto.athena.jdbc.common.SCallableStatement;
import com.brameto.athena.jdbc.common.SConnection;
import com.brameto.athena.jdbc.common.SDatabaseMetaData;
import com.brameto.athena.jdbc.common.SPreparedStatement;
import com.brameto.athena.jdbc.common.SStatement;
import com.brameto.athena.jdbc.jdbc42.JDBC42ObjectFactory;
import com.brameto.athena.support.ILogger;

import java.sql.SQLException;

/**
 * Athena JDBC 4.2 factory for creating various JDBC Objects.
 */
public class AJJDBC42ObjectFactory extends JDBC42ObjectFactory {

    @Override
    protected SCallableStatement createCallableStatement(
        String sql,
        IStatement driverStatement,
        SConnection connection,
        int resultSetType)
        throws SQLException {
        return super.createCallableStatement(sql, driverStatement, connection, resultSetType);
    }

    @Override
    protected SConnection createConnection(IConnection connection, String connString) throws SQLException {
        return super.createConnection(connection, connString);
    }

    @Override
    protected SDatabaseMetaData createDatabaseMetaData(SConnection connection, ILogger logger) throws SQLException {
        return super.createDatabaseMetaData(connection, logger);
    }

    @Override
    protected SPreparedStatement createPreparedStatement(
        String sql,
        IStatement driverStatement,
        SConnection connection,
        int resultSetType)
        throws SQLException
    {
        // The driver statement must be an AJStatement, because the constructor casts it to fetch
        // its query info handler, so any other IStatement type fails with a ClassCastException.
        return new AJ42PreparedStatement(sql, driverStatement, connection, resultSetType);
    }

    @Override
    protected SStatement createStatement(IStatement driverStatement, SConnection connection, int resultSetType)
            throws SQLException {
        // Same precondition as prepared statements: the constructor casts driverStatement to
        // AJStatement, so the statement's query ids come from that handler.
        return new AJ42Statement(driverStatement, connection, resultSetType);
    }
}
