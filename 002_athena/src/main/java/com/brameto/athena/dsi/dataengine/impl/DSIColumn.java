/*
 * Holds a fixed description of one result set column: the constructor sets every value once, and
 * the IColumn getters return them unchanged. DSIDataEngine and DSIArrayResultSet build their
 * column lists from it.
 */
package com.brameto.athena.dsi.dataengine.impl;

import com.brameto.athena.dsi.dataengine.interfaces.IColumn;
import com.brameto.athena.dsi.dataengine.utilities.Nullable;
import com.brameto.athena.dsi.dataengine.utilities.TypeMetadata;

/**
 * A result set column described by its values.
 */
public class DSIColumn implements IColumn
{
    private final String m_name;
    private final String m_label;
    private final TypeMetadata m_typeMetadata;
    private final long m_columnLength;
    private final Nullable m_nullable;
    private final boolean m_caseSensitive;

    /**
     * name and label are stored separately, though every caller in this code passes the same
     * string for both. columnLength is taken as given with no check; the catalog results pass 128
     * for VARCHAR columns and 4 for the others.
     */
    public DSIColumn(String name, String label, TypeMetadata typeMetadata, long columnLength, Nullable nullable,
        boolean caseSensitive)
    {
        m_name = name;
        m_label = label;
        m_typeMetadata = typeMetadata;
        m_columnLength = columnLength;
        m_nullable = nullable;
        m_caseSensitive = caseSensitive;
    }

    @Override
    public String getName()
    {
        return m_name;
    }

    @Override
    public String getLabel()
    {
        return m_label;
    }

    @Override
    public TypeMetadata getTypeMetadata()
    {
        return m_typeMetadata;
    }

    @Override
    public long getColumnLength()
    {
        return m_columnLength;
    }

    @Override
    public Nullable getNullable()
    {
        return m_nullable;
    }

    @Override
    public boolean isCaseSensitive()
    {
        return m_caseSensitive;
    }
}
