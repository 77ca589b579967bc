/*
 * Stands for an empty result: no columns, no rows and a known count of zero, with nothing to
 * release on close.
 */
package com.brameto.athena.dsi.dataengine.impl;

import com.brameto.athena.dsi.dataengine.interfaces.IColumn;
import com.brameto.athena.dsi.dataengine.interfaces.IResultSet;
import com.brameto.athena.dsi.dataengine.utilities.DataWrapper;

import java.util.Collections;
import java.util.List;

/**
 * A result set with no columns and no rows.
 */
public class DSIEmptyResultSet implements IResultSet
{
    @Override
    public List<? extends IColumn> getSelectColumns()
    {
        return Collections.emptyList();
    }

    @Override
    public boolean hasMoreRows()
    {
        return false;
    }

    @Override
    public boolean moveToNextRow()
    {
        return false;
    }

    /**
     * There is never a current row, so any cell read throws IndexOutOfBoundsException, as
     * DSIArrayResultSet does outside its rows.
     */
    @Override
    public boolean getData(int column, long offset, long maxSize, DataWrapper data)
    {
        throw new IndexOutOfBoundsException("No row");
    }

    /**
     * 0 is a known count, unlike the -1 a metadata result reports.
     */
    @Override
    public long getRowCount()
    {
        return 0;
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
