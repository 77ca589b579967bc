/*
 * Presents a DSI result set as a JDBC ResultSet that only moves forward and accepts no updates;
 * subclasses supply only the metadata object. The column list is read once in the constructor and
 * cached. next() counts rows, enforces the parent statement's row limit and sets a flag that stays
 * set once the end is reached. Every typed getter goes through getObject, which reads one cell
 * into a DataWrapper and records its null state for wasNull; numeric getters share one BigDecimal
 * conversion, and name-based getters resolve the name with findColumn first. Nearly every method
 * checks that the set is open, and close() releases the DSI set and tells the parent statement.
 */
package com.brameto.athena.jdbc.common;

import com.brameto.athena.dsi.core.interfaces.IConnection;
import com.brameto.athena.dsi.dataengine.interfaces.IColumn;
import com.brameto.athena.dsi.dataengine.interfaces.IResultSet;
import com.brameto.athena.dsi.dataengine.utilities.DataWrapper;
import com.brameto.athena.exceptions.ExceptionConverter;
import com.brameto.athena.exceptions.JDBCMessageKey;
import com.brameto.athena.support.ILogger;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.exceptions.ExceptionType;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.*;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/**
 * A forward-only, read-only java.sql.ResultSet over a DSI result set: next() moves the DSI cursor (which fetches
 * the next page when one is used up) and each getter reads the cell as a DataWrapper.
 */
public abstract class SForwardResultSet implements ResultSet
{
    /**
     * May be null; the constructor, next() and close() each test for that, and with no parent
     * there is no row limit.
     */
    protected final SStatement m_parentStatement;
    protected final IResultSet m_resultSet;
    protected final ILogger m_logger;
    protected final IWarningListener m_warningListener;
    /**
     * Read once in the constructor; JDBC column n is element n - 1. checkColumn and findColumn
     * both rely on this list's size and order.
     */
    private final List<? extends IColumn> m_columns;
    /**
     * Protected so subclasses can test it; close() clears it and checkIfOpen rejects calls once it
     * is false.
     */
    protected boolean m_isOpen = true;
    /**
     * Holds the null state of the most recent cell read by any getter, so wasNull answers for the
     * last read rather than for a given column.
     */
    private boolean m_wasNull = false;
    /**
     * Once set, next() returns false without touching the DSI cursor again, so a set that has
     * ended stays ended.
     */
    private boolean m_afterLast = false;
    /**
     * Number of successful next() calls. It is 0 before the first row, and it is not reset when
     * the end is reached, which lets isAfterLast tell an empty set from one that was read through.
     */
    private int m_row = 0;
    /**
     * Starts at 0 and is only stored and returned; next() does not consult it.
     */
    private int m_fetchSize;

    protected SForwardResultSet(SStatement parentStatement, IResultSet resultSet, ILogger logger) throws SQLException
    {
        m_parentStatement = parentStatement;
        m_resultSet = resultSet;
        m_logger = logger;
        // With no parent statement a private listener is created, so every later error conversion
        // still has a non-null listener to report to.
        m_warningListener = null == parentStatement ? new SWarningListener() : parentStatement.getWarningListener();
        try
        {
            // Columns are fetched here once; a failure is turned into an SQLException, so
            // construction either succeeds with a full column list or throws.
            m_columns = resultSet.getSelectColumns();
        }
        catch (Exception e)
        {
            throw ExceptionConverter.getInstance().toSQLException(e, m_warningListener, logger);
        }
    }

    public ILogger getLogger()
    {
        return m_logger;
    }

    public IWarningListener getWarningListener()
    {
        return m_warningListener;
    }

    /** The DSI connection the result set's statement runs on. */
    protected IConnection getParentConnection() throws SQLException
    {
        // Needs a parent statement; with a null parent this call fails with a NullPointerException
        // rather than an SQLException.
        return m_parentStatement.getParentConnection().getDSIConnection();
    }

    /**
     * Throws a non-transient SQLException keyed as result-set-closed. Called first by nearly every
     * public method, except close, isClosed, unwrap, isWrapperFor and the stubs that always throw.
     */
    protected void checkIfOpen() throws SQLException
    {
        if (!m_isOpen)
        {
            throw ExceptionConverter.getInstance().toSQLException(JDBCMessageKey.RESULTSET_CLOSED, m_warningListener,
                ExceptionType.NON_TRANSIENT);
        }
    }

    /**
     * Returns the exception instead of throwing it, so callers write "throw notSupported()" and
     * the compiler sees every such method end in a throw.
     */
    protected SQLException notSupported()
    {
        return ExceptionConverter.getInstance().toSQLException(JDBCMessageKey.DRIVER_NOT_CAPABLE, m_warningListener,
            ExceptionType.FEATURE_NOT_IMPLEMENTED);
    }

    @Override
    public boolean next() throws SQLException
    {
        checkIfOpen();
        if (m_afterLast)
        {
            return false;
        }
        // A limit of 0 means no limit. Without a parent statement there is nothing to ask, so 0 is
        // used.
        int maxRows = null == m_parentStatement ? 0 : m_parentStatement.getMaxRows();
        try
        {
            // The limit check runs first and short-circuits. With maxRows 2, the third call sees
            // m_row 2 >= 2 and stops without moving the DSI cursor past the limit. Otherwise the
            // DSI set's own end is reached when moveToNextRow returns false.
            if ((0 < maxRows && m_row >= maxRows) || !m_resultSet.moveToNextRow())
            {
                m_afterLast = true;
                return false;
            }
        }
        catch (Exception e)
        {
            throw ExceptionConverter.getInstance().toSQLException(e, m_warningListener, m_logger);
        }
        // The count rises only after a successful move, so a failed or final call leaves m_row at
        // the number of rows actually delivered.
        m_row++;
        return true;
    }

    private void checkColumn(int column) throws SQLException
    {
        checkIfOpen();
        // Accepts 1 through the column count. With 3 columns, 0 and 4 are both rejected, and the
        // message carries the given index and the count.
        if (column < 1 || column > m_columns.size())
        {
            throw ExceptionConverter.getInstance().toSQLException(JDBCMessageKey.INVALID_COLUMN_INDEX,
                m_warningListener, ExceptionType.NON_TRANSIENT, String.valueOf(column),
                String.valueOf(m_columns.size()));
        }
    }

    @Override
    public Object getObject(int column) throws SQLException
    {
        checkColumn(column);
        DataWrapper data = new DataWrapper();
        try
        {
            // Converts the 1-based JDBC index to the 0-based DSI index. A DSI failure is rethrown
            // as an SQLException, and m_wasNull keeps its previous value in that case.
            m_resultSet.getData(column - 1, 0, -1, data);
        }
        catch (Exception e)
        {
            throw ExceptionConverter.getInstance().toSQLException(e, m_warningListener, m_logger);
        }
        // Every typed getter reads through here, so this assignment is what makes wasNull correct
        // for all of them.
        m_wasNull = data.isNull();
        return m_wasNull ? null : data.getObject();
    }

    /**
     * Builds, but does not throw, a data-type error naming the offending value and the requested
     * Java type. For example ("abc", "int") describes converting "abc" to int.
     */
    private SQLException conversionError(Object value, String type)
    {
        return ExceptionConverter.getInstance().toSQLException(JDBCMessageKey.CONVERT_TO_ERR, m_warningListener,
            ExceptionType.DATA, String.valueOf(value), type);
    }

    /** The cell as a BigDecimal, from a number or a numeric string; null for SQL NULL. */
    private BigDecimal number(int column, String type) throws SQLException
    {
        Object value = getObject(column);
        try
        {
            // SQL NULL passes through as null. Each primitive caller then maps it to 0, while
            // getBigDecimal returns it as is.
            if (null == value || value instanceof BigDecimal)
            {
                return (BigDecimal) value;
            }
            if (value instanceof Boolean)
            {
                // true becomes 1 and false becomes 0, so getInt on a boolean column gives 1 or 0.
                return (Boolean) value ? BigDecimal.ONE : BigDecimal.ZERO;
            }
            // Any other value is parsed from its trimmed text. " 42 " becomes 42 and "1e3" becomes
            // 1000, while "abc" makes the BigDecimal constructor throw NumberFormatException,
            // which is reported as a conversion error.
            return new BigDecimal(value.toString().trim());
        }
        catch (NumberFormatException e)
        {
            throw conversionError(value, type);
        }
    }

    @Override
    public String getString(int column) throws SQLException
    {
        Object value = getObject(column);
        // Any non-null value becomes its toString() text, so numbers, dates and booleans can all
        // be read as strings.
        return null == value ? null : value.toString();
    }

    @Override
    public boolean getBoolean(int column) throws SQLException
    {
        Object value = getObject(column);
        if (value instanceof Boolean)
        {
            return (Boolean) value;
        }
        // SQL NULL reads as false; wasNull has already been set to true by getObject.
        if (null == value)
        {
            return false;
        }
        String text = value.toString().trim();
        // Text is matched case-insensitively, so "TRUE" and " false " work. Other text goes on to
        // the numeric rule below.
        if ("true".equalsIgnoreCase(text) || "false".equalsIgnoreCase(text))
        {
            return Boolean.parseBoolean(text);
        }
        // This reads the cell a second time through number(). Any non-zero number is true: "1" and
        // "-3" give true, "0" gives false, and "yes" fails with a boolean conversion error.
        BigDecimal number = number(column, "boolean");
        return 0 != number.signum();
    }

    @Override
    public byte getByte(int column) throws SQLException
    {
        BigDecimal n = number(column, "byte");
        // BigDecimal.byteValue drops the fraction and keeps only the low 8 bits. "2.9" gives 2,
        // and 300 gives 44, with no overflow error.
        return null == n ? 0 : n.byteValue();
    }

    @Override
    public short getShort(int column) throws SQLException
    {
        BigDecimal n = number(column, "short");
        // Same narrowing as getByte, keeping the low 16 bits. 70000 gives 4464.
        return null == n ? 0 : n.shortValue();
    }

    @Override
    public int getInt(int column) throws SQLException
    {
        BigDecimal n = number(column, "int");
        // intValue drops the fraction and keeps the low 32 bits. "-7.8" gives -7, and values
        // beyond the int range wrap around instead of failing.
        return null == n ? 0 : n.intValue();
    }

    @Override
    public long getLong(int column) throws SQLException
    {
        BigDecimal n = number(column, "long");
        // longValue drops the fraction and keeps the low 64 bits, so out-of-range values wrap
        // around.
        return null == n ? 0 : n.longValue();
    }

    @Override
    public float getFloat(int column) throws SQLException
    {
        BigDecimal n = number(column, "float");
        // floatValue rounds to the nearest float and gives infinity for magnitudes beyond the
        // float range rather than throwing.
        return null == n ? 0 : n.floatValue();
    }

    @Override
    public double getDouble(int column) throws SQLException
    {
        BigDecimal n = number(column, "double");
        // doubleValue rounds to the nearest double and gives infinity for magnitudes beyond the
        // double range.
        return null == n ? 0 : n.doubleValue();
    }

    @Override
    public BigDecimal getBigDecimal(int column) throws SQLException
    {
        // Unlike the primitive getters, SQL NULL comes back as null here rather than 0.
        return number(column, "BigDecimal");
    }

    @Override
    @Deprecated
    public BigDecimal getBigDecimal(int column, int scale) throws SQLException
    {
        BigDecimal n = number(column, "BigDecimal");
        // Rounds half away from zero to the given scale. 2.345 at scale 2 gives 2.35, and -2.345
        // gives -2.35. A negative scale rounds to tens, hundreds and so on.
        return null == n ? null : n.setScale(scale, java.math.RoundingMode.HALF_UP);
    }

    @Override
    public byte[] getBytes(int column) throws SQLException
    {
        Object value = getObject(column);
        if (null == value || value instanceof byte[])
        {
            return (byte[]) value;
        }
        // A value that is not already bytes is returned as the UTF-8 encoding of its text. A
        // numeric 12 gives the two bytes for "1" and "2".
        return value.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    @Override
    public Date getDate(int column) throws SQLException
    {
        Object value = getObject(column);
        try
        {
            // Date here is java.sql.Date, because the java.sql wildcard is the only import that
            // supplies the name.
            if (null == value || value instanceof Date)
            {
                return (Date) value;
            }
            if (value instanceof Timestamp)
            {
                // Keeps the timestamp's full millisecond value, time of day included, inside the
                // Date object.
                return new Date(((Timestamp) value).getTime());
            }
            // Text must be in the yyyy-[m]m-[d]d form that Date.valueOf accepts; "2020/01/05"
            // throws IllegalArgumentException and is reported as a Date conversion error.
            return Date.valueOf(value.toString().trim());
        }
        catch (IllegalArgumentException e)
        {
            throw conversionError(value, "Date");
        }
    }

    @Override
    public Time getTime(int column) throws SQLException
    {
        Object value = getObject(column);
        try
        {
            if (null == value || value instanceof Time)
            {
                return (Time) value;
            }
            if (value instanceof Timestamp)
            {
                return new Time(((Timestamp) value).getTime());
            }
            // Text must be hh:mm:ss for Time.valueOf; a value such as "10:15" fails and is
            // reported as a Time conversion error.
            return Time.valueOf(value.toString().trim());
        }
        catch (IllegalArgumentException e)
        {
            throw conversionError(value, "Time");
        }
    }

    @Override
    public Timestamp getTimestamp(int column) throws SQLException
    {
        Object value = getObject(column);
        try
        {
            if (null == value || value instanceof Timestamp)
            {
                return (Timestamp) value;
            }
            if (value instanceof Date)
            {
                // A Timestamp is tested before a Date is, so this branch only handles a value that
                // is a Date and not a Timestamp.
                return new Timestamp(((Date) value).getTime());
            }
            // Text must be yyyy-[m]m-[d]d hh:mm:ss with an optional fraction; a bare date such as
            // "2020-01-05" fails here even though getDate would accept it.
            return Timestamp.valueOf(value.toString().trim());
        }
        catch (IllegalArgumentException e)
        {
            throw conversionError(value, "Timestamp");
        }
    }

    @Override
    public Date getDate(int column, Calendar cal) throws SQLException
    {
        // The Calendar is not consulted; the result is the same as getDate without one.
        return getDate(column);
    }

    @Override
    public Time getTime(int column, Calendar cal) throws SQLException
    {
        // The Calendar is not consulted; the result is the same as getTime without one.
        return getTime(column);
    }

    @Override
    public Timestamp getTimestamp(int column, Calendar cal) throws SQLException
    {
        // The Calendar is not consulted; the result is the same as getTimestamp without one.
        return getTimestamp(column);
    }

    @Override
    public int findColumn(String label) throws SQLException
    {
        checkIfOpen();
        // A linear scan that compares each column's label, then its name, ignoring case, and
        // returns the first match as a 1-based index. With columns "ID" and "id", the name "Id"
        // resolves to 1. A null label makes equalsIgnoreCase throw NullPointerException.
        for (int i = 0; i < m_columns.size(); i++)
        {
            IColumn column = m_columns.get(i);
            if (label.equalsIgnoreCase(column.getLabel()) || label.equalsIgnoreCase(column.getName()))
            {
                return i + 1;
            }
        }
        // No column matched. The error names the label that was asked for.
        throw ExceptionConverter.getInstance().toSQLException(JDBCMessageKey.INVALID_COLUMN_NAME, m_warningListener,
            ExceptionType.NON_TRANSIENT, label);
    }

    @Override
    public boolean wasNull() throws SQLException
    {
        checkIfOpen();
        return m_wasNull;
    }

    @Override
    public ResultSetMetaData getMetaData() throws SQLException
    {
        checkIfOpen();
        // Passes a copy, so changes made through the metadata object cannot alter the cached list
        // that checkColumn and findColumn read.
        return createResultSetMetaData(new ArrayList<>(m_columns));
    }

    /** The metadata of the result set's columns (made by the JDBC version's own class). */
    protected abstract ResultSetMetaData createResultSetMetaData(List<? extends IColumn> columns)
        throws SQLException;

    @Override
    public void close() throws SQLException
    {
        // A second close returns early, so the DSI set is closed and the parent is notified at
        // most once. This method does not call checkIfOpen.
        if (!m_isOpen)
        {
            return;
        }
        // The flag is cleared before the DSI close, so if that close throws, the object still
        // reports itself closed and a retry returns early.
        m_isOpen = false;
        m_resultSet.close();
        if (null != m_parentStatement)
        {
            // Tells the owning statement that this result set has closed; skipped when the set has
            // no parent.
            m_parentStatement.onResultSetClosed(this);
        }
    }

    @Override
    public boolean isClosed()
    {
        // Skips checkIfOpen, so it can be asked after close without throwing.
        return !m_isOpen;
    }

    @Override
    public Statement getStatement() throws SQLException
    {
        checkIfOpen();
        return m_parentStatement;
    }

    @Override
    public int getRow() throws SQLException
    {
        checkIfOpen();
        // After the end is reached, the position reads as 0 even though m_row still holds the
        // count of rows read.
        return m_afterLast ? 0 : m_row;
    }

    @Override
    public boolean isBeforeFirst() throws SQLException
    {
        checkIfOpen();
        // True only before the first next(). An empty set becomes false after next() returns
        // false, because the after-last flag is set then.
        return 0 == m_row && !m_afterLast;
    }

    @Override
    public boolean isAfterLast() throws SQLException
    {
        checkIfOpen();
        // Requires at least one row to have been read. An empty set that has been read to the end
        // gives false here, and isBeforeFirst also gives false.
        return m_afterLast && 0 < m_row;
    }

    @Override
    public boolean isFirst() throws SQLException
    {
        checkIfOpen();
        // True while the cursor is on the first row, that is after exactly one successful next()
        // and before the end is reached.
        return 1 == m_row && !m_afterLast;
    }

    @Override
    public int getType() throws SQLException
    {
        checkIfOpen();
        return ResultSet.TYPE_FORWARD_ONLY;
    }

    @Override
    public int getConcurrency() throws SQLException
    {
        checkIfOpen();
        return ResultSet.CONCUR_READ_ONLY;
    }

    @Override
    public int getHoldability() throws SQLException
    {
        checkIfOpen();
        // Reports a fixed holdability; setting a different holdability is not handled here.
        return ResultSet.CLOSE_CURSORS_AT_COMMIT;
    }

    @Override
    public int getFetchDirection() throws SQLException
    {
        checkIfOpen();
        return ResultSet.FETCH_FORWARD;
    }

    @Override
    public void setFetchDirection(int direction) throws SQLException
    {
        checkIfOpen();
        // Only FETCH_FORWARD is accepted, and it changes nothing; any other direction throws the
        // not-capable error.
        if (ResultSet.FETCH_FORWARD != direction)
        {
            throw notSupported();
        }
    }

    @Override
    public void setFetchSize(int rows) throws SQLException
    {
        checkIfOpen();
        // The value is stored without range checks; a negative number is kept as given.
        m_fetchSize = rows;
    }

    @Override
    public int getFetchSize() throws SQLException
    {
        checkIfOpen();
        return m_fetchSize;
    }

    @Override
    public SQLWarning getWarnings() throws SQLException
    {
        checkIfOpen();
        // Always reports no warnings, even though errors are routed through m_warningListener.
        return null;
    }

    @Override
    public void clearWarnings() throws SQLException
    {
        // Only checks that the set is open; there is no stored warning state here to clear.
        checkIfOpen();
    }

    @Override
    public <T> T unwrap(Class<T> iface) throws SQLException
    {
        // Only this object itself can be unwrapped. Asking for any other interface throws the
        // not-capable error, while isWrapperFor simply returns false.
        if (iface.isInstance(this))
        {
            return iface.cast(this);
        }
        throw notSupported();
    }

    @Override
    public boolean isWrapperFor(Class<?> iface)
    {
        // Unlike unwrap, this never throws and does not require the set to be open.
        return iface.isInstance(this);
    }

    @Override
    public boolean absolute(int arg0) throws SQLException
    {
        // Positioning methods such as absolute, first, last, previous and relative throw, in line
        // with the TYPE_FORWARD_ONLY that getType reports.
        throw notSupported();
    }

    @Override
    public void afterLast() throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void beforeFirst() throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void cancelRowUpdates() throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void deleteRow() throws SQLException
    {
        throw notSupported();
    }

    @Override
    public boolean first() throws SQLException
    {
        throw notSupported();
    }

    @Override
    public Array getArray(String arg0) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public Array getArray(int arg0) throws SQLException
    {
        // Array, LOB, stream, URL, Ref, RowId and SQLXML getters throw the not-capable error
        // whether called by index or by name.
        throw notSupported();
    }

    @Override
    public InputStream getAsciiStream(String arg0) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public InputStream getAsciiStream(int arg0) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public BigDecimal getBigDecimal(String arg0, int arg1) throws SQLException
    {
        // Name-based getters resolve the name with findColumn first, so an unknown name fails with
        // the invalid-name error before any cell is read.
        return getBigDecimal(findColumn(arg0), arg1);
    }

    @Override
    public BigDecimal getBigDecimal(String arg0) throws SQLException
    {
        return getBigDecimal(findColumn(arg0));
    }

    @Override
    public InputStream getBinaryStream(String arg0) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public InputStream getBinaryStream(int arg0) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public Blob getBlob(String arg0) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public Blob getBlob(int arg0) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public boolean getBoolean(String arg0) throws SQLException
    {
        return getBoolean(findColumn(arg0));
    }

    @Override
    public byte getByte(String arg0) throws SQLException
    {
        return getByte(findColumn(arg0));
    }

    @Override
    public byte[] getBytes(String arg0) throws SQLException
    {
        return getBytes(findColumn(arg0));
    }

    @Override
    public Reader getCharacterStream(String arg0) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public Reader getCharacterStream(int arg0) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public Clob getClob(String arg0) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public Clob getClob(int arg0) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public String getCursorName() throws SQLException
    {
        throw notSupported();
    }

    @Override
    public Date getDate(String arg0, Calendar arg1) throws SQLException
    {
        // The Calendar is passed on to the index-based overload, which does not consult it.
        return getDate(findColumn(arg0), arg1);
    }

    @Override
    public Date getDate(String arg0) throws SQLException
    {
        return getDate(findColumn(arg0));
    }

    @Override
    public double getDouble(String arg0) throws SQLException
    {
        return getDouble(findColumn(arg0));
    }

    @Override
    public float getFloat(String arg0) throws SQLException
    {
        return getFloat(findColumn(arg0));
    }

    @Override
    public int getInt(String arg0) throws SQLException
    {
        return getInt(findColumn(arg0));
    }

    @Override
    public long getLong(String arg0) throws SQLException
    {
        return getLong(findColumn(arg0));
    }

    @Override
    public Reader getNCharacterStream(String arg0) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public Reader getNCharacterStream(int arg0) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public NClob getNClob(String arg0) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public NClob getNClob(int arg0) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public String getNString(String arg0) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public String getNString(int arg0) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public <T> T getObject(String arg0, Class<T> arg1) throws SQLException
    {
        // Delegates to the index-based getObject(int, Class) overload after resolving the name.
        return getObject(findColumn(arg0), arg1);
    }

    @Override
    public Object getObject(String arg0, Map<String, Class<?>> arg1) throws SQLException
    {
        // Type-map lookups are rejected whether the column is given by name or by index.
        throw notSupported();
    }

    @Override
    public Object getObject(String arg0) throws SQLException
    {
        return getObject(findColumn(arg0));
    }

    @Override
    public Object getObject(int arg0, Map<String, Class<?>> arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public Ref getRef(String arg0) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public Ref getRef(int arg0) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public RowId getRowId(String arg0) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public RowId getRowId(int arg0) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public SQLXML getSQLXML(String arg0) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public SQLXML getSQLXML(int arg0) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public short getShort(String arg0) throws SQLException
    {
        return getShort(findColumn(arg0));
    }

    @Override
    public String getString(String arg0) throws SQLException
    {
        return getString(findColumn(arg0));
    }

    @Override
    public Time getTime(String arg0, Calendar arg1) throws SQLException
    {
        return getTime(findColumn(arg0), arg1);
    }

    @Override
    public Time getTime(String arg0) throws SQLException
    {
        return getTime(findColumn(arg0));
    }

    @Override
    public Timestamp getTimestamp(String arg0, Calendar arg1) throws SQLException
    {
        return getTimestamp(findColumn(arg0), arg1);
    }

    @Override
    public Timestamp getTimestamp(String arg0) throws SQLException
    {
        return getTimestamp(findColumn(arg0));
    }

    @Override
    public URL getURL(String arg0) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public URL getURL(int arg0) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public InputStream getUnicodeStream(String arg0) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public InputStream getUnicodeStream(int arg0) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void insertRow() throws SQLException
    {
        throw notSupported();
    }

    @Override
    public boolean isLast() throws SQLException
    {
        // isLast is also rejected, because the cursor cannot tell that the current row is the last
        // without moving past it.
        throw notSupported();
    }

    @Override
    public boolean last() throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void moveToCurrentRow() throws SQLException
    {
        // moveToCurrentRow and moveToInsertRow both throw; there is no insert row because no
        // update or insert is accepted.
        throw notSupported();
    }

    @Override
    public void moveToInsertRow() throws SQLException
    {
        throw notSupported();
    }

    @Override
    public boolean previous() throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void refreshRow() throws SQLException
    {
        throw notSupported();
    }

    @Override
    public boolean relative(int arg0) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public boolean rowDeleted() throws SQLException
    {
        // rowDeleted, rowInserted and rowUpdated throw rather than return false.
        throw notSupported();
    }

    @Override
    public boolean rowInserted() throws SQLException
    {
        throw notSupported();
    }

    @Override
    public boolean rowUpdated() throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void updateArray(String arg0, Array arg1) throws SQLException
    {
        // From here to the end of the class, each update method throws the not-capable error,
        // matching the CONCUR_READ_ONLY that getConcurrency reports; none of them checks whether
        // the set is open first.
        throw notSupported();
    }

    @Override
    public void updateArray(int arg0, Array arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void updateAsciiStream(String arg0, InputStream arg1, int arg2) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void updateAsciiStream(String arg0, InputStream arg1, long arg2) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void updateAsciiStream(String arg0, InputStream arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void updateAsciiStream(int arg0, InputStream arg1, int arg2) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void updateAsciiStream(int arg0, InputStream arg1, long arg2) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void updateAsciiStream(int arg0, InputStream arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void updateBigDecimal(String arg0, BigDecimal arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void updateBigDecimal(int arg0, BigDecimal arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void updateBinaryStream(String arg0, InputStream arg1, int arg2) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void updateBinaryStream(String arg0, InputStream arg1, long arg2) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void updateBinaryStream(String arg0, InputStream arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void updateBinaryStream(int arg0, InputStream arg1, int arg2) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void updateBinaryStream(int arg0, InputStream arg1, long arg2) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void updateBinaryStream(int arg0, InputStream arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void updateBlob(String arg0, InputStream arg1, long arg2) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void updateBlob(String arg0, InputStream arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void updateBlob(String arg0, Blob arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void updateBlob(int arg0, InputStream arg1, long arg2) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void updateBlob(int arg0, InputStream arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void updateBlob(int arg0, Blob arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void updateBoolean(String arg0, boolean arg1) throws SQLException
    {
        // Column-value updaters reject both name and index forms without resolving the name, so an
        // unknown column name still gets the not-capable error rather than the invalid-name error.
        throw notSupported();
    }

    @Override
    public void updateBoolean(int arg0, boolean arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void updateByte(String arg0, byte arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void updateByte(int arg0, byte arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void updateBytes(String arg0, byte[] arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void updateBytes(int arg0, byte[] arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void updateCharacterStream(String arg0, Reader arg1, int arg2) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void updateCharacterStream(String arg0, Reader arg1, long arg2) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void updateCharacterStream(String arg0, Reader arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void updateCharacterStream(int arg0, Reader arg1, int arg2) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void updateCharacterStream(int arg0, Reader arg1, long arg2) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void updateCharacterStream(int arg0, Reader arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void updateClob(String arg0, Reader arg1, long arg2) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void updateClob(String arg0, Reader arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void updateClob(String arg0, Clob arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void updateClob(int arg0, Reader arg1, long arg2) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void updateClob(int arg0, Reader arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void updateClob(int arg0, Clob arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void updateDate(String arg0, Date arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void updateDate(int arg0, Date arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void updateDouble(String arg0, double arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void updateDouble(int arg0, double arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void updateFloat(String arg0, float arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void updateFloat(int arg0, float arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void updateInt(String arg0, int arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void updateInt(int arg0, int arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void updateLong(String arg0, long arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void updateLong(int arg0, long arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void updateNCharacterStream(String arg0, Reader arg1, long arg2) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void updateNCharacterStream(String arg0, Reader arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void updateNCharacterStream(int arg0, Reader arg1, long arg2) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void updateNCharacterStream(int arg0, Reader arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void updateNClob(String arg0, Reader arg1, long arg2) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void updateNClob(String arg0, Reader arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void updateNClob(String arg0, NClob arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void updateNClob(int arg0, Reader arg1, long arg2) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void updateNClob(int arg0, Reader arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void updateNClob(int arg0, NClob arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void updateNString(String arg0, String arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void updateNString(int arg0, String arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void updateNull(String arg0) throws SQLException
    {
        // updateNull is rejected like the other updaters, even though it carries no value.
        throw notSupported();
    }

    @Override
    public void updateNull(int arg0) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void updateObject(String arg0, Object arg1, int arg2) throws SQLException
    {
        // The overloads that take a scale or length are rejected the same way as the plain ones.
        throw notSupported();
    }

    @Override
    public void updateObject(String arg0, Object arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void updateObject(int arg0, Object arg1, int arg2) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void updateObject(int arg0, Object arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void updateRef(String arg0, Ref arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void updateRef(int arg0, Ref arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void updateRow() throws SQLException
    {
        // updateRow throws. No updater accepts a value, so there are never pending changes to
        // write.
        throw notSupported();
    }

    @Override
    public void updateRowId(String arg0, RowId arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void updateRowId(int arg0, RowId arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void updateSQLXML(String arg0, SQLXML arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void updateSQLXML(int arg0, SQLXML arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void updateShort(String arg0, short arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void updateShort(int arg0, short arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void updateString(String arg0, String arg1) throws SQLException
    {
        // String updates are rejected for name and index alike, the same as the numeric and date
        // updaters above.
        throw notSupported();
    }

    @Override
    public void updateString(int arg0, String arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void updateTime(String arg0, Time arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void updateTime(int arg0, Time arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void updateTimestamp(String arg0, Timestamp arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void updateTimestamp(int arg0, Timestamp arg1) throws SQLException
    {
        // Timestamp updates are rejected for name and index alike.
        throw notSupported();
    }

}
