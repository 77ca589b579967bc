/*
 * Binds JDBC 4.2 typed parameters, registers output parameters and runs the long-count execute
 * calls of a callable statement, mostly by delegating to inherited statement code. The setObject
 * overloads pass setNonStream the parameter index and a callback. That callback hands the value,
 * with its SQLType wrapped in SqlTypeWrapper, to a shared static setter. Name-based overloads turn
 * the name into an index with getParameterIndex and reuse the index logic, so each rule lives in
 * one place. Each method is synchronized on the statement. Where a method catches errors, it turns
 * them into SQLException through ExceptionConverter.
 */
package com.brameto.athena.jdbc.jdbc42.future;

import com.brameto.athena.dsi.core.interfaces.IStatement;
import com.brameto.athena.dsi.dataengine.interfaces.future.IJDBCExecution;
import com.brameto.athena.dsi.dataengine.utilities.SqlTypeWrapper;
import com.brameto.athena.exceptions.ExceptionConverter;
import com.brameto.athena.exceptions.JDBCMessageKey;
import com.brameto.athena.jdbc.common.BaseStatement;
import com.brameto.athena.jdbc.common.SConnection;
import com.brameto.athena.jdbc.common.future.SPreparedStatement;
import com.brameto.athena.jdbc.jdbc41.future.S41CallableStatement;
import com.brameto.athena.support.LogUtilities;
import com.brameto.athena.support.exceptions.ExceptionType;
import com.brameto.athena.utilities.JDBCVersion;

import java.sql.BatchUpdateException;
import java.sql.SQLException;
import java.sql.SQLType;
import java.util.Collections;

/**
 * Ties the inherited callable statement to JDBC 4.2 by fixing the version tag and adding the
 * SQLType and long-count entry points.
 */
public class S42CallableStatement extends S41CallableStatement {
    public S42CallableStatement(final String in_sql,
                         final IStatement in_statement,
                         final SConnection in_conn,
                         final int in_resultsType) throws SQLException {
        // The four-argument form always tags the statement as JDBC42. The five-argument
        // constructor lets a caller pass a different JDBCVersion through to the superclass.
        this(in_sql, in_statement, in_conn, in_resultsType, JDBCVersion.JDBC42);
    }

    public S42CallableStatement(final String in_sql,
                                final IStatement in_statement,
                                final SConnection in_conn,
                                final int in_resultsType,
                                JDBCVersion in_version) throws SQLException {
        super(in_sql, in_statement, in_conn, in_resultsType, in_version);
    }

    /**
     * Binds x to parameterIndex using a JDBC 4.2 SQLType. Only the index is logged, not the value.
     * The binding is handed to setNonStream as a NonStreamSetter callback rather than applied
     * directly, and the SQLType is wrapped in SqlTypeWrapper before it reaches
     * s_objectSetterWithSQLType.
     */
    @Override @SuppressWarnings("ThrowableInstanceNeverThrown")
    public synchronized void setObject(final int parameterIndex, final Object x, final SQLType targetSqlType)
            throws SQLException {
        LogUtilities.logFunctionEntranceOneLong(m_logger, parameterIndex);
        this.setNonStream(parameterIndex, new SPreparedStatement.NonStreamSetter() {
            @Override
            public void set() throws SQLException {
                S42CallableStatement.s_objectSetterWithSQLType
                        .set(S42CallableStatement.this, parameterIndex, x, new SqlTypeWrapper(targetSqlType));
            }
        });
    }

    /**
     * Works like the three-argument form, but the callback uses s_objectSetterWithSQLTypeAndScale
     * and must also deliver scaleOrLength.
     */
    @Override @SuppressWarnings("ThrowableInstanceNeverThrown")
    public synchronized void setObject(final int parameterIndex,
                                       final Object x,
                                       final SQLType targetSqlType,
                                       final int scaleOrLength)
            throws SQLException {
        LogUtilities.logFunctionEntranceOneLong(m_logger, parameterIndex);
        this.setNonStream(parameterIndex, new SPreparedStatement.NonStreamSetter() {
            @Override
            public void set() throws SQLException {
                // The static setter's set() call has no argument for a scale, so scaleOrLength can
                // reach it only through the shared m_tempPrimitiveStorage field. That is why the
                // field is written first, before the setter call on the next line.
                S42CallableStatement.this.m_tempPrimitiveStorage = scaleOrLength;
                S42CallableStatement.s_objectSetterWithSQLTypeAndScale
                        .set(S42CallableStatement.this, parameterIndex, x, new SqlTypeWrapper(targetSqlType));
            }
        });
    }

    /**
     * Looks up the index with getParameterIndex before any binding starts. The index overload then
     * does the logging and binding.
     */
    @Override
    public synchronized void setObject(final String parameterName, final Object x, final SQLType targetSqlType)
            throws SQLException {
        LogUtilities.logFunctionEntranceOneObj(m_logger, parameterName);
        this.setObject(getParameterIndex(parameterName), x, targetSqlType);
    }

    /**
     * Name-based form of the scaled setter; scaleOrLength is passed unchanged to the index
     * overload.
     */
    @Override
    public synchronized void setObject(final String parameterName,
                                       final Object x,
                                       final SQLType targetSqlType,
                                       final int scaleOrLength) throws SQLException {
        LogUtilities.logFunctionEntranceOneObj(m_logger, parameterName);
        this.setObject(getParameterIndex(parameterName), x, targetSqlType, scaleOrLength);
    }

    /**
     * Executes the prepared batch through executePreparedAnyBatch and returns the counts as longs.
     * The BatchExecResult it returns chooses the path. Every failure, including the
     * RuntimeException thrown for an unhandled result, is caught below and leaves as SQLException.
     */
    @Override
    @SuppressWarnings("ThrowableInstanceNeverThrown")
    public synchronized long[] executeLargeBatch() throws SQLException, BatchUpdateException {
        try {
            final SPreparedStatement.BatchExecResult result = this.executePreparedAnyBatch();
            switch (result) {
                case BATCH_EXEC_NO_BATCHES: {
                    // In the BATCH_EXEC_NO_BATCHES case the caller gets a zero-length array, not
                    // null.
                    return new long[0];
                }

                case BATCH_EXEC_SUCCEEDED: {
                    // MULTI_PARAM_SET tells processLargeBatchResults which batch kind to read from
                    // the results iterator. The second argument is always an empty list here.
                    return this.processLargeBatchResults(this.getResultsIterator(), Collections.emptyList(),
                                                    BaseStatement.BaseBatchType.MULTI_PARAM_SET);
                }
                default: {
                    // Reached for any BatchExecResult other than the two cases above. The catch
                    // block converts this exception to SQLException.
                    throw new RuntimeException("Invalid enum value: " + result.name());
                }
            }
        } catch (final Exception e) {
            throw ExceptionConverter.getInstance().toSQLException(e, this.m_warningListener, this.m_logger);
        }
    }

    /**
     * Delegates to executeAnyUpdate, which supplies the update count as a long; no open check or
     * logging happens here.
     */
    @Override
    public synchronized long executeLargeUpdate() throws SQLException {
        return this.executeAnyUpdate();
    }

    /**
     * SQL text is never accepted by a callable statement's execute calls. Whatever checkIfOpen
     * throws comes first; otherwise this always throws INVALID_STMT_ACTION as a non-transient
     * error. That exception is caught and passed through ExceptionConverter once more.
     */
    @Override @SuppressWarnings("ThrowableInstanceNeverThrown")
    public synchronized long executeLargeUpdate(final String sql) throws SQLException {
        try {
            LogUtilities.logFunctionEntrance(m_logger, sql);
            this.checkIfOpen();

            throw ExceptionConverter.getInstance().toSQLException(JDBCMessageKey.INVALID_STMT_ACTION,
                                                                  this.m_warningListener,
                                                                  ExceptionType.NON_TRANSIENT);
        } catch (final Exception e) {
            throw ExceptionConverter.getInstance().toSQLException(e, this.m_warningListener, this.m_logger);
        }
    }

    @Override @SuppressWarnings("ThrowableInstanceNeverThrown")
    public synchronized long executeLargeUpdate(final String sql, final int autoGeneratedKeys) throws SQLException {
        try {
            LogUtilities.logFunctionEntrance(m_logger, sql, autoGeneratedKeys);
            this.checkIfOpen();

            throw ExceptionConverter.getInstance().toSQLException(JDBCMessageKey.INVALID_STMT_ACTION,
                                                                  this.m_warningListener,
                                                                  ExceptionType.NON_TRANSIENT);
        } catch (final Exception e) {
            throw ExceptionConverter.getInstance().toSQLException(e, this.m_warningListener, this.m_logger);
        }
    }

    /**
     * Rejected the same way as executeLargeUpdate(String); columnIndexes is only logged.
     */
    @Override @SuppressWarnings("ThrowableInstanceNeverThrown")
    public synchronized long executeLargeUpdate(final String sql, final int[] columnIndexes) throws SQLException {
        try {
            LogUtilities.logFunctionEntrance(m_logger, sql, columnIndexes);
            this.checkIfOpen();

            throw ExceptionConverter.getInstance().toSQLException(JDBCMessageKey.INVALID_STMT_ACTION,
                                                                  this.m_warningListener,
                                                                  ExceptionType.NON_TRANSIENT);
        } catch (final Exception e) {
            throw ExceptionConverter.getInstance().toSQLException(e, this.m_warningListener, this.m_logger);
        }
    }

    /**
     * Rejected the same way as executeLargeUpdate(String); columnNames is only logged.
     */
    @Override @SuppressWarnings("ThrowableInstanceNeverThrown")
    public synchronized long executeLargeUpdate(final String sql, final String[] columnNames) throws SQLException {
        try {
            LogUtilities.logFunctionEntrance(m_logger, sql, columnNames);
            this.checkIfOpen();

            throw ExceptionConverter.getInstance().toSQLException(JDBCMessageKey.INVALID_STMT_ACTION,
                                                                  this.m_warningListener,
                                                                  ExceptionType.NON_TRANSIENT);
        } catch (final Exception e) {
            throw ExceptionConverter.getInstance().toSQLException(e, this.m_warningListener, this.m_logger);
        }
    }

    /**
     * Delegates to getAnyUpdateCount so the count is reported as a long.
     */
    @Override
    public synchronized long getLargeUpdateCount() throws SQLException {
        return this.getAnyUpdateCount();
    }

    /**
     * checkIfOpen runs before the property read, so its error is reported before the statement
     * property is touched. The value is read as a long, without narrowing to int.
     */
    @Override @SuppressWarnings("ThrowableInstanceNeverThrown")
    public synchronized long getLargeMaxRows() throws SQLException {
        try {
            LogUtilities.logFunctionEntrance(m_logger);
            this.checkIfOpen();

            // Statement property 2 holds the max rows setting.
            return m_statement.getProperty(2).getLong();
        } catch (final Exception e) {
            throw ExceptionConverter.getInstance().toSQLException(e, this.m_warningListener, this.m_logger);
        }
    }

    /**
     * Stores the limit through setAnyMaxRows; any checks on max happen there, not here.
     */
    @Override
    public synchronized void setLargeMaxRows(final long max) throws SQLException {
        this.setAnyMaxRows(max);
    }

    /**
     * Registers an output parameter by wrapping sqlType in SqlTypeWrapper inside an
     * OutputParameterRegistration. The other overloads differ only by adding a scale or a type
     * name to that registration, or by resolving a parameter name first.
     */
    @Override
    public synchronized void registerOutParameter(final int parameterIndex, final SQLType sqlType)
            throws SQLException {
        LogUtilities.logFunctionEntrance(m_logger, parameterIndex, sqlType);
        this.registerOutputParameter(parameterIndex,
                                     new IJDBCExecution.OutputParameterRegistration(new SqlTypeWrapper(sqlType)));
    }

    /**
     * The scale is stored on the registration alongside the wrapped type.
     */
    @Override
    public synchronized void registerOutParameter(final int parameterIndex,
                                                  final SQLType sqlType,
                                                  final int scale) throws SQLException {
        LogUtilities.logFunctionEntrance(m_logger, parameterIndex, sqlType, scale);
        this.registerOutputParameter(parameterIndex,
                new IJDBCExecution.OutputParameterRegistration(new SqlTypeWrapper(sqlType), scale));
    }

    /**
     * The type name is stored on the registration alongside the wrapped type, for types that need
     * a name.
     */
    @Override
    public synchronized void registerOutParameter(final int parameterIndex,
                                                  final SQLType sqlType,
                                                  final String typeName) throws SQLException {
        LogUtilities.logFunctionEntrance(m_logger, parameterIndex, sqlType, typeName);
        this.registerOutputParameter(parameterIndex,
                new IJDBCExecution.OutputParameterRegistration(new SqlTypeWrapper(sqlType), typeName));

    }

    /**
     * Looks up the index with getParameterIndex, then builds the same registration as the index
     * form. It calls registerOutputParameter directly, so entrance is logged only once.
     */
    @Override
    public synchronized void registerOutParameter(final String parameterName, final SQLType sqlType)
            throws SQLException {
        LogUtilities.logFunctionEntrance(m_logger, parameterName, sqlType);
        this.registerOutputParameter(getParameterIndex(parameterName),
                                     new IJDBCExecution.OutputParameterRegistration(new SqlTypeWrapper(sqlType)));
    }

    /**
     * Name-based form with a scale, resolved to an index first and registered directly.
     */
    @Override
    public synchronized void registerOutParameter(final String parameterName,
                                                  final SQLType sqlType,
                                                  final int scale) throws SQLException {
        LogUtilities.logFunctionEntrance(m_logger, parameterName, sqlType, scale);
        this.registerOutputParameter(getParameterIndex(parameterName),
                                     new IJDBCExecution.OutputParameterRegistration(new SqlTypeWrapper(sqlType), scale));
    }

    /**
     * Name-based form with a type name, resolved to an index first and registered directly.
     */
    @Override
    public synchronized void registerOutParameter(final String parameterName,
                                                  final SQLType sqlType,
                                                  final String typeName) throws SQLException {
        LogUtilities.logFunctionEntrance(m_logger, parameterName, sqlType, typeName);
        this.registerOutputParameter(getParameterIndex(parameterName),
                                     new IJDBCExecution.OutputParameterRegistration(new SqlTypeWrapper(sqlType), typeName));
    }

}
