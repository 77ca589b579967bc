/*
 * Converts inputs of many Java types into a signed 32-bit int and passes the result to the
 * abstract doSet, which subclasses implement to store it. byte and short widen through setInt with
 * no check. long, float, double, BigDecimal, String and arbitrary objects go through
 * NonTrivialJDBCConversions with the listener from getAndClearListener, and handleConversionResult
 * then receives the original input and the setter's name. A null BigDecimal or String becomes a
 * setNull call, while a null object reaches doSet as a null Integer.
 */
package com.brameto.athena.dsi.core.utilities.impl.future;

import com.brameto.athena.dsi.core.utilities.future.NonTrivialJDBCConversions;
import com.brameto.athena.dsi.exceptions.IncorrectTypeException;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.exceptions.ErrorException;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.sql.Types;

public abstract class SignedIntJDBCDataSink extends NumberJDBCDataSink<Integer> {

    public SignedIntJDBCDataSink(final IWarningListener listener) {
        super(listener);
    }

    @Override
    public void set(final Object object) throws IncorrectTypeException, ErrorException {
        // A null or an already boxed Integer needs no conversion; null is passed on as a null
        // Integer rather than through setNull.
        if (object == null || object instanceof Integer) {
            doSet((Integer) object);
        } else {
            final int value = NonTrivialJDBCConversions.objectToInt(object, getAndClearListener());

            // Runs after every object conversion, whatever its outcome, with the untouched input
            // object for reporting.
            handleConversionResult(object, "set");

            doSet(value);
        }
    }

    @Override
    public void setByte(final byte value) throws IncorrectTypeException, SQLException, ErrorException {
        // A byte or short always fits in an int, so it widens and delegates without a check.
        setInt(value);
    }

    @Override
    public void setShort(final short value) throws IncorrectTypeException, SQLException, ErrorException {
        setInt(value);
    }

    @Override
    public void setInt(final int value) throws IncorrectTypeException, SQLException, ErrorException {
        doSet(value);
    }

    @Override
    public void setLong(final long value) throws IncorrectTypeException, SQLException, ErrorException {
        // For example, 3000000000 exceeds the int maximum of 2147483647, so the conversion cannot
        // succeed. handleConversionResult runs only on such a failure, and setInt only if that
        // call returns normally.
        final int intValue = NonTrivialJDBCConversions.LongConverter.toInt(value, getAndClearListener());
        if (!conversionSuccessful()) {
            handleConversionResult(value, "setLong");
        }
        setInt(intValue);
    }

    @Override
    public void setFloat(final float value) throws IncorrectTypeException, SQLException,
                                                   ErrorException {
        // Floating inputs can carry a fraction or exceed the int range, and either outcome is left
        // on the listener for the check below.
        final int intValue = NonTrivialJDBCConversions.DoubleConverter.toInt(value, getAndClearListener());
        if (!conversionSuccessful()) {
            handleConversionResult(value, "setFloat");
        }
        setInt(intValue);
    }

    @Override
    public void setDouble(final double value) throws IncorrectTypeException, SQLException,
                                                     ErrorException {
        final int intValue = NonTrivialJDBCConversions.DoubleConverter.toInt(value, getAndClearListener());
        if (!conversionSuccessful()) {
            handleConversionResult(value, "setDouble");
        }
        setInt(intValue);
    }

    @Override
    public void setBigDecimal(final BigDecimal value) throws IncorrectTypeException, SQLException,
                                                             ErrorException {
        if (value == null) {
            // The SQL type passed matches the setter's input type, so a null BigDecimal is
            // recorded as DECIMAL and a null String as CHAR.
            setNull(Types.DECIMAL);
        } else {
            final int intValue = NonTrivialJDBCConversions.DecimalConverter.toInt(value, getAndClearListener());

            handleConversionResult(value, "setBigDecimal");

            setInt(intValue);
        }
    }

    @Override
    public void setString(final String value) throws IncorrectTypeException, SQLException,
                                                     ErrorException {
        if (value == null) {
            setNull(Types.CHAR);
        } else {
            try {
                // Plain integer text takes this fast path. Padded, fractional, exponent or
                // out-of-range text such as "3000000000" throws NumberFormatException and moves to
                // the decimal path.
                final int intValue = Integer.parseInt(value);
                setInt(intValue);
            } catch (NumberFormatException e) {
                // Trimming lets " 42 " parse as 42. Text that is still not a number, including an
                // empty string, makes the BigDecimal constructor throw a NumberFormatException
                // that leaves this method.
                final BigDecimal decimalValue = new BigDecimal(value.trim());

                final int intValue = NonTrivialJDBCConversions.DecimalConverter.toInt(decimalValue,
                                                                                      getAndClearListener());

                // The original string, not the trimmed or parsed form, is what gets reported.
                handleConversionResult(value, "setString");

                setInt(intValue);
            }
        }
    }

}
