/*
 * Answers JDBC column questions from a fixed list of DSI columns, with column numbers starting at
 * 1. Most per-column methods first pass through column(), which checks the index, and then read
 * the column's name, label, type metadata, length, nullability or case sensitivity. Signedness and
 * the Java class name are derived from the JDBC type code alone. The remaining properties are
 * fixed answers.
 */
package com.brameto.athena.jdbc.common;

import com.brameto.athena.dsi.dataengine.interfaces.IColumn;
import com.brameto.athena.dsi.dataengine.utilities.Nullable;
import com.brameto.athena.exceptions.ExceptionConverter;
import com.brameto.athena.exceptions.JDBCMessageKey;
import com.brameto.athena.support.ILogger;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.exceptions.ExceptionType;

import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.List;

/**
 * The java.sql.ResultSetMetaData of a DSI result set's columns.
 */
public abstract class SResultSetMetaData implements ResultSetMetaData
{
    /**
     * Position i holds column i+1, so the list size is the column count.
     */
    private final List<? extends IColumn> m_columns;
    protected final ILogger m_logger;
    protected final IWarningListener m_warningListener;

    protected SResultSetMetaData(List<? extends IColumn> columns, ILogger logger, IWarningListener warningListener)
    {
        m_columns = columns;
        m_logger = logger;
        m_warningListener = warningListener;
    }

    private IColumn column(int column) throws SQLException
    {
        // With three columns, 0 and 4 raise INVALID_COLUMN_INDEX with the index and the count 3; 1
        // to 3 map to list positions 0 to 2.
        if (column < 1 || column > m_columns.size())
        {
            throw ExceptionConverter.getInstance().toSQLException(JDBCMessageKey.INVALID_COLUMN_INDEX,
                m_warningListener, ExceptionType.NON_TRANSIENT, String.valueOf(column),
                String.valueOf(m_columns.size()));
        }
        return m_columns.get(column - 1);
    }

    @Override
    public int getColumnCount()
    {
        return m_columns.size();
    }

    @Override
    public String getColumnName(int column) throws SQLException
    {
        return column(column).getName();
    }

    @Override
    public String getColumnLabel(int column) throws SQLException
    {
        String label = column(column).getLabel();
        // A column without a label reports its name as its label.
        return null == label ? getColumnName(column) : label;
    }

    @Override
    public int getColumnType(int column) throws SQLException
    {
        return column(column).getTypeMetadata().getType();
    }

    @Override
    public String getColumnTypeName(int column) throws SQLException
    {
        return column(column).getTypeMetadata().getTypeName();
    }

    @Override
    public int getPrecision(int column) throws SQLException
    {
        return column(column).getTypeMetadata().getPrecision();
    }

    @Override
    public int getScale(int column) throws SQLException
    {
        return column(column).getTypeMetadata().getScale();
    }

    @Override
    public int getColumnDisplaySize(int column) throws SQLException
    {
        // The length is capped at Integer.MAX_VALUE before narrowing to int, so an over-large
        // length cannot wrap to a negative value.
        return (int) Math.min(Integer.MAX_VALUE, column(column).getColumnLength());
    }

    @Override
    public int isNullable(int column) throws SQLException
    {
        Nullable nullable = column(column).getNullable();
        // NO_NULLS and NULLABLE map to the matching JDBC constants; any other value, including
        // null, gives columnNullableUnknown.
        return Nullable.NO_NULLS == nullable ? columnNoNulls
            : Nullable.NULLABLE == nullable ? columnNullable : columnNullableUnknown;
    }

    @Override
    public boolean isCaseSensitive(int column) throws SQLException
    {
        return column(column).isCaseSensitive();
    }

    @Override
    public boolean isSigned(int column) throws SQLException
    {
        // Only numeric JDBC types count as signed; BIT, BOOLEAN, character, binary and date-time
        // types all report false.
        switch (getColumnType(column))
        {
            case Types.TINYINT: case Types.SMALLINT: case Types.INTEGER: case Types.BIGINT: case Types.REAL:
            case Types.FLOAT: case Types.DOUBLE: case Types.DECIMAL: case Types.NUMERIC:
                return true;
            default:
                return false;
        }
    }

    @Override
    public String getColumnClassName(int column) throws SQLException
    {
        // The class is picked from the type code: INTEGER gives java.lang.Integer and DECIMAL
        // gives java.math.BigDecimal, while any code not listed, such as VARCHAR, falls to
        // java.lang.String.
        switch (getColumnType(column))
        {
            case Types.BOOLEAN: case Types.BIT: return Boolean.class.getName();
            case Types.TINYINT: return Byte.class.getName();
            case Types.SMALLINT: return Short.class.getName();
            case Types.INTEGER: return Integer.class.getName();
            case Types.BIGINT: return Long.class.getName();
            case Types.REAL: return Float.class.getName();
            case Types.FLOAT: case Types.DOUBLE: return Double.class.getName();
            case Types.DECIMAL: case Types.NUMERIC: return java.math.BigDecimal.class.getName();
            case Types.DATE: return java.sql.Date.class.getName();
            case Types.TIME: return java.sql.Time.class.getName();
            case Types.TIMESTAMP: return java.sql.Timestamp.class.getName();
            case Types.BINARY: case Types.VARBINARY: case Types.LONGVARBINARY: return byte[].class.getName();
            default: return String.class.getName();
        }
    }

    @Override
    public boolean isAutoIncrement(int column) throws SQLException
    {
        // The fixed answers still call column(), so an out-of-range index raises the same error as
        // elsewhere, while the result itself does not depend on the column.
        column(column);
        return false;
    }

    @Override
    public boolean isSearchable(int column) throws SQLException
    {
        column(column);
        return true;
    }

    @Override
    public boolean isCurrency(int column) throws SQLException
    {
        column(column);
        return false;
    }

    @Override
    public boolean isReadOnly(int column) throws SQLException
    {
        column(column);
        return true;
    }

    @Override
    public boolean isWritable(int column) throws SQLException
    {
        // Always the inverse of isReadOnly, so false for every valid column.
        return !isReadOnly(column);
    }

    @Override
    public boolean isDefinitelyWritable(int column) throws SQLException
    {
        return false;
    }

    @Override
    public String getSchemaName(int column) throws SQLException
    {
        // No schema, table or catalog is kept for a column, so these give an empty name once the
        // index is checked.
        column(column);
        return "";
    }

    @Override
    public String getTableName(int column) throws SQLException
    {
        column(column);
        return "";
    }

    @Override
    public String getCatalogName(int column) throws SQLException
    {
        column(column);
        return "";
    }

    @Override
    public <T> T unwrap(Class<T> iface) throws SQLException
    {
        // Only this object itself can be unwrapped: asking for an interface or class it
        // implements, such as ResultSetMetaData, returns this, and anything else raises a
        // feature-not-implemented error.
        if (iface.isInstance(this))
        {
            return iface.cast(this);
        }
        throw ExceptionConverter.getInstance().toSQLException(JDBCMessageKey.DRIVER_NOT_CAPABLE, m_warningListener,
            ExceptionType.FEATURE_NOT_IMPLEMENTED);
    }

    @Override
    public boolean isWrapperFor(Class<?> iface)
    {
        return iface.isInstance(this);
    }
}
