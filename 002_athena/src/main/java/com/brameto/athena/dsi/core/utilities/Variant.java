package com.brameto.athena.dsi.core.utilities;

/**
 * A typed value of a setting or property: the type code tells how the value was given
 * ({@link #TYPE_WSTRING}, {@link #TYPE_WCHAR}, {@link #TYPE_UINT32}, {@link #TYPE_INT16}...).
 */
public class Variant
{
    /**
     * The type code records how the value was given. The accessors below convert from the stored
     * value whatever its code.
     */
    public static final int TYPE_WSTRING = 0;
    public static final int TYPE_INT32 = 1;
    public static final int TYPE_WCHAR = 2;
    public static final int TYPE_UINT32 = 3;
    public static final int TYPE_INT64 = 4;
    public static final int TYPE_INT16 = 5;

    private final int m_type;
    private final Object m_value;

    public Variant(int type, Object value)
    {
        m_type = type;
        m_value = value;
    }

    public int getType()
    {
        return m_type;
    }

    public Object getObject()
    {
        return m_value;
    }

    public String getString()
    {
        return null == m_value ? null : m_value.toString();
    }

    /**
     * getInt and getShort cut the long down: a value of 70000 read with getShort gives 4464.
     */
    public int getInt()
    {
        return (int) getLong();
    }

    public short getShort()
    {
        return (short) getLong();
    }

    public long getLong()
    {
        if (m_value instanceof Number)
        {
            return ((Number) m_value).longValue();
        }
        // Text is trimmed and then parsed, so " 42 " gives 42. A null value throws
        // NullPointerException, and non-numeric text throws NumberFormatException.
        return Long.parseLong(getString().trim());
    }

    @Override
    public String toString()
    {
        return getString();
    }
}
