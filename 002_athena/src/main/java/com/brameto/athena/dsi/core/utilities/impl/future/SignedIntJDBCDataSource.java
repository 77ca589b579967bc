/*
 * Serves reads of a signed 32-bit value in every supported Java type, each derived from the
 * abstract getInt that subclasses implement. get, getString and getBigDecimal turn a 0 into null
 * only when wasNull reports a SQL NULL. getByte and getShort narrow through LongConverter, and
 * then handleConversionResult inspects the listener status the conversion left.
 */
package com.brameto.athena.dsi.core.utilities.impl.future;

import com.brameto.athena.dsi.core.utilities.future.NonTrivialJDBCConversions;
import com.brameto.athena.dsi.exceptions.IncorrectTypeException;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.exceptions.ErrorException;

import java.math.BigDecimal;
import java.sql.SQLException;

public abstract class SignedIntJDBCDataSource extends NumericJDBCDataSource {

    public SignedIntJDBCDataSource(final IWarningListener listener) {
        super(listener);
    }

    /**
     * Narrowing an int has no fraction to drop, so FRACTIONAL_TRUNCATION is treated as impossible
     * and thrown. OVERFLOW goes to onOverflow with the original int and the getter's name, and
     * other statuses are ignored.
     */
    protected final void handleConversionResult(final int value, final String conversionName) {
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
    public Integer get() throws ErrorException {
        try {
            final int value = getInt();

            // Testing the value first skips wasNull for non-zero results, so only a flagged NULL
            // returns null and a stored 0 yields Integer 0.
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
        final int value = getInt();

        // getString returns null if the value was null
        if (value != 0 || !wasNull()) {
            return Integer.toString(value);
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
        return getInt() != 0;
    }

    @Override
    public byte getByte() throws ErrorException, IncorrectTypeException, SQLException {
        final int value = getInt();

        // The int widens to long for LongConverter. A value of 200 exceeds the byte maximum of
        // 127; if the listener then reports OVERFLOW, onOverflow gets 200 and "getByte".
        final byte result = NonTrivialJDBCConversions.LongConverter.toByte(value, getAndClearListener());

        handleConversionResult(value, "getByte");

        return result;
    }

    @Override
    public short getShort() throws ErrorException, IncorrectTypeException, SQLException {
        final int value = getInt();

        final short result = NonTrivialJDBCConversions.LongConverter.toShort(value, getAndClearListener());

        handleConversionResult(value, "getShort");

        return result;
    }

    @Override
    public abstract int getInt() throws ErrorException, SQLException;

    /**
     * An int widens exactly to long and double. float rounds above 2^24, so 16777217 becomes
     * 16777216.0f. None of these getters checks wasNull.
     */
    @Override
    public long getLong() throws ErrorException, IncorrectTypeException, SQLException {
        return getInt();
    }

    @Override
    public float getFloat() throws ErrorException, IncorrectTypeException, SQLException {
        return getInt();
    }

    @Override
    public double getDouble() throws ErrorException, IncorrectTypeException, SQLException {
        return getInt();
    }

    @Override
    public BigDecimal getBigDecimal() throws ErrorException, IncorrectTypeException, SQLException {
        final int resultValue = getInt();
        // Uses the same NULL rule as get; new BigDecimal(int) yields scale 0.
        if(resultValue != 0 || !this.wasNull()) {
            return new BigDecimal(resultValue);
        } else {
            return null;
        }
    }

}
