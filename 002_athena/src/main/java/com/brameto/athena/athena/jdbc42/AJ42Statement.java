package com.brameto.athena.athena.jdbc42;

import com.interfaces.core.IStatementQueryInfoProvider;
import com.brameto.athena.athena.core.AJStatement;
import com.brameto.athena.athena.dataengine.AJStatementQueryInfoHandler;
import com.brameto.athena.dsi.core.interfaces.IStatement;
import com.brameto.athena.jdbc.common.SConnection;
import com.brameto.athena.jdbc.jdbc42.S42Statement;

/**
 * Athena JDBC 42 Implementation of a Statement
 */
public class AJ42Statement extends S42Statement implements IStatementQueryInfoProvider {

    /**
     * Shared with the driver statement, so both views report the same query IDs.
     */
    AJStatementQueryInfoHandler m_queryInfo;

    /**
     * Constructs a new AJ42Statement with the given properties
     *
     * @param driverStatement
     *        the driver, internal representation of the AJStatement
     * @param connection
     *        the JDBC connection to return in getConnection()
     * @param resultSetType
     *        the type of result set returned when this statement is used
     */
    public AJ42Statement(IStatement driverStatement, SConnection connection, int resultSetType) {
        super(driverStatement, connection, resultSetType);
        // Requires an AJStatement; another IStatement type throws ClassCastException and no
        // statement is built.
        m_queryInfo = ((AJStatement) driverStatement).getQueryInfoHandler();
    }

    @Override
    public String getPreparedQueryId() {
        return m_queryInfo.getPreparedQueryId();
    }

    @Override
    public String getQueryId() {
        return m_queryInfo.getQueryId();
    }
}
