package com.brameto.athena.dsi.core.utilities.impl.future;

import com.brameto.athena.dsi.core.utilities.future.NonTrivialJDBCConversions;
import com.brameto.athena.dsi.dataengine.interfaces.future.IJDBCExecution;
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
 * Helper class to simplify implementations of {@link ISqlTimeDataSource}, by
 * adding JDBC conversion support.
 * <p>
 * Subclasses should implement the
 * {@link TimeJDBCDataSource#get(Calendar)} method and optionally
 * override the rest of the methods to provide optimized implementations.
 *
 */
public abstract class TimeJDBCDataSource extends ConvertingJDBCDataSource
{
    // The fractional seconds precision
    private final int m_fracSecPrec;

    /**
     * Create a new TimeJDBCDataSource
     * <p>
     * Note that the {@link TypeMetadata} should have
     * <ul>
     * <li> type: SQL_TIME </li>
     * <li> precision: [0...3] </li>
     * </ul>
     * 
     * @param listener the {@link IWarningListener} to send warnings to
     * @param metadata the type metadata
     */
    public TimeJDBCDataSource(
            IWarningListener listener,
            TypeMetadata metadata)
    {
        super(listener);
        m_fracSecPrec = metadata.getPrecision();
    }

    /**
     * Get the fractional seconds precision for the data in the SQL_TIME field.
     * 
     * @return the fractional seconds precision of this data
     */
    protected final int getFractionalSecondsPrecision()
    {
        return m_fracSecPrec;
    }

    /**
     * Get the underlying time. If the source value is null, this method should
     * return false. Otherwise, it should set the time components in the
     * supplied Calendar, representing the time using the Calendar's time zone,
     * and return true.
     * 
     * @param cal a Calendar to use for representing the time
     * @return true if the retrieved value should be treated as non-null, false
     *         if it should be treated as null
     * 
     * @throws ErrorException if there's a problem getting the data
     */
    protected abstract boolean get(Calendar cal)
            throws ErrorException;

    /**
     * Implementation of the time getter that takes a Calendar to use in the
     * computation.
     * 
     * @param cal a local Calendar instance
     * @return a Time object
     * @throws ErrorException if there's a problem getting the data
     */
    protected Time doGetTime(Calendar cal)
            throws ErrorException
    {
        // Both callers substitute the local calendar for null, so get(Calendar) implementations
        // may rely on a non-null calendar.
        assert cal != null;
        // get fills cal and reports null-ness; wasNull is updated on every read so that callers
        // see the state of the latest value.
        if (get(cal))
        {
            setWasNull(false);
            // The instant is taken from the calendar after get has set its fields, so the
            // calendar's time zone decides the resulting millisecond value.
            return new Time(cal.getTimeInMillis());
        }
        else
        {
            setWasNull(true);
            return null;
        }
    }

    /*
     * @see com.brameto.athena.dsi.dataengine.interfaces.future.ISqlTimeDataSource#
     * get()
     */
    @Override
    public Time get()
            throws ErrorException
    {
        return doGetTime(getLocalCalendarForConversions());
    }

    /*
     * @see
     * com.brameto.athena.dsi.dataengine.interfaces.future.ISqlDataSource#getString
     * ()
     */
    @Override
    public String getString()
            throws ErrorException,
                IncorrectTypeException,
                SQLException
    {
        Time t = get();
        // Null-ness is already recorded by get(), so a null time simply maps to a null string.
        return (null == t)
                ? null
                : NonTrivialJDBCConversions.timeToString(
                        t, getLocalCalendarForConversions(), m_fracSecPrec);
    }

    /*
     * @see com.brameto.athena.dsi.dataengine.interfaces.future.ISqlDataSource#
     * getTime(java.util.Calendar)
     */
    @Override
    public Time getTime(Calendar cal)
            throws ErrorException,
                IncorrectTypeException,
                SQLException
    {
        if (cal == null)
        {
            cal = getLocalCalendarForConversions();
        }

        return doGetTime(cal);
    }

    /*
     * @see com.brameto.athena.dsi.dataengine.interfaces.future.ISqlDataSource#
     * getTimestamp(java.util.Calendar)
     */
    @Override
    public Timestamp getTimestamp(Calendar cal)
            throws ErrorException,
                IncorrectTypeException,
                SQLException
    {
        if (cal == null)
        {
            cal = getLocalCalendarForConversions();
        }

        // This path mirrors doGetTime but wraps the same calendar instant as a Timestamp, so the
        // date part comes from whatever date get left in the calendar.
        if (get(cal))
        {
            setWasNull(false);
            return new Timestamp(cal.getTimeInMillis());
        }
        else
        {
            setWasNull(true);
            return null;
        }
    }

    /*
     * @see ConvertingJDBCDataSource#supportsConversionToRegisteredType(
     * IJDBCExecution.OutputParameterRegistration)
     */
    @Override
    protected boolean supportsConversionToRegisteredType(
            IJDBCExecution.OutputParameterRegistration registration)
    {
        int registeredType = getSqlTypeFromRegistration(registration);

        // Time, timestamp, object and all character types count as convertible; every other
        // registered type is reported as unsupported.
        switch (registeredType)
        {
            case Types.TIME:
            case Types.TIMESTAMP:
            case Types.JAVA_OBJECT:
                return true;
            default:
                return isCharType(registeredType);
        }
    }
}
