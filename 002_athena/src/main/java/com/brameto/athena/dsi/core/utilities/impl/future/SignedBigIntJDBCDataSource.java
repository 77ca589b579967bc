/*
 * Serves reads of a signed 64-bit value in every supported Java type, each derived from the
 * abstract getLong that subclasses implement. The getters that can return null (get, getString and
 * getBigDecimal) rely on getLong returning 0 and setting wasNull for a SQL NULL. The narrowing
 * getters convert through LongConverter, and then handleConversionResult inspects the listener
 * status that the conversion left.
 */
package com.brameto.athena.dsi.core.utilities.impl.future;

import com.brameto.athena.dsi.core.utilities.future.NonTrivialJDBCConversions;
import com.brameto.athena.dsi.exceptions.IncorrectTypeException;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.exceptions.ErrorException;

import java.math.BigDecimal;
import java.sql.SQLException;

public abstract class SignedBigIntJDBCDataSource extends NumericJDBCDataSource {

    public SignedBigIntJDBCDataSource(final IWarningListener listener) {
        super(listener);
    }

    /**
     * Narrowing a long to a smaller integer has no fraction to drop, so FRACTIONAL_TRUNCATION is
     * treated as impossible and thrown. OVERFLOW goes to onOverflow with the original long and the
     * getter's name, and any other status is ignored.
     */
    protected final void handleConversionResult(final long value, final String conversionName) {
        switch (getListener().getStatus()) {
        case FRACTIONAL_TRUNCATION:
            throw new RuntimeException("Unexpected fractional truncation!");
        case OVERFLOW:
            onOverflow(value, conversionName);
            break;
        default:
            break;
        }
    }

    @Override
    public Long get() throws ErrorException {
        try {
            final long value = getLong();

            // A 0 is ambiguous. Testing the value first skips wasNull for non-zero results, and a
            // 0 becomes null only when the read flagged NULL, so a stored 0 still yields Long 0.
            if (value != 0 || !wasNull()) {
                return value;
            } else {
                return null;
            }
        } catch (Exception e) {
            // Every exception, ErrorException included, leaves get wrapped in a RuntimeException.
            throw new RuntimeException(e);
        }
    }

    @Override
    public String getString() throws ErrorException, IncorrectTypeException, SQLException {
        final long value = getLong();

        // getString returns null if the value was null
        if (value != 0 || !wasNull()) {
            return Long.toString(value);
        } else {
            return null;
        }
    }

    /**
     * wasNull is not consulted here, so a NULL read as 0 gives false.
     */
    @Override
    public boolean getBoolean() throws ErrorException, IncorrectTypeException, SQLException {
        // Just check if the value is equal to 0
        return getLong() != 0;
    }

    @Override
    public byte getByte() throws ErrorException, IncorrectTypeException, SQLException {
        final long value = getLong();

        // For example, 300 lies outside the byte range of -128 to 127. If the listener then
        // reports OVERFLOW, onOverflow receives 300 and "getByte".
        final byte result = NonTrivialJDBCConversions.LongConverter.toByte(value, getAndClearListener());

        handleConversionResult(value, "getByte");

        return result;
    }

    @Override
    public short getShort() throws ErrorException, IncorrectTypeException, SQLException {
        final long value = getLong();

        final short result = NonTrivialJDBCConversions.LongConverter.toShort(value, getAndClearListener());

        handleConversionResult(value, "getShort");

        return result;
    }

    @Override
    public int getInt() throws ErrorException, IncorrectTypeException, SQLException {
        final long value = getLong();

        final int result = NonTrivialJDBCConversions.LongConverter.toInt(value, getAndClearListener());

        handleConversionResult(value, "getInt");

        return result;
    }

    @Override
    public abstract long getLong() throws ErrorException, SQLException;

    /**
     * A long widens to float implicitly and rounds above 2^24, so 16777217 becomes 16777216.0f;
     * double is exact up to 2^53. Neither getter checks wasNull, so a NULL reads as 0.
     */
    @Override
    public float getFloat() throws ErrorException, IncorrectTypeException, SQLException {
        return getLong();
    }

    @Override
    public double getDouble() throws ErrorException, IncorrectTypeException, SQLException {
        return getLong();
    }

    @Override
    public BigDecimal getBigDecimal() throws ErrorException, IncorrectTypeException, SQLException {
        final long resultValue = getLong();
        // Uses the same NULL rule as get, and BigDecimal.valueOf yields scale 0.
        if(resultValue != 0 || !this.wasNull()) {
            return BigDecimal.valueOf(resultValue);
        } else {
            return null;
        }
    }

}
