/*
 * Serves an unsigned 32-bit value through the JDBC-style getters. Every getter reads through
 * getAndCheck, which calls the subclass's getLong and asserts the result lies from 0 to 2^32. A
 * null is seen as getLong returning 0 with wasNull() true, so the getters that return objects test
 * wasNull() only when the value is 0, and the primitive getters return that 0 as is. Narrowing
 * getters call onOverflow when the value exceeds the target type's maximum.
 */
package com.brameto.athena.dsi.core.utilities.impl.future;

import com.brameto.athena.dsi.exceptions.IncorrectTypeException;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.exceptions.ErrorException;

import java.math.BigDecimal;
import java.sql.SQLException;

public abstract class UnsignedIntJDBCDataSource extends NumericJDBCDataSource
{
    /**
     * 2^32, that is 4294967296, the upper bound checked in getAndCheck.
     */
    private static final long TWO_TO_32 = 1L << 32;

    public UnsignedIntJDBCDataSource(
            IWarningListener listener)
    {
        super(listener);
    }

    @Override
    public Long get() throws ErrorException
    {
        try
        {
            long data = getAndCheck();
            // wasNull() is consulted only for 0, since a subclass reports null as 0.
            if (data == 0 && wasNull())
            {
                return null;
            }

            return data;
        }
        catch (Exception e)
        {
            // Every exception, ErrorException included, leaves this method wrapped in a
            // RuntimeException.
            throw new RuntimeException(e);
        }
    }

    @Override
    public String getString() throws ErrorException, IncorrectTypeException, SQLException
    {
        long data = getAndCheck();
        if (data == 0 && wasNull())
        {
            return null;
        }

        return Long.toString(data);
    }

    @Override
    public boolean getBoolean() throws ErrorException, IncorrectTypeException, SQLException
    {
        // A null, reported as 0, reads as false.
        return getAndCheck() != 0;
    }

    @Override
    public byte getByte() throws ErrorException, IncorrectTypeException, SQLException
    {
        long data = getAndCheck();
        if (data > Byte.MAX_VALUE)
        {
            onOverflow(data, "getByte");
        }

        // If onOverflow returns, the cast keeps only the low 8 bits, so 200 becomes -56.
        return (byte) data;
    }

    @Override
    public short getShort() throws ErrorException, IncorrectTypeException, SQLException
    {
        long data = getAndCheck();
        if (data > Short.MAX_VALUE)
        {
            onOverflow(data, "getShort");
        }

        return (short) data;
    }

    @Override
    public int getInt() throws ErrorException, IncorrectTypeException, SQLException
    {
        long data = getAndCheck();
        if (data > Integer.MAX_VALUE)
        {
            onOverflow(data, "getInt");
        }

        // If onOverflow returns, the cast wraps, so 3000000000 becomes -1294967296.
        return (int) data;
    }

    @Override
    public abstract long getLong() throws ErrorException, SQLException;

    protected final long getAndCheck() throws ErrorException, SQLException
    {
        long data = getLong();

        // Checked only when assertions are enabled; otherwise any value from getLong passes
        // through.
        assert data >= 0 && data <= TWO_TO_32;
        return data;
    }

    @Override
    public float getFloat() throws ErrorException, IncorrectTypeException, SQLException
    {
        // Widening to float rounds values above 2^24, so 16777217 becomes 16777216.0.
        return getAndCheck();
    }

    @Override
    public double getDouble() throws ErrorException, IncorrectTypeException, SQLException
    {
        return getAndCheck();
    }

    @Override
    public BigDecimal getBigDecimal() throws ErrorException, IncorrectTypeException,
            SQLException
    {
        long data = getAndCheck();
        if (data == 0 && wasNull())
        {
            return null;
        }

        return new BigDecimal(data);
    }
}
