/*
 * Serves reads of a signed 16-bit value in every supported Java type, each derived from the
 * abstract getShort that subclasses implement. get, getString and getBigDecimal turn a 0 into null
 * only when wasNull reports a SQL NULL. getByte is the only narrowing getter, and it checks the
 * listener status inline after converting.
 */
package com.brameto.athena.dsi.core.utilities.impl.future;

import com.brameto.athena.dsi.core.utilities.future.NonTrivialJDBCConversions;
import com.brameto.athena.dsi.exceptions.IncorrectTypeException;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.exceptions.ErrorException;

import java.math.BigDecimal;
import java.sql.SQLException;

public abstract class SignedSmallIntJDBCDataSource extends NumericJDBCDataSource {

    public SignedSmallIntJDBCDataSource(final IWarningListener listener) {
        super(listener);
    }

    @Override
    public Short get() throws ErrorException {
        try {
            final short value = getShort();

            // Testing the value first skips wasNull for non-zero results, so only a flagged NULL
            // returns null and a stored 0 yields Short 0.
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
        final short value = getShort();

        // getString returns null if the value was null
        if (value != 0 || !wasNull()) {
            return Short.toString(value);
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
        return getShort() != 0;
    }

    @Override
    public byte getByte() throws ErrorException, IncorrectTypeException, SQLException {
        final short value = getShort();

        // The short widens to long for LongConverter. A value of 200 exceeds the byte maximum of
        // 127; on OVERFLOW, onOverflow gets 200 and "getByte". A fraction cannot occur, so
        // FRACTIONAL_TRUNCATION is thrown as impossible.
        final byte result = NonTrivialJDBCConversions.LongConverter.toByte(value, getAndClearListener());

        switch (getListener().getStatus()) {
        case FRACTIONAL_TRUNCATION:
            throw new RuntimeException("Unexpected fractional truncation!");
        case OVERFLOW:
            onOverflow(value, "getByte");
            break;
        default:
            break;
        }

        return result;
    }

    @Override
    public abstract short getShort() throws ErrorException, SQLException;

    /**
     * Every short widens exactly to int, long, float and double, since its range fits in float's
     * 24-bit significand. None of these getters checks wasNull.
     */
    @Override
    public int getInt() throws ErrorException, IncorrectTypeException, SQLException {
        return getShort();
    }

    @Override
    public long getLong() throws ErrorException, IncorrectTypeException, SQLException {
        return getShort();
    }

    @Override
    public float getFloat() throws ErrorException, IncorrectTypeException, SQLException {
        return getShort();
    }

    @Override
    public double getDouble() throws ErrorException, IncorrectTypeException, SQLException {
        return getShort();
    }

    @Override
    public BigDecimal getBigDecimal() throws ErrorException, IncorrectTypeException, SQLException {
        final short resultValue = getShort();
        // Uses the same NULL rule as get; new BigDecimal with the widened short yields scale 0.
        if(resultValue != 0 || !this.wasNull()) {
            return new BigDecimal(resultValue);
        } else {
            return null;
        }
    }

}
