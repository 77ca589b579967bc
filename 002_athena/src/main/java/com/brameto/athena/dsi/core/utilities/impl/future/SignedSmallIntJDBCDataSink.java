/*
 * Converts inputs of many Java types into a signed 16-bit short and passes the result to the
 * abstract doSet, which subclasses implement to store it. Only byte widens with no check. int,
 * long, float, double, BigDecimal, String and arbitrary objects go through
 * NonTrivialJDBCConversions with the listener from getAndClearListener, and handleConversionResult
 * then receives the original input and the setter's name. A null BigDecimal or String becomes a
 * setNull call, while a null object reaches doSet as a null Short.
 */
package com.brameto.athena.dsi.core.utilities.impl.future;

import com.brameto.athena.dsi.core.utilities.future.NonTrivialJDBCConversions;
import com.brameto.athena.dsi.exceptions.IncorrectTypeException;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.exceptions.ErrorException;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.sql.Types;

public abstract class SignedSmallIntJDBCDataSink extends NumberJDBCDataSink<Short> {

    public SignedSmallIntJDBCDataSink(final IWarningListener listener) {
        super(listener);
    }

    @Override
    public void set(final Object object) throws IncorrectTypeException, ErrorException {
        // A null or an already boxed Short skips conversion; null is passed on as a null Short
        // rather than through setNull.
        if (object == null || object instanceof Short) {
            doSet((Short) object);
        } else {
            final short value = NonTrivialJDBCConversions.objectToShort(object, getAndClearListener());

            // Runs after every object conversion, whatever its outcome, with the untouched input
            // object for reporting.
            handleConversionResult(object, "set");

            doSet(value);
        }
    }

    @Override
    public void setByte(final byte value) throws IncorrectTypeException, SQLException, ErrorException {
        // Every byte fits in a short, so this is the only setter that delegates without a check.
        setShort(value);
    }

    @Override
    public void setShort(final short value) throws IncorrectTypeException, SQLException, ErrorException {
        doSet(value);
    }

    @Override
    public void setInt(final int value) throws IncorrectTypeException, SQLException, ErrorException {
        // The int widens to long for LongConverter. For example, 40000 exceeds the short maximum
        // of 32767, so the conversion cannot succeed.
        final short shortValue = NonTrivialJDBCConversions.LongConverter.toShort(value, getAndClearListener());

        // handleConversionResult runs only on a failed conversion, and setShort runs only if that
        // call returns normally.
        if (!conversionSuccessful()) {
            handleConversionResult(value, "setInt");
        }

        setShort(shortValue);
    }

    @Override
    public void setLong(final long value) throws IncorrectTypeException, SQLException, ErrorException {
        // Same path as setInt, but for the full long range.
        final short shortValue = NonTrivialJDBCConversions.LongConverter.toShort(value, getAndClearListener());

        if (!conversionSuccessful()) {
            handleConversionResult(value, "setLong");
        }

        setShort(shortValue);
    }

    @Override
    public void setFloat(final float value) throws IncorrectTypeException, SQLException,
                                                   ErrorException {
        // Floating inputs can carry a fraction or fall outside -32768 to 32767, and either outcome
        // is left on the listener for the check below.
        final short shortValue = NonTrivialJDBCConversions.DoubleConverter.toShort(value, getAndClearListener());

        if (!conversionSuccessful()) {
            handleConversionResult(value, "setFloat");
        }

        setShort(shortValue);
    }

    @Override
    public void setDouble(final double value) throws IncorrectTypeException, SQLException,
                                                     ErrorException {
        final short shortValue = NonTrivialJDBCConversions.DoubleConverter.toShort(value, getAndClearListener());

        if (!conversionSuccessful()) {
            handleConversionResult(value, "setDouble");
        }

        setShort(shortValue);
    }

    @Override
    public void setBigDecimal(final BigDecimal value) throws IncorrectTypeException, SQLException,
                                                             ErrorException {
        if (value == null) {
            // The SQL type passed matches the setter's input type, so a null BigDecimal is
            // recorded as DECIMAL and a null String as CHAR.
            setNull(Types.DECIMAL);
        } else {
            final short shortValue = NonTrivialJDBCConversions.DecimalConverter.toShort(value, getAndClearListener());

            handleConversionResult(value, "setBigDecimal");

            setShort(shortValue);
        }
    }

    @Override
    public void setString(final String value) throws IncorrectTypeException, SQLException,
                                                     ErrorException {
        if (value == null) {
            setNull(Types.CHAR);
        } else {
            try {
                // Plain text within the short range takes this fast path. "40000", " 7" or "1.5"
                // throws NumberFormatException and moves to the decimal path.
                final short shortValue = Short.parseShort(value);
                setShort(shortValue);
            } catch (NumberFormatException e) {
                // Trimming lets " 7 " parse as 7. Text that is still not a number, including an
                // empty string, makes the BigDecimal constructor throw a NumberFormatException
                // that leaves this method.
                final BigDecimal decimalValue = new BigDecimal(value.trim());

                final short shortValue = NonTrivialJDBCConversions.DecimalConverter.toShort(decimalValue,
                                                                                            getAndClearListener());

                // The original string, not the trimmed or parsed form, is what gets reported.
                handleConversionResult(value, "setString");

                setShort(shortValue);
            }
        }
    }

}
