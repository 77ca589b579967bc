package com.brameto.athena.jdbc.jdbc42;

import com.brameto.athena.dsi.dataengine.interfaces.IColumn;
import com.brameto.athena.dsi.dataengine.interfaces.IResultSet;
import com.brameto.athena.dsi.dataengine.utilities.DataWrapper;
import com.brameto.athena.dsi.dataengine.utilities.TypeMetadata;
import com.brameto.athena.dsi.exceptions.IncorrectTypeException;
import com.brameto.athena.exceptions.ExceptionConverter;
import com.brameto.athena.exceptions.JDBCMessageKey;
import com.brameto.athena.jdbc.common.SStatement;
import com.brameto.athena.jdbc.jdbc41.S41UpdatableForwardResultSet;
import com.brameto.athena.support.ILogger;
import com.brameto.athena.support.LogUtilities;
import com.brameto.athena.support.exceptions.ExceptionType;
import com.brameto.athena.utilities.JDBCVersion;
import com.brameto.athena.utilities.conversion.TypeConverter;

import java.math.BigDecimal;
import java.sql.JDBCType;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.SQLType;

/**
 * The JDBC 4.2 forward-only, updatable result set.
 */
@SuppressWarnings("ProtectedField")
public class S42UpdatableForwardResultSet extends S41UpdatableForwardResultSet {
    /**
     * Constructor for S42UpdatableForwardResultSet.
     *
     * @param in_parent SStatement. Used to access IResultSet when needed.
     * @param in_resultSet The underlying IResultSet.
     * @param in_logger The logger being used.
     * @throws SQLException
     */
    public S42UpdatableForwardResultSet(final SStatement in_parent,
                                        final IResultSet in_resultSet,
                                        final ILogger in_logger) throws SQLException {
        super(in_parent, in_resultSet, in_logger);
        // Set after the parent constructor so the JDBC 4.2 tag is the one that stays.
        m_jdbcVersion = JDBCVersion.JDBC42;
    }

    @Override
    @SuppressWarnings("ThrowableInstanceNeverThrown")
    public ResultSetMetaData getMetaData() throws SQLException {
        try {
            LogUtilities.logFunctionEntrance(getLogger());
            this.checkIfOpen();

            this.initializeColumnsIfNeeded();

            // Built lazily and cached; columns are initialized before use because the metadata
            // reads them.
            if (null == this.getResultSetMetaData()) {
                this.initializeResultSetColumns();
                final S42ResultSetMetaData newMetaData =
                    new S42ResultSetMetaData(getResultSetColumns(),
                                            getLogger(),
                                            this.getWarningListener());
                this.setResultSetMetadata(newMetaData);
            }

            return this.getResultSetMetaData();
        } catch (final Exception e) {
            throw ExceptionConverter.getInstance().toSQLException(e, this.getWarningListener(), getLogger());
        }
    }

    /* JDBC 4.2 Methods */

    /**
     * Update a column with an Object value.
     *
     * @param in_columnIndex Index of the column.
     * @param in_x the new column value
     * @param in_targetSqlType the SQL type to be sent to the database
     * @throws SQLException
     *
     */
    @Override
    public void updateObject(final int in_columnIndex,
                             final Object in_x,
                             final SQLType in_targetSqlType) throws SQLException {
        try {
            LogUtilities.logFunctionEntrance(m_logger, in_columnIndex, in_x, in_targetSqlType);

            this.checkIfOpen();
            this.checkIfValidColumnNumber(in_columnIndex);
            // A pending stream update on this column is dropped so it cannot override the object
            // value set here.
            this.clearStream(in_columnIndex);

            // Column indexes are 1-based in JDBC and 0-based in the select-column list, so column
            // 1 is entry 0.
            final IColumn columnMetadata =
                ((IResultSet)m_resultSet).getSelectColumns().get(in_columnIndex - 1);
            final TypeMetadata typeMetadata = columnMetadata.getTypeMetadata();

            // The target is taken from the SQLType's vendor number; a null in_targetSqlType would
            // fail here before any conversion.
            final int targetType = in_targetSqlType.getVendorTypeNumber();
            DataWrapper data = new DataWrapper();

            // A null value becomes a typed null of the column's own type, and the target SQL type
            // is ignored.
            if (null == in_x) {
                data.setNull(typeMetadata.getType());
            } else {
                try {
                    // The value is first wrapped with the SQL type inferred from its Java class,
                    // then converted to the requested target type, then to the column type.
                    final DataWrapper intermediateHack = new DataWrapper();
                    intermediateHack.setData(TypeConverter.getSqlType(in_x), in_x);

                    final DataWrapper intermediate =
                        TypeConverter.toType(intermediateHack, in_x, targetType, this.m_warningListener);
                    data = TypeConverter.toType(intermediate, typeMetadata, this.m_warningListener);
                } catch (final IncorrectTypeException e) {
                    // A conversion the type system rejects is reported as a parameter/object
                    // mismatch that names the value.
                    throw ExceptionConverter.getInstance().toSQLException(
                        JDBCMessageKey.PARAM_OBJECT_MISMATCH, this.m_warningListener, ExceptionType.NON_TRANSIENT,
                        String.valueOf(in_x));
                }
            }

            // The value is only staged; m_hasUpdateValues marks the row dirty until the pending
            // changes are applied.
            this.m_updateValues.set(in_columnIndex - 1, data);
            this.m_hasUpdateValues = true;
        } catch (Exception e) {
            throw ExceptionConverter.getInstance().toSQLException(e, this.m_warningListener, this.m_logger);
        }
    }

    /**
     * Update a column with an Object value.
     *
     * @param in_columnIndex Index of the column.
     * @param in_x the new column value
     * @param in_targetSqlType the SQL type to be sent to the database
     * @param in_scaleOrLength for an object of BigDecimal , this is the number of digits after the decimal point.
     * @throws SQLException
     *
     */
    @Override
    public void updateObject(final int in_columnIndex,
                             final Object in_x,
                             final SQLType in_targetSqlType,
                             final int in_scaleOrLength) throws SQLException {
        try {
            LogUtilities.logFunctionEntrance(m_logger, in_columnIndex, in_x, in_targetSqlType, in_scaleOrLength);

            this.checkIfOpen();
            this.checkIfValidColumnNumber(in_columnIndex);
            // Any pending stream on this column is cleared so the object value wins.
            this.clearStream(in_columnIndex);

            // The 1-based JDBC index maps to the 0-based column list.
            final IColumn columnMetadata =
                ((IResultSet)m_resultSet).getSelectColumns().get(in_columnIndex - 1);
            final TypeMetadata typeMetadata = columnMetadata.getTypeMetadata();

            final int targetType = in_targetSqlType.getVendorTypeNumber();
            DataWrapper data = new DataWrapper();

            if (null == in_x) {
                // A null becomes a typed null of the column type, so no scale is applied.
                data.setNull(typeMetadata.getType());
            } else {
                try {
                    final DataWrapper intermediateHack = new DataWrapper();
                    intermediateHack.setData(TypeConverter.getSqlType(in_x), in_x);

                    final DataWrapper intermediate =
                        TypeConverter.toType(intermediateHack, in_x, targetType, this.m_warningListener);
                    data = TypeConverter.toType(intermediate, typeMetadata, this.m_warningListener);
                } catch (final IncorrectTypeException e) {
                    throw ExceptionConverter.getInstance().toSQLException(
                        JDBCMessageKey.PARAM_OBJECT_MISMATCH, this.m_warningListener, ExceptionType.NON_TRANSIENT,
                        String.valueOf(in_x));
                }

                // Scale is applied only after conversion, and only when the column ends up NUMERIC
                // or DECIMAL; for other types in_scaleOrLength is ignored.
                if (JDBCType.NUMERIC.getVendorTypeNumber() == data.getType()
                    || JDBCType.DECIMAL.getVendorTypeNumber() == data.getType()) {
                    final BigDecimal bdValue = (BigDecimal) data.getObject();
                    // Half-up rounding, for example 2.345 with scale 2 gives 2.35; a negative
                    // scale rounds to the left of the point, so 1234 with scale -2 gives 1200.
                    final BigDecimal setScaledValue = bdValue.setScale(in_scaleOrLength, BigDecimal.ROUND_HALF_UP);
                    data.setData(data.getType(), setScaledValue);
                }
            }

            // The value is staged in the 0-based slot and the row is marked as having pending
            // updates.
            this.m_updateValues.set(in_columnIndex - 1, data);
            this.m_hasUpdateValues = true;
        } catch (Exception e) {
            throw ExceptionConverter.getInstance().toSQLException(e, this.m_warningListener, this.m_logger);
        }
    }

    /**
     * Update a column with an Object value.
     * @param in_columnLabel the label for the column specified with the SQL AS clause.
     *                       If the SQL AS clause was not specified, then the label is the name of the column.
     * @param in_x the new column value
     * @param in_targetSqlType The SQL type to be sent to the database.
     * @throws SQLException
     */
    @Override
    public void updateObject(final String in_columnLabel,
                             final Object in_x,
                             final SQLType in_targetSqlType) throws SQLException {
        LogUtilities.logFunctionEntrance(m_logger, in_columnLabel, in_x, in_targetSqlType);
        // The label is turned into an index, then handled like the index form.
        this.updateObject(this.findColumn(in_columnLabel), in_x, in_targetSqlType);
    }

    /**
     * Update a column with an Object value.
     * @param in_columnLabel the label for the column specified with the SQL AS clause.
     *                       If the SQL AS clause was not specified, then the label is the name of the column.
     * @param in_x the new column value
     * @param in_targetSqlType The SQL type to be sent to the database.
     * @param in_scaleOrLength for an object of BigDecimal , this is the number of digits after the decimal point.
     * @throws SQLException
     */
    @Override
    public void updateObject(final String in_columnLabel,
                             final Object in_x,
                             final SQLType in_targetSqlType,
                             final int in_scaleOrLength) throws SQLException {
        LogUtilities.logFunctionEntrance(m_logger, in_columnLabel, in_x, in_targetSqlType, in_scaleOrLength);
        // The label is turned into an index, then handled like the index form, keeping the scale.
        this.updateObject(this.findColumn(in_columnLabel), in_x, in_targetSqlType, in_scaleOrLength);
    }
}
