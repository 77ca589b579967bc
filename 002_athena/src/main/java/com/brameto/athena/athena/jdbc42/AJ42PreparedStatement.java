package com.brameto.athena.athena.jdbc42;

import com.interfaces.core.IStatementQueryInfoProvider;
import com.brameto.athena.athena.core.AJStatement;
import com.brameto.athena.athena.dataengine.AJStatementQueryInfoHandler;
import com.brameto.athena.dsi.core.interfaces.IStatement;
import com.brameto.athena.jdbc.common.SConnection;
import com.brameto.athena.jdbc.jdbc42.S42PreparedStatement;

import java.sql.SQLException;

/**
 * Athena JDBC 42 Implementation of a PreparedStatement
 */
public class AJ42PreparedStatement extends S42PreparedStatement implements IStatementQueryInfoProvider {

    /**
     * Taken once from the driver statement, so query IDs reported here always track that
     * statement's handler.
     */
    AJStatementQueryInfoHandler m_queryInfo;

    /**
     * Constructs a new AJ42PreparedStatement with the given properties.
     *
     * @param statement
     *        a String that contains the SQL statement (may contain JDBC escape sequences)
     *        for which this statement is being created.
     * @param driverStatement
     *        the driver, internal representation of the AJStatement
     * @param connection
     *        the JDBC connection to return in getConnection()
     * @param resultSetType
     *        the type of result set returned when this statement is used
     * @throws SQLException
     *         Passthrough exceptions.
     */
    public AJ42PreparedStatement(
        String statement,
        IStatement driverStatement,
        SConnection connection,
        int resultSetType)
        throws SQLException
    {
        super(statement, driverStatement, connection, resultSetType);
        // The cast assumes every driver statement passed here is an AJStatement; any other
        // IStatement fails with ClassCastException during construction.
        m_queryInfo = ((AJStatement) driverStatement).getQueryInfoHandler();
    }

    @Override
    public String getPreparedQueryId() {
        // Answers from the shared handler, so the value reflects whatever the driver statement
        // last recorded.
        return m_queryInfo.getPreparedQueryId();
    }

    @Override
    public String getQueryId() {
        return m_queryInfo.getQueryId();
    }
}
