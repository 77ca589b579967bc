/*
 * Builds the JDBC-facing objects for the 4.2 tier: statements, connections, database metadata,
 * result sets, arrays and pooled-connection wrappers. JDBC42AbstractDataSource and
 * JDBC42AbstractDriver obtain it through createIJDBCObjectFactory. newConnection passes this
 * factory into each S42Connection it builds. Most methods construct one class and forward their
 * arguments unchanged; newResultSet is the one that chooses between two classes.
 */
package com.brameto.athena.jdbc.jdbc42.future;

import com.brameto.athena.dsi.core.interfaces.IConnection;
import com.brameto.athena.dsi.core.interfaces.IStatement;
import com.brameto.athena.dsi.dataengine.interfaces.IArray;
import com.brameto.athena.dsi.dataengine.interfaces.future.IJDBCArray;
import com.brameto.athena.dsi.dataengine.interfaces.future.IResultSet;
import com.brameto.athena.jdbc.common.PooledConnObjectHandler;
import com.brameto.athena.jdbc.common.SConnection;
import com.brameto.athena.jdbc.common.SPooledConnection;
import com.brameto.athena.jdbc.common.future.SArray;
import com.brameto.athena.jdbc.interfaces.IConnectionHandle;
import com.brameto.athena.jdbc.interfaces.IDatabaseMetaData;
import com.brameto.athena.jdbc.interfaces.IJDBCCallableStatement;
import com.brameto.athena.jdbc.interfaces.IJDBCObjectFactory;
import com.brameto.athena.jdbc.interfaces.IJDBCPreparedStatement;
import com.brameto.athena.jdbc.interfaces.IJDBCStatement;
import com.brameto.athena.jdbc.interfaces.IPooledConnection;
import com.brameto.athena.jdbc.interfaces.IResultSetParent;
import com.brameto.athena.jdbc.jdbc42.S42Connection;
import com.brameto.athena.support.ILogger;
import com.brameto.athena.support.IWarningListener;

import java.sql.ResultSet;
import java.sql.SQLException;

public class JDBC42ObjectFactory implements IJDBCObjectFactory {
    @Override
    public IJDBCCallableStatement newCallableStatement(String in_sql,
                                                       IStatement in_statement,
                                                       SConnection in_conn,
                                                       int in_resultsType) throws SQLException {
        return new S42CallableStatement(in_sql, in_statement, in_conn, in_resultsType);
    }

    @Override
    public SConnection newConnection(IConnection in_connection, String in_catalog) throws SQLException {
        // The connection receives this factory as its third argument, alongside the engine
        // connection and catalog.
        return new S42Connection(in_connection, in_catalog, this);
    }

    @Override
    public IConnectionHandle newConnectionHandle(SConnection in_connection,
                                                 IPooledConnection in_pooledConnection) throws SQLException {
        // Handles are not built with a constructor here; PooledConnObjectHandler.wrapConnection
        // combines the connection with the pooled connection that owns it.
        return PooledConnObjectHandler.wrapConnection(in_connection, in_pooledConnection);
    }

    @Override
    public IDatabaseMetaData newDatabaseMetaData(SConnection in_conn, ILogger in_logger) throws SQLException {
        return new S42DatabaseMetaData(in_conn, in_logger);
    }

    @Override
    public IJDBCPreparedStatement newPreparedStatement(String in_sql,
                                                       IStatement in_statement,
                                                       SConnection in_conn,
                                                       int in_resultsType) throws SQLException {
        return new S42PreparedStatement(in_sql, in_statement, in_conn, in_resultsType);
    }

    @Override
    public IPooledConnection newPooledConnection(SConnection in_connection) throws SQLException {
        // The pooled wrapper comes from the common package rather than a 4.2 subclass, and it
        // wraps whatever SConnection is passed in.
        return new SPooledConnection(in_connection);
    }

    @Override
    public IJDBCStatement newStatement(IStatement in_statement, SConnection in_conn, int in_resultsType) throws SQLException {
        return new S42Statement(in_statement, in_conn, in_resultsType);
    }

    @Override
    public ResultSet newResultSet(IResultSetParent in_parent,
                                  IResultSet in_resultSet,
                                  boolean in_updatable,
                                  ILogger in_logger) throws SQLException {
        // Only in_updatable chooses the class: true builds the updatable forward result set, false
        // the plain forward one. Both receive the same parent, engine result set and logger.
        if (in_updatable) {
            return new S42UpdatableForwardResultSet(in_parent, in_resultSet, in_logger);
        } else {
            return new S42ForwardResultSet(in_parent, in_resultSet, in_logger);
        }
    }

    @Override
    public IJDBCArray newArray(IArray in_array, SConnection in_conn, IWarningListener in_warningListener, ILogger in_logger) throws SQLException {
        // Arrays use the common future SArray directly. Its constructor takes the logger before
        // the warning listener, the reverse of this method's parameter order.
        return new SArray(in_array, in_conn, in_logger, in_warningListener);
    }
}
