/*
 * Wraps the base statement for one connection. It keeps the connection settings and catalog, and
 * passes them to each data engine it creates. It also holds a query-info handler made once per
 * statement, and the name of any prepared statement given through setPrepareStatement. Closing the
 * statement asks the connection to deallocate that prepared statement, if one was set.
 */
package com.brameto.athena.athena.core;

import com.brameto.athena.athena.Athena;
import com.brameto.athena.athena.dataengine.AJDataEngine;
import com.brameto.athena.athena.dataengine.AJStatementQueryInfoHandler;
import com.brameto.athena.dsi.core.impl.DSIStatement;
import com.brameto.athena.dsi.dataengine.interfaces.IDataEngine;
import com.brameto.athena.support.LogUtilities;
import com.brameto.athena.support.exceptions.ErrorException;

public class AJStatement extends DSIStatement {
    private AJConnection m_connection;
    private final AJSettings m_settings;

    private AJStatementQueryInfoHandler m_queryInfoHandler;
    private String m_catalog = Athena.AJ_DEFAULT_CATALOG;
    private String m_preparedStatementName;
    AJStatement(AJConnection connection, AJSettings connectionSettings, String catalog) throws ErrorException {
        super(connection);
        LogUtilities.logFunctionEntrance(getLog(), connection);

        m_connection = connection;
        m_settings = connectionSettings;
        // The catalog argument replaces the field's default catalog, even when the argument is
        // null.
        m_catalog = catalog;
        m_queryInfoHandler = new AJStatementQueryInfoHandler();
    }

    @Override
    public void close() throws ErrorException {
        // A null or empty name means no prepared statement was set, so close makes no call to the
        // connection.
        if (m_preparedStatementName != null && !m_preparedStatementName.isEmpty()) {
            m_connection.deallocatePrepareStatement(m_preparedStatementName);
        }
        LogUtilities.logFunctionEntrance(getLog());
    }

    @Override
    public IDataEngine createDataEngine() {
        LogUtilities.logFunctionEntrance(getLog());
        // Each call builds a new data engine that shares this statement's settings and catalog.
        return new AJDataEngine(this, m_settings, m_catalog);
    }

    public AJStatementQueryInfoHandler getQueryInfoHandler() {
        LogUtilities.logFunctionEntrance(getLog());
        return m_queryInfoHandler;
    }

    public String getPrepareStatement() {
        return this.m_preparedStatementName;
    }

    public void setPrepareStatement(String preparedStatement) {
        this.m_preparedStatementName = preparedStatement;
    }
}
