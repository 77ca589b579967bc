/*
 * Serves an unsigned 8-bit value as short through the JDBC-style getters. Every getter reads
 * through getAndCheck, which calls the subclass's getShort and asserts the result lies from 0 to
 * 2^8. A null is reported as 0 with wasNull() true, so get, getString and getBigDecimal return
 * null only in that case. getByte is the only narrowing getter and calls onOverflow above 127.
 */
package com.brameto.athena.dsi.core.utilities.impl.future;

import com.brameto.athena.dsi.exceptions.IncorrectTypeException;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.exceptions.ErrorException;

import java.math.BigDecimal;
import java.sql.SQLException;

/**
 * Abstract class for retrieving unsigned tinyints as shorts.
 */
public abstract class UnsignedTinyIntJDBCDataSource extends NumericJDBCDataSource
{
    /**
     * 2^8, that is 256, the upper bound checked in getAndCheck.
     */
    private static final short TWO_TO_8 = 1 << 8;

    public UnsignedTinyIntJDBCDataSource(IWarningListener listener)
    {
        super(listener);
    }

    @Override
    public Short get() throws ErrorException
    {
        try
        {
            short data = getAndCheck();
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
        short data = getAndCheck();
        if (data == 0 && wasNull())
        {
            return null;
        }

        return Short.toString(data);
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
        short data = getAndCheck();
        if (data > Byte.MAX_VALUE)
        {
            onOverflow(data, "getByte");
        }

        // If onOverflow returns, the cast keeps the low 8 bits, so 200 becomes -56.
        return (byte) data;
    }

    @Override
    public abstract short getShort() throws ErrorException, SQLException;

    protected final short getAndCheck() throws ErrorException, SQLException
    {
        short data = getShort();
        // Checked only when assertions are enabled.
        assert data >= 0 && data <= TWO_TO_8;
        return data;
    }

    @Override
    public int getInt() throws ErrorException, IncorrectTypeException, SQLException
    {
        return getAndCheck();
    }

    @Override
    public long getLong() throws ErrorException, IncorrectTypeException, SQLException
    {
        return getAndCheck();
    }

    @Override
    public float getFloat() throws ErrorException, IncorrectTypeException, SQLException
    {
        // Every value up to 256 converts to float exactly.
        return getAndCheck();
    }

    @Override
    public BigDecimal getBigDecimal() throws ErrorException, IncorrectTypeException,
            SQLException
    {
        short data = getAndCheck();
        if (data == 0 && wasNull())
        {
            return null;
        }

        // BigDecimal.valueOf widens the short to long, giving a scale of 0, so 42 becomes 42.
        return BigDecimal.valueOf(data);
    }
}
