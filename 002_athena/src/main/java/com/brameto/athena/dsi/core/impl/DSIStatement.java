/*
 * Base for statements. It keeps the parent connection, its own warning listener and numbered
 * statement properties. It keeps no log of its own and returns the parent connection's log
 * instead.
 */
package com.brameto.athena.dsi.core.impl;

import com.brameto.athena.dsi.core.interfaces.IConnection;
import com.brameto.athena.dsi.core.interfaces.IStatement;
import com.brameto.athena.dsi.core.utilities.Variant;
import com.brameto.athena.jdbc.common.SWarningListener;
import com.brameto.athena.support.ILogger;
import com.brameto.athena.support.IWarningListener;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of a statement: its parent connection, log and warnings.
 */
public abstract class DSIStatement implements IStatement
{
    private final IConnection m_parentConnection;
    private final IWarningListener m_warningListener = new SWarningListener();
    /**
     * IStatement documents the property numbers, such as 3 for the query timeout and 6 for rows
     * per block. Missing keys read as null, and a null value cannot be stored.
     */
    private final Map<Integer, Variant> m_properties = new ConcurrentHashMap<>();

    protected DSIStatement(IConnection connection)
    {
        m_parentConnection = connection;
    }

    @Override
    public IConnection getParentConnection()
    {
        return m_parentConnection;
    }

    /**
     * Asks the connection on every call, so the result follows whatever log the connection returns
     * at that moment.
     */
    public ILogger getLog()
    {
        return m_parentConnection.getConnectionLog();
    }

    @Override
    public Variant getProperty(int key)
    {
        return m_properties.get(key);
    }

    public void setProperty(int key, Variant value)
    {
        m_properties.put(key, value);
    }

    public IWarningListener getWarningListener()
    {
        return m_warningListener;
    }
}
