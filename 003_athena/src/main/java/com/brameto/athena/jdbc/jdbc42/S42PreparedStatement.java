/*
 * JDBC 4.2 layer over S41PreparedStatement. It tags the statement as JDBC42, builds 4.2 result
 * sets and metadata objects, and turns SQLType arguments into vendor type numbers before handing
 * them to the int-typed setObject overloads. Long-valued batch, update-count and max-rows calls
 * are routed to shared helpers in the superclasses. Result-set and parameter metadata are built on
 * first request and cached on the statement. Many methods catch any exception and rethrow it as
 * SQLException through ExceptionConverter, using the statement's warning listener and logger.
 */
package com.brameto.athena.jdbc.jdbc42;

import com.brameto.athena.dsi.core.interfaces.IStatement;
import com.brameto.athena.dsi.dataengine.interfaces.IResultSet;
import com.brameto.athena.dsi.dataengine.utilities.ExecutionResult;
import com.brameto.athena.dsi.dataengine.utilities.ExecutionResultType;
import com.brameto.athena.exceptions.ExceptionConverter;
import com.brameto.athena.exceptions.JDBCMessageKey;
import com.brameto.athena.jdbc.common.SConnection;
import com.brameto.athena.jdbc.common.SPreparedStatement;
import com.brameto.athena.jdbc.common.SResultSetMetaData;
import com.brameto.athena.jdbc.common.SStatement;
import com.brameto.athena.jdbc.jdbc41.S41PreparedStatement;
import com.brameto.athena.jdbc.jdbc42.utilities.CustomSqlTypes;
import com.brameto.athena.support.LogUtilities;
import com.brameto.athena.support.exceptions.ExceptionType;
import com.brameto.athena.utilities.JDBCVersion;

import java.sql.BatchUpdateException;
import java.sql.JDBCType;
import java.sql.ParameterMetaData;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.SQLType;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * JDBC 4.2-compliant PreparedStatement implementation.
 */
public class S42PreparedStatement extends S41PreparedStatement {

    /** 
     * the total number of rows.
     */
    private long m_longTotal = Long.MAX_VALUE;

    /**
     * Constructs an S42PreparedStatement and initializes logging.
     * 
     * @param sql
     *            the sql statement string
     * @param statement
     *            the statement
     * @param connection
     *            the connection
     * @param resultSetType
     *            The result set type for this statement.
     * @throws SQLException
     *             if a data access exception occurs
     */
    public S42PreparedStatement(String sql, IStatement statement, SConnection connection, int resultSetType) throws SQLException {
        // The superclass constructor runs first, so while it runs the version field does not yet
        // hold JDBC42; the assignment below overrides whatever it left there.
        super(sql, statement, connection, resultSetType);
        m_jdbcVersion = JDBCVersion.JDBC42;
    }

    // ---------------------------------------------------------------------------
    //
    // Overrides
    //
    // ---------------------------------------------------------------------------

    /**
     * {@inheritDoc}
     * @see com.brameto.athena.jdbc.common.SPreparedStatement#createResultSet(com.brameto.athena.dsi.dataengine.interfaces.IResultSet, boolean, int)
     */
    @Override
    protected ResultSet createResultSet(IResultSet dsiResultSet, boolean isUpdateable, int fetchSize) throws SQLException {
        // The isUpdateable flag alone picks the result set class; the result set type given to the
        // constructor plays no part in this choice.
        ResultSet resultSet;

        // Create an appropriate implementation depending on the concurrency setting.
        if (isUpdateable) {
            resultSet = new S42UpdatableForwardResultSet(this, dsiResultSet, getLogger());
        } else {
            resultSet = new S42ForwardResultSet(this, dsiResultSet, getLogger());
        }

        // Set the fetch size for the result set.
        resultSet.setFetchSize(fetchSize);
        return resultSet;
    }

    /**
     * {@inheritDoc}
     */
    public synchronized ResultSetMetaData getMetaData() throws SQLException {
        try {
            LogUtilities.logFunctionEntrance(getLogger());
            checkIfOpen();

            // Metadata is built at most once; after that the cached object is returned without
            // touching the query executor again.
            if(null == getResultSetMetaData()) {
                // Build the metadata from the first execution result, if it is a result set.
                Iterator<ExecutionResult> itr = getQueryExecutor().getResults().getResultItr();

                // With no execution results, for example before anything has run, there is nothing
                // to describe and null is returned without caching.
                if(!itr.hasNext()) {
                    return null;
                }
                ExecutionResult execResult = itr.next();

                // Only the first execution result is inspected. If it is an update count rather
                // than a result set, nothing is cached and null is returned, so the next call
                // tries again.
                if(ExecutionResultType.RESULT_SET == execResult.getType()) {
                    // createResultSetMetaData can itself return null, which leaves the cache empty
                    // just like the non-result-set case.
                    setResultSetMetadata(createResultSetMetaData((IResultSet)execResult.getResult()));
                }
            }
            return getResultSetMetaData();
        } catch (Exception e) {
            throw ExceptionConverter.getInstance().toSQLException(e, getWarningListener(), getLogger());
        }
    }

    /**
     * Creates a S42ResultSetMetaData for this statement/metadata combination with the
     * specified metadata.
     *
     * @param metadataDSI
     *            The metadata for the statement.
     * @return A S42ResultSetMetaData built with the metadata from the metadataDSI.
     * @throws SQLException
     */
    @Override
    protected SResultSetMetaData createResultSetMetaData(IResultSet metadataDSI) throws SQLException {
        try {
            SResultSetMetaData ret;
            // The select columns come back as a raw ArrayList and are passed as-is to the metadata
            // constructor.
            ArrayList selectColumns = metadataDSI.getSelectColumns();

            // A result with no select column list yields null metadata instead of an empty
            // metadata object.
            if(null == selectColumns) {
                ret = null;
            } else {
                ret = new S42ResultSetMetaData(selectColumns, getLogger(), getWarningListener());
            }

            return ret;
        } catch (Exception e) {
            throw ExceptionConverter.getInstance().toSQLException(e, getWarningListener(), getLogger());
        }
    }

    /**
     * {@inheritDoc}
     */
    public synchronized ParameterMetaData getParameterMetaData() throws SQLException {
        try {
            LogUtilities.logFunctionEntrance(getLogger());
            checkIfOpen();

            // Parameter metadata is created from getParameterMetadataList on the first call and
            // reused until the stored value is cleared elsewhere.
            if (null == getOpenParamMetaData()) {
                S42ResultSetMetaData dummyResultSetMetadata = null;
                setOpenParamMetaData(new S42ParameterMetaData(getParameterMetadataList(), getLogger(), getWarningListener()));
            }

            return getOpenParamMetaData();
        } catch (Exception e) {
            throw ExceptionConverter.getInstance().toSQLException(e, getWarningListener(), getLogger());
        }
    }

    // ---------------------------------------------------------------------------
    //
    // Overrides of 4.2 PreparedStatement methods.
    //
    // ---------------------------------------------------------------------------

    /**
     * {@inheritDoc}
     */
    public synchronized void setObject(int parameterIndex, Object x, SQLType sqlType)
        throws SQLException {
        // Only JDBCType or CustomSqlTypes values are accepted; a null sqlType fails instanceof and
        // takes the error branch. For example, JDBCType.VARCHAR gives vendor number 12, which goes
        // to the int overload.
        if ( sqlType instanceof JDBCType || sqlType instanceof CustomSqlTypes ) {
            setObject(parameterIndex, x, sqlType.getVendorTypeNumber().intValue());
        } else {
            // Fail if the type is unknown
            throw ExceptionConverter.getInstance().toSQLException(JDBCMessageKey.DRIVER_NOT_CAPABLE, m_warningListener,
                ExceptionType.FEATURE_NOT_IMPLEMENTED);
        }
    }

    /**
     * {@inheritDoc}
     */
    public synchronized void setObject(int parameterIndex, Object x, SQLType sqlType, int scaleOrLength)
        throws SQLException {
        LogUtilities.logFunctionEntrance(getLogger(), parameterIndex, x, sqlType, scaleOrLength);

        // Same type check as the three-argument form; scaleOrLength is passed through unchanged to
        // the int-typed overload.
        if (sqlType instanceof JDBCType || sqlType instanceof CustomSqlTypes) {
            setObject(parameterIndex, x, sqlType.getVendorTypeNumber().intValue(), scaleOrLength);
        } else {
            throw ExceptionConverter.getInstance().toSQLException(JDBCMessageKey.DRIVER_NOT_CAPABLE, m_warningListener,
                ExceptionType.FEATURE_NOT_IMPLEMENTED);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized long[] executeLargeBatch() throws SQLException, BatchUpdateException {
        try {
            // Check if there are actual batches to run.
            SPreparedStatement.BatchExecResult result = executePreparedAnyBatch();

            // executePreparedAnyBatch decides which of three outcomes applies, and each one
            // produces the returned counts in a different way.
            switch (result) {
                // Counts come from the executor's results merged with any per-row parameter
                // conversion errors.
                case BATCH_EXEC_SUCCEEDED:

                    // Process the results.
                    return processLargeBatchResults(m_queryExecutor.getResults(),
                        getBatchParamConversionErrors(),
                        SStatement.BatchType.MULTI_PARAM_SET);
                // No execution took place, so null results are passed and every entry comes from
                // the recorded conversion errors.
                case BATCH_EXEC_ALL_FAILED_INPUT_CONVERSION:

                    // Skip the executing of the batch because everything failed conversion
                    // and directly process the results.
                    return processLargeBatchResults(null,
                        getBatchParamConversionErrors(),
                        SStatement.BatchType.MULTI_PARAM_SET);
                case BATCH_EXEC_NO_BATCHES:
                    // With no batched parameter sets, an empty array is returned instead of an
                    // error.
                    return new long[0];
                default:
                    // Any other enum value raises a RuntimeException, which the catch below
                    // converts into SQLException.
                    throw new RuntimeException("Invalid enum value: " + result.name());
            }
        } catch (Exception e) {
            throw ExceptionConverter.getInstance().toSQLException(e, m_warningListener, m_logger);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized long executeLargeUpdate() throws SQLException {
        // Returns the update count as a long through the shared helper instead of narrowing it to
        // int.
        return executeAnyUpdate();
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized long executeLargeUpdate(String sql) throws SQLException {
        try {
            LogUtilities.logFunctionEntrance(m_logger, sql);
            checkIfOpen();
            // SQL-string variants are rejected on a prepared statement after the open check. The
            // rejection is raised inside the try, so the catch passes it through toSQLException a
            // second time.
            throw ExceptionConverter.getInstance().toSQLException(JDBCMessageKey.INVALID_STMT_ACTION, 
                m_warningListener, ExceptionType.NON_TRANSIENT);
        } catch (Exception e) {
            throw ExceptionConverter.getInstance().toSQLException(e, m_warningListener, m_logger);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized long executeLargeUpdate(String sql, int autoGeneratedKeys) throws SQLException {
        try {
            LogUtilities.logFunctionEntrance(m_logger, sql, autoGeneratedKeys);
            checkIfOpen();
            throw ExceptionConverter.getInstance().toSQLException(JDBCMessageKey.INVALID_STMT_ACTION, 
                m_warningListener, ExceptionType.NON_TRANSIENT);
        } catch (Exception e) {
            throw ExceptionConverter.getInstance().toSQLException(e, m_warningListener, m_logger);
        }
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized long executeLargeUpdate(String sql, int[] columnIndexes) throws SQLException {
        try {
            LogUtilities.logFunctionEntrance(m_logger, sql, columnIndexes);
            checkIfOpen();
            // Rejected the same way; the column indexes are only logged.
            throw ExceptionConverter.getInstance().toSQLException(JDBCMessageKey.INVALID_STMT_ACTION, 
                m_warningListener, ExceptionType.NON_TRANSIENT);
        } catch (Exception e) {
            throw ExceptionConverter.getInstance().toSQLException(e, m_warningListener, m_logger);
        }
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized long executeLargeUpdate(String sql, String[] columnNames) throws SQLException {
        try {
            LogUtilities.logFunctionEntrance(m_logger, sql, columnNames);
            checkIfOpen();
            // Rejected the same way; the column names are only logged.
            throw ExceptionConverter.getInstance().toSQLException(JDBCMessageKey.INVALID_STMT_ACTION, 
                m_warningListener, ExceptionType.NON_TRANSIENT);
        } catch (Exception e) {
            throw ExceptionConverter.getInstance().toSQLException(e, m_warningListener, m_logger);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized long getLargeUpdateCount() throws SQLException {
        // The long count comes from the shared helper, so counts above Integer.MAX_VALUE are not
        // narrowed.
        return getAnyUpdateCount();
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized long getLargeMaxRows() throws SQLException {
        try {
            LogUtilities.logFunctionEntrance(m_logger);
            // The open check runs before the property read, so a closed statement fails here.
            checkIfOpen();
            // Property 2 holds the statement's max rows.
            return m_statement.getProperty(2).getLong();
        } catch (Exception e) {
            throw ExceptionConverter.getInstance().toSQLException(e, m_warningListener, m_logger);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void setLargeMaxRows(long max) throws SQLException {
        // Checking and storing the limit is left to setAnyMaxRows; the getter reads the limit from
        // the statement property rather than from a field of this class.
        setAnyMaxRows(max);
    }
}
