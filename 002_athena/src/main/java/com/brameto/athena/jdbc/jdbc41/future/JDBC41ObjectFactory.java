/*
 * Builds the JDBC 4.1 wrapper objects that sit over DSI objects: statements, connections, pooled
 * connections, metadata, result sets and arrays. Each method passes its arguments to one
 * constructor or helper and returns the result. Only newResultSet chooses between two classes. The
 * factory hands itself to each connection it creates. Statement, metadata and forward result set
 * wrappers come from this package, while pooled connections, connection handles and arrays come
 * from common classes.
 */
package com.brameto.athena.jdbc.jdbc41.future;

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
import com.brameto.athena.jdbc.jdbc41.S41Connection;
import com.brameto.athena.support.ILogger;
import com.brameto.athena.support.IWarningListener;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * This class implements the methods for an API wrapper factory that creates JDBC 4.1 object/structure
 * wrapper instances.
 */
public class JDBC41ObjectFactory implements IJDBCObjectFactory
{

    public IJDBCCallableStatement newCallableStatement(String sql, IStatement dsiStatement,
            SConnection connection, int statementType) throws SQLException
    {
        // The SQL text and statement type go through unchanged, and the public constructor sets
        // the version to JDBC41.
        return new S41CallableStatement(sql, dsiStatement, connection, statementType);
    }

    public SConnection newConnection(IConnection dsiConnection, String efsInfo) throws SQLException
    {
        // This factory is passed as the third argument, so the new S41Connection gets a reference
        // to the same factory.
        return new S41Connection(dsiConnection, efsInfo, this);
    }
    
    public IConnectionHandle newConnectionHandle(SConnection connection, IPooledConnection pooledConnection) throws SQLException
    {
        // Handles are not built by a class in this package; PooledConnObjectHandler.wrapConnection
        // pairs the connection with its pooled connection.
        return PooledConnObjectHandler.wrapConnection(connection, pooledConnection);
    }

    public IDatabaseMetaData newDatabaseMetaData(SConnection connection, ILogger logger)
            throws SQLException
    {
        return new S41DatabaseMetaData(connection, logger);
    }

    public IJDBCPreparedStatement newPreparedStatement(String sql, IStatement dsiStatement,
            SConnection connection, int statementType) throws SQLException
    {
        return new S41PreparedStatement(sql, dsiStatement, connection, statementType);
    }

    public IPooledConnection newPooledConnection(SConnection connection) throws SQLException
    {
        // No 4.1-specific pooled connection class exists here, so the common SPooledConnection
        // wraps the connection directly.
        return new SPooledConnection(connection);
    }

    public IJDBCStatement newStatement(IStatement dsiStatement, SConnection connection,
            int statementType) throws SQLException
    {
        return new S41Statement(dsiStatement, connection, statementType);
    }

    public ResultSet newResultSet(IResultSetParent parent, IResultSet dsiResultSet,
            boolean checkCetUpdatable, ILogger logger) throws SQLException
    {
        // When checkCetUpdatable is true, the result is an S41UpdatableForwardResultSet. When it
        // is false, the result is a plain S41ForwardResultSet. Both receive the same parent, DSI
        // result set and logger.
        return checkCetUpdatable ? new S41UpdatableForwardResultSet(parent, dsiResultSet, logger)
                : new S41ForwardResultSet(parent, dsiResultSet, logger);
    }
    
    public IJDBCArray newArray(IArray dsiArray, SConnection connection, IWarningListener warningListener, ILogger logger) throws SQLException
    {
        // SArray takes the logger before the warning listener, which is the reverse of this
        // method's parameter order.
        return new SArray(dsiArray, connection, logger, warningListener);
    }
}
