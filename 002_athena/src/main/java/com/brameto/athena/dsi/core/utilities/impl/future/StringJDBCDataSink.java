package com.brameto.athena.dsi.core.utilities.impl.future;

import com.brameto.athena.dsi.core.utilities.future.NonTrivialJDBCConversions;
import com.brameto.athena.dsi.dataengine.interfaces.future.IJDBCArray;
import com.brameto.athena.dsi.exceptions.IncorrectTypeException;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.exceptions.ErrorException;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.sql.Date;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Calendar;

/**
 * <p>An abstract implementation of {@link com.brameto.athena.dsi.dataengine.interfaces.future.ISqlDataSink} which operates on
 * {@code String} values.</p>
 * <p>All setter methods are implemented in terms of two abstract methods which will be implemented to
 * store {@code String} values:</p>
 * <ul>
 *  <li>{@link #doSetString(String)}.</li>
 *  <li>{@link #doSetReader(Reader)}</li>
 * </ul>
 */
public abstract class StringJDBCDataSink extends ConvertingJDBCDataSink
{
    /**
     * Create a data sink
     * @param listener Listener to be used for conversion warnings (for example overflows). May take a value of {@code null}
     *                 but this is not recommended (the side-effects make debugging data-type conversion issues
     *                 much more difficult.
     */
    public StringJDBCDataSink(IWarningListener listener)
    {
        super(listener);
    }

    /**
     * <p>A generic setter method which just dispatches to {@link #doSetString} if {@code in} is a {@code String}
     * or {@link #doSetReader(Reader)} if {@code in} is a {@link Reader}.</p>
     * <p>If {@code in} is not a {@code String} or a {@link Reader}, then an {@link IncorrectTypeException} will
     * be thrown.</p>
     * @param in The new value, may have the value of {@code null}
     * @throws IncorrectTypeException if {@code in} is not a {@code String} or a {@link Reader}
     * @throws ErrorException Errors are propagated from subclass calls, see {@link #doSetString}
     */
    @Override
    public void set(Object in) throws IncorrectTypeException, ErrorException {
        // A null is routed to doSetString, so subclasses only have to handle NULL in one place.
        if (in == null || in instanceof String)
        {
            doSetString((String)in);
        }
        else if (in instanceof Reader)
        {
            doSetReader((Reader) in);
        }
        else
        {
            throw new IncorrectTypeException();
        }
    }

    /**
     * Sets the currently stored value as a {@code String}, {@code null} values must be permitted.
     * @param x The new value, or {@code null} to store a NULL value.
     * @exception ErrorException A generic error for data source implementations.
     */
    protected abstract void doSetString(String x) throws ErrorException;

    /**
     * Sets the currently stored value from a {@link Reader}, behaviour for {@code null} readers
     * will be sub-class dependent.
     * @param x The new value. May take a value of {@code null} but this might result in a {@code NullPointerException}
     *          for some sub-classes.
     * @exception ErrorException A generic error for data source implementations.
     */
    protected abstract void doSetReader(Reader x) throws ErrorException;

    @Override
    public void setReader(Reader in) throws IncorrectTypeException, ErrorException {
        doSetReader(in);
    }

    @Override
    public void setBinaryStream(InputStream in, int length) throws IncorrectTypeException, SQLException, ErrorException {
        // Length hints are ignored. The int overload widens the length and the long overload drops
        // it, so the whole stream is always read.
        setBinaryStream(in, (long)length);
    }

    @Override
    public void setArray(IJDBCArray x) throws IncorrectTypeException, SQLException, ErrorException {
        if (x == null)
        {
            setNull(Types.ARRAY);
        }
        else
        {
            // The stored text is whatever IJDBCArray.toString() yields for the array.
            doSetString(x.toString());
        }
    }

    @Override
    public void setBinaryStream(InputStream in, long length) throws IncorrectTypeException, SQLException, ErrorException {
        setBinaryStream(in);
    }

    @Override
    public void setBinaryStream(InputStream in) throws IncorrectTypeException, SQLException, ErrorException {
        // The stream is not read here. It is wrapped lazily as hex text, so consumption happens
        // when the sink reads the Reader.
        doSetReader(in == null ? null : new NonTrivialJDBCConversions.HexStringReader(in, false));
    }

    @Override
    public void setBoolean(boolean value) throws IncorrectTypeException, SQLException, ErrorException {
        // Booleans are stored as "1" and "0", not "true" and "false".
        doSetString(value ? "1" : "0");
    }

    @Override
    public void setBytes(byte[] value) throws IncorrectTypeException, SQLException, ErrorException {
        if (value == null)
        {
            setNull(Types.BINARY);
        }
        else
        {
            // Binary values are stored as their hex text.
            doSetString(NonTrivialJDBCConversions.bytesToHex(value));
        }
    }

    @Override
    public void setShort(short value) throws IncorrectTypeException, SQLException, ErrorException {
        doSetString(Short.toString(value));
    }

    @Override
    public void setInt(int value) throws IncorrectTypeException, SQLException, ErrorException {
        doSetString(Integer.toString(value));
    }

    @Override
    public void setLong(long value) throws IncorrectTypeException, SQLException, ErrorException {
        doSetString(Long.toString(value));
    }

    @Override
    public void setFloat(float value) throws IncorrectTypeException, SQLException, ErrorException {
        // Float.toString may use exponent form, for example 1.0E10, unlike BigDecimal below.
        doSetString(Float.toString(value));
    }


    @Override
    public void setDouble(double value) throws IncorrectTypeException, SQLException, ErrorException {
        doSetString(Double.toString(value));
    }

    @Override
    public void setBigDecimal(BigDecimal value) throws IncorrectTypeException, SQLException, ErrorException {
        // toPlainString avoids exponent notation, so 1E+3 is stored as "1000".
        doSetString(value == null ? null : value.toPlainString());
    }

    @Override
    public void setString(String value) throws IncorrectTypeException, SQLException, ErrorException {
        doSetString(value);
    }

    @Override
    public void setDate(Date value, Calendar cal) throws IncorrectTypeException, SQLException, ErrorException {
        if (value == null)
        {
            setNull(Types.DATE);
        }
        else
        {
            // A null calendar falls back to the local conversion calendar, so the text reflects
            // that zone.
            doSetString(NonTrivialJDBCConversions.dateToString(value, cal == null ? getLocalCalendarForConversions() : cal));
        }
    }

    @Override
    public void setTime(Time value, Calendar cal) throws IncorrectTypeException, SQLException, ErrorException {
        if (value == null)
        {
            setNull(Types.TIME);
        }
        else
        {
            // A precision of 3 keeps milliseconds in the time text.
            doSetString(NonTrivialJDBCConversions.timeToString(value, cal == null ? getLocalCalendarForConversions() : cal, 3));
        }
    }

    @Override
    public void setTimestamp(Timestamp value, Calendar cal) throws IncorrectTypeException, SQLException, ErrorException {
        if (value == null)
        {
            setNull(Types.TIMESTAMP);
        }
        else
        {
            // Timestamps keep 9 fractional digits, which is nanosecond precision.
            doSetString(NonTrivialJDBCConversions.timestampToString(value, cal == null ? getLocalCalendarForConversions() : cal, 9));
        }
    }

    @Override
    public void setCharacterStream(Reader value) throws IncorrectTypeException, SQLException, ErrorException {
        doSetReader(value);
    }

    @Override
    public void setNull(int sqlType) throws IncorrectTypeException, SQLException, ErrorException {
        // DISTINCT, BLOB, CLOB, REF and DATALINK cannot be stored as a string
        if ((sqlType > 1999 && sqlType < 2007 && sqlType != Types.ARRAY && sqlType != Types.STRUCT
                && sqlType != Types.JAVA_OBJECT)
            || Types.DATALINK == sqlType)
        {
            throw new IncorrectTypeException();
        }
        // Every other type code, including ARRAY, is stored as a NULL string.
        doSetString(null);
    }
}
