/*
 * Plain statement for JDBC 4.1. It marks itself as JDBC41 and builds 4.1 forward-only result sets,
 * in updatable or read-only form, with the requested fetch size.
 */
package com.brameto.athena.jdbc.jdbc41;

import com.brameto.athena.dsi.core.interfaces.IStatement;
import com.brameto.athena.dsi.dataengine.interfaces.IResultSet;
import com.brameto.athena.jdbc.common.SConnection;
import com.brameto.athena.jdbc.common.SStatement;
import com.brameto.athena.utilities.JDBCVersion;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * The JDBC 4.1 statement.
 */
public class S41Statement extends SStatement
{
    public S41Statement(IStatement statement, SConnection connection, int resultSetType)
    {
        super(statement, connection, resultSetType);
        m_jdbcVersion = JDBCVersion.JDBC41;
    }

    @Override
    protected ResultSet createResultSet(IResultSet dsiResult, boolean isUpdatable, int fetchSize) throws SQLException
    {
        // Same choice as in the prepared statement: the updatable form adds nothing, and the fetch
        // size is applied after construction.
        ResultSet result = isUpdatable ? new S41UpdatableForwardResultSet(this, dsiResult, getLogger())
            : new S41ForwardResultSet(this, dsiResult, getLogger());
        result.setFetchSize(fetchSize);
        return result;
    }
}
