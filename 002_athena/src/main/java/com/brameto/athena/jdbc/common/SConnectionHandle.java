/*
 * Wraps one physical SConnection for a single user of an SPooledConnection. Almost every
 * Connection method first calls checkIfOpen and then forwards to the same method of m_connection,
 * returning its result unchanged, so statements, metadata and LOBs all come from the physical
 * connection. Closing sets a flag that belongs to this handle alone and tells the pooled
 * connection through onHandleClose. The physical connection is left open. handleException lets a
 * caller pass an SQLException through so that connection-class errors also reach the pooled
 * connection via onConnectionError.
 */
package com.brameto.athena.jdbc.common;

import com.brameto.athena.exceptions.ExceptionConverter;
import com.brameto.athena.exceptions.JDBCMessageKey;
import com.brameto.athena.support.exceptions.ExceptionType;

import java.sql.*;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executor;

/**
 * The connection a pooled connection hands out: it passes each call to the physical connection until it is
 * closed, and closing it gives the physical connection back to the pooled connection.
 */
public abstract class SConnectionHandle implements Connection
{
    /**
     * The physical connection that every forwarded call goes to. close never closes it, so it
     * outlives this handle.
     */
    protected final SConnection m_connection;
    /**
     * The owner of this handle. It is told once when the handle closes, and each time
     * handleException sees a connection-class error.
     */
    protected final SPooledConnection m_pooledConnection;
    /**
     * Starts false and is only ever set to true, in close. No method clears it, so after close
     * every guarded method fails for the rest of this object's life.
     */
    private boolean m_isClosed = false;

    /**
     * Only stores the two references. The handle is open from the moment it is built, and no call
     * reaches the physical connection here.
     */
    protected SConnectionHandle(SConnection connection, SPooledConnection pooledConnection) throws SQLException
    {
        m_connection = connection;
        m_pooledConnection = pooledConnection;
    }

    /**
     * The guard that each forwarded method except the two setClientInfo overloads runs first. It
     * throws a non-transient connection SQLException with the CONNECTION_CLOSED message, and
     * passes a null warning listener to the converter.
     */
    protected void checkIfOpen() throws SQLException
    {
        if (m_isClosed)
        {
            throw ExceptionConverter.getInstance().toSQLException(JDBCMessageKey.CONNECTION_CLOSED, null,
                ExceptionType.NON_TRANSIENT_CONNECTION);
        }
    }

    /** Tells the pooled connection's listeners of an error that ends the connection, and hands it back. */
    protected SQLException handleException(SQLException exception)
    {
        // SQLState class 08 is the SQL standard's connection-exception class. For example, 08S01
        // or 08003 notify the pool, while 42000 only comes back to the caller. A null state is
        // checked first so that startsWith is never called on null. The same exception is returned
        // so callers can write throw handleException(e).
        if (null != exception.getSQLState() && exception.getSQLState().startsWith("08"))
        {
            m_pooledConnection.onConnectionError(exception);
        }
        return exception;
    }

    @Override
    public void close() throws SQLException
    {
        // This check makes close idempotent: a second call does nothing, so onHandleClose runs at
        // most once per handle. The flag is set before the pool is notified, so the handle stays
        // closed even if onHandleClose throws.
        if (!m_isClosed)
        {
            m_isClosed = true;
            m_pooledConnection.onHandleClose();
        }
    }

    @Override
    public boolean isClosed()
    {
        // Reports only this handle's flag, never the state of the physical connection, and never
        // throws.
        return m_isClosed;
    }

    /**
     * This overload and the Properties one skip checkIfOpen, so they reach the physical connection
     * even after this handle is closed.
     */
    @Override
    public void setClientInfo(String name, String value) throws SQLClientInfoException
    {
        m_connection.setClientInfo(name, value);
    }

    @Override
    public void setClientInfo(Properties properties) throws SQLClientInfoException
    {
        m_connection.setClientInfo(properties);
    }

    @Override
    public void abort(java.util.concurrent.Executor arg0) throws SQLException
    {
        // Abort is forwarded to the physical connection. The handle's own flag is left as it was,
        // so isClosed keeps reading false until close is called.
        checkIfOpen();
        m_connection.abort(arg0);
    }

    @Override
    public void clearWarnings() throws SQLException
    {
        checkIfOpen();
        m_connection.clearWarnings();
    }

    @Override
    public void commit() throws SQLException
    {
        checkIfOpen();
        // Commit and rollback act directly on the physical connection. close does neither, so any
        // open transaction stays with the physical connection after the handle closes.
        m_connection.commit();
    }

    @Override
    public Array createArrayOf(String arg0, Object[] arg1) throws SQLException
    {
        checkIfOpen();
        return m_connection.createArrayOf(arg0, arg1);
    }

    @Override
    public Blob createBlob() throws SQLException
    {
        checkIfOpen();
        return m_connection.createBlob();
    }

    @Override
    public Clob createClob() throws SQLException
    {
        checkIfOpen();
        return m_connection.createClob();
    }

    @Override
    public NClob createNClob() throws SQLException
    {
        checkIfOpen();
        return m_connection.createNClob();
    }

    @Override
    public SQLXML createSQLXML() throws SQLException
    {
        checkIfOpen();
        return m_connection.createSQLXML();
    }

    @Override
    public Statement createStatement() throws SQLException
    {
        checkIfOpen();
        // Statements come from the physical connection and are returned as they are. Nothing in
        // this class tracks or closes them when the handle closes.
        return m_connection.createStatement();
    }

    @Override
    public Statement createStatement(int arg0, int arg1, int arg2) throws SQLException
    {
        checkIfOpen();
        return m_connection.createStatement(arg0, arg1, arg2);
    }

    @Override
    public Statement createStatement(int arg0, int arg1) throws SQLException
    {
        checkIfOpen();
        return m_connection.createStatement(arg0, arg1);
    }

    @Override
    public Struct createStruct(String arg0, Object[] arg1) throws SQLException
    {
        checkIfOpen();
        return m_connection.createStruct(arg0, arg1);
    }

    @Override
    public boolean getAutoCommit() throws SQLException
    {
        checkIfOpen();
        return m_connection.getAutoCommit();
    }

    @Override
    public String getCatalog() throws SQLException
    {
        checkIfOpen();
        return m_connection.getCatalog();
    }

    @Override
    public Properties getClientInfo() throws SQLException
    {
        checkIfOpen();
        return m_connection.getClientInfo();
    }

    @Override
    public String getClientInfo(String arg0) throws SQLException
    {
        checkIfOpen();
        return m_connection.getClientInfo(arg0);
    }

    @Override
    public int getHoldability() throws SQLException
    {
        checkIfOpen();
        return m_connection.getHoldability();
    }

    @Override
    public DatabaseMetaData getMetaData() throws SQLException
    {
        checkIfOpen();
        // The metadata object comes from the physical connection, so its getConnection answer is
        // whatever that object reports, not this handle.
        return m_connection.getMetaData();
    }

    @Override
    public int getNetworkTimeout() throws SQLException
    {
        checkIfOpen();
        return m_connection.getNetworkTimeout();
    }

    @Override
    public String getSchema() throws SQLException
    {
        checkIfOpen();
        return m_connection.getSchema();
    }

    @Override
    public int getTransactionIsolation() throws SQLException
    {
        checkIfOpen();
        return m_connection.getTransactionIsolation();
    }

    @Override
    public Map<String, Class<?>> getTypeMap() throws SQLException
    {
        checkIfOpen();
        return m_connection.getTypeMap();
    }

    @Override
    public SQLWarning getWarnings() throws SQLException
    {
        checkIfOpen();
        return m_connection.getWarnings();
    }

    @Override
    public boolean isReadOnly() throws SQLException
    {
        checkIfOpen();
        return m_connection.isReadOnly();
    }

    @Override
    public boolean isValid(int arg0) throws SQLException
    {
        checkIfOpen();
        // Even a validity check throws once the handle is closed, rather than returning false.
        return m_connection.isValid(arg0);
    }

    @Override
    public boolean isWrapperFor(Class<?> arg0) throws SQLException
    {
        // Both wrapper methods ask the physical connection, not this handle, which types it wraps.
        checkIfOpen();
        return m_connection.isWrapperFor(arg0);
    }

    @Override
    public String nativeSQL(String arg0) throws SQLException
    {
        checkIfOpen();
        return m_connection.nativeSQL(arg0);
    }

    @Override
    public CallableStatement prepareCall(String arg0, int arg1, int arg2, int arg3) throws SQLException
    {
        checkIfOpen();
        return m_connection.prepareCall(arg0, arg1, arg2, arg3);
    }

    @Override
    public CallableStatement prepareCall(String arg0, int arg1, int arg2) throws SQLException
    {
        checkIfOpen();
        return m_connection.prepareCall(arg0, arg1, arg2);
    }

    @Override
    public CallableStatement prepareCall(String arg0) throws SQLException
    {
        checkIfOpen();
        return m_connection.prepareCall(arg0);
    }

    @Override
    public PreparedStatement prepareStatement(String arg0, int[] arg1) throws SQLException
    {
        checkIfOpen();
        return m_connection.prepareStatement(arg0, arg1);
    }

    @Override
    public PreparedStatement prepareStatement(String arg0, String[] arg1) throws SQLException
    {
        checkIfOpen();
        return m_connection.prepareStatement(arg0, arg1);
    }

    @Override
    public PreparedStatement prepareStatement(String arg0, int arg1, int arg2, int arg3) throws SQLException
    {
        checkIfOpen();
        return m_connection.prepareStatement(arg0, arg1, arg2, arg3);
    }

    @Override
    public PreparedStatement prepareStatement(String arg0, int arg1, int arg2) throws SQLException
    {
        checkIfOpen();
        return m_connection.prepareStatement(arg0, arg1, arg2);
    }

    @Override
    public PreparedStatement prepareStatement(String arg0, int arg1) throws SQLException
    {
        checkIfOpen();
        return m_connection.prepareStatement(arg0, arg1);
    }

    @Override
    public PreparedStatement prepareStatement(String arg0) throws SQLException
    {
        checkIfOpen();
        return m_connection.prepareStatement(arg0);
    }

    @Override
    public void releaseSavepoint(Savepoint arg0) throws SQLException
    {
        checkIfOpen();
        m_connection.releaseSavepoint(arg0);
    }

    @Override
    public void rollback() throws SQLException
    {
        checkIfOpen();
        m_connection.rollback();
    }

    @Override
    public void rollback(Savepoint arg0) throws SQLException
    {
        checkIfOpen();
        m_connection.rollback(arg0);
    }

    @Override
    public void setAutoCommit(boolean arg0) throws SQLException
    {
        checkIfOpen();
        m_connection.setAutoCommit(arg0);
    }

    @Override
    public void setCatalog(String arg0) throws SQLException
    {
        checkIfOpen();
        m_connection.setCatalog(arg0);
    }

    @Override
    public void setHoldability(int arg0) throws SQLException
    {
        checkIfOpen();
        m_connection.setHoldability(arg0);
    }

    @Override
    public void setNetworkTimeout(java.util.concurrent.Executor arg0, int arg1) throws SQLException
    {
        checkIfOpen();
        m_connection.setNetworkTimeout(arg0, arg1);
    }

    @Override
    public void setReadOnly(boolean arg0) throws SQLException
    {
        checkIfOpen();
        m_connection.setReadOnly(arg0);
    }

    @Override
    public Savepoint setSavepoint() throws SQLException
    {
        checkIfOpen();
        return m_connection.setSavepoint();
    }

    @Override
    public Savepoint setSavepoint(String arg0) throws SQLException
    {
        checkIfOpen();
        return m_connection.setSavepoint(arg0);
    }

    @Override
    public void setSchema(String arg0) throws SQLException
    {
        checkIfOpen();
        m_connection.setSchema(arg0);
    }

    @Override
    public void setTransactionIsolation(int arg0) throws SQLException
    {
        checkIfOpen();
        m_connection.setTransactionIsolation(arg0);
    }

    @Override
    public void setTypeMap(Map<String, Class<?>> arg0) throws SQLException
    {
        checkIfOpen();
        m_connection.setTypeMap(arg0);
    }

    @Override
    public <T> T unwrap(Class<T> arg0) throws SQLException
    {
        checkIfOpen();
        return m_connection.unwrap(arg0);
    }

}
