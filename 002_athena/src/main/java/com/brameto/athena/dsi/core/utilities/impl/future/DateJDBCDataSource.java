package com.brameto.athena.dsi.core.utilities.impl.future;

import com.brameto.athena.dsi.core.utilities.future.NonTrivialJDBCConversions;
import com.brameto.athena.dsi.dataengine.interfaces.future.IJDBCExecution;
import com.brameto.athena.dsi.exceptions.IncorrectTypeException;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.exceptions.ErrorException;

import java.sql.Date;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Calendar;

/**
 * Convenience implementation of the methods on the ISqlDataSource interface
 * that return Date data.  Subclasses write the date into a Calendar; this
 * class converts it to the requested JDBC types.
 */
abstract public class DateJDBCDataSource extends ConvertingJDBCDataSource
{
    public DateJDBCDataSource(IWarningListener warningListener)
    {
        super(warningListener);
    }

    /**
     * Helper for writing the date into an arbitrary Calendar without regard
     * to whether we should update "wasNull".
     * @param destination The calendar to write the value into.  This is guaranteed to be non-null.
     * @return True if a date was written to destination.  No guarantees are made about the
     * contents of destination otherwise.
     */
    abstract protected boolean get(Calendar destination) throws ErrorException;

    /**
     * Shared by get() and getDate(): only this path updates wasNull, true when the subclass wrote
     * nothing and false otherwise. The Date is built from the calendar's instant, so the
     * calendar's time zone decides which midnight it marks.
     */
    protected Date doGetDate(Calendar scratchCalendar) throws ErrorException
    {
        assert(scratchCalendar != null);
        if(get(scratchCalendar))
        {
            setWasNull(false);
            return new Date(scratchCalendar.getTimeInMillis());
        }
        else
        {
            setWasNull(true);
            return null;
        }
    }

    // Override just because we can return "null"
    public Date get() throws ErrorException
    {
        // A fresh local calendar is asked for on each call rather than reusing one, so the
        // subclass never sees fields left over from an earlier read.
        return doGetDate(getLocalCalendarForConversions());
    }

    /**
     * Renders the date with the same local calendar that built it. A SQL NULL gives a null string,
     * not an empty one.
     */
    public String getString()
        throws ErrorException, IncorrectTypeException, SQLException
    {
        Date result = get();
        return ((result == null)
                    ? null
                    : NonTrivialJDBCConversions.dateToString(result, getLocalCalendarForConversions()));
    }

    public Date getDate(Calendar calendar)
        throws ErrorException, IncorrectTypeException, SQLException
    {
        // If no calendar is provided, default to a local time zone Calendar instance.
        if(null == calendar)
        {
            calendar = getLocalCalendarForConversions();
        }
        return doGetDate(calendar);
    }

    /**
     * The calendar defaults to local before the call to getDate, so the same instance builds the
     * Date and converts it to a Timestamp. Otherwise getDate would pick its own default and the
     * two steps could use different calendars.
     */
    public Timestamp getTimestamp(Calendar calendar)
        throws ErrorException, IncorrectTypeException, SQLException
    {
        // If no calendar is provided, default to a local time zone Calendar instance.
        if(null == calendar)
        {
            calendar = getLocalCalendarForConversions();
        }
        Date result = getDate(calendar);
        return ((result == null)
                    ? null
                    : NonTrivialJDBCConversions.dateToTimestamp(result, calendar));
    }

    /**
     * DATE, TIMESTAMP, JAVA_OBJECT and character types mirror the getters this class offers. Any
     * other registered type is refused.
     */
    @Override
    protected boolean supportsConversionToRegisteredType(
            IJDBCExecution.OutputParameterRegistration parameterRegistration)
    {
        int sqlType = getSqlTypeFromRegistration(parameterRegistration);
        switch(sqlType)
        {
            case Types.DATE:
            case Types.TIMESTAMP:
            case Types.JAVA_OBJECT:
                return true;
            default:
                return isCharType(sqlType);
        }
    }
}
