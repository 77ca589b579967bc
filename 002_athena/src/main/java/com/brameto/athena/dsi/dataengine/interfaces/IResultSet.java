package com.brameto.athena.dsi.dataengine.interfaces;

import com.brameto.athena.dsi.dataengine.utilities.DataWrapper;
import com.brameto.athena.support.exceptions.ErrorException;

import java.util.List;

/**
 * A forward-only result set: its columns, a cursor over the rows and the cells of the current row.
 */
public interface IResultSet
{
    List<? extends IColumn> getSelectColumns() throws ErrorException;

    /**
     * This looks ahead and leaves the current row as it is.
     */
    boolean hasMoreRows() throws ErrorException;

    /**
     * getData reads the row this moves to, and false means no row is left.
     */
    boolean moveToNextRow() throws ErrorException;

    /**
     * Puts the cell of the current row at column (0-based) into data, from offset, at most maxSize characters
     * (-1 for all). Returns true if more of the value is left.
     */
    boolean getData(int column, long offset, long maxSize, DataWrapper data) throws ErrorException;

    /**
     * The number of rows, or -1 when it is not known.
     */
    long getRowCount() throws ErrorException;

    /**
     * closeCursor stops row reading, while close releases the whole result set.
     */
    void closeCursor() throws ErrorException;

    void close();
}
