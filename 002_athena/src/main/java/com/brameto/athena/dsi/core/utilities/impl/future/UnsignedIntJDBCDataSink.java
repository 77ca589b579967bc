/*
 * Accepts values through every JDBC setter type and turns each into an unsigned 32-bit value held
 * in a long, using the conversion helpers. The result goes to the subclass's doSet(Long). Each
 * setter hands a freshly cleared listener to the converter. If the listener shows the conversion
 * did not succeed, the setter reports through handleConversionResult with the public method's name
 * before passing the converted value on. A null object goes straight to doSet(null), while a null
 * decimal or string goes through setNull.
 */
package com.brameto.athena.dsi.core.utilities.impl.future;

import com.brameto.athena.dsi.core.utilities.future.NonTrivialJDBCConversions;
import com.brameto.athena.dsi.exceptions.IncorrectTypeException;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.exceptions.ErrorException;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.sql.Types;

/**
 * A JDBC {@code ISqlDataSink} adapter for a DSI {@code ISqlDataSink} that is backed by an unsigned INT.
 * <p>
 * For more details see {@link NumberJDBCDataSink}.
 * <p>
 * Implementations of this class should override {@code protected abstract doSet(Long)}).
 */
public abstract class UnsignedIntJDBCDataSink extends NumberJDBCDataSink<Long>
{
    /**
     * 2^32 = 4294967296, one more than the largest unsigned INT, 4294967295. Subclasses derive
     * their upper bound from it.
     */
    protected static final long TWO_TO_32 = 1L << 32;

    public UnsignedIntJDBCDataSink(final IWarningListener listener)
    {
        super(listener);
    }

    /**
     * Sets the backing long value.
     * @param value The value to set it to or NULL.
     * @throws ErrorException
     */
    @Override
    protected abstract void doSet(Long value) throws ErrorException;

    @Override
    public void set(final Object value) throws IncorrectTypeException, ErrorException
    {
        if (null == value)
        {
            doSet((Long) null);
        }
        else
        {
            // Any non-null object is first turned into a BigDecimal and then converted into the 0
            // to 2^32 - 1 range. Each helper call gets its own freshly cleared listener.
            long intValue = NonTrivialJDBCConversions.DecimalConverter.toUInt32(NonTrivialJDBCConversions.objectToBigDecimal(value, null, getAndClearListener()), getAndClearListener());
            // Called without the conversionSuccessful guard that the typed setters use.
            handleConversionResult(value, "set");
            doSet(intValue);
        }
    }

    @Override
    public void setByte(final byte value) throws IncorrectTypeException, SQLException, ErrorException
    {
        // Widening a byte to long keeps its sign, so a negative byte reaches toUInt32 as a
        // negative number, not as 0 to 255.
        long intValue = NonTrivialJDBCConversions.LongConverter.toUInt32(value, getAndClearListener());
        // conversionSuccessful reads the listener state that toUInt32 just left, so no other
        // conversion may run in between.
        if (!conversionSuccessful())
        {
            handleConversionResult(value, "setByte");
        }
        // The converted value is passed on whether or not a warning was raised.
        doSet(intValue);
    }

    @Override
    public void setShort(final short value) throws IncorrectTypeException, SQLException, ErrorException
    {
        long intValue = NonTrivialJDBCConversions.LongConverter.toUInt32(value, getAndClearListener());
        if (!conversionSuccessful())
        {
            handleConversionResult(value, "setShort");
        }
        doSet(intValue);
    }

    @Override
    public void setInt(final int value) throws IncorrectTypeException, SQLException, ErrorException
    {
        long intValue = NonTrivialJDBCConversions.LongConverter.toUInt32(value, getAndClearListener());
        if (!conversionSuccessful())
        {
            handleConversionResult(value, "setInt");
        }
        doSet(intValue);
    }

    @Override
    public void setLong(final long value) throws IncorrectTypeException, SQLException, ErrorException
    {
        long intValue = NonTrivialJDBCConversions.LongConverter.toUInt32(value, getAndClearListener());
        if (!conversionSuccessful())
        {
            handleConversionResult(value, "setLong");
        }
        doSet(intValue);
    }
    
    @Override
    public void setFloat(final float value) throws IncorrectTypeException, SQLException, ErrorException
    {
        // The float is widened to double, so it follows the same range and rounding rules as
        // setDouble.
        long longValue = NonTrivialJDBCConversions.DoubleConverter.toUInt32(value, getAndClearListener());
        if (!conversionSuccessful())
        {
            handleConversionResult(value, "setFloat");
        }
        doSet(longValue);
    }

    @Override
    public void setDouble(final double value) throws IncorrectTypeException, SQLException, ErrorException
    {
        long longValue = NonTrivialJDBCConversions.DoubleConverter.toUInt32(value, getAndClearListener());
        if (!conversionSuccessful())
        {
            handleConversionResult(value, "setDouble");
        }
        doSet(longValue);
    }

    @Override
    public void setBigDecimal(final BigDecimal value) throws IncorrectTypeException, SQLException, ErrorException
    {
        if (null == value)
        {
            // A NULL decimal goes to setNull with DECIMAL instead of through the converter.
            setNull(Types.DECIMAL);
        }
        else
        {
            long intValue = NonTrivialJDBCConversions.DecimalConverter.toUInt32(value, getAndClearListener());
            if (!conversionSuccessful())
            {
                handleConversionResult(value, "setBigDecimal");
            }
            doSet(intValue);
        }
    }

    @Override
    public void setString(final String value) throws IncorrectTypeException, SQLException, ErrorException
    {
        if (null == value)
        {
            setNull(Types.CHAR);
        }
        else
        {
            // Try to parse as a signed integer first (cheap), fall back to decimal (costly).
            try
            {
                // An integer string such as "42" takes the cheap path through setLong, so any
                // warning names setLong. Any other text falls through to the decimal path below.
                setLong(Long.parseLong(value));
            }
            catch (final NumberFormatException e)
            {
                // Strings like "1.5" or "1e3" land here and are trimmed before decimal parsing.
                // Text that is not a number makes new BigDecimal throw a NumberFormatException,
                // which leaves this method.
                long longValue = NonTrivialJDBCConversions.DecimalConverter.toUInt32(new BigDecimal(value.trim()), getAndClearListener());
                if (!conversionSuccessful())
                {
                    handleConversionResult(value, "setString");
                }
                doSet(longValue);
            }
        }
    }
}
