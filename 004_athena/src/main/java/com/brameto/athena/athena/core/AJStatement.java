/*
 * Statement for Athena queries: it keeps the connection's settings and catalog and passes both,
 * with itself, to each new AJDataEngine. One query-info handler lives for the statement's
 * lifetime.
 */
package com.brameto.athena.athena.core;

import com.brameto.athena.athena.Athena;
import com.brameto.athena.athena.dataengine.AJDataEngine;
import com.brameto.athena.athena.dataengine.AJStatementQueryInfoHandler;
import com.brameto.athena.dsi.core.impl.DSIStatement;
import com.brameto.athena.dsi.dataengine.interfaces.IDataEngine;
import com.brameto.athena.support.LogUtilities;
import com.brameto.athena.support.exceptions.ErrorException;

/**
 * Implementation of IStatement class that will be highly tuned for Athena data source.
 */
public class AJStatement extends DSIStatement
{
    private AJStatementQueryInfoHandler m_queryInfoHandler;
    private final AJSettings m_settings;
    /**
     * The constructor always overwrites this initial value with its argument, which it stores
     * without a null check.
     */
    private String m_catalog = Athena.AJ_DEFAULT_CATALOG;

    AJStatement(
        AJConnection connection,
        AJSettings settings,
        String athenaCatalog) throws ErrorException
    {
        super(connection);

        LogUtilities.logFunctionEntrance(getLog(), connection);
        m_settings = settings;
        m_catalog = athenaCatalog;
        m_queryInfoHandler = new AJStatementQueryInfoHandler();
    }

    @Override
    public void close()
    {
        // Only logs the call; nothing held here is released.
        LogUtilities.logFunctionEntrance(getLog());
    }

    @Override
    public IDataEngine createDataEngine()
    {
        LogUtilities.logFunctionEntrance(getLog());
        // Each call builds a new engine that shares this statement's settings object.
        return new AJDataEngine(this, m_settings, m_catalog);
    }

    public AJStatementQueryInfoHandler getQueryInfoHandler()
    {
        LogUtilities.logFunctionEntrance(getLog());
        // Every call returns the same handler that the constructor created.
        return m_queryInfoHandler;
    }
}
