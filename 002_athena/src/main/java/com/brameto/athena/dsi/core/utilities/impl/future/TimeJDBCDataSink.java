package com.brameto.athena.dsi.core.utilities.impl.future;

import com.brameto.athena.dsi.core.utilities.future.NonTrivialJDBCConversions;
import com.brameto.athena.dsi.dataengine.utilities.TimeTz;
import com.brameto.athena.dsi.dataengine.utilities.TypeMetadata;
import com.brameto.athena.dsi.exceptions.IncorrectTypeException;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.exceptions.ErrorException;

import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Calendar;

/**
 * Helper class to simplify implementations of {@link ISqlTimeDataSink}, by
 * adding JDBC conversion support.
 *
 */
public abstract class TimeJDBCDataSink extends ConvertingJDBCDataSink
{
    private final int m_fractionalSecondsPrecision;

    /**
     * Create a new TimeJDBCDataSink
     * <p>
     * Note that the {@link TypeMetadata} should be
     * <ul>
     * <li> type: SQL_TIME </li>
     * <li> precision: [0...3] </li>
     * </ul>
     * 
     * @param listener the {@link IWarningListener} to send warnings to
     * @param metadata the type metadata
     */
    public TimeJDBCDataSink(IWarningListener listener, TypeMetadata metadata)
    {
        super(listener);
        m_fractionalSecondsPrecision = metadata.getPrecision();
        // The precision must be 0 to 3; the check runs only when assertions are enabled.
        assert m_fractionalSecondsPrecision >= 0
                && m_fractionalSecondsPrecision <= 3;
    }

    /**
     * Get the fractional seconds precision of the data sink.
     * 
     * @return the fractional seconds precision
     */
    protected final int getFractionalSecondsPrecision()
    {
        return m_fractionalSecondsPrecision;
    }

    /**
     * Set a time.
     * 
     * @param time a Time object
     * @param cal a Calendar to use in computing the representation; may be
     *            null if the time is null
     * 
     * @throws ErrorException if the value cannot be written
     */
    protected abstract void doSet(Time time, Calendar cal)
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
        if (value != null && !(value instanceof Time))
        {
            throw new IncorrectTypeException();
        }

        // A null value reaches doSet with a non-null calendar, unlike setNull, which passes null
        // for both arguments.
        doSet((Time) value, getLocalCalendarForConversions());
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
        // Every string and time-like registered type is accepted as a null write; any other
        // registered type is rejected rather than silently writing null.
        switch (registeredType)
        {
            // -10, -9 and -8 sit alongside the character types here and are treated the same way.
            case -10:
            case -9:
            case -8:
            case Types.LONGVARCHAR:
            case Types.NULL:
            case Types.CHAR:
            case Types.VARCHAR:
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
            // The string is parsed at this sink's fractional-seconds precision and then routed
            // through setTime, so any TimeTz adjustment and calendar handling stay in one place.
            setTime(
                    NonTrivialJDBCConversions.stringToTime(
                            s, m_fractionalSecondsPrecision,
                            getLocalCalendarForConversions()),
                    getLocalCalendarForConversions());
        }
    }

    /*
     * @see com.brameto.athena.dsi.dataengine.interfaces.future.ISqlTimeDataSink#
     * setTime(java.sql.Time, java.util.Calendar)
     */
    @Override
    public void setTime(Time x, Calendar cal)
            throws IncorrectTypeException,
                SQLException,
                ErrorException
    {
        // A TimeTz is replaced by its adjusted time before writing, so the zone adjustment it
        // carries is applied once, here.
        if (x instanceof TimeTz)
        {
            x = ((TimeTz) x).getAdjustedTime();
        }

        // A null calendar falls back to the local conversion calendar; doSet always receives a
        // non-null calendar for non-null times.
        if (cal == null)
        {
            cal = getLocalCalendarForConversions();
        }

        doSet(x, cal);
    }

    /*
     * @see com.brameto.athena.dsi.dataengine.interfaces.future.ISqlTimeDataSink#
     * setTimestamp(java.sql.Timestamp, java.util.Calendar)
     */
    @Override
    public void setTimestamp(Timestamp x, Calendar cal)
            throws IncorrectTypeException,
                SQLException,
                ErrorException
    {
        // A null timestamp becomes setNull(TIMESTAMP), which is in the accepted list, so no
        // exception is raised for it.
        if (x == null)
        {
            setNull(Types.TIMESTAMP);
        }
        else
        {
            if (cal == null)
            {
                cal = getLocalCalendarForConversions();
            }

            // The timestamp is cut down to a time at this sink's precision using the same calendar
            // that is then passed on.
            setTime(
                    NonTrivialJDBCConversions.timestampToTime(
                            x, m_fractionalSecondsPrecision, cal),
                    cal);
        }
    }
}
