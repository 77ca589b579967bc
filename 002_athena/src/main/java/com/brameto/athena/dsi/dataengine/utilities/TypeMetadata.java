package com.brameto.athena.dsi.dataengine.utilities;

/**
 * The SQL type of a column or parameter, with precision and scale.
 */
public class TypeMetadata
{
    private final int m_type;
    /**
     * This can be null; DSIDataEngine and ParameterMetadata pass null.
     */
    private final String m_typeName;
    private final short m_precision;
    private final short m_scale;

    /**
     * Precision and scale are shorts, so callers cast literals, as in (short) 0.
     */
    public TypeMetadata(int type, String typeName, short precision, short scale)
    {
        m_type = type;
        m_typeName = typeName;
        m_precision = precision;
        m_scale = scale;
    }

    public int getType()
    {
        return m_type;
    }

    public String getTypeName()
    {
        return m_typeName;
    }

    public short getPrecision()
    {
        return m_precision;
    }

    public short getScale()
    {
        return m_scale;
    }
}
