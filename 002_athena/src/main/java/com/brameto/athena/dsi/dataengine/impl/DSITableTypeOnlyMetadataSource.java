/*
 * Gives one row per table type in the list, in list order. Every column of a row reads the same
 * type string.
 */
package com.brameto.athena.dsi.dataengine.impl;

import com.brameto.athena.dsi.dataengine.interfaces.IMetadataSource;
import com.brameto.athena.dsi.dataengine.utilities.DSITypeUtilities;
import com.brameto.athena.dsi.dataengine.utilities.DataWrapper;
import com.brameto.athena.dsi.dataengine.utilities.MetadataSourceColumnTag;
import com.brameto.athena.support.ILogger;

import java.util.List;

/**
 * The source of getTableTypes: one row per table type given.
 */
public class DSITableTypeOnlyMetadataSource implements IMetadataSource
{
    private final List<String> m_tableTypes;
    /**
     * -1 means the cursor is before the first row; moveToNextRow pre-increments it.
     */
    private int m_index = -1;

    public DSITableTypeOnlyMetadataSource(ILogger log, List<String> tableTypes)
    {
        m_tableTypes = tableTypes;
    }

    @Override
    public boolean moveToNextRow()
    {
        // The index keeps growing past the end, so later calls stay false. With two types, the
        // calls return true, true, false, leaving the index at 2.
        return ++m_index < m_tableTypes.size();
    }

    @Override
    public boolean hasMoreRows()
    {
        return m_index + 1 < m_tableTypes.size();
    }

    @Override
    public void closeCursor()
    {
    }

    @Override
    public void close()
    {
    }

    @Override
    public boolean getMetadata(MetadataSourceColumnTag colTag, long offset, long maxSize, DataWrapper data)
    {
        // Reading before the first moveToNextRow or past the end makes List.get throw. The value
        // is cut to maxSize characters from offset.
        return DSITypeUtilities.outputVarCharStringData(m_tableTypes.get(m_index), data, offset, maxSize);
    }
}
