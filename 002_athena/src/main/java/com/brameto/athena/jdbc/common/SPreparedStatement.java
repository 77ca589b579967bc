/*
 * Binds a statement that is prepared once to values set by parameter index, then runs it. The
 * constructor prepares the SQL in a new data engine and sizes one DataWrapper slot per reported
 * parameter. Each setter checks that the statement is open and the index is in range, then
 * replaces its slot with a fresh wrapper. execute packs the slots, in order, into a single
 * ExecutionContext for runExecutor, and executeQuery and executeUpdate call execute and then check
 * which kind of result came back. The stream, LOB, array and similar setters, batching and the
 * SQL-taking execute forms all throw notSupported.
 */
package com.brameto.athena.jdbc.common;

import com.brameto.athena.dsi.core.interfaces.IStatement;
import com.brameto.athena.dsi.dataengine.interfaces.IResultSet;
import com.brameto.athena.dsi.dataengine.utilities.DataWrapper;
import com.brameto.athena.dsi.dataengine.utilities.ExecutionContext;
import com.brameto.athena.dsi.dataengine.utilities.ExecutionContexts;
import com.brameto.athena.dsi.dataengine.utilities.ExecutionResult;
import com.brameto.athena.dsi.dataengine.utilities.ExecutionResultType;
import com.brameto.athena.dsi.dataengine.utilities.ParameterInputValue;
import com.brameto.athena.dsi.dataengine.utilities.ParameterMetadata;
import com.brameto.athena.exceptions.ExceptionConverter;
import com.brameto.athena.exceptions.JDBCMessageKey;
import com.brameto.athena.support.exceptions.ExceptionType;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.*;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

/**
 * A java.sql.PreparedStatement: the SQL is prepared once in the DSI statement's data engine; each execute pushes
 * the parameter values set since (as DataWrappers) and runs it.
 */
public abstract class SPreparedStatement extends SStatement implements PreparedStatement
{
    protected final String m_sql;
    private final ArrayList<ParameterMetadata> m_parameterMetadata;
    /**
     * One wrapper per parameter, slot i holding parameter i+1; a null slot means that parameter
     * has not been set.
     */
    private final DataWrapper[] m_parameters;
    /**
     * Cached by getMetaData; null until a result set has been seen or a subclass stores a value.
     */
    private ResultSetMetaData m_resultSetMetaData;
    private ParameterMetaData m_openParamMetaData;

    protected SPreparedStatement(String sql, IStatement statement, SConnection connection, int resultSetType)
        throws SQLException
    {
        super(statement, connection, resultSetType);
        m_sql = sql;
        try
        {
            // m_queryExecutor is the inherited field that execute and getMetaData use later, so
            // SQL the engine rejects fails here at construction.
            m_queryExecutor = statement.createDataEngine().prepare(sql);
            m_parameterMetadata = m_queryExecutor.getMetadataForParameters();
        }
        catch (Exception e)
        {
            // Any failure from preparing or from reading parameter metadata, checked or not,
            // leaves the constructor as a SQLException.
            throw ExceptionConverter.getInstance().toSQLException(e, m_warningListener, m_logger);
        }
        // One slot per parameter marker the engine reports, all null until set; for SQL with no
        // parameters the array is empty and execute needs nothing set.
        m_parameters = new DataWrapper[m_parameterMetadata.size()];
    }

    /** The result set metadata of a DSI result set, or null when it has no columns. */
    protected abstract SResultSetMetaData createResultSetMetaData(IResultSet dsiResultSet) throws SQLException;

    /**
     * These accessors let subclasses read or preset the cached metadata; a preset value is what
     * getMetaData returns without consulting the executor.
     */
    protected ResultSetMetaData getResultSetMetaData()
    {
        return m_resultSetMetaData;
    }

    protected void setResultSetMetadata(ResultSetMetaData metaData)
    {
        m_resultSetMetaData = metaData;
    }

    protected ParameterMetaData getOpenParamMetaData()
    {
        return m_openParamMetaData;
    }

    protected void setOpenParamMetaData(ParameterMetaData metaData)
    {
        m_openParamMetaData = metaData;
    }

    protected ArrayList<ParameterMetadata> getParameterMetadataList()
    {
        return m_parameterMetadata;
    }

    /** The wrapper that holds parameter {@code index} (1-based), emptied for a new value. */
    private DataWrapper parameter(int index) throws SQLException
    {
        checkIfOpen();
        // Indexes are 1-based as in JDBC: with two parameters, index 0 or 3 raises
        // INVALID_PARAM_INDEX carrying the index and the count 2, while 1 and 2 map to slots 0 and
        // 1.
        if (index < 1 || index > m_parameters.length)
        {
            throw ExceptionConverter.getInstance().toSQLException(JDBCMessageKey.INVALID_PARAM_INDEX,
                m_warningListener, ExceptionType.NON_TRANSIENT, String.valueOf(index),
                String.valueOf(m_parameters.length));
        }
        // The new wrapper replaces any earlier value, so setting the same index twice keeps only
        // the last value; the calling setter fills it in right after.
        m_parameters[index - 1] = new DataWrapper();
        return m_parameters[index - 1];
    }

    @Override
    public boolean execute() throws SQLException
    {
        checkIfOpen();
        // One context holds one row of inputs, and only this single context is added before
        // running.
        ExecutionContexts contexts = new ExecutionContexts(m_parameterMetadata);
        ExecutionContext context = new ExecutionContext();
        for (int i = 0; i < m_parameters.length; i++)
        {
            // Every slot must be set before executing: with three parameters where only the first
            // and third were set, this throws INVALID_NUMBER_PARAMS naming parameter 2.
            if (null == m_parameters[i])
            {
                throw ExceptionConverter.getInstance().toSQLException(JDBCMessageKey.INVALID_NUMBER_PARAMS,
                    m_warningListener, ExceptionType.NON_TRANSIENT, String.valueOf(i + 1));
            }
            // Inputs go in parameter order, pairing the i-th metadata entry with the i-th value.
            context.getInputs().add(new ParameterInputValue(m_parameterMetadata.get(i), m_parameters[i]));
        }
        contexts.getContexts().add(context);
        // The boolean comes from runExecutor; executeQuery and executeUpdate read true as a result
        // set having been produced.
        return runExecutor(m_queryExecutor, contexts);
    }

    @Override
    public ResultSet executeQuery() throws SQLException
    {
        // The check runs after execution, so whatever the statement did has already happened when
        // this error is raised.
        if (!execute())
        {
            throw ExceptionConverter.getInstance().toSQLException(JDBCMessageKey.NO_RESULTSET_GENERATED,
                m_warningListener, ExceptionType.DEFAULT);
        }
        return getResultSet();
    }

    @Override
    public int executeUpdate() throws SQLException
    {
        // As in executeQuery, the statement has already run when a returned result set makes this
        // throw.
        if (execute())
        {
            throw ExceptionConverter.getInstance().toSQLException(JDBCMessageKey.RESULTSET_RETURNED,
                m_warningListener, ExceptionType.DEFAULT);
        }
        // getUpdateCount gives -1 when there is no count, and that is clamped to 0; a count of 5
        // passes through as 5.
        return Math.max(0, getUpdateCount());
    }

    /** The columns of the last execution's result set, or null before an execution or for a row count. */
    @Override
    public ResultSetMetaData getMetaData() throws SQLException
    {
        checkIfOpen();
        // Built at most once and then cached, so later calls return the same object.
        if (null == m_resultSetMetaData)
        {
            try
            {
                Iterator<ExecutionResult> results = m_queryExecutor.getResults().getResults().iterator();
                // Only the first execution result is examined; if it is a row count or there are
                // no results, the field stays null and a later call tries again.
                if (results.hasNext())
                {
                    ExecutionResult result = results.next();
                    if (ExecutionResultType.RESULT_SET == result.getType())
                    {
                        // createResultSetMetaData may itself return null for a result set without
                        // columns, which also leaves the cache empty.
                        m_resultSetMetaData = createResultSetMetaData((IResultSet) result.getResult());
                    }
                }
            }
            catch (Exception e)
            {
                throw ExceptionConverter.getInstance().toSQLException(e, m_warningListener, m_logger);
            }
        }
        return m_resultSetMetaData;
    }

    @Override
    public void clearParameters() throws SQLException
    {
        checkIfOpen();
        // Emptied slots make the next execute fail until every parameter is set again.
        java.util.Arrays.fill(m_parameters, null);
    }

    @Override
    public void setNull(int index, int sqlType) throws SQLException
    {
        parameter(index).setNull(sqlType);
    }

    @Override
    public void setNull(int index, int sqlType, String typeName) throws SQLException
    {
        // The type name is not passed on; the null is stored with the JDBC type code only.
        setNull(index, sqlType);
    }

    @Override
    public void setBoolean(int index, boolean x) throws SQLException
    {
        parameter(index).setBoolean(x);
    }

    @Override
    public void setByte(int index, byte x) throws SQLException
    {
        // Each primitive setter maps its Java type to the DataWrapper setter of the matching SQL
        // type: byte to TINYINT, short to SMALLINT, int to INTEGER, long to BIGINT, float to REAL.
        parameter(index).setTinyInt(x);
    }

    @Override
    public void setShort(int index, short x) throws SQLException
    {
        parameter(index).setSmallInt(x);
    }

    @Override
    public void setInt(int index, int x) throws SQLException
    {
        parameter(index).setInteger(x);
    }

    @Override
    public void setLong(int index, long x) throws SQLException
    {
        parameter(index).setBigInt(x);
    }

    @Override
    public void setFloat(int index, float x) throws SQLException
    {
        parameter(index).setReal(x);
    }

    @Override
    public void setDouble(int index, double x) throws SQLException
    {
        parameter(index).setDouble(x);
    }

    @Override
    public void setBigDecimal(int index, BigDecimal x) throws SQLException
    {
        // A null reference becomes a typed SQL NULL, here DECIMAL; the setters below follow the
        // same pattern with VARCHAR, VARBINARY, DATE, TIME and TIMESTAMP.
        if (null == x)
        {
            setNull(index, Types.DECIMAL);
            return;
        }
        parameter(index).setExactNumber(x);
    }

    @Override
    public void setString(int index, String x) throws SQLException
    {
        if (null == x)
        {
            setNull(index, Types.VARCHAR);
            return;
        }
        parameter(index).setVarChar(x);
    }

    @Override
    public void setNString(int index, String x) throws SQLException
    {
        // A national string is bound exactly like an ordinary string, as VARCHAR.
        setString(index, x);
    }

    @Override
    public void setBytes(int index, byte[] x) throws SQLException
    {
        if (null == x)
        {
            setNull(index, Types.VARBINARY);
            return;
        }
        parameter(index).setVarBinary(x);
    }

    @Override
    public void setDate(int index, Date x) throws SQLException
    {
        if (null == x)
        {
            setNull(index, Types.DATE);
            return;
        }
        parameter(index).setDate(x);
    }

    @Override
    public void setTime(int index, Time x) throws SQLException
    {
        if (null == x)
        {
            setNull(index, Types.TIME);
            return;
        }
        parameter(index).setTime(x);
    }

    @Override
    public void setTimestamp(int index, Timestamp x) throws SQLException
    {
        if (null == x)
        {
            setNull(index, Types.TIMESTAMP);
            return;
        }
        parameter(index).setTimestamp(x);
    }

    @Override
    public void setObject(int index, Object x) throws SQLException
    {
        if (null == x)
        {
            // An untyped null is bound with Types.NULL, since there is no Java class to take a
            // type from.
            setNull(index, Types.NULL);
        }
        else if (x instanceof String)
        {
            setString(index, (String) x);
        }
        else if (x instanceof Integer)
        {
            setInt(index, (Integer) x);
        }
        else if (x instanceof Long)
        {
            setLong(index, (Long) x);
        }
        else if (x instanceof Short)
        {
            setShort(index, (Short) x);
        }
        else if (x instanceof Byte)
        {
            setByte(index, (Byte) x);
        }
        else if (x instanceof Boolean)
        {
            setBoolean(index, (Boolean) x);
        }
        else if (x instanceof Float)
        {
            setFloat(index, (Float) x);
        }
        else if (x instanceof Double)
        {
            setDouble(index, (Double) x);
        }
        else if (x instanceof BigDecimal)
        {
            setBigDecimal(index, (BigDecimal) x);
        }
        else if (x instanceof Date)
        {
            // Date, Time and Timestamp here are the java.sql classes, so a plain java.util.Date
            // matches none of these branches.
            setDate(index, (Date) x);
        }
        else if (x instanceof Time)
        {
            setTime(index, (Time) x);
        }
        else if (x instanceof Timestamp)
        {
            setTimestamp(index, (Timestamp) x);
        }
        else if (x instanceof byte[])
        {
            setBytes(index, (byte[]) x);
        }
        else
        {
            // Any other class, for example BigInteger, Character or java.util.Date, is rejected
            // with INVALID_PARAM_TYPE naming the index and the class name.
            throw ExceptionConverter.getInstance().toSQLException(JDBCMessageKey.INVALID_PARAM_TYPE,
                m_warningListener, ExceptionType.NON_TRANSIENT, String.valueOf(index), x.getClass().getName());
        }
    }

    @Override
    public void setObject(int index, Object x, int targetSqlType) throws SQLException
    {
        // The target type is not used; the value is bound by its own Java class, as in
        // setObject(int, Object).
        setObject(index, x);
    }

    @Override
    public void setObject(int index, Object x, int targetSqlType, int scaleOrLength) throws SQLException
    {
        // Target type and scale or length are both unused here as well.
        setObject(index, x);
    }

    @Override
    public void setDate(int index, Date x, Calendar cal) throws SQLException
    {
        // The Calendar is not used; the value is bound as by the two-argument setter, and the same
        // holds for setTime and setTimestamp below.
        setDate(index, x);
    }

    @Override
    public void setTime(int index, Time x, Calendar cal) throws SQLException
    {
        setTime(index, x);
    }

    @Override
    public void setTimestamp(int index, Timestamp x, Calendar cal) throws SQLException
    {
        setTimestamp(index, x);
    }

    /** The SQL is given when the statement is prepared. */
    @Override
    public boolean execute(String sql) throws SQLException
    {
        // All three SQL-taking execute forms throw, so this statement only ever runs the SQL it
        // was prepared with.
        throw notSupported();
    }

    @Override
    public ResultSet executeQuery(String sql) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public int executeUpdate(String sql) throws SQLException
    {
        throw notSupported();
    }


    @Override
    public void addBatch() throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void setArray(int arg0, Array arg1) throws SQLException
    {
        // This setter and every setter below throw notSupported without checking the index or
        // whether the statement is open.
        throw notSupported();
    }

    @Override
    public void setAsciiStream(int arg0, InputStream arg1, int arg2) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void setAsciiStream(int arg0, InputStream arg1, long arg2) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void setAsciiStream(int arg0, InputStream arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void setBinaryStream(int arg0, InputStream arg1, int arg2) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void setBinaryStream(int arg0, InputStream arg1, long arg2) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void setBinaryStream(int arg0, InputStream arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void setBlob(int arg0, InputStream arg1, long arg2) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void setBlob(int arg0, InputStream arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void setBlob(int arg0, Blob arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void setCharacterStream(int arg0, Reader arg1, int arg2) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void setCharacterStream(int arg0, Reader arg1, long arg2) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void setCharacterStream(int arg0, Reader arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void setClob(int arg0, Reader arg1, long arg2) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void setClob(int arg0, Reader arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void setClob(int arg0, Clob arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void setNCharacterStream(int arg0, Reader arg1, long arg2) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void setNCharacterStream(int arg0, Reader arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void setNClob(int arg0, Reader arg1, long arg2) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void setNClob(int arg0, Reader arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void setNClob(int arg0, NClob arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void setRef(int arg0, Ref arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void setRowId(int arg0, RowId arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void setSQLXML(int arg0, SQLXML arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void setURL(int arg0, URL arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void setUnicodeStream(int arg0, InputStream arg1, int arg2) throws SQLException
    {
        throw notSupported();
    }

}
