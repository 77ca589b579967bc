/*
 * Completes SForwardResultSet with two hooks. Result-set metadata is built as an
 * S41ResultSetMetaData from the column list, and the typed getObject(int, Class) hands its
 * conversion to ResultSetUtilities.getObjectByType.
 */
package com.brameto.athena.jdbc.jdbc41;

import com.brameto.athena.dsi.dataengine.interfaces.IColumn;
import com.brameto.athena.dsi.dataengine.interfaces.IResultSet;
import com.brameto.athena.jdbc.common.SForwardResultSet;
import com.brameto.athena.jdbc.common.SStatement;
import com.brameto.athena.jdbc.jdbc41.utilities.ResultSetUtilities;
import com.brameto.athena.support.ILogger;

import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.List;

/**
 * The JDBC 4.1 forward-only, read-only result set.
 */
public class S41ForwardResultSet extends SForwardResultSet
{
    public S41ForwardResultSet(SStatement parentStatement, IResultSet resultSet, ILogger logger) throws SQLException
    {
        super(parentStatement, resultSet, logger);
    }

    @Override
    protected ResultSetMetaData createResultSetMetaData(List<? extends IColumn> columns)
    {
        // m_warningListener is the inherited field, so the metadata reports to the same listener
        // as this result set.
        return new S41ResultSetMetaData(columns, getLogger(), m_warningListener);
    }

    @Override
    public <T> T getObject(int column, Class<T> type) throws SQLException
    {
        return ResultSetUtilities.getObjectByType(this, column, type);
    }
}
