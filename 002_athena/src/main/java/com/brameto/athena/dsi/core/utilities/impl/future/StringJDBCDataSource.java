package com.brameto.athena.dsi.core.utilities.impl.future;

import com.brameto.athena.dsi.core.utilities.future.NonTrivialJDBCConversions;
import com.brameto.athena.dsi.dataengine.interfaces.future.IJDBCExecution;
import com.brameto.athena.dsi.exceptions.IncorrectTypeException;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.exceptions.ErrorException;

import java.io.Reader;
import java.io.StringReader;
import java.math.BigDecimal;
import java.sql.Date;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * <p>An abstract implementation of {@link IJDBCDataSource} which operates on and returns {@code String} values.</p>
 */
public abstract class StringJDBCDataSource extends ConvertingJDBCDataSource
{
    /**
     * Create a data source
     * @param listener Listener to be used for conversion warnings (for example overflows). May take a value of {@code null}
     *                 but this is not recommended (the side-effects make debugging data-type conversion issues
     *                 much more difficult.
     */
    public StringJDBCDataSource(IWarningListener listener)
    {
        super(listener);
    }

    /**
     * Helper method for handling potential conversion results - post-processing of warnings from
     * the data-type conversion systems.
     * @param in The original value which is being converted
     * @param columnIndex Target column
     * @param method Source method that warrants reporting (only used in error reporting)
     */
    protected final void handleConversionResult(String in, int columnIndex, String method)
    {
        // getListener() is read without clearing it, so this must follow the conversion that used
        // getAndClearListener(). Any other status, including success, is ignored.
        switch (getListener().getStatus())
        {
            case FRACTIONAL_TRUNCATION:
                // Only truncation passes the column index. Overflow reporting takes just the value
                // and the method.
                onFractionalTruncation(in, columnIndex, method);
                break;
            case OVERFLOW:
                onOverflow(in, method);
                break;
            default:
                break;
        }
    }

    @Override
    public abstract String get() throws ErrorException;

    @Override
    public Reader getAsReader() throws ErrorException {
        // Wrapping get() means that a subclass implementing only get() still supports readers.
        // NULL stays null rather than an empty reader.
        String temp = get();
        if (temp == null)
        {
            return null;
        }
        else
        {
            return new StringReader(temp);
        }
    }

    @Override
    public String getString() throws ErrorException, IncorrectTypeException, SQLException {
        return get();
    }

    @Override
    public boolean getBoolean() throws ErrorException, IncorrectTypeException, SQLException {
        String temp = get();
        if (temp == null)
        {
            // NULL reads as false, matching the numeric getters that return 0.
            return false;
        }
        else
        {
            return NonTrivialJDBCConversions.stringToBoolean(temp);
        }
    }

    @Override
    public byte getByte() throws ErrorException, IncorrectTypeException, SQLException {
        String in = get();
        if (in == null)
        {
            return 0;
        }

        try
        {
            // parseByte rejects surrounding spaces and decimals, so " 5" and "5.0" take the slower
            // decimal path below.
            return Byte.parseByte(in);
        }
        catch (NumberFormatException e)
        {
            // Allow float or exponent notation strings to be converted to byte via
            // conversion to a decimal value

            byte val = NonTrivialJDBCConversions.DecimalConverter.toByte(new BigDecimal(in.trim()), getAndClearListener());

            // The column index is passed as 0 because this class does not know the column.
            handleConversionResult(in, 0, "getByte");

            return val;
        }
    }

    @Override
    public short getShort() throws ErrorException, IncorrectTypeException, SQLException {
        String in = get();
        if (in == null)
        {
            return 0;
        }

        try
        {
            return Short.parseShort(in);
        }
        catch (NumberFormatException e)
        {
            // Allow float or exponent notation strings to be converted to short via
            // conversion to a decimal value

            short val = NonTrivialJDBCConversions.DecimalConverter.toShort(new BigDecimal(in.trim()), getAndClearListener());

            handleConversionResult(in, 0, "getShort");

            return val;
        }
    }

    @Override
    public int getInt() throws ErrorException, IncorrectTypeException, SQLException {
        String in = get();
        if (in == null)
        {
            return 0;
        }

        try
        {
            return Integer.parseInt(in);
        }
        catch (NumberFormatException e)
        {
            // Allow float or exponent notation strings to be converted to int via
            // conversion to a decimal value

            int val = NonTrivialJDBCConversions.DecimalConverter.toInt(new BigDecimal(in.trim()), getAndClearListener());

            handleConversionResult(in, 0, "getInt");

            return val;
        }
    }

    @Override
    public long getLong() throws ErrorException, IncorrectTypeException, SQLException {
        String in = get();
        if (in == null)
        {
            return 0;
        }

        try
        {
            return Long.parseLong(in);
        }
        catch (NumberFormatException e)
        {
            // Allow float or exponent notation strings to be converted to long via
            // conversion to a decimal value

            long val = NonTrivialJDBCConversions.DecimalConverter.toLong(new BigDecimal(in.trim()), getAndClearListener());

            handleConversionResult(in, 0, "getLong");

            return val;
        }
    }

    @Override
    public float getFloat() throws ErrorException, IncorrectTypeException, SQLException {
        // Narrowing from double can round, and values beyond float range become infinity.
        return (float) getDouble();
    }

    @Override
    public double getDouble() throws ErrorException, IncorrectTypeException, SQLException {
        String in = get();
        if (in == null)
        {
            // NULL reads as 0. Callers rely on wasNull() to tell it from a real zero.
            return 0;
        }
        else
        {
            return NonTrivialJDBCConversions.stringToDouble(in);
        }
    }

    @Override
    public BigDecimal getBigDecimal() throws ErrorException, IncorrectTypeException, SQLException {
        String in = get();
        if (in == null)
        {
            return null;
        }
        else
        {
            // The text is trimmed so padded values parse. Text that is not numeric throws
            // NumberFormatException.
            return new BigDecimal(in.trim());
        }
    }

    @Override
    public Date getDate(Calendar cal) throws ErrorException, IncorrectTypeException, SQLException {
        String in = get();
        if (in == null)
        {
            return null;
        }
        else
        {
            if (cal == null)
            {
                // A null calendar falls back to the local conversion calendar. Any other
                // non-Gregorian calendar is rejected because the parser needs a GregorianCalendar.
                cal = getLocalCalendarForConversions();
            }
            else if (!(cal instanceof GregorianCalendar))
            {
                throw new IllegalArgumentException("Cal must be an instance of GregorianCalendar");
            }
            return NonTrivialJDBCConversions.stringToDate(in, (GregorianCalendar) cal);
        }
    }

    @Override
    public Time getTime(Calendar cal) throws ErrorException, IncorrectTypeException, SQLException {
        String in = get();
        if (in == null)
        {
            return null;
        }
        else
        {
            if (cal == null)
            {
                cal = getLocalCalendarForConversions();
            }
            else if (!(cal instanceof GregorianCalendar))
            {
                throw new IllegalArgumentException("Cal must be an instance of GregorianCalendar");
            }
            // A precision of 3 keeps milliseconds when parsing, to match setTime in the sink.
            return NonTrivialJDBCConversions.stringToTime(in, 3 , (GregorianCalendar) cal);
        }
    }

    @Override
    public Timestamp getTimestamp(Calendar cal) throws ErrorException, IncorrectTypeException, SQLException {
        String in = get();
        if (in == null)
        {
            return null;
        }
        else
        {
            if (cal == null)
            {
                cal = getLocalCalendarForConversions();
            }
            else if (!(cal instanceof GregorianCalendar))
            {
                throw new IllegalArgumentException("Cal must be an instance of GregorianCalendar");
            }
            // Nine fractional digits are parsed, which keeps nanoseconds.
            return NonTrivialJDBCConversions.stringToTimestamp(in, 9, (GregorianCalendar) cal);
        }
    }

    @Override
    protected boolean supportsConversionToRegisteredType(
        IJDBCExecution.OutputParameterRegistration paramInfo)
    {
        // Any registered type is accepted; the string is parsed by the matching getter.
        return true;
    }
}
