/*
 * Gives JDBC a connection over one connected DSI connection. Statement, prepared and callable
 * creation each make a fresh DSI statement and hand it, with this connection, to the object
 * factory. The result is kept in a weak set so closeChildObjects can reach those still held.
 * Statement creation, metadata and the setting accessors check the closed flag first, and close
 * sets that flag before it disconnects. Warnings gather in one SWarningListener and are read back
 * as chained SQLWarnings.
 */
package com.brameto.athena.jdbc.common;

import com.brameto.athena.dsi.core.interfaces.IConnection;
import com.brameto.athena.exceptions.ExceptionConverter;
import com.brameto.athena.exceptions.JDBCMessageKey;
import com.brameto.athena.support.ILogger;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.Warning;
import com.brameto.athena.dsi.core.impl.DSIMessageSource;
import com.brameto.athena.support.exceptions.ExceptionType;

import java.sql.*;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

/**
 * A java.sql.Connection over a connected DSI connection: statements, prepared statements and metadata are made
 * by the object factory over DSI statements. The service has no transactions: the connection stays in
 * auto-commit mode.
 */
public abstract class SConnection implements Connection
{
    protected final IConnection m_dsiConnection;
    protected final JDBCObjectFactory m_objectFactory;
    protected final ILogger m_logger;
    /**
     * One listener per connection. clearWarnings casts it back to SWarningListener, so it must
     * stay of that type.
     */
    protected final IWarningListener m_warningListener = new SWarningListener();
    private final String m_url;
    /**
     * Set only by close and never cleared, so a closed connection cannot be reopened.
     */
    private boolean m_isClosed = false;
    /**
     * Only recorded and reported by isReadOnly; nothing in this class changes how statements run
     * because of it.
     */
    private boolean m_readOnly = false;
    /**
     * Starts null and serves only getSchema; this class never sends it to the DSI connection.
     */
    private String m_schema;
    /**
     * Stays 0 until setNetworkTimeout stores a value; only getNetworkTimeout reads it in this
     * class.
     */
    private int m_networkTimeout = 0;
    /** The statements made on this connection (as long as their callers hold them), for closeChildObjects. */
    private final Set<Statement> m_statements = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    /**
     * The logger is read from the DSI connection once, here, so that connection must already
     * exist.
     */
    protected SConnection(IConnection dsiConnection, String url, JDBCObjectFactory objectFactory)
    {
        m_dsiConnection = dsiConnection;
        m_url = url;
        m_objectFactory = objectFactory;
        m_logger = dsiConnection.getConnectionLog();
    }

    public IConnection getDSIConnection()
    {
        return m_dsiConnection;
    }

    /** The DSI connection, as statements reach it. */
    public IConnection getConnection()
    {
        // Returns the same object as getDSIConnection.
        return m_dsiConnection;
    }

    public JDBCObjectFactory getObjectFactory()
    {
        return m_objectFactory;
    }

    public ILogger getLogger()
    {
        return m_logger;
    }

    public IWarningListener getWarningListener()
    {
        return m_warningListener;
    }

    public String getURL()
    {
        return m_url;
    }

    /**
     * The set holds statements weakly. A statement the caller drops can be collected without being
     * closed, and it then leaves the set.
     */
    private <S extends Statement> S child(S statement)
    {
        m_statements.add(statement);
        return statement;
    }

    /**
     * Closes the statements made on this connection that are still open.
     */
    public void closeChildObjects() throws SQLException
    {
        // A synchronized set must be iterated under its own lock. Copying first holds the lock
        // only for the copy, so each statement's close runs without it.
        ArrayList<Statement> statements;
        synchronized (m_statements)
        {
            statements = new ArrayList<>(m_statements);
        }
        for (Statement statement : statements)
        {
            // If one close throws, the loop stops there and the remaining statements stay open.
            statement.close();
        }
    }

    protected void checkIfOpen() throws SQLException
    {
        if (m_isClosed)
        {
            // The connection error type marks the connection itself as unusable, rather than the
            // single call as retryable.
            throw ExceptionConverter.getInstance().toSQLException(JDBCMessageKey.CONNECTION_CLOSED,
                m_warningListener, ExceptionType.NON_TRANSIENT_CONNECTION);
        }
    }

    private SQLException notSupported()
    {
        return ExceptionConverter.getInstance().toSQLException(JDBCMessageKey.DRIVER_NOT_CAPABLE, m_warningListener,
            ExceptionType.FEATURE_NOT_IMPLEMENTED);
    }

    /**
     * Only TYPE_FORWARD_ONLY together with CONCUR_READ_ONLY passes; for example,
     * TYPE_SCROLL_INSENSITIVE with CONCUR_READ_ONLY is refused.
     */
    private static boolean isPlain(int resultSetType, int resultSetConcurrency)
    {
        return ResultSet.TYPE_FORWARD_ONLY == resultSetType && ResultSet.CONCUR_READ_ONLY == resultSetConcurrency;
    }

    @Override
    public Statement createStatement() throws SQLException
    {
        checkIfOpen();
        try
        {
            // The DSI statement is made before the factory call. A failure of either, checked or
            // unchecked, becomes an SQLException that carries the connection's log.
            return child(m_objectFactory.createStatement(m_dsiConnection.createStatement(), this, ResultSet.TYPE_FORWARD_ONLY));
        }
        catch (Exception e)
        {
            throw ExceptionConverter.getInstance().toSQLException(e, m_warningListener, m_logger);
        }
    }

    @Override
    public Statement createStatement(int resultSetType, int resultSetConcurrency) throws SQLException
    {
        if (!isPlain(resultSetType, resultSetConcurrency))
        {
            throw notSupported();
        }
        return createStatement();
    }

    @Override
    public Statement createStatement(int resultSetType, int resultSetConcurrency, int holdability)
        throws SQLException
    {
        // Holdability is dropped without a check, so any value passes here, while setHoldability
        // refuses all but CLOSE_CURSORS_AT_COMMIT.
        return createStatement(resultSetType, resultSetConcurrency);
    }

    @Override
    public PreparedStatement prepareStatement(String sql) throws SQLException
    {
        checkIfOpen();
        try
        {
            return child(m_objectFactory.createPreparedStatement(sql, m_dsiConnection.createStatement(), this,
                ResultSet.TYPE_FORWARD_ONLY));
        }
        catch (Exception e)
        {
            throw ExceptionConverter.getInstance().toSQLException(e, m_warningListener, m_logger);
        }
    }

    @Override
    public PreparedStatement prepareStatement(String sql, int resultSetType, int resultSetConcurrency)
        throws SQLException
    {
        if (!isPlain(resultSetType, resultSetConcurrency))
        {
            throw notSupported();
        }
        return prepareStatement(sql);
    }

    @Override
    public PreparedStatement prepareStatement(String sql, int resultSetType, int resultSetConcurrency,
        int holdability) throws SQLException
    {
        return prepareStatement(sql, resultSetType, resultSetConcurrency);
    }

    @Override
    public PreparedStatement prepareStatement(String sql, int autoGeneratedKeys) throws SQLException
    {
        // Only NO_GENERATED_KEYS passes; RETURN_GENERATED_KEYS is refused.
        if (Statement.NO_GENERATED_KEYS != autoGeneratedKeys)
        {
            throw notSupported();
        }
        return prepareStatement(sql);
    }

    @Override
    public CallableStatement prepareCall(String sql) throws SQLException
    {
        checkIfOpen();
        try
        {
            // Callable statements take the same path as prepared ones, differing only in the
            // factory hook they use.
            return child(m_objectFactory.createCallableStatement(sql, m_dsiConnection.createStatement(), this,
                ResultSet.TYPE_FORWARD_ONLY));
        }
        catch (Exception e)
        {
            throw ExceptionConverter.getInstance().toSQLException(e, m_warningListener, m_logger);
        }
    }

    @Override
    public DatabaseMetaData getMetaData() throws SQLException
    {
        checkIfOpen();
        // Builds a new metadata object on every call.
        return m_objectFactory.createDatabaseMetaData(this, m_logger);
    }

    @Override
    public String nativeSQL(String sql) throws SQLException
    {
        checkIfOpen();
        // The SQL comes back unchanged; no escape translation happens here.
        return sql;
    }

    @Override
    public void setAutoCommit(boolean autoCommit) throws SQLException
    {
        checkIfOpen();
        // Passing true is a no-op and only false fails, so auto-commit is always on.
        if (!autoCommit)
        {
            throw notSupported();
        }
    }

    @Override
    public boolean getAutoCommit() throws SQLException
    {
        checkIfOpen();
        return true;
    }

    @Override
    public int getTransactionIsolation() throws SQLException
    {
        checkIfOpen();
        // TRANSACTION_NONE matches the always-on auto-commit, and setTransactionIsolation accepts
        // only this value.
        return Connection.TRANSACTION_NONE;
    }

    @Override
    public void setTransactionIsolation(int level) throws SQLException
    {
        checkIfOpen();
        if (Connection.TRANSACTION_NONE != level)
        {
            throw notSupported();
        }
    }

    @Override
    public void setReadOnly(boolean readOnly) throws SQLException
    {
        checkIfOpen();
        m_readOnly = readOnly;
    }

    @Override
    public boolean isReadOnly() throws SQLException
    {
        checkIfOpen();
        return m_readOnly;
    }

    @Override
    public void setCatalog(String catalog) throws SQLException
    {
        // The catalog is ignored, and getCatalog always returns null.
        checkIfOpen();
    }

    @Override
    public String getCatalog() throws SQLException
    {
        checkIfOpen();
        return null;
    }

    @Override
    public void setSchema(String schema) throws SQLException
    {
        checkIfOpen();
        m_schema = schema;
    }

    @Override
    public String getSchema() throws SQLException
    {
        checkIfOpen();
        return m_schema;
    }

    @Override
    public int getHoldability() throws SQLException
    {
        checkIfOpen();
        return ResultSet.CLOSE_CURSORS_AT_COMMIT;
    }

    @Override
    public void setHoldability(int holdability) throws SQLException
    {
        checkIfOpen();
        if (ResultSet.CLOSE_CURSORS_AT_COMMIT != holdability)
        {
            throw notSupported();
        }
    }

    @Override
    public Map<String, Class<?>> getTypeMap() throws SQLException
    {
        checkIfOpen();
        // A fresh empty map on every call, so changes a caller makes to it are lost; setTypeMap
        // refuses outright.
        return new HashMap<>();
    }

    @Override
    public SQLWarning getWarnings() throws SQLException
    {
        checkIfOpen();
        return toSQLWarnings(m_warningListener);
    }

    /** The warnings a listener holds, chained as SQLWarnings. */
    public static SQLWarning toSQLWarnings(IWarningListener listener)
    {
        // Example: a listener holding warnings A then B gives the chain A then B. setNextWarning
        // appends at the end of the chain, so calling it on the first warning each time keeps
        // their order. A listener of any other type gives null.
        SQLWarning first = null;
        if (listener instanceof SWarningListener)
        {
            for (Warning warning : ((SWarningListener) listener).getWarnings())
            {
                SQLWarning next = new SQLWarning(warning.getMessage(DSIMessageSource.getInstance()),
                    warning.getWarningCode().getSqlState());
                if (null == first)
                {
                    first = next;
                }
                else
                {
                    first.setNextWarning(next);
                }
            }
        }
        return first;
    }

    @Override
    public void clearWarnings() throws SQLException
    {
        checkIfOpen();
        ((SWarningListener) m_warningListener).clearWarnings();
    }

    @Override
    public void close() throws SQLException
    {
        // A second close returns at once, without a second disconnect.
        if (m_isClosed)
        {
            return;
        }
        // The flag is set before disconnecting, so even after a failed disconnect the connection
        // counts as closed and later calls fail checkIfOpen.
        m_isClosed = true;
        try
        {
            m_dsiConnection.disconnect();
        }
        catch (Exception e)
        {
            throw ExceptionConverter.getInstance().toSQLException(e, m_warningListener, m_logger);
        }
        finally
        {
            // Runs whether or not disconnect threw, so the DSI connection is released either way.
            m_dsiConnection.close();
        }
    }

    @Override
    public boolean isClosed()
    {
        return m_isClosed;
    }

    @Override
    public boolean isValid(int timeout) throws SQLException
    {
        // Reports only the local flag; the timeout is ignored and the service is never contacted.
        return !m_isClosed;
    }

    @Override
    public void abort(Executor executor) throws SQLException
    {
        // Closes on the calling thread; the executor is not used.
        close();
    }

    @Override
    public void setNetworkTimeout(Executor executor, int milliseconds) throws SQLException
    {
        checkIfOpen();
        // The executor is ignored, and the value is only stored.
        m_networkTimeout = milliseconds;
    }

    @Override
    public int getNetworkTimeout() throws SQLException
    {
        checkIfOpen();
        return m_networkTimeout;
    }

    @Override
    public void setClientInfo(String name, String value) throws SQLClientInfoException
    {
        // Refused without a checkIfOpen, so open and closed connections get the same exception;
        // its map holds no per-property reasons.
        throw new SQLClientInfoException("Client info is not supported.", new HashMap<>());
    }

    @Override
    public void setClientInfo(Properties properties) throws SQLClientInfoException
    {
        throw new SQLClientInfoException("Client info is not supported.", new HashMap<>());
    }

    @Override
    public String getClientInfo(String name) throws SQLException
    {
        checkIfOpen();
        return null;
    }

    @Override
    public Properties getClientInfo() throws SQLException
    {
        checkIfOpen();
        return new Properties();
    }

    @Override
    public <T> T unwrap(Class<T> iface) throws SQLException
    {
        // Only this object itself can be unwrapped; the DSI connection is not offered this way.
        if (iface.isInstance(this))
        {
            return iface.cast(this);
        }
        throw notSupported();
    }

    @Override
    public boolean isWrapperFor(Class<?> iface)
    {
        return iface.isInstance(this);
    }

    @Override
    public void commit() throws SQLException
    {
        // The transaction calls that follow (commit, rollback and the savepoint methods) refuse,
        // to match an auto-commit that cannot be turned off.
        throw notSupported();
    }

    @Override
    public Array createArrayOf(String arg0, Object[] arg1) throws SQLException
    {
        // The LOB, SQLXML, array and struct factories refuse.
        throw notSupported();
    }

    @Override
    public Blob createBlob() throws SQLException
    {
        throw notSupported();
    }

    @Override
    public Clob createClob() throws SQLException
    {
        throw notSupported();
    }

    @Override
    public NClob createNClob() throws SQLException
    {
        throw notSupported();
    }

    @Override
    public SQLXML createSQLXML() throws SQLException
    {
        throw notSupported();
    }

    @Override
    public Struct createStruct(String arg0, Object[] arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public CallableStatement prepareCall(String arg0, int arg1, int arg2, int arg3) throws SQLException
    {
        // prepareCall with a type, concurrency or holdability refuses outright, even for the
        // forward-only, read-only pair that createStatement and prepareStatement accept.
        throw notSupported();
    }

    @Override
    public CallableStatement prepareCall(String arg0, int arg1, int arg2) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void releaseSavepoint(Savepoint arg0) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void rollback() throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void rollback(Savepoint arg0) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public Savepoint setSavepoint() throws SQLException
    {
        throw notSupported();
    }

    @Override
    public Savepoint setSavepoint(String arg0) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void setTypeMap(Map<String, Class<?>> arg0) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public PreparedStatement prepareStatement(String sql, int[] columnIndexes) throws SQLException
    {
        // Asking for generated keys by column index or by column name refuses, just as
        // RETURN_GENERATED_KEYS does.
        throw notSupported();
    }

    @Override
    public PreparedStatement prepareStatement(String sql, String[] columnNames) throws SQLException
    {
        throw notSupported();
    }
}
