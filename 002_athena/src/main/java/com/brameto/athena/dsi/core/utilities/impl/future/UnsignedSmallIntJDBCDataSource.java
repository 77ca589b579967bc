/*
 * Serves an unsigned 16-bit value as int through the JDBC-style getters. Every getter reads
 * through getAndCheck, which calls the subclass's getInt and asserts the result lies from 0 to
 * 2^16. A null is reported as 0 with wasNull() true, so get, getString and getBigDecimal return
 * null only in that case, and the primitive getters return 0. getByte and getShort call onOverflow
 * when the value exceeds their type's maximum.
 */
package com.brameto.athena.dsi.core.utilities.impl.future;

import com.brameto.athena.dsi.exceptions.IncorrectTypeException;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.exceptions.ErrorException;

import java.math.BigDecimal;
import java.sql.SQLException;

/**
 * Abstract class for retrieving unsigned smallints as ints.
 */
public abstract class UnsignedSmallIntJDBCDataSource extends NumericJDBCDataSource
{
    /**
     * 2^16, that is 65536, the upper bound checked in getAndCheck.
     */
    private static final int TWO_TO_16 = 1 << 16;

    public UnsignedSmallIntJDBCDataSource(IWarningListener listener)
    {
        super(listener);
    }

    @Override
    public Integer get() throws ErrorException
    {
        try
        {
            int data = getAndCheck();
            // wasNull() is consulted only for 0, since a subclass reports null as 0.
            if (data == 0 && wasNull())
            {
                return null;
            }

            return data;
        }
        catch (ErrorException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            // get() declares only ErrorException, so other failures are rethrown unchecked.
            throw new RuntimeException(e);
        }
    }

    @Override
    public String getString() throws ErrorException, IncorrectTypeException, SQLException
    {
        int data = getAndCheck();
        if (data == 0 && wasNull())
        {
            return null;
        }

        return Integer.toString(data);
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
        int data = getAndCheck();
        if (data > Byte.MAX_VALUE)
        {
            onOverflow(data, "getByte");
        }

        // If onOverflow returns, the cast keeps the low 8 bits, so 200 becomes -56.
        return (byte) data;
    }

    @Override
    public short getShort() throws ErrorException, IncorrectTypeException, SQLException
    {
        int data = getAndCheck();
        if (data > Short.MAX_VALUE)
        {
            onOverflow(data, "getShort");
        }

        // If onOverflow returns, the cast wraps, so 40000 becomes -25536.
        return (short) data;
    }

    @Override
    public abstract int getInt() throws ErrorException, SQLException;

    protected final int getAndCheck() throws ErrorException, SQLException
    {
        int data = getInt();
        // Checked only when assertions are enabled.
        assert data >= 0 && data <= TWO_TO_16;
        return data;
    }

    @Override
    public long getLong() throws ErrorException, IncorrectTypeException, SQLException
    {
        return getAndCheck();
    }

    @Override
    public float getFloat() throws ErrorException, IncorrectTypeException, SQLException
    {
        // Every value up to 65536 is below 2^24, so it converts to float exactly.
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
        int data = getAndCheck();
        // Same null test as get(), so a null yields null here rather than BigDecimal zero.
        if (data == 0 && wasNull())
        {
            return null;
        }

        return new BigDecimal(data);
    }
}
