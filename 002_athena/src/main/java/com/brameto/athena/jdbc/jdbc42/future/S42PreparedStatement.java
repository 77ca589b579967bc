package com.brameto.athena.jdbc.jdbc42.future;

import com.brameto.athena.dsi.core.interfaces.IStatement;
import com.brameto.athena.dsi.dataengine.utilities.SqlTypeWrapper;
import com.brameto.athena.exceptions.ExceptionConverter;
import com.brameto.athena.exceptions.JDBCMessageKey;
import com.brameto.athena.jdbc.common.BaseStatement;
import com.brameto.athena.jdbc.common.SConnection;
import com.brameto.athena.jdbc.common.future.SPreparedStatement;
import com.brameto.athena.jdbc.jdbc41.future.S41PreparedStatement;
import com.brameto.athena.support.LogUtilities;
import com.brameto.athena.support.exceptions.ExceptionType;
import com.brameto.athena.utilities.JDBCVersion;

import java.sql.BatchUpdateException;
import java.sql.SQLException;
import java.sql.SQLType;
import java.util.Collections;

/**
 * PreparedStatement implementation for the JDBC 4.2 API.
 */
public class S42PreparedStatement extends S41PreparedStatement {

    /**
     * @see SPreparedStatement#SPreparedStatement(String, IStatement, SConnection, int, JDBCVersion)
     */
    public S42PreparedStatement(
            String sql,
            IStatement statement,
            SConnection connection,
            int maxQueryPass)
      throws SQLException {

        // Defaults the API version to JDBC42.
        this(sql, statement, connection, maxQueryPass, JDBCVersion.JDBC42);
    }

    /**
     * @see SPreparedStatement#SPreparedStatement(String, IStatement, SConnection, int, JDBCVersion)
     */
    public S42PreparedStatement(
            String sql,
            IStatement statement,
            SConnection connection,
            int maxQueryPass,
            JDBCVersion apiVersion) throws SQLException {
        super(sql, statement, connection, maxQueryPass, apiVersion);
    }

    /**
     * @see S41PreparedStatement#setObject(int, Object, SQLType, int)
     */
    @Override
    public synchronized void setObject(final int parameterIndex, final Object x, final SQLType targetSqlType, final int scale) throws SQLException {
        // Only the parameter index is logged, not the value, type or scale.
        LogUtilities.logFunctionEntranceOneLong(m_logger, parameterIndex);

        setNonStream(parameterIndex, new NonStreamSetter() {
            public void set() throws SQLException {
                // The scale reaches the setter only through m_tempPrimitiveStorage, since the call
                // below takes no scale argument. It must be assigned first. Because the field is
                // shared, the synchronized method keeps other setters from overwriting it in
                // between.
                m_tempPrimitiveStorage = scale;
                // The SQLType is wrapped in SqlTypeWrapper before being handed to the shared
                // setter.
                s_objectSetterWithSQLTypeAndScale.set(S42PreparedStatement.this, parameterIndex, x, new SqlTypeWrapper(targetSqlType));
            }
        });
    }

    /**
     *
     * @see S41PreparedStatement#setObject(int, Object, SQLType)
     */
    @Override
    public synchronized void setObject(final int parameterIndex, final Object x, final SQLType targetSqlType) throws SQLException {
        LogUtilities.logFunctionEntranceOneLong(m_logger, parameterIndex);

        setNonStream(parameterIndex, new NonStreamSetter() {
            public void set() throws SQLException {
                // Same path as the scale overload, but m_tempPrimitiveStorage is left untouched.
                s_objectSetterWithSQLType.set(S42PreparedStatement.this, parameterIndex, x, new SqlTypeWrapper(targetSqlType));
            }
        });
    }

    /**
     * Executes the batched parameter sets and returns their update counts as longs.
     *
     * @return one update count per parameter set; an empty array if no batches were added.
     */
    @Override
    public synchronized long[] executeLargeBatch() throws SQLException, java.sql.BatchUpdateException {
        try {
            // First perform the actual initial query batch request:
            BatchExecResult executeResult = executePreparedAnyBatch();
            
            // Process batch request data:
            long result[];
            // NO_BATCHES gives an empty array without reading any results. Any other status except
            // SUCCEEDED is treated as an internal error. The catch below converts that
            // RuntimeException into a SQLException.
            switch (executeResult) {
            case BATCH_EXEC_NO_BATCHES:
                result = new long[0];
                break;
            case BATCH_EXEC_SUCCEEDED:
                // A prepared batch is processed as one statement run with many parameter sets,
                // with an empty list as the second argument.
                result = processLargeBatchResults(getResultsIterator(), Collections.<Integer> emptyList(), BaseBatchType.MULTI_PARAM_SET);
                break;
            default:
                throw new RuntimeException("Invalid enum value: " + executeResult.name());
            }
            
            return result;
        } catch (Exception e) {
            throw ExceptionConverter.getInstance().toSQLException(e, m_warningListener, m_logger);
        }
    }

    /**
     * @see com.brameto.athena.jdbc.jdbc41.future.S41PreparedStatement#executeLargeUpdate()
     */
    @Override
    public synchronized long executeLargeUpdate() throws SQLException {
        // Uses the shared update path, so the count is returned as a long.
        return executeAnyUpdate();
    }

    /**
     * @see BaseStatement#executeUpdate(String)
     */
    @Override
    public synchronized long executeLargeUpdate(String sql)
            throws SQLException {
        try {
            LogUtilities.logFunctionEntrance(m_logger, sql);
            
            // The open check comes first, so a closed statement reports that error. On a prepared
            // statement, every SQL-string form of executeLargeUpdate always fails with a
            // non-transient error.
            checkIfOpen();
            // This is called from PreparedStatement so it is invalid.
            throw ExceptionConverter.getInstance().toSQLException(JDBCMessageKey.INVALID_STMT_ACTION, m_warningListener, ExceptionType.NON_TRANSIENT);
        } catch (Exception e) {
            throw ExceptionConverter.getInstance().toSQLException(e, m_warningListener, m_logger);
        }
    }

    /**
     * @see BaseStatement#executeUpdate(String, int)
     */
    @Override
    public synchronized long executeLargeUpdate(String sql, int autoGeneratedKeys)
            throws SQLException {
        try {
            LogUtilities.logFunctionEntrance(m_logger, sql, autoGeneratedKeys);
            
            checkIfOpen();
            // This is called from PreparedStatement so it is invalid.
            throw ExceptionConverter.getInstance().toSQLException(JDBCMessageKey.INVALID_STMT_ACTION, m_warningListener, ExceptionType.NON_TRANSIENT);
        } catch (Exception e) {
            throw ExceptionConverter.getInstance().toSQLException(e, m_warningListener, m_logger);
        }
    }

    /**
     * Not supported.
     * @see S42Statement#executeLargeUpdate(String, int[])
     */
    @Override
    public synchronized long executeLargeUpdate(String sql, int[] columnIndexes)
            throws SQLException {
        try {
            LogUtilities.logFunctionEntrance(m_logger, sql, columnIndexes);
            
            // Rejected like the other SQL-string forms. The column indexes are only logged.
            checkIfOpen();
            // This is called from PreparedStatement so it is invalid.
            throw ExceptionConverter.getInstance().toSQLException(JDBCMessageKey.INVALID_STMT_ACTION, m_warningListener, ExceptionType.NON_TRANSIENT);
        } catch (Exception e) {
            throw ExceptionConverter.getInstance().toSQLException(e, m_warningListener, m_logger);
        }
    }

    /**
     * Not supported.
     * @see S42Statement#executeLargeUpdate(String, String[])
     */
      @Override
    public synchronized long executeLargeUpdate(String sql, String[] columnNames)
            throws SQLException {
        try {
            LogUtilities.logFunctionEntrance(m_logger, sql, columnNames);
            
            // Rejected like the other SQL-string forms. The column names are only logged.
            checkIfOpen();
            // This is called from PreparedStatement so it is invalid.
            throw ExceptionConverter.getInstance().toSQLException(JDBCMessageKey.INVALID_STMT_ACTION, m_warningListener, ExceptionType.NON_TRANSIENT);
        } catch (Exception e) {
            throw ExceptionConverter.getInstance().toSQLException(e, m_warningListener, m_logger);
        }
    }

    /**
     * Returns the update count of the current result as a long.
     */
    @Override
    public synchronized long getLargeUpdateCount() throws SQLException {
        // The shared getter supplies the current update count as a long.
        return getAnyUpdateCount();
    }

    /**
     * @see com.brameto.athena.jdbc.jdbc41.future.S41PreparedStatement#getLargeMaxRows()
     */
    @Override
    public synchronized long getLargeMaxRows() throws SQLException {
        try {
            LogUtilities.logFunctionEntrance(m_logger);
            
            checkIfOpen();

            // Statement property 2 holds the max rows setting.
            long i = m_statement.getProperty(2).getLong();
            // Property 2 is returned as read, with no range check.
            return i;
        } catch (Exception e) {
            throw ExceptionConverter.getInstance().toSQLException(e, m_warningListener, m_logger);
        }
    }


    /**
     * Sets the limit for the maximum number of rows that any
     * ResultSet can contain.
     *
     * @param max the new max rows limit
     * @exception SQLException if a database access error occurs
     *
     */
     @Override
     public synchronized void setLargeMaxRows(long max)
               throws SQLException {
         // Shares the setter used by the non-large max-rows path.
         setAnyMaxRows(max);
     }
}
