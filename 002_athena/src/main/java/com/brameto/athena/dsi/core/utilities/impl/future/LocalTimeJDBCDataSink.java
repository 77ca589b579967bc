/*
 * Turns JDBC and java.time inputs into one LocalTime passed to the abstract doSet, fitting
 * sub-second digits to the target type's precision and reporting loss through
 * onFractionalTruncation. Time and Timestamp inputs given with a Calendar are first moved from the
 * calendar's zone into the system default zone. A Timestamp keeps only its time of day. String,
 * Time, LocalTime and LocalDateTime conversions learn of truncation from the listener status after
 * the conversion call. Timestamp input instead goes through truncateFracSecsIfNeededAndSet, which
 * compares rounded nanoseconds.
 */
package com.brameto.athena.dsi.core.utilities.impl.future;

import com.brameto.athena.dsi.core.utilities.future.NonTrivialJDBCConversions;
import com.brameto.athena.dsi.dataengine.utilities.TypeMetadata;
import com.brameto.athena.dsi.exceptions.ConversionFailed;
import com.brameto.athena.dsi.exceptions.IncorrectTypeException;
import com.brameto.athena.dsi.exceptions.future.UnsupportedException;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.exceptions.ErrorException;

import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.Calendar;

/**
 * Implementation for converting data sink that must set the data as a
 * LocalTime value or some convertible type.
 */
public abstract class LocalTimeJDBCDataSink extends ConvertingJDBCDataSink {

    /**
     * Number of fractional-second digits the target keeps, read from the target type's precision.
     * The constructor asserts that it is non-negative.
     */
    private final int m_fractionalSecondsPrecision;

    public LocalTimeJDBCDataSink(
            final IWarningListener listener,
            final TypeMetadata targetType,
            final ConversionConfig convConfig) {
        super(listener, convConfig);
        assert targetType.getPrecision() >= 0;
        m_fractionalSecondsPrecision = targetType.getPrecision();
    }

    protected final int getFractionalSecondsPrecision() {
        return m_fractionalSecondsPrecision;
    }

    /**
     * Set the data for this data sink as a LocalTime
     *
     * @param value The LocalTime value to set the data to. May be null
     */
    protected abstract void doSet(LocalTime value)
          throws ErrorException;

    /**
     * Accepts only null and LocalTime, and stores a LocalTime without fitting it to the target
     * precision. Any other object throws IncorrectTypeException.
     */
    @Override
    public void set(final Object value) throws IncorrectTypeException, ErrorException {
        if (value == null) {
            doSet(null);
        } else if (value instanceof LocalTime) {
            doSet((LocalTime) value);
        } else {
            // Can only convert to this from
            // LocalTime and null.
            throw new IncorrectTypeException();
        }
    }

    /**
     * Accepts the same type codes as the LocalDateTime sink except Types.DATE. So
     * setNull(Types.DATE) throws IncorrectTypeException here.
     */
    @Override
    public void setNull(
            final int targetSqlType)
            throws IncorrectTypeException, ConversionFailed, SQLException, ErrorException {
        switch (targetSqlType) {
            // wide character types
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
                doSet(null);
                break;
            default:
                throw new IncorrectTypeException();
        }
    }

    @Override
    public void setString(
            final String value)
            throws IncorrectTypeException, ConversionFailed, SQLException, ErrorException {
        // A null string is stored through setNull with Types.CHAR, which that method accepts.
        if (value == null) {
            setNull(Types.CHAR);
        } else {
            LocalTime ret = NonTrivialJDBCConversions.stringToLocalTime(
                    value,
                    getFractionalSecondsPrecision(),
                    getAndClearListener());
            if (getListener().getStatus() == NonTrivialJDBCConversions.ConversionStatus.FRACTIONAL_TRUNCATION) {
                onFractionalTruncation(value, getFractionalSecondsPrecision(), "setString");
            }
            doSet(ret);
        }
    }

    /**
     * Rounds the nanoseconds of ret to the target precision. If the result differs, it warns,
     * naming the original source value and the calling method, and rebuilds the time as the whole
     * second plus the rounded nanoseconds. plusNanos carries a full rounded second forward, and
     * LocalTime wraps at midnight, so a value just before 00:00 could become 00:00.
     */
    private void truncateFracSecsIfNeededAndSet(Object source, LocalTime ret, String method)
            throws ErrorException, ConversionFailed {
        // Round to the target precision, warning if that changes the value.
        int roundedNanos = NonTrivialJDBCConversions.roundNanosecondsToPrecision(ret.getNano(),
                getFractionalSecondsPrecision());
        if (roundedNanos != ret.getNano()) {
            // rounding might have changed nanos.
            onFractionalTruncation(source, getFractionalSecondsPrecision(), method);
            ret = ret.withNano(0).plusNanos(roundedNanos);
        }
        doSet(ret);
    }

    @Override
    public void setTime(
            final Time value,
            final Calendar cal)
            throws IncorrectTypeException, ConversionFailed, SQLException, ErrorException {
        // A null Time goes straight to doSet(null) without passing through setNull.
        if (null == value) {
            doSet(null);
        } else {
            LocalTime ret = NonTrivialJDBCConversions.sqlTimeToLocalTime(
                    value,
                    getFractionalSecondsPrecision(),
                    getAndClearListener());
            if (getListener().getStatus() == NonTrivialJDBCConversions.ConversionStatus.FRACTIONAL_TRUNCATION) {
                onFractionalTruncation(value, getFractionalSecondsPrecision(), "setTime");
            }
            // Only epoch-instant offsets are used, matching the epoch date of a Time. Example: a
            // calendar at +05:00 and a system at +00:00 at the epoch turn 10:00 into 05:00.
            if (cal != null) {
                // Use the calendar's rules for the timezone to calculate the offset on
                // the epoch, and the system's rules to calculate its offset on the epoch.
                // Use that pair of offsets to move the time into the system's timezone.
                ret = ret.atOffset(cal.getTimeZone().toZoneId().getRules().getOffset(Instant.EPOCH))
                        .withOffsetSameInstant(ZoneOffset.systemDefault().getRules().getOffset(Instant.EPOCH))
                        .toLocalTime();
            }
            doSet(ret);
        }
    }

    @Override
    public void setTimestamp(
            final Timestamp value,
            final Calendar cal) throws IncorrectTypeException, ConversionFailed,
                                                 SQLException,       ErrorException {
        if (null == value) {
            setNull(Types.TIMESTAMP);
        } else {
            LocalTime timePart;
            // The shift is applied to the full date-time before the date is dropped, so zone rules
            // for the timestamp's own instant apply. Example: 23:30 in a UTC calendar on a system
            // one hour ahead yields 00:30.
            if (cal != null) {
                // if calendar specified, switching from calendar type to system type.
                timePart =
                        NonTrivialJDBCConversions.timestampToLocalDateTime(value).atZone(cal.getTimeZone().toZoneId())
                                .withZoneSameInstant(ZoneId.systemDefault()).toLocalTime();
            } else {
                timePart = NonTrivialJDBCConversions.timestampToLocalDateTime(value).toLocalTime();
            }
            // Rounding happens after the zone shift, and the original Timestamp is passed on so
            // the warning shows what the caller supplied.
            truncateFracSecsIfNeededAndSet(value, timePart, "setTimestamp");
        }
    }

    @Override
    protected void setLocalTime(
            final LocalTime value)
            throws IncorrectTypeException, ConversionFailed, SQLException, ErrorException, UnsupportedException {
        // The time is fitted to the target precision before it is stored. Any loss is reported
        // through the listener status checked below.
        LocalTime ret = NonTrivialJDBCConversions.truncateLocalTimeToPrecision(
                value,
                getFractionalSecondsPrecision(),
                getAndClearListener());
        if (getListener().getStatus() == NonTrivialJDBCConversions.ConversionStatus.FRACTIONAL_TRUNCATION) {
            onFractionalTruncation(value, getFractionalSecondsPrecision(), "setObject");
        }
        doSet(ret);
    }

    /**
     * Only the time of day is kept. The date is discarded without any zone shift before precision
     * truncation.
     */
    @Override
    protected void setLocalDateTime(
            final LocalDateTime value)
            throws IncorrectTypeException, ConversionFailed, SQLException, ErrorException, UnsupportedException {
        // Truncate the time to our supported precision to prepare for storing.
        LocalTime ret = NonTrivialJDBCConversions.truncateLocalTimeToPrecision(value.toLocalTime(),
                                                     getFractionalSecondsPrecision(),
                                                     getAndClearListener());
        if (getListener().getStatus() == NonTrivialJDBCConversions.ConversionStatus.FRACTIONAL_TRUNCATION) {
            onFractionalTruncation(value, getFractionalSecondsPrecision(), "setObject");
        }
        doSet(ret);
    }
}
