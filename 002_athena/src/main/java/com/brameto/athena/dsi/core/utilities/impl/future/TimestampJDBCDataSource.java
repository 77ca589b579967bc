package com.brameto.athena.dsi.core.utilities.impl.future;

import com.brameto.athena.dsi.core.utilities.future.NonTrivialJDBCConversions;
import com.brameto.athena.dsi.dataengine.interfaces.future.IJDBCExecution;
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
 * A JDBCDataSource that is backed by a timestamp value.
 */
public abstract class TimestampJDBCDataSource extends ConvertingJDBCDataSource {
    /**
     * Fractional-second precision taken from the column metadata when the source is built; it
     * never changes afterwards.
     */
    private final int m_fracSecPrec;

    /**
     * The precision comes from tm.getPrecision(), so tm must not be null.
     */
    public TimestampJDBCDataSource(IWarningListener listener, TypeMetadata tm) {
        super(listener);
        m_fracSecPrec = tm.getPrecision();
    }

    /**
     * Returns the fractional second precision of the underlying value.
     */
    protected final int getFractionalSecondsPrecision() {
        return m_fracSecPrec;
    }

    /**
     * Get the <em>fractional seconds</em> component of the underlying timestamp expressed in <em>nanoseconds</em>.
     * For example, a time of 354 milliseconds is expressed as 354000000 nanoseconds. This method also sets the other
     * components of the given calendar (except for the millisecond component, which is set to 0).
     *
     * If the underlying value is NULL this must return a negative number to indicate NULL.
     *
     * @param cal the calendar into which to set the components of the timestamp.
     * @return the fractional seconds component expressed in nanoseconds or a negative number to indicate that the
     *         result is NULL.
     */
    protected abstract int get(Calendar cal) throws ErrorException;

    /**
     * Convert the underlying value to a Timestamp.
     *
     * @param cal Calendar to use when creating the Timestamp from the underlying value.
     * @return the Timestamp or null if the underlying value is NULL.
     */
    protected Timestamp doGetTimestamp(Calendar cal) throws ErrorException {
        // Callers always pass a calendar: getTimestamp swaps a null argument for the local
        // conversion calendar before calling here.
        assert cal != null;

        // get fills the calendar's date and time fields and returns the sub-second part as
        // nanoseconds, or a negative number for SQL NULL.
        int nanos = get(cal);
        // Zero nanoseconds is a real value, for example a time exactly on the second, so only a
        // negative result means NULL.
        if (nanos >= 0) {
            assert nanos <= 999999999;
            // The millisecond field must be 0 because setNanos below supplies the whole fractional
            // part; a nonzero field would be overwritten.
            assert cal.get(Calendar.MILLISECOND) == 0;
            // The nanoseconds must already be rounded to the column precision. For example, with
            // precision 3, 354000000 is valid but 354123456 is not.
            assert NonTrivialJDBCConversions.roundNanosecondsToPrecision(nanos, m_fracSecPrec) == nanos;

            // wasNull is set on both paths so that it always reflects the last value read.
            setWasNull(false);

            // getTimeInMillis holds whole seconds only. setNanos then replaces the sub-second
            // part, so 12:00:00 plus 354000000 nanoseconds gives 12:00:00.354.
            Timestamp ts = new Timestamp(cal.getTimeInMillis());
            ts.setNanos(nanos);
            return ts;
        }

        setWasNull(true);
        return null;
    }

    @Override
    public Timestamp get() throws ErrorException {
        // Uses the shared local calendar. This is the same path getTimestamp(null) takes.
        return doGetTimestamp(getLocalCalendarForConversions());
    }

    // ========================================================================
    // Conversions helpers.
    // ========================================================================

    @Override
    public String getString() throws ErrorException, IncorrectTypeException, SQLException {
        // Reads through get(), so wasNull is updated before the value is formatted.
        final Timestamp ts = get();
        if (ts == null) {
            return null;
        }
        // The string is formatted with the column precision, so the number of fractional digits
        // follows the metadata.
        return NonTrivialJDBCConversions.timestampToString(ts, getLocalCalendarForConversions(), m_fracSecPrec);
    }

    @Override
    public Date getDate(Calendar cal) throws ErrorException, IncorrectTypeException, SQLException {
        // A null calendar means the default local calendar, as with the other JDBC getters.
        if (cal == null) {
            cal = getLocalCalendarForConversions();
        }

        // The same calendar is used to build the timestamp and to derive the date, so both use the
        // same time zone.
        final Timestamp ts = getTimestamp(cal);
        if (ts == null) {
            return null;
        }
        return NonTrivialJDBCConversions.timestampToDate(ts, cal);
    }

    @Override
    public Time getTime(Calendar cal) throws ErrorException, IncorrectTypeException, SQLException {
        if (cal == null) {
            cal = getLocalCalendarForConversions();
        }

        final Timestamp ts = getTimestamp(cal);
        if (ts == null) {
            return null;
        }

        // Time keeps at most millisecond precision.
        final Time time = NonTrivialJDBCConversions.timestampToTime(ts, m_fracSecPrec, cal);
        // At precision 3 or less the nanoseconds are whole milliseconds, so nothing below a
        // millisecond can be lost.
        if (m_fracSecPrec > 3) {
            /*
             * If the frac sec prec is >3 then the Time we created above will have stripped off fractional seconds
             * smaller than the millisecond (ie the microsecond and nanosecond components), so issue a warning
             * letting the caller know.
             */
            cal.clear(); // It is important that we use a clean/new calendar here to avoid picking up any of the values
                         // set by 'timestampToTime'.
            cal.setTimeInMillis(time.getTime());
            // A warning is raised only when digits were actually dropped. For example, 354000000
            // nanoseconds matches 354 ms, but 354100000 does not.
            if (cal.get(Calendar.MILLISECOND) * 1000000 != ts.getNanos()) {
                onFractionalTruncation(ts, 3, "getTime");
            }
        }
        return time;
    }

    @Override
    public Timestamp getTimestamp(Calendar cal) throws ErrorException, IncorrectTypeException, SQLException {
        if (cal == null) {
            cal = getLocalCalendarForConversions();
        }
        return doGetTimestamp(cal);
    }

    @Override
    protected boolean supportsConversionToRegisteredType(IJDBCExecution.OutputParameterRegistration reg) {
        // Output parameters may be registered as date, time, timestamp, object, or any character
        // type; every other type is refused.
        int sqlType = getSqlTypeFromRegistration(reg);
        switch (sqlType) {
            case Types.DATE:
            case Types.TIME:
            case Types.TIMESTAMP:
            case Types.JAVA_OBJECT:
                return true;
            default:
                return isCharType(sqlType);
        }
    }
}
