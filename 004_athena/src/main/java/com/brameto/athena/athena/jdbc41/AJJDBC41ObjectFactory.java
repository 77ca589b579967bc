/*
 * Supplies the JDBC 4.1 objects for this driver: plain and prepared statements are built as the
 * query-ID-aware AJ41Statement and AJ41PreparedStatement, while callable statements, connections
 * and database metadata come unchanged from JDBC41ObjectFactory.
 */
package com.brameto.athena.athena.jdbc41;

import com.brameto.athena.dsi.core.interfaces.IConnection;
import com.brameto.athena.dsi.core.interfaces.IStatement;
import com.brameto.athena.jdbc.common.SCallableStatement;
import com.brameto.athena.jdbc.common.SConnection;
import com.brameto.athena.jdbc.common.SDatabaseMetaData;
import com.brameto.athena.jdbc.common.SPreparedStatement;
import com.brameto.athena.jdbc.common.SStatement;
import com.brameto.athena.jdbc.jdbc41.JDBC41ObjectFactory;
import com.brameto.athena.support.ILogger;

import java.sql.SQLException;

/**
 * Athena-specific JDBC 4.1 object factory.
 */
public class AJJDBC41ObjectFactory
    extends JDBC41ObjectFactory {
    /**
     * Delegates to the parent, so callable statements get no query-ID access; the connection and
     * metadata overrides below do the same.
     */
    @Override
    protected SCallableStatement createCallableStatement(
            final String in_sql,
            final IStatement in_statementProxy,
            final SConnection in_callingConnection,
            final int in_resultSetType)
            throws SQLException {
        return super.createCallableStatement(in_sql, in_statementProxy, in_callingConnection, in_resultSetType);
    }

    @Override
    protected SConnection createConnection(
            final IConnection in_connProxy,
            final String in_connURL)
            throws SQLException {
        return super.createConnection(in_connProxy, in_connURL);
    }

    @Override
    protected SDatabaseMetaData createDatabaseMetaData(
            final SConnection in_connection,
            final ILogger in_logger) throws SQLException {
        return super.createDatabaseMetaData(in_connection, in_logger);
    }

    @Override
    protected SPreparedStatement createPreparedStatement(
            final String in_sql,
            final IStatement in_statementProxy,
            final SConnection in_callingConnection,
            final int in_resultSetType)
            throws SQLException {
        // Returns the query-ID-aware subclass, whose constructor casts the statement proxy to
        // AJStatement, so the proxy passed here must be one.
        return new AJ41PreparedStatement(in_sql, in_statementProxy, in_callingConnection, in_resultSetType);
    }

    @Override
    protected SStatement createStatement(
            final IStatement in_statementProxy,
            final SConnection in_callingConnection,
            final int in_resultSetType)
            throws SQLException {
        // Same cast rule as for prepared statements: a proxy that is not an AJStatement makes the
        // constructor throw ClassCastException.
        return new AJ41Statement(in_statementProxy, in_callingConnection, in_resultSetType);
    }
}
