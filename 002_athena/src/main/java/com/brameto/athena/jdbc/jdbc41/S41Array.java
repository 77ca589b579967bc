/*
 * Presents a DSI IArray as a java.sql.Array. Reads go to the IArray, and the result-set views wrap
 * a slice of its elements in a DSIArrayResultSet inside an S41ArrayResultSet. free drops the
 * IArray; after that, every method that goes through array() throws DRIVER_NOT_CAPABLE, and
 * getDSIArray returns null. Type maps are ignored: each map overload calls the plain one.
 */
package com.brameto.athena.jdbc.jdbc41;

import com.brameto.athena.dsi.core.interfaces.IConnection;
import com.brameto.athena.dsi.dataengine.impl.DSIArrayResultSet;
import com.brameto.athena.dsi.dataengine.interfaces.IArray;
import com.brameto.athena.dsi.dataengine.interfaces.future.IJDBCArray;
import com.brameto.athena.exceptions.ExceptionConverter;
import com.brameto.athena.exceptions.JDBCMessageKey;
import com.brameto.athena.support.ILogger;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.exceptions.ExceptionType;

import java.sql.JDBCType;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Map;

/**
 * A java.sql.Array over a DSI array's elements.
 */
public class S41Array implements IJDBCArray
{
    private IArray m_array;
    private final IConnection m_connection;
    private final ILogger m_logger;
    private final IWarningListener m_warningListener;

    public S41Array(IArray array, IConnection connection, ILogger logger, IWarningListener warningListener)
    {
        m_array = array;
        m_connection = connection;
        m_logger = logger;
        m_warningListener = warningListener;
    }

    /** The DSI connection the array belongs to. */
    public IConnection getParentConnection()
    {
        return m_connection;
    }

    /**
     * m_array is null only after free.
     */
    private IArray array() throws SQLException
    {
        if (null == m_array)
        {
            throw notSupported();
        }
        return m_array;
    }

    private SQLException notSupported()
    {
        return ExceptionConverter.getInstance().toSQLException(JDBCMessageKey.DRIVER_NOT_CAPABLE, m_warningListener,
            ExceptionType.FEATURE_NOT_IMPLEMENTED);
    }

    @Override
    public IArray getDSIArray()
    {
        return m_array;
    }

    @Override
    public String getBaseTypeName() throws SQLException
    {
        // JDBCType.valueOf throws IllegalArgumentException for a code that is not a standard JDBC
        // type.
        return JDBCType.valueOf(array().getBaseType()).getName();
    }

    @Override
    public int getBaseType() throws SQLException
    {
        return array().getBaseType();
    }

    @Override
    public Object getArray() throws SQLException
    {
        return array().getArray();
    }

    @Override
    public Object getArray(Map<String, Class<?>> map) throws SQLException
    {
        return getArray();
    }

    @Override
    public Object getArray(long index, int count) throws SQLException
    {
        // Up to count elements: a slice past the end holds only the elements there are.
        Object[] elements = array().getArray();
        // index is 1-based. With 5 elements, index 4 and count 3, copyOfRange(elements, 3, 5)
        // returns elements 4 and 5. An index of 0, or a start past the end plus one, makes
        // copyOfRange throw.
        return Arrays.copyOfRange(elements, (int) index - 1, Math.min(elements.length, (int) index - 1 + count));
    }

    @Override
    public Object getArray(long index, int count, Map<String, Class<?>> map) throws SQLException
    {
        return getArray(index, count);
    }

    @Override
    public ResultSet getResultSet() throws SQLException
    {
        // The whole array: index 1 and count equal to the length.
        return getResultSet(1, array().getArray().length);
    }

    @Override
    public ResultSet getResultSet(Map<String, Class<?>> map) throws SQLException
    {
        return getResultSet();
    }

    @Override
    public ResultSet getResultSet(long index, int count) throws SQLException
    {
        // The slice and its starting index go to the DSI result set, together with the array's
        // base type.
        return new S41ArrayResultSet(this,
            new DSIArrayResultSet((Object[]) getArray(index, count), index, getBaseType()), m_logger);
    }

    @Override
    public ResultSet getResultSet(long index, int count, Map<String, Class<?>> map) throws SQLException
    {
        return getResultSet(index, count);
    }

    @Override
    public void free()
    {
        // Can be called more than once; each call just clears the reference again.
        m_array = null;
    }
}
