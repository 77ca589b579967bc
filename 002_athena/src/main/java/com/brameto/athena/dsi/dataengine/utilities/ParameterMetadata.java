/*
 * Holds fixed values describing one statement parameter, set once by a constructor and read back
 * through the getters.
 */
package com.brameto.athena.dsi.dataengine.utilities;

import java.sql.Types;

/**
 * What is known of one statement parameter.
 */
public class ParameterMetadata
{
    private final int m_index;
    private final ParameterType m_direction;
    private final TypeMetadata m_typeMetadata;
    private final long m_columnLength;
    private final String m_name;
    private final boolean m_isCaseSensitive;
    private final Nullable m_nullable;

    /**
     * Short form for when only the SQL type is known: the type name is null, precision, scale and
     * length are 0, there is no name, the parameter is not case sensitive, and nullability is
     * UNKNOWN.
     */
    public ParameterMetadata(int index, ParameterType direction, int sqlType)
    {
        this(index, direction, new TypeMetadata(sqlType, null, (short) 0, (short) 0), 0, null, false,
            Nullable.UNKNOWN);
    }

    public ParameterMetadata(int index, ParameterType direction, TypeMetadata typeMetadata, long columnLength,
        String name, boolean isCaseSensitive, Nullable nullable)
    {
        m_index = index;
        m_direction = direction;
        m_typeMetadata = typeMetadata;
        m_columnLength = columnLength;
        m_name = name;
        m_isCaseSensitive = isCaseSensitive;
        m_nullable = nullable;
    }

    public int getParameterNumber()
    {
        // The index is returned exactly as given; nothing here checks its range or whether it
        // counts from 0 or 1.
        return m_index;
    }

    public ParameterType getParameterType()
    {
        return m_direction;
    }

    public TypeMetadata getTypeMetadata()
    {
        return m_typeMetadata;
    }

    public long getColumnLength()
    {
        return m_columnLength;
    }

    public Nullable getNullable()
    {
        // The short constructor always leaves this as Nullable.UNKNOWN.
        return m_nullable;
    }
}
