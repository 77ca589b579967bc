/*
 * Writes an unsigned 8-bit value, held as Short, through the JDBC-style setters. Each setter
 * converts its argument with a NonTrivialJDBCConversions toUInt8 helper chosen by source type:
 * LongConverter for integers, DoubleConverter for floating point, and DecimalConverter for
 * BigDecimal, objects and non-integer text. The result is passed to the subclass's doSet.
 * handleConversionResult receives the original value and the setter's name, always in set and
 * otherwise only when conversionSuccessful() is false, before doSet stores the value.
 */
package com.brameto.athena.dsi.core.utilities.impl.future;

import com.brameto.athena.dsi.core.utilities.future.NonTrivialJDBCConversions;
import com.brameto.athena.dsi.exceptions.IncorrectTypeException;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.exceptions.ErrorException;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.sql.Types;

public abstract class UnsignedTinyIntJDBCDataSink extends NumberJDBCDataSink<Short>
{
    public UnsignedTinyIntJDBCDataSink(
            IWarningListener listener)
    {
        super(listener);
    }

    /**
     * Receives null or the converted value, and subclasses write it to their target.
     */
    @Override
    protected abstract void doSet(Short value) throws ErrorException;

    @Override
    public void set(Object value) throws IncorrectTypeException, ErrorException
    {
        if (value == null)
        {
            // A null object skips conversion and reaches doSet directly, unlike setBigDecimal and
            // setString, which route null to setNull.
            doSet(null);
            return;
        }

        // Any object is first made a BigDecimal, so one decimal-to-uint8 path covers every input
        // type.
        BigDecimal valueAsBigDecimal =
                NonTrivialJDBCConversions.objectToBigDecimal(value, null, getAndClearListener());
        short correctData = NonTrivialJDBCConversions.DecimalConverter.toUInt8(
                valueAsBigDecimal, getAndClearListener());
        // Called unconditionally here, whereas the typed setters call it only when
        // conversionSuccessful() is false.
        handleConversionResult(value, "set");

        // The value is stored whenever handleConversionResult returns without throwing, even after
        // a failed conversion.
        doSet(correctData);
    }

    @Override
    public void setByte(byte b) throws IncorrectTypeException, SQLException, ErrorException
    {
        short correctData = NonTrivialJDBCConversions.LongConverter.toUInt8(b, getAndClearListener());
        if (!conversionSuccessful())
        {
            handleConversionResult(b, "setByte");
        }

        doSet(correctData);
    }

    @Override
    public void setShort(short s) throws IncorrectTypeException, SQLException, ErrorException
    {
        short correctData = NonTrivialJDBCConversions.LongConverter.toUInt8(s, getAndClearListener());
        if (!conversionSuccessful())
        {
            handleConversionResult(s, "setShort");
        }

        doSet(correctData);
    }

    @Override
    public void setInt(int i) throws IncorrectTypeException, SQLException, ErrorException
    {
        short correctData = NonTrivialJDBCConversions.LongConverter.toUInt8(i, getAndClearListener());
        if (!conversionSuccessful())
        {
            handleConversionResult(i, "setInt");
        }

        doSet(correctData);
    }

    @Override
    public void setLong(long l) throws IncorrectTypeException, SQLException, ErrorException
    {
        short correctData = NonTrivialJDBCConversions.LongConverter.toUInt8(l, getAndClearListener());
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
        short correctData = NonTrivialJDBCConversions.DoubleConverter.toUInt8(f, getAndClearListener());
        if (!conversionSuccessful())
        {
            handleConversionResult(f, "setFloat");
        }

        doSet(correctData);
    }

    @Override
    public void setDouble(double d) throws IncorrectTypeException, SQLException, ErrorException
    {
        short correctData = NonTrivialJDBCConversions.DoubleConverter.toUInt8(d, getAndClearListener());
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
            short correctData = NonTrivialJDBCConversions.DecimalConverter.toUInt8(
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
                // Text that parses as a short, such as "300", goes through setShort, where the
                // uint8 conversion judges its range. Text such as "40000", which exceeds short, or
                // "7.5" throws here and takes the decimal path.
                setShort(Short.parseShort(str));
            }
            catch (NumberFormatException e)
            {
                // The trimmed text is parsed by the BigDecimal constructor. For text that is not a
                // decimal number, that constructor throws NumberFormatException, which leaves this
                // method.
                short correctData = NonTrivialJDBCConversions.DecimalConverter.toUInt8(
                        new BigDecimal(str.trim()), getAndClearListener());
                if (!conversionSuccessful())
                {
                    handleConversionResult(str, "setString");
                }

                doSet(correctData);
            }
        }
    }
}
