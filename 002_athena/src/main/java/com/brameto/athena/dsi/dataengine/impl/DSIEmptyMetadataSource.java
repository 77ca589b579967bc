/*
 * Answers a catalog function with no rows: the cursor never moves, hasMoreRows is false at once,
 * and closing has nothing to release.
 */
package com.brameto.athena.dsi.dataengine.impl;

import com.brameto.athena.dsi.dataengine.interfaces.IMetadataSource;
import com.brameto.athena.dsi.dataengine.utilities.DataWrapper;
import com.brameto.athena.dsi.dataengine.utilities.MetadataSourceColumnTag;
import com.brameto.athena.support.ILogger;

/**
 * The source of a catalog function the driver does not support: no rows.
 */
public class DSIEmptyMetadataSource implements IMetadataSource
{
    /**
     * The log argument is not stored; the class holds no state.
     */
    public DSIEmptyMetadataSource(ILogger log)
    {
    }

    @Override
    public boolean moveToNextRow()
    {
        return false;
    }

    @Override
    public boolean hasMoreRows()
    {
        return false;
    }

    @Override
    public void closeCursor()
    {
    }

    @Override
    public void close()
    {
    }

    /**
     * Returns false (no more data) and leaves data untouched, since no row ever becomes current.
     */
    @Override
    public boolean getMetadata(MetadataSourceColumnTag colTag, long startRow, long numRows, DataWrapper data)
    {
        return false;
    }
}
