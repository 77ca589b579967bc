/*
 * Narrows every incoming value to a signed byte and stores it through the subclass's doSet. Each
 * narrowing conversion goes through a NonTrivialJDBCConversions converter that is given the
 * listener from getAndClearListener, so any overflow or truncation it records belongs to this call
 * alone. That result is then reported through handleConversionResult before the byte is stored.
 * Null BigDecimal and String values are routed to setNull instead of being converted.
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
 * <p>An abstract implementation of {@link com.brameto.athena.dsi.dataengine.interfaces.future.ISqlDataSink} which operates on
 * {@code Byte} values.</p>
 * <p>All setter methods are implemented in terms of {@link #doSet(Byte)}.</p>
 */
public abstract class SignedTinyIntJDBCDataSink extends NumberJDBCDataSink<Byte> {
    /**
     * Create a data sink
     * @param listener Listener to be used for conversion warnings (for example overflows). May take a value of {@code null}
     *                 but this is not recommended (the side-effects make debugging data-type conversion issues
     *                 much more difficult.
     */
    public SignedTinyIntJDBCDataSink(IWarningListener listener)
    {
        super(listener);
    }

    @Override
    public void set(Object value) throws IncorrectTypeException, ErrorException {
        Byte value2;
        // Null and Byte values pass through unchanged, so doSet receives null for an SQL NULL.
        if (value == null || value instanceof Byte)
        {
            value2 = (Byte) value;
        }
        else if (value instanceof Number)
        {
            // Other Number types such as Integer or Double are narrowed here, and the result is
            // reported on every call rather than only when conversionSuccessful returns false.
            value2 = NonTrivialJDBCConversions.objectToByte(value, getAndClearListener());
            handleConversionResult(value, "set");

        } else {
            // Non-numeric objects are rejected here; a String is not parsed on this path, unlike
            // in setString.
            throw new IncorrectTypeException();
        }

        doSet(value2);
    }

    @Override
    public void setByte(byte x) throws IncorrectTypeException, SQLException, ErrorException {
        doSet(x);
    }

    @Override
    public void setShort(short x) throws IncorrectTypeException, SQLException, ErrorException {
        // A value such as 300 lies outside the byte range -128..127, so the converter records the
        // outcome on the fresh listener, which is reported before the byte is stored.
        byte y = NonTrivialJDBCConversions.LongConverter.toByte(x, getAndClearListener());
        if (!conversionSuccessful())
        {
            handleConversionResult(x, "setShort");
        }
        setByte(y);
    }

    @Override
    public void setInt(int x) throws IncorrectTypeException, SQLException, ErrorException {
        byte y = NonTrivialJDBCConversions.LongConverter.toByte(x, getAndClearListener());
        if (!conversionSuccessful())
        {
            handleConversionResult(x, "setInt");
        }
        setByte(y);
    }

    @Override
    public void setLong(long x) throws IncorrectTypeException, SQLException, ErrorException {
        byte y = NonTrivialJDBCConversions.LongConverter.toByte(x, getAndClearListener());
        if (!conversionSuccessful())
        {
            handleConversionResult(x, "setLong");
        }
        setByte(y);
    }

    @Override
    public void setFloat(float x) throws IncorrectTypeException, SQLException, ErrorException {
        // The floating-point converter is used so that fractional inputs such as 3.7 are narrowed
        // by its own rules.
        byte y = NonTrivialJDBCConversions.DoubleConverter.toByte(x, getAndClearListener());
        if (!conversionSuccessful())
        {
            handleConversionResult(x, "setFloat");
        }
        setByte(y);
    }

    @Override
    public void setDouble(double x) throws IncorrectTypeException, SQLException, ErrorException {
        byte y = NonTrivialJDBCConversions.DoubleConverter.toByte(x, getAndClearListener());
        if (!conversionSuccessful())
        {
            handleConversionResult(x, "setDouble");
        }
        setByte(y);
    }

    @Override
    public void setBigDecimal(BigDecimal x) throws IncorrectTypeException, SQLException, ErrorException {
        if (x == null)
        {
            // A null BigDecimal is stored as NULL with type DECIMAL rather than being passed to
            // the converter.
            setNull(Types.DECIMAL);
        }
        else
        {
            byte y = NonTrivialJDBCConversions.DecimalConverter.toByte(x, getAndClearListener());
            handleConversionResult(x, "setBigDecimal");

            setByte(y);
        }
    }

    @Override
    public void setString(String x) throws IncorrectTypeException, SQLException, ErrorException {
        if (x == null)
        {
            setNull(Types.CHAR);
        }
        else
        {
            try
            {
                // Plain integer text such as "42" parses directly, while "4.0" or "1e2" throws and
                // falls through to the decimal path below.
                byte y = Byte.parseByte(x);
                setByte(y);
            }
            catch (NumberFormatException e)
            {
                // The text is trimmed before parsing as a BigDecimal, and text that is not a
                // number makes that constructor throw NumberFormatException out of this method.
                byte y = NonTrivialJDBCConversions.DecimalConverter.toByte(new BigDecimal(x.trim()), getAndClearListener());
                handleConversionResult(x, "setString");

                setByte(y);
            }
        }
    }
}
