package com.brameto.athena.dsi.core.utilities.impl.future;

import com.brameto.athena.dsi.core.utilities.future.NonTrivialJDBCConversions;
import com.brameto.athena.dsi.exceptions.IncorrectTypeException;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.exceptions.ErrorException;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.SQLException;
import java.sql.Types;

/**
 * A JDBC {@code ISqlDataSink} adapter for a DSI {@code ISqlDataSink} that is backed by an unsigned 64-bit
 * integer.
 * <p>
 * For more details see {@link NumberJDBCDataSink}.
 * <p>
 * As necessary, this API accepts {@code java.lang.Long} vs {@link BigInteger} arguments so that the caller can
 * uniquely identify inputs in the range 0 to (2^63 - 1).
 * <p>
 * Implementations of this class must implement both {@code doSet(BigInteger)} and {@code doSet(Long)}.
 */
public abstract class UnsignedBigIntJDBCDataSink
extends NumberJDBCDataSink<BigInteger>
{
    public UnsignedBigIntJDBCDataSink(final IWarningListener listener)
    {
        super(listener);
    }

    /**
     * Sets the backing unsigned 64-bit integer value.
     * @param value The value to set it to or NULL.
     * @throws ErrorException
     */
    @Override
    protected abstract void doSet(BigInteger value) throws ErrorException;

    /**
     * Sets the backing unsigned 64-bit integer value from a non-negative long.
     *
     * @param value The value to set it to or NULL.
     * @throws ErrorException
     */
    protected abstract void doSet(Long value) throws ErrorException;

    /**
     * Any BigDecimal within this range can go through the cheaper setLong path.
     */
    private static final BigDecimal LONG_MAX = BigDecimal.valueOf(Long.MAX_VALUE);
    private static final BigDecimal LONG_MIN = BigDecimal.valueOf(Long.MIN_VALUE);
    /**
     * The unsigned range is 0 to 2^64 - 1. Values outside it are reduced modulo this number.
     */
    private static final BigInteger TWO_TO_64 = BigInteger.valueOf(2).pow(64);

    /**
     * Calls {@link #doSet(Long)} or {@link #setBigInteger(BigInteger, String)} if the given value is &gt;= 0 or not,
     * respectively.
     *
     * @param value The long value to set. May be negative.
     * @param method The name of the public-interface method that the ultimate caller of this method called. Used to
     *               provide better error messages.
     * @throws ErrorException if an error occurs in the source query results.
     */
    private void setFromLong(final long value, final String method) throws ErrorException {
        // Non-negative longs are always inside the unsigned range and go straight to doSet(Long).
        if (value >= 0) {
            doSet(value);
        } else {
            // A negative long is out of range and is wrapped. For example, -1 becomes 2^64 - 1,
            // and an overflow is reported.
            setBigInteger(BigInteger.valueOf(value), method);
        }
    }

    /**
     * Sets the given unsigned 64-bit integer value using {@link #doSet(BigInteger)}.
     * <p>
     * Overflowing values are wrapped modulo 2^64.
     *
     * @param value The value to set or NULL.
     * @param method The name of the public-interface method that the ultimate caller of this method called. Used to
     *               provide better error messages.
     * @throws ErrorException if an error occurs in the source query results.
     */
    protected void setBigInteger(final BigInteger value, final String method) throws ErrorException
    {
        if (value == null) {
            doSet((BigInteger) null);
            return;
        }

        // BigInteger.mod always returns a non-negative result, so negative inputs wrap upward. For
        // example, 2^64 + 5 becomes 5 and -2 becomes 2^64 - 2.
        final BigInteger wrapped = value.mod(TWO_TO_64);
        // The overflow is reported only when wrapping actually changed the value. It is still
        // stored afterwards, not rejected.
        if (!wrapped.equals(value)) {
            onOverflow(value, method);
        }
        doSet(wrapped);
    }

    @Override
    public void set(final Object value) throws IncorrectTypeException, ErrorException
    {
        if (null == value)
        {
            // A null is passed to doSet(Long), so both doSet overloads must accept NULL.
            doSet((Long) null);
        }
        else if (value instanceof Long)
        {
            setFromLong((long) (Long) value, "set");
        }
        else if (value instanceof BigInteger)
        {
            setBigInteger((BigInteger) value, "set");
        }
        else
        {
            // Values that are neither Long nor BigInteger are converted through BigDecimal. The
            // conversion status is read afterwards by handleConversionResult.
            BigInteger bigInt = NonTrivialJDBCConversions.DecimalConverter.toUInt64(NonTrivialJDBCConversions.objectToBigDecimal(value, null, getAndClearListener()), getAndClearListener());
            handleConversionResult(value, "set");
            doSet(bigInt);
        }
    }

    @Override
    public void setByte(final byte value) throws IncorrectTypeException, SQLException, ErrorException
    {
        // Byte, short and int values widen to long, so negative inputs take the same wrapping path
        // as setLong.
        setLong(value);
    }

    @Override
    public void setShort(final short value) throws IncorrectTypeException, SQLException, ErrorException
    {
        setLong(value);
    }

    @Override
    public void setInt(final int value) throws IncorrectTypeException, SQLException, ErrorException
    {
        setLong(value);
    }

    @Override
    public void setLong(final long value) throws IncorrectTypeException, SQLException, ErrorException
    {
        setFromLong(value, "setLong");
    }

    @Override
    public void setFloat(final float value) throws IncorrectTypeException, SQLException, ErrorException
    {
        // Floats and doubles are converted by the shared converter. Its status then decides
        // whether to warn about truncation or overflow.
        BigInteger bigInt = NonTrivialJDBCConversions.DoubleConverter.toUInt64(value, getAndClearListener());
        handleConversionResult(value, "setFloat");
        doSet(bigInt);
    }

    @Override
    public void setDouble(final double value) throws IncorrectTypeException, SQLException, ErrorException
    {
        BigInteger bigInt = NonTrivialJDBCConversions.DoubleConverter.toUInt64(value, getAndClearListener());
        handleConversionResult(value, "setDouble");
        doSet(bigInt);
    }

    @Override
    public void setBigDecimal(final BigDecimal value) throws IncorrectTypeException, SQLException, ErrorException
    {
        if (null == value)
        {
            // A null BigDecimal is stored as NULL and is tagged DECIMAL.
            setNull(Types.DECIMAL);
        }
        else if (value.compareTo(LONG_MIN) >= 0 && value.compareTo(LONG_MAX) <= 0)
        {
            setLong(value.longValue());
        }
        else
        {
            BigInteger bigInt = NonTrivialJDBCConversions.DecimalConverter.toUInt64(value, getAndClearListener());
            handleConversionResult(value, "setBigDecimal");
            doSet(bigInt);
        }
    }

    @Override
    public void setString(final String value) throws IncorrectTypeException, SQLException, ErrorException
    {
        if (null == value)
        {
            // A null string is stored as NULL and is tagged CHAR.
            setNull(Types.CHAR);
        }
        else
        {
            // Try to parse as a signed long first (cheap), fall back to decimal (costly).
            final String trimmed = value.trim();
            try
            {
                // Values such as "12" or " -3 " parse as long after trimming.
                setFromLong(Long.parseLong(trimmed), "setString");
            }
            catch (final NumberFormatException e)
            {
                // Strings that are too large or have a fraction, such as "18446744073709551615" or
                // "1.5", fall back to BigDecimal. An unparsable string throws
                // NumberFormatException from the BigDecimal constructor.
                final BigInteger bigInt = NonTrivialJDBCConversions.DecimalConverter.toUInt64(new BigDecimal(trimmed), getAndClearListener());
                handleConversionResult(trimmed, "setString");
                doSet(bigInt);
            }
        }
    }
}
