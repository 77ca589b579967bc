/*
 * Converts inputs of many Java types into a signed 64-bit long and passes the result to the
 * abstract doSet, which subclasses implement to store it. Narrower integers widen through setLong
 * with no check. Float, double, BigDecimal, String and arbitrary objects go through
 * NonTrivialJDBCConversions with the listener from getAndClearListener, and handleConversionResult
 * then receives the original input and the setter's name. A null BigDecimal or String becomes a
 * setNull call, while a null object reaches doSet as a null Long.
 */
package com.brameto.athena.dsi.core.utilities.impl.future;

import com.brameto.athena.dsi.core.utilities.future.NonTrivialJDBCConversions;
import com.brameto.athena.dsi.exceptions.IncorrectTypeException;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.exceptions.ErrorException;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.sql.Types;

public abstract class SignedBigIntJDBCDataSink extends NumberJDBCDataSink<Long> {

    public SignedBigIntJDBCDataSink(final IWarningListener listener) {
        super(listener);
    }

    @Override
    public void set(final Object object) throws IncorrectTypeException, ErrorException {
        // A null or an already boxed Long needs no conversion, so it goes straight to doSet; null
        // is passed on as a null Long rather than through setNull.
        if (object == null || object instanceof Long) {
            doSet((Long) object);
        } else {
            // Any other object is converted by objectToLong, and the converter records its outcome
            // on the listener handed to it.
            final long value = NonTrivialJDBCConversions.objectToLong(object, getAndClearListener());

            // Runs after every conversion in this branch, whatever its outcome, and receives the
            // untouched input object for reporting.
            handleConversionResult(object, "set");

            doSet(value);
        }
    }

    @Override
    public void setByte(final byte value) throws IncorrectTypeException, SQLException, ErrorException {
        // byte, short and int values always fit in a long, so these setters widen and delegate
        // with no conversion check.
        setLong(value);
    }

    @Override
    public void setShort(final short value) throws IncorrectTypeException, SQLException, ErrorException {
        setLong(value);
    }

    @Override
    public void setInt(final int value) throws IncorrectTypeException, SQLException, ErrorException {
        setLong(value);
    }

    @Override
    public void setLong(final long value) throws IncorrectTypeException, SQLException, ErrorException {
        doSet(value);
    }

    @Override
    public void setFloat(final float value) throws IncorrectTypeException, SQLException,
                                                   ErrorException {
        // The converter may drop a fraction or leave the long range.
        final long longValue = NonTrivialJDBCConversions.DoubleConverter.toLong(value, getAndClearListener());
        // handleConversionResult runs only when the conversion reports a failure. setLong runs
        // only if that call returns normally.
        if (!conversionSuccessful()) {
            handleConversionResult(value, "setFloat");
        }
        setLong(longValue);
    }

    @Override
    public void setDouble(final double value) throws IncorrectTypeException, SQLException,
                                                     ErrorException {
        final long longValue = NonTrivialJDBCConversions.DoubleConverter.toLong(value, getAndClearListener());
        if (!conversionSuccessful()) {
            handleConversionResult(value, "setDouble");
        }
        setLong(longValue);
    }

    @Override
    public void setBigDecimal(final BigDecimal value) throws IncorrectTypeException, SQLException,
                                                             ErrorException {
        if (value == null) {
            // The SQL type passed matches the setter's input type, so a null BigDecimal is
            // recorded as DECIMAL and a null String as CHAR.
            setNull(Types.DECIMAL);
        } else {
            final long longValue = NonTrivialJDBCConversions.DecimalConverter.toLong(value, getAndClearListener());

            handleConversionResult(value, "setBigDecimal");

            setLong(longValue);
        }
    }

    @Override
    public void setString(final String value) throws IncorrectTypeException, SQLException,
                                                     ErrorException {
        if (value == null) {
            setNull(Types.CHAR);
        } else {
            try {
                // Plain integer text takes this fast path. Text that Long.parseLong rejects, such
                // as " 42" with a space or "1.5", falls through to the decimal path.
                final long longValue = Long.parseLong(value);
                setLong(longValue);
            } catch (NumberFormatException e) {
                // Trimming lets padded numbers parse, so " 42 " becomes 42 and "1e3" becomes 1000.
                // Text that is still not a number, including an empty string, makes the BigDecimal
                // constructor throw a NumberFormatException that leaves this method.
                final BigDecimal decimalValue = new BigDecimal(value.trim());

                final long longValue = NonTrivialJDBCConversions.DecimalConverter.toLong(decimalValue,
                                                                                         getAndClearListener());

                // The original string, not the trimmed or parsed form, is what gets reported.
                handleConversionResult(value, "setString");

                setLong(longValue);
            }
        }
    }

}
