/*
 * Gives callers a JDBC connection handle that forwards each call to one underlying SConnection,
 * tracks its own open or closed state, and reports to an IPooledConnection. A handle starts
 * closed, and open() must run before any delegated call, since checkIfOpen rejects work while
 * m_isClosed is set. Most methods follow one path: checkIfOpen, forward to m_connection, and on
 * SQLException pass the error through handleException, which tells the pooled connection only when
 * the underlying connection is no longer alive, then rethrow. close() ends the handle's use,
 * closes child objects and notifies the pool, while forceClose() closes the SConnection itself.
 */
package com.brameto.athena.jdbc.common;

import com.brameto.athena.exceptions.ExceptionConverter;
import com.brameto.athena.exceptions.JDBCMessageKey;
import com.brameto.athena.jdbc.common.utilities.WrapperUtilities;
import com.brameto.athena.jdbc.interfaces.IConnectionHandle;
import com.brameto.athena.jdbc.interfaces.IPooledConnection;
import com.brameto.athena.support.ILogger;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.exceptions.ExceptionType;

import java.sql.Array;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.DatabaseMetaData;
import java.sql.NClob;
import java.sql.SQLClientInfoException;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Savepoint;
import java.sql.Statement;
import java.sql.Struct;
import java.util.Map;
import java.util.Properties;

/**
 * Wraps an SConnection object and provides expected functionality. This class implements a basic ConnectionHandle
 * that is lightweight, and requires very little logic other than to delegate calls to an underlying SConnection,
 * and throw an exception on Connection state. For example, after Connection.Close is called on a ConnectionHandle,
 * any further calls with the ConnectionHandle will result in an exception being thrown.
 * Each BaseConnectionHandle has one underlying SConnection, and one underlying PooledConnection. The SConnection
 * entity represents the connection to the driver. The PooledConnection is notified when the connection handle
 * is closed or when the underlying connection has died.
 */
public abstract class BaseConnectionHandle<T extends SConnection, P extends IPooledConnection> implements IConnectionHandle
{

    //Flag indicating whether or not this Connection handle has been closed.
    protected boolean m_isClosed = true;
    //Internal reference to the underlying SConnection for the Connection handle.
    protected T m_connection;
    //Internal reference to the underlying PooledConnection.
    protected P m_pooledConnection;

    /**
     * Stores both collaborators but leaves m_isClosed at its initial true, so the handle rejects
     * delegated calls until open() is called.
     */
    public BaseConnectionHandle(final T connection, final P pooledConnection) throws SQLException
    {
        // If either argument is null, construction stops; throwing a null reference raises a
        // NullPointerException in Java, not an SQLException.
        if (null == connection || null == pooledConnection)
        {
            throw null;
        }
        // close() never clears these references, so isClosed(), getLogger() and
        // getWarningListener() keep working after the handle is closed.
        m_connection = connection;
        m_pooledConnection = pooledConnection;
    }

    /**
     * Informs the PooledConnection of the error if the underlying connection is no longer alive.
     *
     * @param exception Exception to be thrown.
     * @return The same exception, for the caller to throw.
     */
    protected <E extends SQLException> E handleException(final E exception)
    {
        //If the underlying connection has died, then we should inform the pooled connection as such.
        if (!m_connection.getConnection().isAlive())
        {
            // Only a dead connection is reported; an error raised while the connection is still
            // alive goes back to the caller without the pool hearing of it.
            m_pooledConnection.onHandleError(exception);
        }
        // Returning the same instance, typed as E, lets callers write throw handleException(e) and
        // keep the exact subtype, which setClientInfo uses to rethrow SQLClientInfoException
        // without a cast.
        return exception;
    }


    @Override
    public void clearWarnings() throws SQLException
    {
        // The check comes before the try block, so a closed-handle exception is thrown directly
        // and never passes through handleException or reaches the pool.
        checkIfOpen();
        try
        {
            m_connection.clearWarnings();
        }
        catch(SQLException exception)
        {
            // Each delegating method below repeats this catch, so a failure caused by a dead
            // connection is reported to the pooled connection before the exception reaches the
            // caller.
            throw handleException(exception);
        }
    }

    @Override
    public void close() throws SQLException
    {
        // Repeat calls return at once, so close() is idempotent and the pool gets one
        // onHandleClose per open period.
        if(m_isClosed)
        {
            return;
        }
        // The flag is set before any cleanup, so even if closeChildObjects throws, the handle
        // stays closed and later calls are rejected by checkIfOpen.
        m_isClosed = true;

        try
        {
            // Force a close of any child objects that were not closed already, to guard against leaks.
            m_connection.closeChildObjects();
        }
        finally
        {
            // Runs in finally so the pooled connection learns of the close even when closing child
            // objects fails; that failure still reaches the caller, and close() does not send it
            // through handleException.
            m_pooledConnection.onHandleClose();
        }
    }

    @Override
    public void commit() throws SQLException
    {
        checkIfOpen();
        try
        {
            // A commit failure is checked for a dead connection like any other, so a connection
            // lost during commit is reported to the pool before the caller sees the error.
            m_connection.commit();
        }
        catch(SQLException exception)
        {
            throw handleException(exception);
        }
    }

    @Override
    public Statement createStatement() throws SQLException
    {
        checkIfOpen();
        try
        {
            // The statement comes straight from the SConnection; this handle neither wraps nor
            // records it.
            return m_connection.createStatement();
        }
        catch (SQLException exception)
        {
            throw handleException(exception);
        }
    }

    @Override
    public CallableStatement prepareCall(String sql) throws SQLException
    {
        checkIfOpen();
        try
        {
            return m_connection.prepareCall(sql);
        }
        catch(SQLException exception)
        {
            throw handleException(exception);
        }
    }

    @Override
    public CallableStatement prepareCall(String sql, int resultSetType, int resultSetConcurrency) throws SQLException
    {
        checkIfOpen();
        try
        {
            return m_connection.prepareCall(sql, resultSetType, resultSetConcurrency);
        }
        catch(SQLException exception)
        {
            throw handleException(exception);
        }
    }

    @Override
    public CallableStatement prepareCall(
        String sql,
        int resultSetType,
        int resultSetConcurrency,
        int resultSetHoldability)
        throws SQLException
    {
        checkIfOpen();
        try
        {
            return m_connection.prepareCall(sql, resultSetType, resultSetConcurrency, resultSetHoldability);
        }
        catch(SQLException exception)
        {
            throw handleException(exception);
        }
    }

    @Override
    public Statement createStatement(int resultSetType, int resultSetConcurrency) throws SQLException
    {
        checkIfOpen();
        try
        {
            return m_connection.createStatement(resultSetType, resultSetConcurrency);
        }
        catch (SQLException exception)
        {
            throw handleException(exception);
        }
    }

    @Override
    public Statement createStatement(int resultSetType, int resultSetConcurrency, int resultSetHoldability) throws SQLException
    {
        checkIfOpen();
        try
        {
            return m_connection.createStatement(resultSetType, resultSetConcurrency, resultSetHoldability);
        }
        catch (SQLException exception)
        {
            throw handleException(exception);
        }
    }

    @Override
    public boolean getAutoCommit() throws SQLException
    {
        checkIfOpen();
        try
        {
            return m_connection.getAutoCommit();
        }
        catch (SQLException exception)
        {
            throw handleException(exception);
        }
    }

    @Override
    public String getCatalog() throws SQLException
    {
        checkIfOpen();
        try
        {
            return m_connection.getCatalog();
        }
        catch (SQLException exception)
        {
            throw handleException(exception);
        }
    }

    @Override
    public int getHoldability() throws SQLException
    {
        checkIfOpen();
        try
        {
            return m_connection.getHoldability();
        }
        catch (SQLException exception)
        {
            throw handleException(exception);
        }
    }

    protected ILogger getLogger()
    {
        // Reads the SConnection's field directly and makes no open check, so it still answers
        // after the handle is closed.
        return m_connection.m_logger;
    }

    @Override
    public DatabaseMetaData getMetaData() throws SQLException
    {
        checkIfOpen();
        try
        {
            return m_connection.getMetaData();
        }
        catch (SQLException exception)
        {
            throw handleException(exception);
        }
    }

    @Override
    public int getTransactionIsolation() throws SQLException
    {
        checkIfOpen();
        try
        {
            return m_connection.getTransactionIsolation();
        }
        catch (SQLException exception)
        {
            throw handleException(exception);
        }
    }

    @Override
    public Map<String,Class<?>> getTypeMap() throws SQLException
    {
        checkIfOpen();
        try
        {
            return m_connection.getTypeMap();
        }
        catch (SQLException exception)
        {
            throw handleException(exception);
        }
    }

    @Override
    public SQLWarning getWarnings()throws SQLException
    {
        checkIfOpen();
        try
        {
            return m_connection.getWarnings();
        }
        catch (SQLException exception)
        {
            throw handleException(exception);
        }
    }

    protected IWarningListener getWarningListener()
    {
        // Like getLogger, this reads the SConnection's field and skips the open check.
        return m_connection.m_warningListener;
    }

    @Override
    public boolean isClosed()
    {
        // True if this handle was closed or if the SConnection was closed by other means; for
        // example, after forceClose() on an open handle m_isClosed is still false, yet this
        // returns true.
        return m_isClosed || m_connection.isClosed();
    }

    @Override
    public boolean isReadOnly() throws SQLException
    {
        // The remaining getters and setters keep the same check, delegate and report shape;
        // arguments pass through unchanged, so any validation of levels, holdability or savepoints
        // happens in the SConnection.
        checkIfOpen();

        try
        {
            return m_connection.isReadOnly();
        }
        catch (SQLException exception)
        {
            throw handleException(exception);
        }
    }

    @Override
    public String nativeSQL(String sql) throws SQLException
    {
        checkIfOpen();
        try
        {
            return m_connection.nativeSQL(sql);
        }
        catch (SQLException exception)
        {
            throw handleException(exception);
        }
    }

    @Override
    public void releaseSavepoint(Savepoint savepoint) throws SQLException
    {
        checkIfOpen();
        try
        {
            m_connection.releaseSavepoint(savepoint);
        }
        catch (SQLException exception)
        {
            throw handleException(exception);
        }
    }

    @Override
    public void rollback() throws SQLException
    {
        checkIfOpen();
        try
        {
            m_connection.rollback();
        }
        catch (SQLException exception)
        {
            throw handleException(exception);
        }
    }

    @Override
    public void rollback(Savepoint savepoint) throws SQLException
    {
        checkIfOpen();
        try
        {
            m_connection.rollback(savepoint);
        }
        catch (SQLException exception)
        {
            throw handleException(exception);
        }
    }

    @Override
    public void setAutoCommit(boolean autoCommit) throws SQLException
    {
        checkIfOpen();
        try
        {
            m_connection.setAutoCommit(autoCommit);
        }
        catch (SQLException exception)
        {
            throw handleException(exception);
        }
    }

    @Override
    public void setCatalog(String catalog) throws SQLException
    {
        checkIfOpen();
        try
        {
            m_connection.setCatalog(catalog);
        }
        catch (SQLException exception)
        {
            throw handleException(exception);
        }
    }

    @Override
    public void setHoldability(int holdability) throws SQLException
    {
        checkIfOpen();
        try
        {
            m_connection.setHoldability(holdability);
        }
        catch (SQLException exception)
        {
            throw handleException(exception);
        }
    }

    @Override
    public void setReadOnly(boolean readOnly) throws SQLException
    {
        checkIfOpen();
        try
        {
            m_connection.setReadOnly(readOnly);
        }
        catch (SQLException exception)
        {
            throw handleException(exception);
        }
    }

    @Override
    public Savepoint setSavepoint() throws SQLException
    {
        checkIfOpen();
        try
        {
            return m_connection.setSavepoint();
        }
        catch (SQLException exception)
        {
            throw handleException(exception);
        }
    }

    @Override
    public Savepoint setSavepoint(String name) throws SQLException
    {
        checkIfOpen();
        try
        {
            return m_connection.setSavepoint(name);
        }
        catch (SQLException exception)
        {
            throw handleException(exception);
        }
    }

    @Override
    public void setTransactionIsolation(int level) throws SQLException
    {
        checkIfOpen();
        try
        {
            m_connection.setTransactionIsolation(level);
        }
        catch (SQLException exception)
        {
            throw handleException(exception);
        }
    }

    @Override
    public void setTypeMap(Map<String,Class<?>> typeMap) throws SQLException
    {
        checkIfOpen();
        try
        {
            m_connection.setTypeMap(typeMap);
        }
        catch (SQLException exception)
        {
            throw handleException(exception);
        }
    }

    @Override
    /** {@inheritDoc} */
    public Array createArrayOf( String typeName, Object[] elements ) throws SQLException {
        checkIfOpen();
        try
        {
            // The create methods also declare SQLFeatureNotSupportedException; as a subtype of
            // SQLException it is caught here and checked against connection liveness like any
            // other failure.
            return m_connection.createArrayOf(typeName, elements);
        }
        catch (SQLException exception)
        {
            throw handleException(exception);
        }
    }

    @Override
    /** {@inheritDoc} */
    public Blob createBlob() throws SQLException, SQLFeatureNotSupportedException
    {
        checkIfOpen();
        try
        {
            return m_connection.createBlob();
        }
        catch (SQLException exception)
        {
            throw handleException(exception);
        }
    }

    @Override
    /** {@inheritDoc} */
    public Clob createClob() throws SQLException, SQLFeatureNotSupportedException
    {
        checkIfOpen();
        try
        {
            return m_connection.createClob();
        }
        catch (SQLException exception)
        {
            throw handleException(exception);
        }
    }

    @Override
    /** {@inheritDoc} */
    public NClob createNClob() throws SQLException, SQLFeatureNotSupportedException
    {
        checkIfOpen();
        try
        {
            return m_connection.createNClob();
        }
        catch (SQLException exception)
        {
            throw handleException(exception);
        }
    }

    @Override
    /** {@inheritDoc} */
    public SQLXML createSQLXML() throws SQLException, SQLFeatureNotSupportedException
    {
        checkIfOpen();
        try
        {
            return m_connection.createSQLXML();
        }
        catch (SQLException exception)
        {
            throw handleException(exception);
        }
    }

    @Override
    /** {@inheritDoc} */
    public Struct createStruct( String typeName, Object[] attributes ) throws SQLException, SQLFeatureNotSupportedException
    {
        checkIfOpen();
        try
        {
            return m_connection.createStruct(typeName, attributes);
        }
        catch (SQLException exception)
        {
            throw handleException(exception);
        }
    }

    @Override
    /** {@inheritDoc} */
    public boolean isValid( int timeout ) throws SQLException {
        // Unlike most methods, this returns false instead of throwing when the handle is closed;
        // because of the short-circuit &&, the DSI connection is asked about liveness only while
        // both the handle and the SConnection are open.
        return !isClosed() && m_connection.getDSIConnection().isAlive();
    }

    /** {@inheritDoc} */
    @Override
    public boolean isWrapperFor(Class<?> iface) throws SQLException {
        // No open check here, so wrapper queries still answer after close(), while unwrap below
        // requires an open handle.
        return WrapperUtilities.isWrapperFor(iface, this);
    }

    /** {@inheritDoc} */
    @Override
    public <S> S unwrap(final Class<S> iface) throws SQLException {
        checkIfOpen();
        try
        {
            // Passing this makes the unwrap target the handle itself, not the SConnection.
            return WrapperUtilities.unwrap(iface, this);
        }
        catch(SQLException exception)
        {
            throw handleException(exception);
        }
    }


    @Override
    public void open() throws SQLException
    {
        // Opening twice without a close in between is an error, which keeps each open period
        // paired with at most one onHandleClose from close().
        if(!m_isClosed)
        {
            throw ExceptionConverter.getInstance().toSQLException(JDBCMessageKey.CONNECTION_OPEN, m_connection.getWarningListener(), ExceptionType.NON_TRANSIENT_CONNECTION);
        }

        // From here every delegated call passes checkIfOpen until close() sets the flag again.
        m_isClosed = false;
    }

    /**
     * Leaves m_isClosed untouched and does not notify the pooled connection; afterward isClosed()
     * reports true through the SConnection, but checkIfOpen still passes, so delegated calls still
     * go to the SConnection.
     */
    @Override
    public void forceClose() throws SQLException
    {
        // Close the underlying SConnection, not just this handle.
        m_connection.close();
    }

    protected void checkIfOpen() throws SQLException
    {
        if(m_isClosed)
        {
            // Raised as a non-transient connection error, so the caller should not expect a retry
            // on this closed handle to succeed.
            throw ExceptionConverter.getInstance().toSQLException(JDBCMessageKey.CONNECTION_CLOSED, m_connection.getWarningListener(), ExceptionType.NON_TRANSIENT_CONNECTION);
        }
    }

    @Override
    public Properties getClientInfo() throws SQLException
    {
        checkIfOpen();
        try
        {
            return m_connection.getClientInfo();
        }
        catch(SQLException exception)
        {
            throw handleException(exception);
        }
    }

    @Override
    public String getClientInfo(String name) throws SQLException
    {
        checkIfOpen();
        try
        {
            return m_connection.getClientInfo(name);
        }
        catch(SQLException exception)
        {
            throw handleException(exception);
        }
    }

    @Override
    public void setClientInfo(Properties properties) throws SQLClientInfoException
    {
        //Throw a SQLClientInfoException in the case that the Connection has been closed.
        if(m_isClosed)
        {
            // Checked inline instead of through checkIfOpen because this method may throw only
            // SQLClientInfoException; the cast assumes the converter returns that subtype for
            // ExceptionType.CLIENT_INFO, and any other type would surface as a ClassCastException.
            throw (SQLClientInfoException)ExceptionConverter.getInstance().toSQLException(JDBCMessageKey.CONNECTION_CLOSED, m_connection.getWarningListener(), ExceptionType.CLIENT_INFO);
        }
        try
        {
            m_connection.setClientInfo(properties);
        }
        catch(SQLClientInfoException exception)
        {
            // Check whether the underlying connection is still alive before rethrowing.
            throw handleException(exception);
        }
    }

    @Override
    public void setClientInfo(String name, String value) throws SQLClientInfoException
    {
        //Throw a SQLClientInfoException in the case that the Connection has been closed.
        if(m_isClosed)
        {
            throw (SQLClientInfoException)ExceptionConverter.getInstance().toSQLException(JDBCMessageKey.CONNECTION_CLOSED, m_connection.getWarningListener(), ExceptionType.CLIENT_INFO);
        }
        try
        {
            // Only SQLClientInfoException is caught, since that is the only checked exception this
            // call can throw; unchecked exceptions pass through without the liveness check.
            m_connection.setClientInfo(name, value);
        }
        catch(SQLClientInfoException exception)
        {
            // Check whether the underlying connection is still alive before rethrowing.
            throw handleException(exception);
        }
    }
}
