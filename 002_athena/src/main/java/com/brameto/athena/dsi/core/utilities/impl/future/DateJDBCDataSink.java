package com.brameto.athena.dsi.core.utilities.impl.future;

import com.brameto.athena.dsi.core.utilities.future.NonTrivialJDBCConversions;
import com.brameto.athena.dsi.exceptions.IncorrectTypeException;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.exceptions.ErrorException;

import java.sql.Date;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Calendar;

/**
 * Implementation of IJDBCDataSink for Date-like types.
 */
public abstract class DateJDBCDataSink extends ConvertingJDBCDataSink {
    /**
     * Creates a new {@code DateJDBCDataSink}.
     * 
     * @param warningListener
     *            listener that warnings relating to the set methods will be sent to.
     */
    public DateJDBCDataSink(IWarningListener warningListener) {
        super(warningListener);
    }

    /**
     * Sets the value of this sink to {@code data} when the calendar {@code calendar} is used.
     * 
     * @param data
     *            data to set the value to.
     * 
     * @param calendar
     *            calendar to set the date in.
     * 
     * @throws ErrorException
     *             if there is a problem setting the data or updating the DSI.
     */
    protected abstract void doSet(Date data, Calendar calendar) throws ErrorException;

    @Override
    @SuppressWarnings("boxing")
    public void set(Object value) throws IncorrectTypeException, ErrorException {
        // Only java.sql.Date or null is accepted; Timestamp extends java.util.Date, not
        // java.sql.Date, so it is rejected here and must go through setTimestamp.
        if (value != null && !(value instanceof Date)) {
            throw new IncorrectTypeException();
        }
        doSet((Date) value, getLocalCalendarForConversions());
    }

    @Override
    @SuppressWarnings({ "fallthrough", "boxing" })
    public void setNull(int targetDescriptorType) throws IncorrectTypeException, SQLException, ErrorException {
        switch (targetDescriptorType) {
            case Types.CHAR:
                // Fall through...
            case Types.DATE:
                // Fall through...
            case Types.LONGVARCHAR:
                // Fall through...
            case -10:
                // Fall through...
            case Types.NULL:
                // Fall through...
            case -8:
                // Fall through...
            case Types.NVARCHAR:
                // Fall through...
            case Types.TIMESTAMP:
                // Fall through...
            case Types.VARCHAR:
                // Fall through...
            case Types.JAVA_OBJECT:
                // Null is passed with no calendar, so doSet implementations must handle a null
                // calendar whenever data is null.
                doSet(null, null);
                break;

            default:
                throw new IncorrectTypeException();
        }
    }

    @Override
    public void setString(String x) throws IncorrectTypeException, SQLException, ErrorException {
        if (null == x) {
            // Null is routed through setNull with CHAR, which that switch accepts.
            setNull(Types.CHAR);
        } else {
            // The same shared calendar is used both to parse the string and to store the result,
            // so both steps agree on time zone.
            setDate(NonTrivialJDBCConversions.stringToDate(x, getLocalCalendarForConversions()),
                    getLocalCalendarForConversions());
        }
    }

    @Override
    public void setDate(java.sql.Date x, Calendar cal) throws IncorrectTypeException, SQLException, ErrorException {
        // A null calendar falls back to the local conversion calendar, which uses the JVM default
        // time zone.
        if (null == cal) {
            cal = getLocalCalendarForConversions();
        }
        doSet(x, cal);
    }

    @Override
    public void setTimestamp(java.sql.Timestamp x, Calendar cal) throws IncorrectTypeException, SQLException,
                                                                        ErrorException {
        if (null == cal) {
            cal = getLocalCalendarForConversions();
        }

        // timestampToDate drops the time part using cal, and the same calendar is then passed to
        // doSet so both steps use one time zone.
        doSet(NonTrivialJDBCConversions.timestampToDate(x, cal), cal);
    }
}
