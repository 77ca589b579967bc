/*
 * Stored-procedure statement for the JDBC 4.1 layer, built on SCallableStatement. It creates 4.1
 * result sets and applies the requested fetch size to them. Result-set and parameter metadata are
 * built lazily and cached in the superclass. getObject with a target class is mapped onto the
 * typed getters, the close-on-completion flag is kept, and array output parameters are wrapped in
 * S41Array. Most public methods first check that the statement is open. They then pass any
 * exception through ExceptionConverter with this statement's warning listener and logger.
 */
package com.brameto.athena.jdbc.jdbc41;

import com.brameto.athena.dsi.core.interfaces.IConnection;
import com.brameto.athena.dsi.core.interfaces.IStatement;
import com.brameto.athena.dsi.dataengine.interfaces.IResultSet;
import com.brameto.athena.dsi.dataengine.utilities.DataWrapper;
import com.brameto.athena.dsi.dataengine.utilities.ExecutionResult;
import com.brameto.athena.dsi.dataengine.utilities.ExecutionResultType;
import com.brameto.athena.exceptions.ExceptionConverter;
import com.brameto.athena.exceptions.JDBCMessageKey;
import com.brameto.athena.jdbc.common.SCallableStatement;
import com.brameto.athena.jdbc.common.SConnection;
import com.brameto.athena.jdbc.common.SResultSetMetaData;
import com.brameto.athena.support.LogUtilities;
import com.brameto.athena.support.exceptions.ExceptionType;
import com.brameto.athena.utilities.JDBCVersion;

import java.math.BigDecimal;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.NClob;
import java.sql.ParameterMetaData;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLXML;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A S41 callable statement. An object that can be used to execute a stored procedure call.
 */
public class S41CallableStatement extends SCallableStatement {
    public S41CallableStatement(String sql, IStatement dsiStatement, SConnection connection, int fetchSize)
            throws SQLException {
        super(sql, dsiStatement, connection, fetchSize);
        // Marks the statement as JDBC 4.1. This is assigned after the superclass constructor has
        // finished running.
        m_jdbcVersion = JDBCVersion.JDBC41;
    }

    @Override
    protected ResultSet createResultSet(IResultSet dsiResult, boolean isUpdatable, int fetchSize)
            throws SQLException {
        ResultSet returnResult;
        // The updatable flag chooses the class. Both kinds receive this statement as parent and
        // share its logger.
        if (isUpdatable) {
            returnResult = new S41UpdatableForwardResultSet(this, dsiResult, getLogger());
        } else {
            returnResult = new S41ForwardResultSet(this, dsiResult, getLogger());
        }

        // Applied after construction, so every result set made here carries the fetch size the
        // caller passed in.
        returnResult.setFetchSize(fetchSize);

        return returnResult;
    }

    // ======================================================================//
    // ResultSetMetaData
    // ======================================================================//
    @Override
    public synchronized ResultSetMetaData getMetaData() throws SQLException {
        try {
            LogUtilities.logFunctionEntrance(getLogger());
            checkIfOpen();
            // this could be lazy initialized
            if (null == getResultSetMetaData()) {
                // check for metadata
                Iterator resultItr = getQueryExecutor().getResults().getResultItr();
                // if iterator does not contain results, metadata is still null
                if (!resultItr.hasNext()) {
                    // No execution results means no metadata. Nothing is cached, so a later call
                    // inspects the results again.
                    return null;
                } else {
                    // The first result is taken, but it is only used after confirming that no
                    // second result follows.
                    ExecutionResult result = (ExecutionResult) resultItr.next();

                    // if there are more than one metadata throw an exception
                    if (resultItr.hasNext()) {
                        // Exactly one result is allowed. Two or more raise
                        // INVALID_NUMBER_METADATA, which the catch below passes through the
                        // converter again.
                        throw ExceptionConverter.getInstance().toSQLException(
                                JDBCMessageKey.INVALID_NUMBER_METADATA,
                                getWarningListener(),
                                ExceptionType.DEFAULT);
                    }

                    // if there is one metadata and its resultSet type then intantiate resultset metadata
                    if (ExecutionResultType.RESULT_SET == result.getType()) {
                        // Only a RESULT_SET result yields metadata. For any other type the cache
                        // stays null, null is returned, and the next call repeats the lookup.
                        IResultSet dsiResultSet = (IResultSet) result.getResult();
                        // Cached in the superclass, so later calls skip the iterator. It may still
                        // be null if the result has no select columns.
                        setResultSetMetadata(createResultSetMetaData(dsiResultSet));
                    }
                }
            }
            // Returns the cached value, which is null whenever none of the branches above could
            // build one.
            return this.getResultSetMetaData();
        } catch (Exception e) {
            // Every failure, including the SQLException thrown above, goes through the converter
            // with this statement's listener and logger.
            throw ExceptionConverter.getInstance().toSQLException(e, getWarningListener(), getLogger());
        }
    }

    @Override
    protected SResultSetMetaData createResultSetMetaData(IResultSet dsiResultSet)
            throws SQLException {
        try {
            // The select columns are the only input to the metadata. A null list makes this return
            // null, which getMetaData then caches and returns.
            List dataColumns = dsiResultSet.getSelectColumns();

            // assign metadata
            if (dataColumns == null) {
                return null;
            } else {
                // Column metadata shares this statement's logger and warning listener, so its
                // warnings reach the same place.
                return new S41ResultSetMetaData(dataColumns, getLogger(), getWarningListener());
            }
        } catch (Exception e) {
            throw ExceptionConverter.getInstance().toSQLException(e, getWarningListener(), getLogger());
        }
    }

    // ======================================================================//
    // ParameterMetaData
    // ======================================================================//
    @Override
    public synchronized ParameterMetaData getParameterMetaData() throws SQLException {
        try {
            LogUtilities.logFunctionEntrance(getLogger());
            checkIfOpen();
            // Create the parameter metadata lazily.
            if (null == this.getOpenParamMetaData()) {
                // Built once from the parameter metadata list and cached. Later calls return the
                // same object until the superclass clears it.
                setOpenParamMetaData(new S41ParameterMetaData(getParameterMetadataList(), getLogger(), getWarningListener()));
            }
            return this.getOpenParamMetaData();
        } catch (Exception e) {
            throw ExceptionConverter.getInstance().toSQLException(e, getWarningListener(), getLogger());
        }
    }

    // ======================================================================//
    // generic methods
    // ======================================================================//
    @Override
    public synchronized <T> T getObject(int parameterIndex, Class<T> type) throws SQLException {
        try {
            LogUtilities.logFunctionEntrance(m_logger, parameterIndex, type);
            checkIfOpen();
            // Dispatch uses exact Class.equals checks, so a subclass of a listed type falls
            // through to INVALID_PARAM_TYPE. A null type throws NullPointerException here, which
            // the catch converts.
            if (type.equals(BigDecimal.class)) {
                return (T) getBigDecimal(parameterIndex);
            } else if (type.equals(Boolean.class) || type.equals(Boolean.TYPE)) {
                // Primitive getters cannot carry SQL NULL, so wasNull() right after the read
                // decides between null and the boxed value. For example, an Integer.class request
                // on a NULL output parameter returns null, even if Integer.TYPE was asked for.
                boolean value = getBoolean(parameterIndex);
                return wasNull() ? null : (T) Boolean.valueOf(value);
            } else if (type.equals(Byte.class) || type.equals(Byte.TYPE)) {
                byte value = getByte(parameterIndex);
                return wasNull() ? null : (T) Byte.valueOf(value);
            } else if (type.equals(byte[].class)) {
                // Reference-typed getters already return null for NULL, so no wasNull() check is
                // needed for byte[], Date, String, Time or Timestamp.
                return (T) getBytes(parameterIndex);
            } else if (type.equals(Date.class)) {
                return (T) getDate(parameterIndex);
            } else if (type.equals(Double.class) || type.equals(Double.TYPE)) {
                double value = getDouble(parameterIndex);
                return wasNull() ? null : (T) Double.valueOf(value);
            } else if (type.equals(Float.class) || type.equals(Float.TYPE)) {
                float value = getFloat(parameterIndex);
                return wasNull() ? null : (T) Float.valueOf(value);
            } else if (type.equals(Integer.class) || type.equals(Integer.TYPE)) {
                int value = getInt(parameterIndex);
                return wasNull() ? null : (T) Integer.valueOf(value);
            } else if (type.equals(Long.class) || type.equals(Long.TYPE)) {
                long value = getLong(parameterIndex);
                return wasNull() ? null : (T) Long.valueOf(value);
            } else if (type.equals(Object.class)) {
                // Object.class falls back to the untyped getter, which picks the Java type itself.
                return (T) getObject(parameterIndex);
            } else if (type.equals(Short.class) || type.equals(Short.TYPE)) {
                short value = getShort(parameterIndex);
                return wasNull() ? null : (T) Short.valueOf(value);
            } else if (type.equals(String.class)) {
                return (T) getString(parameterIndex);
            } else if (type.equals(Time.class)) {
                return (T) getTime(parameterIndex);
            } else if (type.equals(Timestamp.class)) {
                return (T) getTimestamp(parameterIndex);
            } else if (type.equals(Array.class) || type.equals(Blob.class)
                    || type.equals(Clob.class) || type.equals(Ref.class)
                    || type.equals(URL.class) || type.equals(NClob.class)
                    || type.equals(RowId.class) || type.equals(SQLXML.class)) {
                ///////////////////////////////////////////////////////////////////
                // Note that everything below throws a not supported
                // exception.
                ///////////////////////////////////////////////////////////////////
                throw ExceptionConverter.getInstance().toSQLException(
                        JDBCMessageKey.DRIVER_NOT_CAPABLE,
                        m_warningListener,
                        ExceptionType.FEATURE_NOT_IMPLEMENTED);
            } else {
                // Any class not listed is rejected as an invalid parameter type. The parameter
                // index and the class name fill in the message.
                throw ExceptionConverter.getInstance().toSQLException(
                        JDBCMessageKey.INVALID_PARAM_TYPE,
                        m_warningListener, 
                        ExceptionType.NON_TRANSIENT, 
                        String.valueOf(parameterIndex), type.getName());
            }
        } catch (Exception e) {
            // Both rejections above are thrown inside the try, so they reach the caller through
            // the converter as well.
            throw ExceptionConverter.getInstance().toSQLException(e, getWarningListener(), getLogger());
        }
    }

    @Override
    public <T> T getObject(String parameterName, Class<T> type) throws SQLException {
        LogUtilities.logFunctionEntrance(m_logger,parameterName, type);
        // Resolves the name to an index, then delegates. The lookup is outside any try, so its
        // exceptions are not converted here, and locking comes only from the synchronized
        // delegate.
        return getObject(getParameterIndex(parameterName), type);
    }

    // ======================================================================//
    // Implementation of support for JDBC 4.1 features.
    // ======================================================================//
    // ======================================================================//
    // Close On Completion
    // ======================================================================//
    @Override
    public void closeOnCompletion() throws SQLException {
        try {
            LogUtilities.logFunctionEntrance(getLogger());
            checkIfOpen();
            // Only records the flag; this method closes nothing itself. The open check before it
            // means a closed statement cannot be marked.
            m_closeOnCompletion = true;
        } catch (Exception e) {
            throw ExceptionConverter.getInstance().toSQLException(e, getWarningListener(), getLogger());
        }
    }
    
    // ======================================================================//
    // Close On Completion
    // ======================================================================//
    @Override
    public boolean isCloseOnCompletion() throws SQLException {
        try {
            LogUtilities.logFunctionEntrance(getLogger());
            checkIfOpen();
            // Reading the flag also requires an open statement, so a closed statement throws
            // rather than reporting its last setting.
            return m_closeOnCompletion;
        } catch (Exception e) {
            throw ExceptionConverter.getInstance().toSQLException(e, getWarningListener(), getLogger());
        }
    }

    @Override
    public Array getArray(int parameterIndex) throws SQLException {
        try {
            LogUtilities.logFunctionEntrance(m_logger,parameterIndex);
            checkIfOpen();
            // Reads the wrapped output value. Its array is cast to the data-engine IArray that
            // S41Array requires, and any other type fails with a ClassCastException that the catch
            // converts.
            DataWrapper value = getOutputParameterValue(parameterIndex);
            // The array is given the DSI connection beneath this statement's parent connection,
            // not the JDBC connection.
            IConnection dsiCon = getParentConnection().getConnection();
            S41Array s41Array = new S41Array((com.brameto.athena.dsi.dataengine.interfaces.IArray) value.getArray(), dsiCon, m_logger, m_warningListener);
            return s41Array;
        } catch (Exception e) {
            // Uses the logger and listener fields directly instead of their getters, with the same
            // conversion as the other methods.
            throw ExceptionConverter.getInstance().toSQLException(e, m_warningListener, m_logger);
        }
    }
}
