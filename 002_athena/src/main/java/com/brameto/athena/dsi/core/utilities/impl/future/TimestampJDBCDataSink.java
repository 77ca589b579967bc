package com.brameto.athena.dsi.core.utilities.impl.future;

import com.brameto.athena.dsi.core.utilities.future.NonTrivialJDBCConversions;
import com.brameto.athena.dsi.dataengine.utilities.TimestampTz;
import com.brameto.athena.dsi.dataengine.utilities.TypeMetadata;
import com.brameto.athena.dsi.exceptions.IncorrectTypeException;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.exceptions.ErrorException;

import java.sql.Date;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Calendar;

/**
 * Helper class to simplify implementations of {@link ISqlTimestampDataSink}, by
 * adding JDBC conversion support.
 *
 */
public abstract class TimestampJDBCDataSink extends ConvertingJDBCDataSink
{
    private final int m_fractionalSecondsPrecision;

    /**
     * Create a new TimestampJDBCDataSink
     * <p>
     * Note that the {@link TypeMetadata} should be
     * <ul>
     * <li> type: SQL_TIMESTAMP </li>
     * <li> precision: [0...9] </li>
     * </ul>
     * 
     * @param listener the {@link IWarningListener} to send warnings to
     * @param metadata the type metadata
     */
    public TimestampJDBCDataSink(IWarningListener listener, TypeMetadata metadata)
    {
        super(listener);
        m_fractionalSecondsPrecision = metadata.getPrecision();
        // The precision must be 0 to 9, nanosecond resolution, and is checked only when assertions
        // are enabled.
        assert m_fractionalSecondsPrecision >= 0
                && m_fractionalSecondsPrecision <= 9;
    }

    /**
     * Get the fractional seconds precision of the underlying data.
     * 
     * @return the fractional seconds precision of the underlying data
     */
    protected final int getFractionalSecondsPrecision()
    {
        return m_fractionalSecondsPrecision;
    }

    /**
     * Set a timestamp.
     * 
     * @param timestamp a Timestamp object
     * @param cal a calendar to use in computing the representation, or null if
     *            the timestamp is NULL (null)
     * 
     * @throws ErrorException if there's a problem writing the value
     */
    protected abstract void doSet(Timestamp timestamp, Calendar cal)
            throws ErrorException;

    /*
     * @see com.brameto.athena.dsi.dataengine.interfaces.future.ISqlDataSink#set(
     * java.lang.Object)
     */
    @Override
    public void set(Object value)
            throws IncorrectTypeException,
                ErrorException
    {
        if (value != null && !(value instanceof Timestamp))
        {
            throw new IncorrectTypeException();
        }

        // A null value gets a non-null calendar here, whereas setNull passes null for both
        // arguments.
        doSet((Timestamp) value, getLocalCalendarForConversions());
    }

    /*
     * @see com.brameto.athena.dsi.dataengine.interfaces.future.ISqlDataSink#
     * setNull(int)
     */
    @Override
    public void setNull(int registeredType)
            throws IncorrectTypeException,
                SQLException,
                ErrorException
    {
        // Date is accepted here in addition to the types TimeJDBCDataSink allows, since dates can
        // be widened to timestamps.
        switch (registeredType)
        {
            case -10:
            case -9:
            case -8:
            case Types.LONGVARCHAR:
            case Types.NULL:
            case Types.CHAR:
            case Types.VARCHAR:
            case Types.DATE:
            case Types.TIME:
            case Types.TIMESTAMP:
            case Types.JAVA_OBJECT:
                doSet(null, null);
                return;
            default:
                throw new IncorrectTypeException();
        }
    }

    /*
     * @see
     * com.brameto.athena.dsi.dataengine.interfaces.future.ISqlDataSink#setString
     * (java.lang.String)
     */
    @Override
    public void setString(String s)
            throws IncorrectTypeException,
                SQLException,
                ErrorException
    {
        if (s == null)
        {
            setNull(Types.CHAR);
        }
        else
        {
            setTimestamp(
                    NonTrivialJDBCConversions.stringToTimestamp(
                            s, m_fractionalSecondsPrecision,
                            getLocalCalendarForConversions()),
                    getLocalCalendarForConversions());
        }
    }

    /*
     * @see com.brameto.athena.dsi.dataengine.interfaces.future.ISqlDataSink#
     * setDate(java.sql.Date, java.util.Calendar)
     */
    @Override
    public void setDate(Date x, Calendar cal)
            throws IncorrectTypeException,
                SQLException,
                ErrorException
    {
        if (x == null)
        {
            setNull(Types.DATE);
        }
        else
        {
            if (cal == null)
            {
                cal = getLocalCalendarForConversions();
            }
            // The date is widened to a timestamp in the same calendar that is then handed to
            // setTimestamp.
            setTimestamp(NonTrivialJDBCConversions.dateToTimestamp(x, cal), cal);
        }
    }

    /*
     * @see com.brameto.athena.dsi.dataengine.interfaces.future.ISqlTimestampDataSink
     * #setTime(java.sql.Time, java.util.Calendar)
     */
    @Override
    public void setTime(Time x, Calendar cal)
            throws IncorrectTypeException,
                SQLException,
                ErrorException
    {
        if (x == null)
        {
            setNull(Types.TIME);
        }
        else
        {
            // The precision is fixed at 3 because a Time carries at most milliseconds; a null cal
            // is resolved later in setTimestamp.
            setTimestamp(
                    NonTrivialJDBCConversions.timeToTimestamp(
                            x, 3,
                            cal, getAndClearListener()),
                    cal);
        }
    }

    /*
     * @see com.brameto.athena.dsi.dataengine.interfaces.future.ISqlTimestampDataSink
     * #setTimestamp(java.sql.Timestamp, java.util.Calendar)
     */
    @Override
    public void setTimestamp(Timestamp x, Calendar cal)
            throws IncorrectTypeException,
                SQLException,
                ErrorException
    {
        if (x == null)
        {
            setNull(Types.TIMESTAMP);
        }
        else
        {
            // A TimestampTz is replaced by its adjusted timestamp before rounding, so rounding
            // applies to the adjusted value.
            if (x instanceof TimestampTz)
            {
                x =
                        ((TimestampTz) x).getAdjustedTimestamp();
            }

            if (cal == null)
            {
                cal = getLocalCalendarForConversions();
            }

            // Nanoseconds are rounded to the sink's precision; for example 123456789 ns at
            // precision 3 gives about 123000000 ns, depending on the rounding rule.
            int adjustedNanos =
                    NonTrivialJDBCConversions.roundNanosecondsToPrecision(
                            x.getNanos(), m_fractionalSecondsPrecision);
            if (adjustedNanos != x.getNanos())
            {
                // The warning carries the caller's timestamp, and then that same object is
                // modified in place.
                onFractionalTruncation(
                        x, m_fractionalSecondsPrecision, "setTimestamp");
                x.setNanos(adjustedNanos);
            }
            doSet(x, cal);
        }
    }
}
