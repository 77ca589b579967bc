/*
 * Holds one mutable typed value. Every setter goes through set, which replaces the type code and
 * the value together, so one wrapper can be reused from cell to cell and always reflects the last
 * call.
 */
package com.brameto.athena.dsi.dataengine.utilities;

import java.math.BigDecimal;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;

/**
 * One typed value (a cell of a row, or a parameter): its java.sql.Types code and its value, null for SQL NULL.
 * {@link #toString()} gives "type|value", as the parameter list builder reads it.
 */
public class DataWrapper
{
    /**
     * A fresh wrapper has type Types.NULL (0) and a null value, so toString gives "0|null".
     */
    private int m_type = Types.NULL;
    private Object m_value;

    private DataWrapper set(int type, Object value)
    {
        m_type = type;
        m_value = value;
        return this;
    }

    /** The value as it is, tagged with the given java.sql.Types code. */
    public void setData(int type, Object value)
    {
        set(type, value);
    }

    /**
     * Keeps the column's type while clearing the value, so isNull is true but getType still
     * reports, for example, VARCHAR.
     */
    public void setNull(int type)
    {
        set(type, null);
    }

    public void setVarChar(String value)
    {
        set(Types.VARCHAR, value);
    }

    public void setChar(String value)
    {
        set(Types.CHAR, value);
    }

    public void setBoolean(Boolean value)
    {
        set(Types.BOOLEAN, value);
    }

    public void setTinyInt(Byte value)
    {
        set(Types.TINYINT, value);
    }

    public void setSmallInt(Short value)
    {
        set(Types.SMALLINT, value);
    }

    /**
     * Takes a primitive int, so it cannot set a null INTEGER; use setNull(Types.INTEGER) for that.
     */
    public void setInteger(int value)
    {
        set(Types.INTEGER, value);
    }

    public void setBigInt(Long value)
    {
        set(Types.BIGINT, value);
    }

    public void setReal(Float value)
    {
        set(Types.REAL, value);
    }

    public void setDouble(Double value)
    {
        set(Types.DOUBLE, value);
    }

    public void setExactNumber(BigDecimal value)
    {
        set(Types.DECIMAL, value);
    }

    public void setDate(Date value)
    {
        set(Types.DATE, value);
    }

    public void setTime(Time value)
    {
        set(Types.TIME, value);
    }

    public void setTimestamp(Timestamp value)
    {
        set(Types.TIMESTAMP, value);
    }

    public void setVarBinary(byte[] value)
    {
        set(Types.VARBINARY, value);
    }

    public void setArray(Object value)
    {
        set(Types.ARRAY, value);
    }

    public int getType()
    {
        return m_type;
    }

    public Object getObject()
    {
        return m_value;
    }

    /**
     * Looks at the value only, so setVarChar(null) counts as null too.
     */
    public boolean isNull()
    {
        return null == m_value;
    }

    /**
     * The cast is not checked: it throws ClassCastException unless the value is a byte array, as
     * setVarBinary stores.
     */
    public byte[] getVarBinary()
    {
        return (byte[]) m_value;
    }

    public Object getArray()
    {
        return m_value;
    }

    @Override
    public String toString()
    {
        // For example, after setVarChar("ab") this gives "12|ab", since Types.VARCHAR is 12; a
        // null value prints as "null".
        return m_type + "|" + m_value;
    }
}
