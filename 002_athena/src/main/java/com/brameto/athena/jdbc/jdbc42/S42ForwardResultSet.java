package com.brameto.athena.jdbc.jdbc42;

import com.brameto.athena.dsi.dataengine.interfaces.IArray;
import com.brameto.athena.dsi.dataengine.interfaces.IResultSet;
import com.brameto.athena.exceptions.ExceptionConverter;
import com.brameto.athena.exceptions.JDBCMessageKey;
import com.brameto.athena.jdbc.common.SArray;
import com.brameto.athena.jdbc.common.SStatement;
import com.brameto.athena.jdbc.jdbc41.S41ForwardResultSet;
import com.brameto.athena.support.ILogger;
import com.brameto.athena.support.LogUtilities;
import com.brameto.athena.support.exceptions.ExceptionType;
import com.brameto.athena.utilities.JDBCVersion;

import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.SQLType;

/**
 * The JDBC 4.2 forward-only, read-only result set.
 */
@SuppressWarnings("ProtectedField")
public class S42ForwardResultSet extends S41ForwardResultSet {
    /**
     * Constructor for S42ForwardResultSet.
     *
     * @param in_parent The parent SStatement.
     * @param in_resultSet The underlying IResultSet.
     * @param in_logger The logger being used.
     * @throws SQLException
     */
    public S42ForwardResultSet(SStatement in_parent, IResultSet in_resultSet, ILogger in_logger)
        throws SQLException {
        super(in_parent, in_resultSet, in_logger);
        // The parent constructor runs first, so this version tag replaces whatever the JDBC 4.1
        // layer set and later version checks see JDBC 4.2.
        m_jdbcVersion = JDBCVersion.JDBC42;
    }

    @Override
    @SuppressWarnings("ThrowableInstanceNeverThrown")
    public ResultSetMetaData getMetaData() throws SQLException {
        try {
            LogUtilities.logFunctionEntrance(getLogger());
            this.checkIfOpen();

            this.initializeColumnsIfNeeded();

            // Metadata is built once and cached, so repeated calls return the same object until
            // something clears it.
            if (null == this.getResultSetMetaData()) {
                // Columns must be initialized before construction because the metadata object is
                // built from getResultSetColumns().
                this.initializeResultSetColumns();
                // The JDBC 4.2 metadata type is created here so a 4.2 result set never hands out
                // the 4.1 metadata class.
                final S42ResultSetMetaData newMetaData =
                    new S42ResultSetMetaData(getResultSetColumns(),
                                             getLogger(),
                                             this.getWarningListener());
                this.setResultSetMetadata(newMetaData);
            }

            return this.getResultSetMetaData();
        } catch (final Exception e) {
            // Every failure, including unchecked ones, leaves as an SQLException, as the JDBC
            // contract requires.
            throw ExceptionConverter.getInstance().toSQLException(e, this.getWarningListener(), getLogger());
        }
    }

    /**
     * Create an Array result using the incoming IArray.
     */
    @Override
    protected SArray createArrayResult(final IArray in_array) throws SQLException{
        // Arrays read from this result set are wrapped as JDBC 4.2 arrays tied to the parent
        // connection.
        return new S42Array(in_array,
                            getParentConnection(),
                            getLogger(),
                            this.getWarningListener());
    }

    /* JDBC 4.2 Methods */

    /**
     * Update a column with an Object value. Throws an exception as updatability is not supported.
     *
     * @param in_columnIndex Index of the column.
     * @param in_x the new column value
     * @param in_targetSqlType the SQL type to be sent to the database
     * @throws SQLException
     *
     */
    @Override
    public synchronized void updateObject(final int in_columnIndex,
                                          final Object in_x,
                                          final SQLType in_targetSqlType) throws SQLException {
        try {
            LogUtilities.logFunctionEntrance(m_logger, in_columnIndex, in_x, in_targetSqlType);
            checkIfOpen();
            // The open and column checks run before the read-only error, so a closed set or bad
            // index reports that problem instead.
            checkIfValidColumnNumber(in_columnIndex);

            // Updatability is not supported for read-only cursors.
            throw ExceptionConverter.getInstance().toSQLException(JDBCMessageKey.INVALID_READONLY_ACTION,
                                                                  m_warningListener, ExceptionType.DEFAULT);
        } catch (Exception e) {
            throw ExceptionConverter.getInstance().toSQLException(e, m_warningListener, m_logger);
        }
    }

    /**
     * Update a column with an Object value. Throws an exception as updatability is not supported.
     *
     * @param in_columnIndex Index of the column.
     * @param in_x the new column value
     * @param in_targetSqlType the SQL type to be sent to the database
     * @param in_scaleOrLength for an object of BigDecimal , this is the number of digits after the decimal point.
     * @throws SQLException
     *
     */
    @Override
    public synchronized void updateObject(final int in_columnIndex,
                                          final Object in_x,
                                          final SQLType in_targetSqlType,
                                          final int in_scaleOrLength) throws SQLException {
        try {
            LogUtilities.logFunctionEntrance(m_logger, in_columnIndex, in_x, in_targetSqlType, in_scaleOrLength);
            checkIfOpen();
            // Same ordering as the three-argument form: closed-set and column-index errors take
            // precedence over the read-only error.
            checkIfValidColumnNumber(in_columnIndex);

            // Updatability is not supported for read-only cursors.
            throw ExceptionConverter.getInstance().toSQLException(JDBCMessageKey.INVALID_READONLY_ACTION,
                                                                  m_warningListener, ExceptionType.DEFAULT);
        } catch (Exception e) {
            throw ExceptionConverter.getInstance().toSQLException(e, m_warningListener, m_logger);
        }
    }

    /**
     * Update a column with an Object value. Throws an exception as updatability is not supported.
     * @param in_columnLabel the label for the column specified with the SQL AS clause.
     *                       If the SQL AS clause was not specified, then the label is the name of the column.
     * @param in_x the new column value
     * @param in_targetSqlType The SQL type to be sent to the database.
     * @throws SQLException
     */
    @Override
    public synchronized void updateObject(final String in_columnLabel,
                                          final Object in_x,
                                          final SQLType in_targetSqlType) throws SQLException {
        LogUtilities.logFunctionEntrance(m_logger, in_columnLabel, in_x, in_targetSqlType);
        // The label is resolved first, so an unknown label fails in findColumn before the
        // read-only error is reached.
        this.updateObject(this.findColumn(in_columnLabel), in_x, in_targetSqlType);
    }

    /**
     * Update a column with an Object value. Throws an exception as updatability is not supported.
     * @param in_columnLabel the label for the column specified with the SQL AS clause.
     *                       If the SQL AS clause was not specified, then the label is the name of the column.
     * @param in_x the new column value
     * @param in_targetSqlType The SQL type to be sent to the database.
     * @param in_scaleOrLength for an object of BigDecimal , this is the number of digits after the decimal point.
     * @throws SQLException
     */
    @Override
    public synchronized void updateObject(final String in_columnLabel,
                                          final Object in_x,
                                          final SQLType in_targetSqlType,
                                          final int in_scaleOrLength) throws SQLException {
        LogUtilities.logFunctionEntrance(m_logger, in_columnLabel, in_x, in_targetSqlType, in_scaleOrLength);
        // An unknown label fails in findColumn, so the read-only error only appears for labels
        // that exist.
        this.updateObject(this.findColumn(in_columnLabel), in_x, in_targetSqlType, in_scaleOrLength);
    }
}
