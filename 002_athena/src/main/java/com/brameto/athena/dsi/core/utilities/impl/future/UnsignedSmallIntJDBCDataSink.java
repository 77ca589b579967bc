/*
 * Writes an unsigned 16-bit value through the JDBC-style setters. Each setter converts its
 * argument with a NonTrivialJDBCConversions toUInt16 helper chosen by source type: LongConverter
 * for integers, DoubleConverter for floating point, and DecimalConverter for BigDecimal, objects
 * and non-integer text. The resulting int is handed to the subclass's doSet. Each conversion is
 * given the listener from getAndClearListener. handleConversionResult then receives the original
 * value and the setter's name, always in set and elsewhere only when conversionSuccessful() is
 * false, before doSet runs.
 */
package com.brameto.athena.dsi.core.utilities.impl.future;

import com.brameto.athena.dsi.core.utilities.future.NonTrivialJDBCConversions;
import com.brameto.athena.dsi.exceptions.IncorrectTypeException;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.exceptions.ErrorException;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.sql.Types;

public abstract class UnsignedSmallIntJDBCDataSink extends NumberJDBCDataSink<Integer>
{
    public UnsignedSmallIntJDBCDataSink(
            IWarningListener listener)
    {
        super(listener);
    }

    /**
     * Receives null or the converted value, and subclasses write it to their target.
     */
    @Override
    protected abstract void doSet(Integer value) throws ErrorException;

    @Override
    public void set(Object value) throws IncorrectTypeException, ErrorException
    {
        if (value == null)
        {
            // A null object skips conversion and reaches doSet directly, whereas setBigDecimal and
            // setString route null to setNull.
            doSet(null);
            return;
        }

        // Any object is first turned into a BigDecimal, so one decimal-to-uint16 path covers every
        // input type.
        BigDecimal valueAsBigDecimal =
                NonTrivialJDBCConversions.objectToBigDecimal(value, null, getAndClearListener());
        int correctData = NonTrivialJDBCConversions.DecimalConverter.toUInt16(
                valueAsBigDecimal, getAndClearListener());
        // Called unconditionally here, whereas the typed setters call it only when
        // conversionSuccessful() is false.
        handleConversionResult(value, "set");

        // The converted value is stored whenever handleConversionResult returns without throwing,
        // including after a failed conversion.
        doSet(correctData);
    }

    @Override
    public void setByte(byte b) throws IncorrectTypeException, SQLException, ErrorException
    {
        int correctData = NonTrivialJDBCConversions.LongConverter.toUInt16(b, getAndClearListener());
        if (!conversionSuccessful())
        {
            handleConversionResult(b, "setByte");
        }

        doSet(correctData);
    }

    @Override
    public void setShort(short s) throws IncorrectTypeException, SQLException, ErrorException
    {
        int correctData = NonTrivialJDBCConversions.LongConverter.toUInt16(s, getAndClearListener());
        if (!conversionSuccessful())
        {
            handleConversionResult(s, "setShort");
        }

        doSet(correctData);
    }

    @Override
    public void setInt(int i) throws IncorrectTypeException, SQLException, ErrorException
    {
        int correctData = NonTrivialJDBCConversions.LongConverter.toUInt16(i, getAndClearListener());
        if (!conversionSuccessful())
        {
            handleConversionResult(i, "setInt");
        }

        doSet(correctData);
    }

    @Override
    public void setLong(long l) throws IncorrectTypeException, SQLException, ErrorException
    {
        int correctData = NonTrivialJDBCConversions.LongConverter.toUInt16(l, getAndClearListener());
        if (!conversionSuccessful())
        {
            handleConversionResult(l, "setLong");
        }

        doSet(correctData);
    }

    @Override
    public void setFloat(float f) throws IncorrectTypeException, SQLException, ErrorException
    {
        // The float widens to double for the shared floating-point conversion.
        int correctData = NonTrivialJDBCConversions.DoubleConverter.toUInt16(f, getAndClearListener());
        if (!conversionSuccessful())
        {
            handleConversionResult(f, "setFloat");
        }

        doSet(correctData);
    }

    @Override
    public void setDouble(double d) throws IncorrectTypeException, SQLException, ErrorException
    {
        int correctData = NonTrivialJDBCConversions.DoubleConverter.toUInt16(d, getAndClearListener());
        if (!conversionSuccessful())
        {
            handleConversionResult(d, "setDouble");
        }

        doSet(correctData);
    }

    @Override
    public void setBigDecimal(BigDecimal data)
            throws IncorrectTypeException, SQLException, ErrorException
    {
        if (data == null)
        {
            // A null BigDecimal goes to setNull with Types.DECIMAL rather than to doSet.
            setNull(Types.DECIMAL);
        }
        else
        {
            int correctData = NonTrivialJDBCConversions.DecimalConverter.toUInt16(
                    data, getAndClearListener());
            if (!conversionSuccessful())
            {
                handleConversionResult(data, "setBigDecimal");
            }

            doSet(correctData);
        }
    }

    @Override
    public void setString(String str) throws IncorrectTypeException, SQLException,
                                             ErrorException
    {
        if (str == null)
        {
            // A null String goes to setNull with Types.CHAR.
            setNull(Types.CHAR);
        }
        else
        {
            try
            {
                // Text that parses as an int, such as "70000", goes through setInt, where the
                // uint16 conversion judges its range. Text such as "12.5" throws here and takes
                // the decimal path below.
                setInt(Integer.parseInt(str));
            }
            catch (NumberFormatException e)
            {
                // Text that is not an int, such as " 12.0" or "1e3", is trimmed and converted as a
                // decimal; text that is not a number is handled by the object conversion, as in
                // set().
                BigDecimal valueAsBigDecimal = NonTrivialJDBCConversions.objectToBigDecimal(
                        str.trim(), null, getAndClearListener());
                // Same decimal-to-uint16 conversion as set(), applied to the text after
                // objectToBigDecimal.
                int correctData = NonTrivialJDBCConversions.DecimalConverter.toUInt16(
                        valueAsBigDecimal, getAndClearListener());
                if (!conversionSuccessful())
                {
                    handleConversionResult(str, "setString");
                }

                doSet(correctData);
            }
        }
    }
}
