package com.brameto.athena.dsi.dataengine.impl;

import com.brameto.athena.dsi.dataengine.interfaces.IColumn;
import com.brameto.athena.dsi.dataengine.interfaces.IResultSet;
import com.brameto.athena.dsi.dataengine.utilities.DataWrapper;
import com.brameto.athena.dsi.dataengine.utilities.Nullable;
import com.brameto.athena.dsi.dataengine.utilities.TypeMetadata;

import java.sql.JDBCType;
import java.sql.Types;
import java.util.List;

/**
 * The rows of an array's elements, as java.sql.Array.getResultSet gives them: one row for each element, with
 * its index in the array (INDEX, from 1) and its value (VALUE, of the array's base type).
 */
public class DSIArrayResultSet implements IResultSet
{
    private final List<DSIColumn> m_columns;
    private final Object[] m_elements;
    private final long m_firstIndex;
    /**
     * -1 before the first row. After moving past the end it equals the number of elements.
     */
    private int m_row = -1;

    /**
     * @param elements   The elements, the first of them at firstIndex in the array.
     * @param firstIndex The index (from 1) of the first element in the array.
     * @param baseType   The java.sql.Types code of the elements.
     */
    public DSIArrayResultSet(Object[] elements, long firstIndex, int baseType)
    {
        m_elements = elements;
        m_firstIndex = firstIndex;
        // INDEX is a BIGINT, whose largest value has 19 digits. A baseType that JDBCType does not
        // know throws IllegalArgumentException.
        m_columns = List.of(
            new DSIColumn("INDEX", "INDEX", new TypeMetadata(Types.BIGINT, "BIGINT", (short) 19, (short) 0), 19,
                Nullable.NO_NULLS, false),
            new DSIColumn("VALUE", "VALUE", new TypeMetadata(baseType, JDBCType.valueOf(baseType).getName(),
                (short) 0, (short) 0), 0, Nullable.NULLABLE, false));
    }

    @Override
    public List<? extends IColumn> getSelectColumns()
    {
        return m_columns;
    }

    @Override
    public boolean hasMoreRows()
    {
        return m_row + 1 < m_elements.length;
    }

    @Override
    public boolean moveToNextRow()
    {
        if (!hasMoreRows())
        {
            // Moving past the end leaves the cursor after the last row, so getData then throws.
            m_row = m_elements.length;
            return false;
        }
        m_row++;
        return true;
    }

    @Override
    public boolean getData(int column, long offset, long maxSize, DataWrapper data)
    {
        if (m_row < 0 || m_row >= m_elements.length)
        {
            throw new IndexOutOfBoundsException("No row");
        }
        if (0 == column)
        {
            // INDEX counts from firstIndex: with firstIndex 3, the first row reads 3.
            data.setBigInt(m_firstIndex + m_row);
        }
        else
        {
            // Any column but 0 is read as VALUE through m_columns, so a column above 1 throws
            // IndexOutOfBoundsException.
            data.setData(m_columns.get(column).getTypeMetadata().getType(), m_elements[m_row]);
        }
        return false;
    }

    @Override
    public long getRowCount()
    {
        // The count is known up front: one row for each element.
        return m_elements.length;
    }

    @Override
    public void closeCursor()
    {
    }

    @Override
    public void close()
    {
    }
}
