/*
 * Object factory for the JDBC 4.1 layer. Each method builds the S41 subclass of the requested
 * object: a callable, prepared or plain statement, a connection, a connection handle, database
 * metadata, a pooled connection, a result set or an array. The protected create methods override
 * the shared JDBCObjectFactory base. newResultSet and newArray are public overrides. SQL text, DSI
 * objects and fetch sizes are passed to the constructors unchanged, and the connection also
 * receives this factory itself.
 */
package com.brameto.athena.jdbc.jdbc41;

import com.brameto.athena.dsi.core.interfaces.IConnection;
import com.brameto.athena.dsi.core.interfaces.IStatement;
import com.brameto.athena.dsi.dataengine.interfaces.IArray;
import com.brameto.athena.dsi.dataengine.interfaces.future.IJDBCArray;
import com.brameto.athena.dsi.dataengine.interfaces.future.IResultSet;
import com.brameto.athena.jdbc.common.JDBCObjectFactory;
import com.brameto.athena.jdbc.common.SCallableStatement;
import com.brameto.athena.jdbc.common.SConnection;
import com.brameto.athena.jdbc.common.SConnectionHandle;
import com.brameto.athena.jdbc.common.SDatabaseMetaData;
import com.brameto.athena.jdbc.common.SPooledConnection;
import com.brameto.athena.jdbc.common.SPreparedStatement;
import com.brameto.athena.jdbc.common.SStatement;
import com.brameto.athena.jdbc.interfaces.IResultSetParent;
import com.brameto.athena.support.ILogger;
import com.brameto.athena.support.IWarningListener;

import java.sql.ResultSet;
import java.sql.SQLException;

import javax.sql.PooledConnection;

@Deprecated
public class JDBC41ObjectFactory extends JDBCObjectFactory {
    /**
     * Constructor
     */
    protected JDBC41ObjectFactory() {
    }

    // ======================================================================//
    // Overriding JDBCObjectFactory
    // ======================================================================//
    @Override
    protected SCallableStatement createCallableStatement(String sql,
                                                         IStatement dsiStatement,
                                                         SConnection connection,
                                                         int fetchSize) throws SQLException {
        // Wraps the DSI statement in the 4.1 callable statement, which marks itself as JDBC 4.1 in
        // its constructor.
        return new S41CallableStatement(sql, dsiStatement, connection, fetchSize);
    }

    @Override
    protected SConnection createConnection(IConnection dsiConnection,
                                           String userSpecifiedUrl) throws SQLException {
        // The new connection receives this factory along with the DSI connection and the URL the
        // user gave.
        return new S41Connection(dsiConnection, userSpecifiedUrl, this);
    }

    @Override
    protected SConnectionHandle createConnectionHandle(SConnection connection,
                                                       SPooledConnection pooledConnection) throws SQLException {
        // The handle needs both the connection it delegates to and the pooled connection it
        // belongs to.
        return new S41ConnectionHandle(connection, pooledConnection);
    }
    @Override
    protected SDatabaseMetaData createDatabaseMetaData(SConnection connection, ILogger logger) throws SQLException {
        return new S41DatabaseMetaData(connection, logger);
    }

    @Override
    protected PooledConnection createPooledConnection(SConnection underlyingConnection) throws SQLException {
        // Declared to return the javax.sql PooledConnection type, built from the given underlying
        // SConnection.
        return new S41PooledConnection(underlyingConnection);
    }

    @Override
    protected SPreparedStatement createPreparedStatement(String sql,
                                                         IStatement dsiStatement,
                                                         SConnection connection,
                                                         int fetchSize) throws SQLException {
        // Same argument order as the callable statement; only the concrete class differs.
        return new S41PreparedStatement(sql, dsiStatement, connection, fetchSize);
    }

    @Override
    protected SStatement createStatement(IStatement dsiStatement,
                                         SConnection connection,
                                         int fetchSize) throws SQLException {
        // Plain statements take no SQL text, only the DSI statement, the connection and the fetch
        // size.
        return new S41Statement(dsiStatement, connection, fetchSize);
    }

    @Override
    public ResultSet newResultSet(
            final IResultSetParent parent,
            final IResultSet dsiResult,
            final boolean isUpdatable,
            final ILogger logger) throws SQLException {
            // Only an SStatement can be the result set's parent statement. Any other
            // IResultSetParent yields a null parent.
            SStatement parentStatement = (parent instanceof SStatement) ? (SStatement) parent : null;
        // The future IResultSet is cast to the data-engine IResultSet that the S41 result sets
        // accept. Any other implementation fails here with a ClassCastException.
        com.brameto.athena.dsi.dataengine.interfaces.IResultSet dsiResultSet = (com.brameto.athena.dsi.dataengine.interfaces.IResultSet) dsiResult;
        // The updatable flag alone picks the class. True gives an updatable forward-only result
        // set; false gives a read-only forward-only one.
        if (isUpdatable) {
            return new S41UpdatableForwardResultSet(parentStatement, dsiResultSet, logger);
        } else {
            return new S41ForwardResultSet(parentStatement, dsiResultSet, logger);
        }
    }

    @Override
    public IJDBCArray newArray(IArray dsiArray, SConnection connection, IWarningListener warningListener, ILogger logger) throws SQLException{
        // The array is bound to the DSI connection under the given SConnection, not to the
        // SConnection itself. The constructor takes the logger before the warning listener, the
        // reverse of this method's parameter order.
        return new S41Array(dsiArray, connection.getDSIConnection(), logger, warningListener);
    }
}
