/*
 * Wraps the driver's JDBC 4.1 prepared statement in the object handed to users of a connection
 * handle. Nearly every call is forwarded unchanged to the wrapped statement, and its results and
 * exceptions come back as they are. Only two methods add behaviour. close tells the pooled
 * connection's statement listeners after closing the wrapped statement. getConnection returns the
 * connection handle rather than the wrapped statement's connection. The three objects are fixed at
 * construction, and the handle keeps no state of its own.
 */
package com.brameto.athena.jdbc.jdbc41;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.*;
import java.util.Calendar;

import javax.sql.StatementEvent;
import javax.sql.StatementEventListener;

/**
 * The prepared statement a connection handle hands out: it passes each call to the statement of the physical
 * connection, gives the connection handle (not the physical connection) as its connection, and tells the pooled
 * connection's statement listeners when it is closed.
 */
public class S41PreparedStatementHandle implements PreparedStatement
{
    /**
     * Supplies the listeners told on close, and is the source of each StatementEvent.
     */
    private final S41PooledConnection m_pooledConnection;
    /**
     * Receives every forwarded call; any validation of indexes, values or open state happens
     * there, not in this handle.
     */
    private final S41PreparedStatement m_statement;
    /**
     * Returned by getConnection in place of the wrapped statement's own connection.
     */
    private final Connection m_connectionHandle;

    /**
     * No argument is checked here. A null statement fails on the first forwarded call. A null
     * pooled connection fails only on close. A null handle makes getConnection return null.
     */
    public S41PreparedStatementHandle(S41PooledConnection pooledConnection, S41PreparedStatement statement,
        Connection connectionHandle)
    {
        m_pooledConnection = pooledConnection;
        m_statement = statement;
        m_connectionHandle = connectionHandle;
    }

    @Override
    public void close() throws SQLException
    {
        // The wrapped statement is closed before any listener is told. If that close throws, the
        // loop is never reached and no listener hears of it.
        m_statement.close();
        // Listeners are taken from the pooled connection at close time, so the set current then is
        // the one notified.
        for (StatementEventListener listener : m_pooledConnection.statementListeners())
        {
            // A fresh event is built for each listener. It names the pooled connection as source
            // and this handle, not the wrapped statement, as the statement that closed.
            listener.statementClosed(new StatementEvent(m_pooledConnection, this));
        }
    }

    @Override
    public void addBatch() throws SQLException
    {
        m_statement.addBatch();
    }

    @Override
    public void addBatch(String arg0) throws SQLException
    {
        m_statement.addBatch(arg0);
    }

    @Override
    public void cancel() throws SQLException
    {
        m_statement.cancel();
    }

    @Override
    public void clearBatch() throws SQLException
    {
        m_statement.clearBatch();
    }

    @Override
    public void clearParameters() throws SQLException
    {
        m_statement.clearParameters();
    }

    @Override
    public void clearWarnings() throws SQLException
    {
        m_statement.clearWarnings();
    }

    @Override
    public void closeOnCompletion() throws SQLException
    {
        m_statement.closeOnCompletion();
    }

    @Override
    public boolean execute() throws SQLException
    {
        // Runs the wrapped statement with whatever parameters were set on it through this handle's
        // setters. Those setters store nothing here.
        return m_statement.execute();
    }

    @Override
    public boolean execute(String arg0, int[] arg1) throws SQLException
    {
        // The SQL-taking overloads are forwarded as well. How a prepared statement answers them is
        // decided by the wrapped statement.
        return m_statement.execute(arg0, arg1);
    }

    @Override
    public boolean execute(String arg0, String[] arg1) throws SQLException
    {
        return m_statement.execute(arg0, arg1);
    }

    @Override
    public boolean execute(String arg0, int arg1) throws SQLException
    {
        return m_statement.execute(arg0, arg1);
    }

    @Override
    public boolean execute(String arg0) throws SQLException
    {
        return m_statement.execute(arg0);
    }

    @Override
    public int[] executeBatch() throws SQLException
    {
        // Runs the batch built up on the wrapped statement by the addBatch calls above.
        return m_statement.executeBatch();
    }

    @Override
    public long[] executeLargeBatch() throws SQLException
    {
        // The large variants return long counts, for updates that may exceed the int range. Each
        // one forwards like its int counterpart.
        return m_statement.executeLargeBatch();
    }

    @Override
    public long executeLargeUpdate() throws SQLException
    {
        return m_statement.executeLargeUpdate();
    }

    @Override
    public long executeLargeUpdate(String arg0, int[] arg1) throws SQLException
    {
        return m_statement.executeLargeUpdate(arg0, arg1);
    }

    @Override
    public long executeLargeUpdate(String arg0, String[] arg1) throws SQLException
    {
        return m_statement.executeLargeUpdate(arg0, arg1);
    }

    @Override
    public long executeLargeUpdate(String arg0, int arg1) throws SQLException
    {
        return m_statement.executeLargeUpdate(arg0, arg1);
    }

    @Override
    public long executeLargeUpdate(String arg0) throws SQLException
    {
        return m_statement.executeLargeUpdate(arg0);
    }

    @Override
    public ResultSet executeQuery() throws SQLException
    {
        // The returned result set is the one the wrapped statement makes, passed back without a
        // wrapper of its own.
        return m_statement.executeQuery();
    }

    @Override
    public ResultSet executeQuery(String arg0) throws SQLException
    {
        return m_statement.executeQuery(arg0);
    }

    @Override
    public int executeUpdate() throws SQLException
    {
        return m_statement.executeUpdate();
    }

    @Override
    public int executeUpdate(String arg0, int[] arg1) throws SQLException
    {
        return m_statement.executeUpdate(arg0, arg1);
    }

    @Override
    public int executeUpdate(String arg0, String[] arg1) throws SQLException
    {
        return m_statement.executeUpdate(arg0, arg1);
    }

    @Override
    public int executeUpdate(String arg0, int arg1) throws SQLException
    {
        return m_statement.executeUpdate(arg0, arg1);
    }

    @Override
    public int executeUpdate(String arg0) throws SQLException
    {
        return m_statement.executeUpdate(arg0);
    }

    @Override
    public Connection getConnection() throws SQLException
    {
        // Asked first so that a closed statement still throws.
        m_statement.getConnection();
        // The wrapped statement's connection is fetched and dropped, and the handle given at
        // construction is returned instead.
        return m_connectionHandle;
    }

    @Override
    public int getFetchDirection() throws SQLException
    {
        return m_statement.getFetchDirection();
    }

    @Override
    public int getFetchSize() throws SQLException
    {
        return m_statement.getFetchSize();
    }

    @Override
    public ResultSet getGeneratedKeys() throws SQLException
    {
        // Generated keys, like every other result set here, come straight from the wrapped
        // statement.
        return m_statement.getGeneratedKeys();
    }

    @Override
    public long getLargeMaxRows() throws SQLException
    {
        return m_statement.getLargeMaxRows();
    }

    @Override
    public long getLargeUpdateCount() throws SQLException
    {
        return m_statement.getLargeUpdateCount();
    }

    @Override
    public int getMaxFieldSize() throws SQLException
    {
        return m_statement.getMaxFieldSize();
    }

    @Override
    public int getMaxRows() throws SQLException
    {
        return m_statement.getMaxRows();
    }

    @Override
    public ResultSetMetaData getMetaData() throws SQLException
    {
        return m_statement.getMetaData();
    }

    @Override
    public boolean getMoreResults() throws SQLException
    {
        return m_statement.getMoreResults();
    }

    @Override
    public boolean getMoreResults(int arg0) throws SQLException
    {
        return m_statement.getMoreResults(arg0);
    }

    @Override
    public ParameterMetaData getParameterMetaData() throws SQLException
    {
        // Gives the wrapped statement's parameter metadata, which that statement builds once and
        // then reuses.
        return m_statement.getParameterMetaData();
    }

    @Override
    public int getQueryTimeout() throws SQLException
    {
        return m_statement.getQueryTimeout();
    }

    @Override
    public ResultSet getResultSet() throws SQLException
    {
        // Returns the wrapped statement's current result, unwrapped, so calling it more than once
        // gives whatever that statement holds now.
        return m_statement.getResultSet();
    }

    @Override
    public int getResultSetConcurrency() throws SQLException
    {
        return m_statement.getResultSetConcurrency();
    }

    @Override
    public int getResultSetHoldability() throws SQLException
    {
        return m_statement.getResultSetHoldability();
    }

    @Override
    public int getResultSetType() throws SQLException
    {
        return m_statement.getResultSetType();
    }

    @Override
    public int getUpdateCount() throws SQLException
    {
        return m_statement.getUpdateCount();
    }

    @Override
    public SQLWarning getWarnings() throws SQLException
    {
        return m_statement.getWarnings();
    }

    @Override
    public boolean isCloseOnCompletion() throws SQLException
    {
        return m_statement.isCloseOnCompletion();
    }

    @Override
    public boolean isClosed() throws SQLException
    {
        // Reports the wrapped statement's state. After close above this is the closed state of
        // that statement; the handle has no flag of its own.
        return m_statement.isClosed();
    }

    @Override
    public boolean isPoolable() throws SQLException
    {
        // Poolability is read from and stored on the wrapped statement; the handle does not act on
        // it.
        return m_statement.isPoolable();
    }

    @Override
    public boolean isWrapperFor(Class<?> arg0) throws SQLException
    {
        // The answer is the wrapped statement's; this handle adds no wrapper check of its own.
        return m_statement.isWrapperFor(arg0);
    }

    @Override
    public void setArray(int arg0, Array arg1) throws SQLException
    {
        // Each setter passes the 1-based parameter index and value through untouched.
        m_statement.setArray(arg0, arg1);
    }

    @Override
    public void setAsciiStream(int arg0, InputStream arg1, int arg2) throws SQLException
    {
        // The stream overloads differ only in the length type: int, long, or no length. Each one
        // goes to the matching overload of the wrapped statement.
        m_statement.setAsciiStream(arg0, arg1, arg2);
    }

    @Override
    public void setAsciiStream(int arg0, InputStream arg1, long arg2) throws SQLException
    {
        m_statement.setAsciiStream(arg0, arg1, arg2);
    }

    @Override
    public void setAsciiStream(int arg0, InputStream arg1) throws SQLException
    {
        m_statement.setAsciiStream(arg0, arg1);
    }

    @Override
    public void setBigDecimal(int arg0, BigDecimal arg1) throws SQLException
    {
        m_statement.setBigDecimal(arg0, arg1);
    }

    @Override
    public void setBinaryStream(int arg0, InputStream arg1, int arg2) throws SQLException
    {
        m_statement.setBinaryStream(arg0, arg1, arg2);
    }

    @Override
    public void setBinaryStream(int arg0, InputStream arg1, long arg2) throws SQLException
    {
        m_statement.setBinaryStream(arg0, arg1, arg2);
    }

    @Override
    public void setBinaryStream(int arg0, InputStream arg1) throws SQLException
    {
        m_statement.setBinaryStream(arg0, arg1);
    }

    @Override
    public void setBlob(int arg0, InputStream arg1, long arg2) throws SQLException
    {
        m_statement.setBlob(arg0, arg1, arg2);
    }

    @Override
    public void setBlob(int arg0, InputStream arg1) throws SQLException
    {
        m_statement.setBlob(arg0, arg1);
    }

    @Override
    public void setBlob(int arg0, Blob arg1) throws SQLException
    {
        m_statement.setBlob(arg0, arg1);
    }

    @Override
    public void setBoolean(int arg0, boolean arg1) throws SQLException
    {
        m_statement.setBoolean(arg0, arg1);
    }

    @Override
    public void setByte(int arg0, byte arg1) throws SQLException
    {
        m_statement.setByte(arg0, arg1);
    }

    @Override
    public void setBytes(int arg0, byte[] arg1) throws SQLException
    {
        m_statement.setBytes(arg0, arg1);
    }

    @Override
    public void setCharacterStream(int arg0, Reader arg1, int arg2) throws SQLException
    {
        m_statement.setCharacterStream(arg0, arg1, arg2);
    }

    @Override
    public void setCharacterStream(int arg0, Reader arg1, long arg2) throws SQLException
    {
        m_statement.setCharacterStream(arg0, arg1, arg2);
    }

    @Override
    public void setCharacterStream(int arg0, Reader arg1) throws SQLException
    {
        m_statement.setCharacterStream(arg0, arg1);
    }

    @Override
    public void setClob(int arg0, Reader arg1, long arg2) throws SQLException
    {
        m_statement.setClob(arg0, arg1, arg2);
    }

    @Override
    public void setClob(int arg0, Reader arg1) throws SQLException
    {
        m_statement.setClob(arg0, arg1);
    }

    @Override
    public void setClob(int arg0, Clob arg1) throws SQLException
    {
        m_statement.setClob(arg0, arg1);
    }

    @Override
    public void setCursorName(String arg0) throws SQLException
    {
        m_statement.setCursorName(arg0);
    }

    @Override
    public void setDate(int arg0, Date arg1, Calendar arg2) throws SQLException
    {
        m_statement.setDate(arg0, arg1, arg2);
    }

    @Override
    public void setDate(int arg0, Date arg1) throws SQLException
    {
        m_statement.setDate(arg0, arg1);
    }

    @Override
    public void setDouble(int arg0, double arg1) throws SQLException
    {
        m_statement.setDouble(arg0, arg1);
    }

    @Override
    public void setEscapeProcessing(boolean arg0) throws SQLException
    {
        m_statement.setEscapeProcessing(arg0);
    }

    @Override
    public void setFetchDirection(int arg0) throws SQLException
    {
        m_statement.setFetchDirection(arg0);
    }

    @Override
    public void setFetchSize(int arg0) throws SQLException
    {
        m_statement.setFetchSize(arg0);
    }

    @Override
    public void setFloat(int arg0, float arg1) throws SQLException
    {
        m_statement.setFloat(arg0, arg1);
    }

    @Override
    public void setInt(int arg0, int arg1) throws SQLException
    {
        m_statement.setInt(arg0, arg1);
    }

    @Override
    public void setLargeMaxRows(long arg0) throws SQLException
    {
        m_statement.setLargeMaxRows(arg0);
    }

    @Override
    public void setLong(int arg0, long arg1) throws SQLException
    {
        m_statement.setLong(arg0, arg1);
    }

    @Override
    public void setMaxFieldSize(int arg0) throws SQLException
    {
        m_statement.setMaxFieldSize(arg0);
    }

    @Override
    public void setMaxRows(int arg0) throws SQLException
    {
        m_statement.setMaxRows(arg0);
    }

    @Override
    public void setNCharacterStream(int arg0, Reader arg1, long arg2) throws SQLException
    {
        m_statement.setNCharacterStream(arg0, arg1, arg2);
    }

    @Override
    public void setNCharacterStream(int arg0, Reader arg1) throws SQLException
    {
        m_statement.setNCharacterStream(arg0, arg1);
    }

    @Override
    public void setNClob(int arg0, Reader arg1, long arg2) throws SQLException
    {
        m_statement.setNClob(arg0, arg1, arg2);
    }

    @Override
    public void setNClob(int arg0, Reader arg1) throws SQLException
    {
        m_statement.setNClob(arg0, arg1);
    }

    @Override
    public void setNClob(int arg0, NClob arg1) throws SQLException
    {
        m_statement.setNClob(arg0, arg1);
    }

    @Override
    public void setNString(int arg0, String arg1) throws SQLException
    {
        m_statement.setNString(arg0, arg1);
    }

    @Override
    public void setNull(int arg0, int arg1, String arg2) throws SQLException
    {
        // The SQL type code and the type name are forwarded as given; nothing here maps or checks
        // them.
        m_statement.setNull(arg0, arg1, arg2);
    }

    @Override
    public void setNull(int arg0, int arg1) throws SQLException
    {
        m_statement.setNull(arg0, arg1);
    }

    @Override
    public void setObject(int arg0, Object arg1, int arg2, int arg3) throws SQLException
    {
        // The target type, and the scale or length where given, are passed through unchanged, for
        // both the int-code and SQLType forms.
        m_statement.setObject(arg0, arg1, arg2, arg3);
    }

    @Override
    public void setObject(int arg0, Object arg1, int arg2) throws SQLException
    {
        m_statement.setObject(arg0, arg1, arg2);
    }

    @Override
    public void setObject(int arg0, Object arg1, SQLType arg2, int arg3) throws SQLException
    {
        m_statement.setObject(arg0, arg1, arg2, arg3);
    }

    @Override
    public void setObject(int arg0, Object arg1, SQLType arg2) throws SQLException
    {
        m_statement.setObject(arg0, arg1, arg2);
    }

    @Override
    public void setObject(int arg0, Object arg1) throws SQLException
    {
        m_statement.setObject(arg0, arg1);
    }

    @Override
    public void setPoolable(boolean arg0) throws SQLException
    {
        m_statement.setPoolable(arg0);
    }

    @Override
    public void setQueryTimeout(int arg0) throws SQLException
    {
        // The timeout is stored on the wrapped statement, so it applies to every execution made
        // through this handle.
        m_statement.setQueryTimeout(arg0);
    }

    @Override
    public void setRef(int arg0, Ref arg1) throws SQLException
    {
        m_statement.setRef(arg0, arg1);
    }

    @Override
    public void setRowId(int arg0, RowId arg1) throws SQLException
    {
        m_statement.setRowId(arg0, arg1);
    }

    @Override
    public void setSQLXML(int arg0, SQLXML arg1) throws SQLException
    {
        m_statement.setSQLXML(arg0, arg1);
    }

    @Override
    public void setShort(int arg0, short arg1) throws SQLException
    {
        m_statement.setShort(arg0, arg1);
    }

    @Override
    public void setString(int arg0, String arg1) throws SQLException
    {
        m_statement.setString(arg0, arg1);
    }

    @Override
    public void setTime(int arg0, Time arg1, Calendar arg2) throws SQLException
    {
        m_statement.setTime(arg0, arg1, arg2);
    }

    @Override
    public void setTime(int arg0, Time arg1) throws SQLException
    {
        m_statement.setTime(arg0, arg1);
    }

    @Override
    public void setTimestamp(int arg0, Timestamp arg1, Calendar arg2) throws SQLException
    {
        m_statement.setTimestamp(arg0, arg1, arg2);
    }

    @Override
    public void setTimestamp(int arg0, Timestamp arg1) throws SQLException
    {
        m_statement.setTimestamp(arg0, arg1);
    }

    @Override
    public void setURL(int arg0, URL arg1) throws SQLException
    {
        m_statement.setURL(arg0, arg1);
    }

    @Override
    public void setUnicodeStream(int arg0, InputStream arg1, int arg2) throws SQLException
    {
        // Forwarded like the other stream setters, even though JDBC has deprecated this method.
        m_statement.setUnicodeStream(arg0, arg1, arg2);
    }

    @Override
    public <T> T unwrap(Class<T> arg0) throws SQLException
    {
        // Unwrapping is answered by the wrapped statement, so a caller asking for an interface
        // gets what that statement returns, not this handle.
        return m_statement.unwrap(arg0);
    }

}
