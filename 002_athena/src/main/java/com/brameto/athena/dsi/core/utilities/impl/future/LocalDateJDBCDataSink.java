/*
 * Accepts values of several JDBC-facing types and funnels each one into the abstract
 * doSet(LocalDate), which subclasses implement to store the date. Strings, timestamps and
 * LocalDateTime values are converted through NonTrivialJDBCConversions with the listener returned
 * by getAndClearListener. handleConversionResult then reads that listener's status and reports
 * truncation or overflow before the result is stored. Null inputs skip conversion and reach
 * doSet(null) directly. The order of converting, checking the status and then storing must be
 * kept.
 */
package com.brameto.athena.dsi.core.utilities.impl.future;

import com.brameto.athena.dsi.core.utilities.future.NonTrivialJDBCConversions;
import com.brameto.athena.dsi.exceptions.ConversionFailed;
import com.brameto.athena.dsi.exceptions.IncorrectTypeException;
import com.brameto.athena.dsi.exceptions.future.UnsupportedException;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.exceptions.ErrorException;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Calendar;

public abstract class LocalDateJDBCDataSink extends ConvertingJDBCDataSink
{

    public LocalDateJDBCDataSink(IWarningListener listener,
            ConversionConfig config)
    {
        super(listener, config);
    }

    /**
     * Reads the status left on the listener by the preceding conversion. FRACTIONAL_TRUNCATION and
     * OVERFLOW go to their callbacks; every other status falls through, so the caller goes on to
     * store the value.
     */
    protected final void handleConversionResult(Object original, String method)
            throws ConversionFailed
    {
        switch (getListener().getStatus())
        {
        case FRACTIONAL_TRUNCATION:
            onFractionalTruncation(original, 0, method);
            break;
        case OVERFLOW:
            onOverflow(original, method);
            break;
        default:
            break;
        }
    }

    protected abstract void doSet(LocalDate val) throws ErrorException;

    @Override
    public void set(Object val) throws IncorrectTypeException, ErrorException
    {
        // The explicit null test lets a null reach the cast, so doSet receives null instead of an
        // IncorrectTypeException being thrown.
        if (val == null || val instanceof LocalDate)
        {
            doSet((LocalDate) val);
        }
        else if (val instanceof java.sql.Date)
        {
            doSet(NonTrivialJDBCConversions
                    .sqlDateToLocalDate((java.sql.Date) val));
        }
        else
        {
            throw new IncorrectTypeException();
        }
    }

    @Override
    public void setNull(int targetSqlType)
            throws IncorrectTypeException, ConversionFailed, SQLException,
           ErrorException
    {
        // Only these listed type codes accept a null; any other code throws IncorrectTypeException
        // instead of storing null.
        switch (targetSqlType)
        {
        case -10:
        case -9:
        case -8:
        case -1:
        case 0:
        case 1:
        case 12:
        case 91:
        case 93:
        case 2000:
            doSet(null);
            break;
        default:
            throw new IncorrectTypeException();
        }
    }

    @Override
    public void setString(String val) throws IncorrectTypeException,
            ConversionFailed, SQLException, ErrorException
    {
        if (val == null)
        {
            // CHAR is one of the codes setNull accepts, so a null string ends as doSet(null).
            setNull(Types.CHAR);
            return;
        }


        // The conversion records its status on the listener, which handleConversionResult inspects
        // next, so a reported problem is handled before doSet stores anything.
        LocalDate result = NonTrivialJDBCConversions.stringToLocalDate(val,
                getAndClearListener());
        handleConversionResult(val, "setString");
        doSet(result);
    }

    @Override
    public void setDate(java.sql.Date val, Calendar cal)
            throws IncorrectTypeException, ConversionFailed, SQLException,
           ErrorException
    {
        doSet(val == null ? null : NonTrivialJDBCConversions
                .sqlDateToLocalDate(val));
    }

    @Override
    public void setTimestamp(Timestamp val, Calendar cal)
            throws IncorrectTypeException, ConversionFailed, SQLException,
           ErrorException
    {
        if (val == null)
        {
            doSet(null);
            return;
        }

        LocalDateTime dateTime = NonTrivialJDBCConversions
                .timestampToLocalDateTime(val);
        // Moving the value between zones can change the date. With a calendar at UTC+2 and a
        // system zone of UTC, 01:00 becomes 23:00 on the previous day, so the stored date is one
        // day earlier.
        if (cal != null)
        {
            // Shift from the calendar's zone into the system default zone.
            ZonedDateTime zoned = ZonedDateTime.of(dateTime,
                    cal.getTimeZone().toZoneId());
            dateTime = zoned.withZoneSameInstant(ZoneId.systemDefault())
                    .toLocalDateTime();
        }
        // The status this conversion leaves on the listener decides, in handleConversionResult,
        // whether truncation or overflow is reported for the timestamp.
        LocalDate result = NonTrivialJDBCConversions
                .localDateTimeToLocalDate(dateTime,
                        getAndClearListener());
        handleConversionResult(val, "setTimestamp");
        doSet(result);
    }



    @Override
    protected void setLocalDate(LocalDate val)
            throws IncorrectTypeException, ConversionFailed, SQLException,
           ErrorException, UnsupportedException
    {
        doSet(val);
    }

    @Override
    protected void setLocalDateTime(LocalDateTime val)
            throws IncorrectTypeException, ConversionFailed, SQLException,
           ErrorException, UnsupportedException
    {
        LocalDate result = NonTrivialJDBCConversions
                .localDateTimeToLocalDate(
                        val, getAndClearListener());
        // Reports under the name setObject rather than this method's own name, with the original
        // LocalDateTime as the value.
        handleConversionResult(val, "setObject");
        doSet(result);
    }

}
