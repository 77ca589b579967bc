package com.brameto.athena.dsi.dataengine.impl.future;

import com.brameto.athena.dsi.core.utilities.impl.future.NullJDBCDataSource;
import com.brameto.athena.dsi.dataengine.interfaces.IColumn;
import com.brameto.athena.dsi.dataengine.interfaces.future.ISqlDataSource;
import com.brameto.athena.dsi.dataengine.interfaces.future.ISqlDataSourceVector;
import com.brameto.athena.support.exceptions.ErrorException;

import java.util.List;

/**
 * Result set that returns schema metadata with no rows.
 */
public class DSIMetadataOnlyResultSet extends DSISimpleResultSet implements ISqlDataSourceVector
{
    /**
     * Held by reference, so later changes to the caller's list show up in the reported columns.
     */
    private final List<? extends IColumn> m_columns;

    /**
     * Constructor which requires the metadata for this result set.
     * 
     * @param selectCols
     *            The columns of this result set.
     */
    public DSIMetadataOnlyResultSet(List<? extends IColumn> selectCols)
    {
        if (selectCols == null)
        {
            // Throwing null raises a NullPointerException, so a null column list fails at
            // construction instead of on a later call.
            throw null;
        }

        m_columns = selectCols;
    }

    @Override
    public long getRowCount() throws ErrorException
    {
        // Paired with hasRowCount returning true, callers get an exact count of zero without
        // iterating.
        return 0;
    }

    @Override
    public List<? extends IColumn> getSelectColumns() throws ErrorException
    {
        return m_columns;
    }

    @Override
    public boolean hasMoreRows() throws ErrorException
    {
        return false;
    }

    @Override
    public boolean hasRowCount()
    {
        // We always have exactly 0 rows.
        return true;
    }

    @Override
    protected void doCloseCursor() throws ErrorException
    {
        // Nothing to do
    }

    @Override
    protected boolean doMoveToNextRow() throws ErrorException
    {
        return false;
    }

    @Override
    public ISqlDataSource getSqlDataSource(int zeroBasedColIndex) throws ErrorException
    {
        // Only indices inside the column list are valid, so a result with no columns rejects every
        // index.
        if (zeroBasedColIndex < 0 || zeroBasedColIndex >= m_columns.size())
        {
            throw new ArrayIndexOutOfBoundsException(zeroBasedColIndex);
        }

        // Just return a null data source.
        return NullJDBCDataSource.INSTANCE;
    }
}
