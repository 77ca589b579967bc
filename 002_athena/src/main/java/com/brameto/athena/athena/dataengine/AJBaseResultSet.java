/*
 * Turns the service's column metadata and text row values into the typed columns and values a
 * result set hands out, and leaves fetching to subclasses. initializeColumns builds the column
 * list from ColumnInfo. A subclass moves to a row through doMoveToNextRow and sets m_currentRow,
 * parseCurrentRow converts that row's text into typed values by each column's SQL type, and
 * getData copies one value into a DataWrapper. m_settings must be set before initializeColumns
 * runs. The same SQL type code picks both the parsed Java type and the DataWrapper setter, so the
 * two switches must stay in step.
 */
package com.brameto.athena.athena.dataengine;

import com.brameto.athena.amazonaws.services.athena.model.ColumnInfo;
import com.brameto.athena.amazonaws.services.athena.model.Datum;
import com.brameto.athena.amazonaws.services.athena.model.Row;
import com.brameto.athena.athena.api.AJClient;
import com.brameto.athena.athena.api.AJExecutionContext;
import com.brameto.athena.athena.core.AJConnection;
import com.brameto.athena.athena.core.AJDriver;
import com.brameto.athena.athena.core.AJSettings;
import com.brameto.athena.athena.exceptions.AJMessageKey;
import com.brameto.athena.athena.utilities.AJTypeUtilities;
import com.brameto.athena.dsi.dataengine.impl.DSIColumn;
import com.brameto.athena.dsi.dataengine.interfaces.IColumn;
import com.brameto.athena.dsi.dataengine.interfaces.IResultSet;
import com.brameto.athena.dsi.dataengine.utilities.DSITypeUtilities;
import com.brameto.athena.dsi.dataengine.utilities.DataWrapper;
import com.brameto.athena.dsi.dataengine.utilities.Nullable;
import com.brameto.athena.dsi.dataengine.utilities.TypeMetadata;
import com.brameto.athena.support.ILogger;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.LogUtilities;
import com.brameto.athena.support.exceptions.ErrorException;

import java.math.BigDecimal;
import java.sql.Date;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

/**
 * The skeleton of a result set of query rows: the columns come from the service's column metadata, and each row's
 * text values are read into typed values by their column's type. Subclasses fetch the rows.
 */
public abstract class AJBaseResultSet implements IResultSet
{
    protected ILogger m_logger;
    protected IWarningListener m_warningListener;
    protected AJConnection m_connection;
    protected AJClient m_client;
    protected AJSettings m_settings;
    protected AJExecutionContext m_execContext;
    /**
     * The row being read; getData treats null as having no current row.
     */
    protected Row m_currentRow;

    /**
     * Cleared and rebuilt each time initializeColumns runs.
     */
    private final List<IColumn> m_columns = new ArrayList<IColumn>();
    /**
     * Holds one entry per column, null for a SQL NULL or a missing value. Only parseCurrentRow
     * fills it, so a subclass must call it after each move to a row, or getData reads stale
     * values.
     */
    private final List<Object> m_currentValues = new ArrayList<Object>();

    protected abstract boolean doMoveToNextRow() throws ErrorException;

    protected abstract void doCloseCursor() throws ErrorException;

    protected abstract void checkCancelFlag() throws ErrorException;

    protected void initializeColumns(List<ColumnInfo> columnInfos)
    {
        m_columns.clear();
        for (ColumnInfo info : columnInfos)
        {
            // The settings decide which java.sql.Types code each service type name maps to.
            int sqlType = AJTypeUtilities.mapAthenaTypeNameToSqlType(info.getType(), m_settings);
            int precision = null == info.getPrecision() ? 0 : info.getPrecision();
            int scale = null == info.getScale() ? 0 : info.getScale();
            // The precision is the length when given, and otherwise the configured string length.
            // A decimal(10,2) column gets precision 10, scale 2 and length 10, while a column with
            // no precision gets scale 0 and m_stringColumnLength.
            long length = precision > 0 ? precision : m_settings.m_stringColumnLength;
            // Only the exact strings NOT_NULL and NULLABLE are recognised; anything else, null
            // included, counts as unknown.
            Nullable nullable = "NOT_NULL".equals(info.getNullable()) ? Nullable.NO_NULLS
                : "NULLABLE".equals(info.getNullable()) ? Nullable.NULLABLE : Nullable.UNKNOWN;
            // The label falls back to the name, and a null case-sensitive flag counts as false.
            m_columns.add(new DSIColumn(info.getName(), null == info.getLabel() ? info.getName() : info.getLabel(),
                new TypeMetadata(sqlType, info.getType(), (short) precision, (short) scale), length, nullable,
                Boolean.TRUE.equals(info.getCaseSensitive())));
        }
    }

    /**
     * Reads the text values of the current row into typed values.
     */
    protected void parseCurrentRow() throws ErrorException
    {
        m_currentValues.clear();
        List<Datum> data = m_currentRow.getData();
        for (int i = 0; i < m_columns.size(); i++)
        {
            // A row with no data, or with fewer values than columns, leaves the missing columns
            // null rather than failing.
            String text = null == data || i >= data.size() ? null : data.get(i).getVarCharValue();
            // A null text stays null and is not converted.
            m_currentValues.add(null == text ? null : toValue(text, m_columns.get(i).getTypeMetadata().getType()));
        }
    }

    private Object toValue(String text, int sqlType) throws ErrorException
    {
        try
        {
            // Text for a typed column is trimmed first, so " 42 " read as INTEGER gives 42; text
            // that falls to the default case is kept as it is, untrimmed.
            switch (sqlType)
            {
                case Types.BOOLEAN:
                    // This never fails: only "true", in any letter case, gives true, so "yes"
                    // becomes false.
                    return Boolean.valueOf(text.trim());
                case Types.TINYINT:
                    return Byte.valueOf(text.trim());
                case Types.SMALLINT:
                    return Short.valueOf(text.trim());
                case Types.INTEGER:
                    return Integer.valueOf(text.trim());
                case Types.BIGINT:
                    return Long.valueOf(text.trim());
                case Types.REAL:
                    return Float.valueOf(text.trim());
                case Types.DOUBLE:
                    return Double.valueOf(text.trim());
                case Types.DECIMAL:
                    return new BigDecimal(text.trim());
                case Types.DATE:
                    // Date.valueOf accepts only the yyyy-[m]m-[d]d form.
                    return Date.valueOf(text.trim());
                case Types.TIMESTAMP:
                    // Timestamp.valueOf needs yyyy-mm-dd hh:mm:ss, with optional fractional
                    // seconds.
                    return Timestamp.valueOf(text.trim());
                default:
                    return text;
            }
        }
        catch (IllegalArgumentException e)
        {
            // NumberFormatException is an IllegalArgumentException, so this one catch covers bad
            // numbers, dates and timestamps; the text and the type code go into the message.
            throw AJDriver.s_AJMessages.createGeneralException(AJMessageKey.GENERAL_ERROR_WITH_DETAIL.name(),
                new String[] {"Cannot read '" + text + "' as SQL type " + sqlType}, e);
        }
    }

    @Override
    public List<? extends IColumn> getSelectColumns()
    {
        // The live list is returned, so it changes when initializeColumns runs again.
        return m_columns;
    }

    @Override
    public boolean moveToNextRow() throws ErrorException
    {
        LogUtilities.logFunctionEntrance(m_logger);
        return doMoveToNextRow();
    }

    @Override
    public boolean getData(int column, long offset, long maxSize, DataWrapper data) throws ErrorException
    {
        // Column indexes are 0-based here; an index outside the columns, or having no current row,
        // raises INVALID_COLUMN_INDEX.
        if (null == m_currentRow || column < 0 || column >= m_columns.size())
        {
            throw AJDriver.s_AJMessages.createGeneralException(AJMessageKey.INVALID_COLUMN_INDEX.name(),
                String.valueOf(column));
        }
        Object value = m_currentValues.get(column);
        int sqlType = m_columns.get(column).getTypeMetadata().getType();
        // A null value is reported with the column's type, so the caller gets a typed NULL.
        if (null == value)
        {
            data.setNull(sqlType);
            return false;
        }
        // Each cast matches the object toValue built for the same type code, so changing one
        // switch without the other ends in ClassCastException.
        switch (sqlType)
        {
            case Types.BOOLEAN:
                data.setBoolean((Boolean) value);
                return false;
            case Types.TINYINT:
                data.setTinyInt((Byte) value);
                return false;
            case Types.SMALLINT:
                data.setSmallInt((Short) value);
                return false;
            case Types.INTEGER:
                data.setInteger((Integer) value);
                return false;
            case Types.BIGINT:
                data.setBigInt((Long) value);
                return false;
            case Types.REAL:
                data.setReal((Float) value);
                return false;
            case Types.DOUBLE:
                data.setDouble((Double) value);
                return false;
            case Types.DECIMAL:
                data.setExactNumber((BigDecimal) value);
                return false;
            case Types.DATE:
                data.setDate((Date) value);
                return false;
            case Types.TIMESTAMP:
                data.setTimestamp((Timestamp) value);
                return false;
            default:
                // Every other type was kept as text; the caller's offset and maxSize are passed
                // on, and the helper's result is returned as is.
                return DSITypeUtilities.outputVarCharStringData((String) value, data, offset, maxSize);
        }
    }

    @Override
    public long getRowCount()
    {
        // Always -1; rows are not counted here.
        return -1;
    }

    @Override
    public void closeCursor() throws ErrorException
    {
        LogUtilities.logFunctionEntrance(m_logger);
        doCloseCursor();
    }
}
