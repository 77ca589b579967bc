package com.brameto.athena.dsi.core.utilities.impl.future;

import com.brameto.athena.dsi.core.utilities.future.NonTrivialJDBCConversions;
import com.brameto.athena.dsi.exceptions.IncorrectTypeException;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.exceptions.ErrorException;

import java.math.BigDecimal;
import java.sql.SQLException;

/**
 * The DoubleJDBCDataSource is a partial implementation of ISqlDataSource
 * that implements some of the range restriction checks.  It is abstract,
 * because it does not implement the 'getDouble' method.
 */
abstract public class DoubleJDBCDataSource extends NumericJDBCDataSource
{
    public DoubleJDBCDataSource(IWarningListener warningListener)
    {
        super(warningListener);
    }

    /**
     * Check the status of the listener, and perform additional functionality if
     * the warning is a WarningCode.FRACTIONAL_TRUNCATION or WarningCode.OVERFLOW
     * @param value       The original value, before any truncation took place
     * @param methodName     The method to pass with the warning
     */
    protected final void handleConversionResult(double value, String methodName)
    {
        switch(getListener().getStatus())
        {
            case FRACTIONAL_TRUNCATION:
                onFractionalTruncation(value, 0, methodName);
                break;
            case OVERFLOW:
                onOverflow(value, methodName);
                break;
            default:
                break;
        }
    }

    /**
     * Boxes the value from getDouble, returning null if the value was null.
     */
    public Double get() throws ErrorException
    {
        try
        {
            double value = getDouble();
            return ((value == 0.0) && wasNull()) ? null : value;
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public String getString()
        throws ErrorException, IncorrectTypeException, SQLException
    {
        double value = getDouble();
        return ((value == 0.0) && wasNull()) ? null : Double.toString(value);
    }

    /**
     * NULL reads as 0.0, so it returns false. NaN is not equal to 0.0, so it returns true.
     */
    public boolean getBoolean()
        throws ErrorException, IncorrectTypeException, SQLException
    {
        return (getDouble() != 0.0);
    }

    /**
     * NULL arrives here as 0.0 and converts to 0 without a warning.
     */
    public byte getByte()
        throws ErrorException, IncorrectTypeException, SQLException
    {
        double result = getDouble();
        byte returnThis = (NonTrivialJDBCConversions.DoubleConverter.toByte(result, getAndClearListener()));
        handleConversionResult(result, "getByte");
        return returnThis;
    }

    public short getShort()
        throws ErrorException, IncorrectTypeException, SQLException
    {
        double result = getDouble();
        short returnThis = (NonTrivialJDBCConversions.DoubleConverter.toShort(result, getAndClearListener()));
        handleConversionResult(result, "getShort");
        return returnThis;
    }

    public int getInt()
        throws ErrorException, IncorrectTypeException, SQLException
    {
        double result = getDouble();
        int returnThis = (NonTrivialJDBCConversions.DoubleConverter.toInt(result, getAndClearListener()));
        handleConversionResult(result, "getInt");
        return returnThis;
    }

    public long getLong()
        throws ErrorException, IncorrectTypeException, SQLException
    {
        double result = getDouble();
        long returnThis = (NonTrivialJDBCConversions.DoubleConverter.toLong(result, getAndClearListener()));
        handleConversionResult(result, "getLong");
        return returnThis;
    }

    public float getFloat()
        throws ErrorException, IncorrectTypeException, SQLException
    {
        return (float)getDouble();
    }

    public abstract double getDouble()
        throws ErrorException, SQLException;

    public BigDecimal getBigDecimal()
        throws ErrorException, IncorrectTypeException, SQLException
    {
        double x = getDouble();
        return ((x == 0.0) && wasNull()) ? null : BigDecimal.valueOf(x);
    }
}
