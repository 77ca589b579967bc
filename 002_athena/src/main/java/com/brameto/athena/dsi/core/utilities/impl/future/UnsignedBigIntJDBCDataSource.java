/*
 * Exposes an unsigned 64-bit integer, which subclasses return from doGet as a signed long bit
 * pattern, through the JDBC getter conversions. A negative long stands for a value of 2^63 or
 * more. Where the full value is returned, it is restored as a BigInteger by adding 2^64, and the
 * narrower getters report overflow for it. NULL is signalled by doGet returning 0 with the
 * was-null flag set, which the object, string and decimal getters check.
 */
package com.brameto.athena.dsi.core.utilities.impl.future;

import com.brameto.athena.dsi.exceptions.IncorrectTypeException;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.exceptions.ErrorException;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.SQLException;

public abstract class UnsignedBigIntJDBCDataSource extends NumericJDBCDataSource {

    private static final BigInteger s_twoTo64 = BigInteger.valueOf(2).pow(64);

    public UnsignedBigIntJDBCDataSource(IWarningListener listener) {
        super(listener);
    }

    /**
     * Inspects the listener and if necessary calls {@code onOverflow}.
     */
    protected final void handleConversionResult(long val, String sMethodName) {
        // Reads the status left on the listener by a conversion. Fractional truncation cannot come
        // from an integer, so it is treated as a broken invariant.
        switch (getListener().getStatus()) {
            case FRACTIONAL_TRUNCATION:
                // A truncation should never occur for large integers
                throw new RuntimeException("Unexpected fractional truncation!");

            case OVERFLOW:
                onOverflow(toNumber(val), sMethodName);
                break;

            default:
                break;
        }
    }

    protected abstract long doGet() throws ErrorException;

    @Override
    public Number get() throws ErrorException {
        try {
            long value = doGet();
            // A NULL read returns 0 plus the flag, so only a zero result needs the wasNull check.
            if (0 == value && wasNull()) {
                return null;
            }
            return toNumber(value);

        } catch (Exception e) {
            // Every failure, including ErrorException, leaves this method as an unchecked
            // RuntimeException.
            throw new RuntimeException(e);
        }
    }

    protected final Number toNumber(long val)
    {
        // Example: -1 becomes the BigInteger 18446744073709551615 (2^64 - 1), while 5 stays a
        // Long.
        return val < 0 ? negativeToUnsigned(val) : Long.valueOf(val);
    }

    protected final BigInteger negativeToUnsigned(long val)
    {
        assert val < 0;
        return BigInteger.valueOf(val).add(s_twoTo64);
    }

    @Override
    public String getString() throws ErrorException, IncorrectTypeException, SQLException {
        long val = doGet();
        if (0 == val && wasNull()) {
            return null;
        }
        if (val < 0)
        {
            return negativeToUnsigned(val).toString();
        }
        return Long.toString(val);
    }

    @Override
    public boolean getBoolean() throws ErrorException, IncorrectTypeException, SQLException {
        return doGet() != 0;
    }

    @Override
    public byte getByte() throws ErrorException, IncorrectTypeException, SQLException {
        long lVal = doGet();

        // overflow check
        if (lVal > Byte.MAX_VALUE || lVal < 0) {
            // A negative pattern means a value of at least 2^63, so it overflows every narrow
            // type. The signed long, not the unsigned value, is reported.
            onOverflow(lVal, "getByte");
        }
        // If onOverflow returns, the cast keeps only the low 8 bits, e.g. 300 gives 44.
        return (byte)lVal;
    }

    @Override
    public short getShort() throws ErrorException, IncorrectTypeException, SQLException {
        long lVal = doGet();

        // overflow check
        if (lVal > Short.MAX_VALUE || lVal < 0) {
            onOverflow(lVal, "getShort");
        }

        return (short)lVal;
    }

    @Override
    public int getInt() throws ErrorException, IncorrectTypeException, SQLException {
        long lVal = doGet();

        // overflow check
        if (lVal > Integer.MAX_VALUE || lVal < 0) {
            onOverflow(lVal, "getInt");
        }
        return (int)lVal;
    }

    @Override
    public long getLong() throws ErrorException, SQLException {
        long value = doGet();
        if (value < 0)
        {
            // The unsigned value is reported here, but the raw signed pattern is still returned,
            // e.g. 2^64 - 1 comes back as -1.
            onOverflow(negativeToUnsigned(value), "getLong");
        }
        return value;
    }

    @Override
    public float getFloat() throws ErrorException, IncorrectTypeException, SQLException {
        // Goes through getDouble, so the unsigned correction is applied before narrowing to float.
        return (float)getDouble();
    }

    @Override
    public double getDouble() throws ErrorException, IncorrectTypeException, SQLException {
        long value = doGet();
        if (value < 0)
        {
            // doubleValue rounds to the nearest double, so values above 2^53 lose their low
            // digits.
            return negativeToUnsigned(value).doubleValue();
        }
        else
        {
            return value;
        }
    }

    @Override
    public BigDecimal getBigDecimal() throws ErrorException, IncorrectTypeException, SQLException {
        long value = doGet();
        if (0 == value && wasNull()) {
            return null;
        }
        if (value < 0)
        {
            return new BigDecimal(negativeToUnsigned(value));
        }
        else
        {
            return BigDecimal.valueOf(value);
        }
    }
}
