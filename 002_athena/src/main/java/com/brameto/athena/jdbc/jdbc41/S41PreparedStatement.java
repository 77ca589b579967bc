/*
 * Prepared statement for JDBC 4.1. It marks itself as JDBC41 and supplies the 4.1 result set,
 * result set metadata and parameter metadata that the base statement asks for through its
 * overridable factory methods.
 */
package com.brameto.athena.jdbc.jdbc41;

import com.brameto.athena.dsi.core.interfaces.IStatement;
import com.brameto.athena.dsi.dataengine.interfaces.IResultSet;
import com.brameto.athena.exceptions.ExceptionConverter;
import com.brameto.athena.jdbc.common.SConnection;
import com.brameto.athena.jdbc.common.SPreparedStatement;
import com.brameto.athena.jdbc.common.SResultSetMetaData;
import com.brameto.athena.utilities.JDBCVersion;

import java.sql.ParameterMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

/**
 * The JDBC 4.1 prepared statement.
 */
public class S41PreparedStatement extends SPreparedStatement
{
    public S41PreparedStatement(String sql, IStatement statement, SConnection connection, int resultSetType)
        throws SQLException
    {
        super(sql, statement, connection, resultSetType);
        // The version is assigned only after the base constructor has returned.
        m_jdbcVersion = JDBCVersion.JDBC41;
    }

    @Override
    protected ResultSet createResultSet(IResultSet dsiResult, boolean isUpdatable, int fetchSize) throws SQLException
    {
        // The updatable choice gives S41UpdatableForwardResultSet, which adds nothing to the
        // forward result set, so update methods behave as in the read-only one. The fetch size is
        // set on the new result set after it is built.
        ResultSet result = isUpdatable ? new S41UpdatableForwardResultSet(this, dsiResult, getLogger())
            : new S41ForwardResultSet(this, dsiResult, getLogger());
        result.setFetchSize(fetchSize);
        return result;
    }

    @Override
    protected SResultSetMetaData createResultSetMetaData(IResultSet dsiResultSet) throws SQLException
    {
        try
        {
            List<?> columns = dsiResultSet.getSelectColumns();
            // A null column list yields null metadata rather than an empty metadata object.
            return null == columns ? null : new S41ResultSetMetaData(columns, getLogger(), getWarningListener());
        }
        catch (Exception e)
        {
            // Any exception from reading the columns reaches the caller as an SQLException,
            // converted with this statement's warning listener and logger.
            throw ExceptionConverter.getInstance().toSQLException(e, getWarningListener(), getLogger());
        }
    }

    @Override
    public ParameterMetaData getParameterMetaData() throws SQLException
    {
        checkIfOpen();
        // Parameter metadata is built once, on first request, and stored through
        // setOpenParamMetaData; later calls return the stored object. checkIfOpen runs first, so a
        // closed statement throws before anything is built.
        if (null == getOpenParamMetaData())
        {
            setOpenParamMetaData(new S41ParameterMetaData(getParameterMetadataList(), getLogger(), getWarningListener()));
        }
        return getOpenParamMetaData();
    }
}
