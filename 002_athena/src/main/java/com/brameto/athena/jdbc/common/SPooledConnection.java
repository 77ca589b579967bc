/*
 * Wraps one SConnection as a pooled connection for a connection pool. getConnection asks the
 * connection's object factory for a new handle bound to both the physical connection and this
 * object. onHandleClose and onConnectionError can be called from within the package, and each
 * sends a ConnectionEvent to every registered connection listener. Statement listeners are also
 * stored here and exposed as a live list for statement code to notify. close shuts the physical
 * connection itself, not a handle.
 */
package com.brameto.athena.jdbc.common;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.sql.ConnectionEvent;
import javax.sql.ConnectionEventListener;
import javax.sql.PooledConnection;
import javax.sql.StatementEventListener;

/**
 * A javax.sql.PooledConnection over one physical connection: it hands out connection handles and tells its
 * listeners when a handle is closed or the connection fails.
 */
public abstract class SPooledConnection implements PooledConnection
{
    protected final SConnection m_connection;
    /**
     * Copy-on-write, so a listener may add or remove listeners while an event is being delivered;
     * the loops below iterate over a snapshot and do not throw ConcurrentModificationException.
     */
    private final List<ConnectionEventListener> m_connectionListeners = new CopyOnWriteArrayList<>();
    protected final List<StatementEventListener> m_statementListeners = new CopyOnWriteArrayList<>();

    protected SPooledConnection(SConnection connection)
    {
        m_connection = connection;
    }

    @Override
    public Connection getConnection() throws SQLException
    {
        return m_connection.getObjectFactory().createConnectionHandle(m_connection, this);
    }

    @Override
    public void close() throws SQLException
    {
        m_connection.close();
    }

    /** The listeners told when a statement of this connection closes. */
    public java.util.List<StatementEventListener> statementListeners()
    {
        // Returns the backing list itself, so callers see later additions and removals.
        return m_statementListeners;
    }

    void onHandleClose()
    {
        for (ConnectionEventListener listener : m_connectionListeners)
        {
            listener.connectionClosed(new ConnectionEvent(this));
        }
    }

    void onConnectionError(SQLException exception)
    {
        for (ConnectionEventListener listener : m_connectionListeners)
        {
            listener.connectionErrorOccurred(new ConnectionEvent(this, exception));
        }
    }

    @Override
    public void addConnectionEventListener(ConnectionEventListener listener)
    {
        m_connectionListeners.add(listener);
    }

    @Override
    public void removeConnectionEventListener(ConnectionEventListener listener)
    {
        m_connectionListeners.remove(listener);
    }

    @Override
    public void addStatementEventListener(StatementEventListener listener)
    {
        m_statementListeners.add(listener);
    }

    @Override
    public void removeStatementEventListener(StatementEventListener listener)
    {
        m_statementListeners.remove(listener);
    }
}
