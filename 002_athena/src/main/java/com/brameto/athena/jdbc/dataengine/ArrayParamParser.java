/*
 * Turns an array parameter into SQL array-constructor text. The subclass supplies getLiteral to
 * render one scalar element, given a java.sql.Types code that sqlType picks from the element's
 * Java class. arrayParamtoString first unwraps a java.sql.Array, then reads the elements through
 * reflection, so primitive arrays work too, and it recurses for nested arrays.
 */
package com.brameto.athena.jdbc.dataengine;

import com.brameto.athena.support.exceptions.ErrorException;

import java.lang.reflect.Array;
import java.math.BigDecimal;
import java.sql.SQLException;
import java.sql.Types;

/**
 * Writes an ARRAY parameter as an SQL array constructor, e.g. {@code array[1, 2]}; the literal of each element
 * comes from {@link #getLiteral}, nested arrays become nested constructors and null elements NULL.
 */
public abstract class ArrayParamParser
{
    public abstract String getLiteral(Object value, short type) throws ErrorException;

    /**
     * Example: {1, null, int[]{2}} with constructor "array" gives "array[1, NULL, array[2]]",
     * assuming getLiteral renders 1 and 2 as digits. Nested arrays reuse the same constructor
     * text.
     */
    public StringBuilder arrayParamtoString(Object array, String constructor) throws ErrorException
    {
        Object elements = array;
        if (array instanceof java.sql.Array)
        {
            try
            {
                elements = ((java.sql.Array) array).getArray();
            }
            catch (SQLException e)
            {
                // A failure to read the java.sql.Array becomes an ErrorException with
                // general-error state, the original message and code 0.
                throw new ErrorException(com.brameto.athena.support.exceptions.DiagState.DIAG_GENERAL_ERROR,
                    e.getMessage(), 0);
            }
        }
        StringBuilder out = new StringBuilder(constructor).append('[');
        // Must be a Java array by now; Array.getLength throws IllegalArgumentException for
        // anything else. An empty array gives "constructor[]".
        int length = Array.getLength(elements);
        for (int i = 0; i < length; i++)
        {
            if (i > 0)
            {
                out.append(", ");
            }
            Object element = Array.get(elements, i);
            if (null == element)
            {
                out.append("NULL");
            }
            else if (element.getClass().isArray() || element instanceof java.sql.Array)
            {
                out.append(arrayParamtoString(element, constructor));
            }
            else
            {
                out.append(getLiteral(element, sqlType(element)));
            }
        }
        return out.append(']');
    }

    /**
     * Maps boxed numbers, Boolean and the java.sql date and time classes to their Types code. Any
     * other class, such as String, falls back to VARCHAR.
     */
    private static short sqlType(Object value)
    {
        if (value instanceof Integer)
        {
            return Types.INTEGER;
        }
        if (value instanceof Long)
        {
            return Types.BIGINT;
        }
        if (value instanceof Short)
        {
            return Types.SMALLINT;
        }
        if (value instanceof Byte)
        {
            return Types.TINYINT;
        }
        if (value instanceof Double)
        {
            return Types.DOUBLE;
        }
        if (value instanceof Float)
        {
            return Types.REAL;
        }
        if (value instanceof BigDecimal)
        {
            return Types.DECIMAL;
        }
        if (value instanceof Boolean)
        {
            return Types.BOOLEAN;
        }
        if (value instanceof java.sql.Timestamp)
        {
            return Types.TIMESTAMP;
        }
        if (value instanceof java.sql.Date)
        {
            return Types.DATE;
        }
        if (value instanceof java.sql.Time)
        {
            return Types.TIME;
        }
        return Types.VARCHAR;
    }
}
