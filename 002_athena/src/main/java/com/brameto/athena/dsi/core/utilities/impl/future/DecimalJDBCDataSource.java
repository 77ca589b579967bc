package com.brameto.athena.dsi.core.utilities.impl.future;

import com.brameto.athena.dsi.core.utilities.future.NonTrivialJDBCConversions;
import com.brameto.athena.dsi.exceptions.IncorrectTypeException;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.exceptions.ErrorException;

import java.math.BigDecimal;
import java.sql.SQLException;

/**
 * The DecimalJDBCDataSource is a partial implementation of ISqlDataSource
 * that implements the numeric primitive getBlah methods (getByte, getShort, etc.)
 * along with the range restriction checks.  It is abstract, because it
 * does not implement the 'get' method that returns a BigDecimal.  Thus subclasses
 * only need to implement the 'get' function; the rest of the ISqlDataSource functionality
 * is implemented.
 */
abstract public class DecimalJDBCDataSource extends NumericJDBCDataSource
{

    public DecimalJDBCDataSource(IWarningListener warningListener)
    {
        super(warningListener);
    }

    /**
     * Check the status of the listener, and perform additional functionality if
     * the warning is a WarningCode.FRACTIONAL_TRUNCATION or WarningCode.OVERFLOW
     * @param value       The original value, before any truncation took place
     * @param scale     The scale to report with the WarningCode.FRACTIONAL_TRUNCATION
     * @param methodName     The method to pass with the warning
     */
    protected final void handleConversionResult(
        BigDecimal value, int scale, String methodName)
    {
        switch(getListener().getStatus())
        {
            case FRACTIONAL_TRUNCATION:
                onFractionalTruncation(value, scale, methodName);
                break;
            case OVERFLOW:
                onOverflow(value, methodName);
                break;
            default:
                break;
        }
    }

    /**
     * This is abstract because this class does not actually store the data it returns.  We leave it up
     * to subclasses to handle the read from somewhere else.
     */
    abstract public BigDecimal get() throws ErrorException;

    public String getString()
        throws ErrorException, IncorrectTypeException, SQLException
    {
        BigDecimal result = get();
        return ((result == null) ? null : result.toPlainString());
    }

    /**
     * NULL reads as false. compareTo is used, so any BigDecimal numerically equal to ZERO counts
     * as false regardless of scale: 0.00 returns false.
     */
    public boolean getBoolean()
        throws ErrorException, IncorrectTypeException, SQLException
    {
        BigDecimal result = get();
        return (result != null && 0 != BigDecimal.ZERO.compareTo(result));
    }

    /**
     * NULL maps to 0 and no warning is raised. The converter runs before handleConversionResult,
     * which reports against the original, untruncated value.
     */
    public byte getByte()
        throws ErrorException, IncorrectTypeException, SQLException
    {
        BigDecimal result = get();
        if(null == result)
            return 0;
        byte returnThis = (NonTrivialJDBCConversions.DecimalConverter.toByte(result, getAndClearListener()));
        handleConversionResult(result, 0, "getByte");
        return returnThis;
    }

    public short getShort()
        throws ErrorException, IncorrectTypeException, SQLException
    {
        BigDecimal result = get();
        if(null == result)
            return 0;
        short returnThis = (NonTrivialJDBCConversions.DecimalConverter.toShort(result, getAndClearListener()));
        handleConversionResult(result, 0, "getShort");
        return returnThis;
    }

    public int getInt()
        throws ErrorException, IncorrectTypeException, SQLException
    {
        BigDecimal result = get();
        if(null == result)
            return 0;
        int returnThis = (NonTrivialJDBCConversions.DecimalConverter.toInt(result, getAndClearListener()));
        handleConversionResult(result, 0, "getInt");
        return returnThis;
    }

    public long getLong()
        throws ErrorException, IncorrectTypeException, SQLException
    {
        BigDecimal result = get();
        if(null == result)
            return 0;
        long returnThis = (NonTrivialJDBCConversions.DecimalConverter.toLong(result, getAndClearListener()));
        handleConversionResult(result, 0, "getLong");
        return returnThis;
    }

    /**
     * Must do the truncated cast.  Note that this will not generate
     * any warnings that you may be truncating data.
     */
    public float getFloat()
        throws ErrorException, IncorrectTypeException, SQLException
    {
        return (float)getDouble();
    }

    /**
     * Must do the truncated conversion.  Note that this will not generate
     * any warnings that you may be truncating data.
     */
    public double getDouble()
        throws ErrorException, IncorrectTypeException, SQLException
    {
        BigDecimal result = get();
        return ((result == null) ? 0.0 : result.doubleValue());
    }

    public BigDecimal getBigDecimal()
        throws ErrorException, IncorrectTypeException, SQLException
    {
        return get();
    }
}
