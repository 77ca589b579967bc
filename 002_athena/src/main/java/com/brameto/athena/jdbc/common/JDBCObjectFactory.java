/*
 * Builds the java.sql objects that sit over DSI objects. Connections come in through
 * newConnection; statements, metadata, handles and pooled connections come through protected hooks
 * that the connection classes call; result sets and arrays come through public makers. Each
 * subclass picks the concrete types, and this base holds no state of its own.
 */
package com.brameto.athena.jdbc.common;

import com.brameto.athena.dsi.core.interfaces.IConnection;
import com.brameto.athena.dsi.core.interfaces.IStatement;
import com.brameto.athena.dsi.dataengine.interfaces.IArray;
import com.brameto.athena.dsi.dataengine.interfaces.future.IJDBCArray;
import com.brameto.athena.dsi.dataengine.interfaces.future.IResultSet;
import com.brameto.athena.jdbc.interfaces.IResultSetParent;
import com.brameto.athena.support.ILogger;
import com.brameto.athena.support.IWarningListener;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.sql.PooledConnection;

/**
 * Makes the JDBC objects (connections, statements, metadata...) that wrap the DSI objects.
 */
public abstract class JDBCObjectFactory
{
    /** The java.sql.Connection over a DSI connection that is already connected. */
    public Connection newConnection(IConnection dsiConnection, String userSpecifiedUrl) throws SQLException
    {
        // The public entry that AbstractDriver.connect uses. It adds nothing to createConnection,
        // so a subclass changes the result only by overriding that hook.
        return createConnection(dsiConnection, userSpecifiedUrl);
    }

    /**
     * SConnection.prepareCall always passes ResultSet.TYPE_FORWARD_ONLY here, whatever the caller
     * asked for.
     */
    protected abstract SCallableStatement createCallableStatement(String sql, IStatement dsiStatement,
        SConnection connection, int resultSetType) throws SQLException;

    protected abstract SConnection createConnection(IConnection dsiConnection, String userSpecifiedUrl)
        throws SQLException;

    protected abstract SConnectionHandle createConnectionHandle(SConnection connection,
        SPooledConnection pooledConnection) throws SQLException;

    protected abstract SDatabaseMetaData createDatabaseMetaData(SConnection connection, ILogger logger)
        throws SQLException;

    protected abstract PooledConnection createPooledConnection(SConnection underlyingConnection)
        throws SQLException;

    /**
     * Each statement receives its own DSI statement, which the connection makes just before
     * calling this hook.
     */
    protected abstract SPreparedStatement createPreparedStatement(String sql, IStatement dsiStatement,
        SConnection connection, int resultSetType) throws SQLException;

    protected abstract SStatement createStatement(IStatement dsiStatement, SConnection connection,
        int resultSetType) throws SQLException;

    public abstract ResultSet newResultSet(IResultSetParent parent, IResultSet dsiResult, boolean isUpdatable,
        ILogger logger) throws SQLException;

    public abstract IJDBCArray newArray(IArray dsiArray, SConnection connection, IWarningListener warningListener,
        ILogger logger) throws SQLException;
}
