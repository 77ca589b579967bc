/*
 * Accepts values of several JDBC and java.time types and turns each into one LocalDateTime, which
 * is handed to the abstract doSet. Null arguments to set, setString, setDate, setTime and
 * setTimestamp all end in doSet(null); the typed ones get there through setNull with a matching
 * SQL type code. String, Time, LocalTime and LocalDateTime inputs go through
 * NonTrivialJDBCConversions helpers that are given getAndClearListener(). The listener status is
 * read afterwards, and onFractionalTruncation is raised when sub-second digits beyond the target
 * precision were dropped. Timestamp input is checked by comparing rounded nanoseconds instead.
 * Time-only inputs are placed on epoch day 0, and date-only inputs at midnight.
 */
package com.brameto.athena.dsi.core.utilities.impl.future;

import com.brameto.athena.dsi.core.utilities.future.NonTrivialJDBCConversions;
import com.brameto.athena.dsi.dataengine.utilities.TypeMetadata;
import com.brameto.athena.dsi.exceptions.ConversionFailed;
import com.brameto.athena.dsi.exceptions.IncorrectTypeException;
import com.brameto.athena.dsi.exceptions.future.UnsupportedException;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.exceptions.ErrorException;

import java.sql.Date;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Calendar;

/**
 * Implementation for converting data sink that must set the data as a
 * LocalDateTime value or some convertible type.
 */
public abstract class LocalDateTimeJDBCDataSink extends ConvertingJDBCDataSink {

    /**
     * Number of fractional-second digits the target keeps, taken from the target type's precision.
     * Every truncation and rounding step below passes it to the conversion helpers.
     */
    private final int m_fractionalSecondsPrecision;

    public LocalDateTimeJDBCDataSink(
            final IWarningListener listener,
            final TypeMetadata targetType,
            final ConversionConfig convConfig) {
        super(listener, convConfig);
        // This check runs only when the JVM has assertions enabled.
        assert targetType.getPrecision() >= 0;
        m_fractionalSecondsPrecision = targetType.getPrecision();
    }

    protected final int getFractionalSecondsPrecision() {
        return m_fractionalSecondsPrecision;
    }

    /**
     * Set the data for this data sink as a LocalDateTime
     *
     * @param value The LocalDateTime value to set the data to. May be null
     */
    protected abstract void doSet(LocalDateTime value)
          throws ErrorException;

    /**
     * Untyped entry point that accepts only null, Timestamp and LocalDateTime; anything else
     * throws IncorrectTypeException. Neither accepted type is cut to the target precision here. A
     * LocalDateTime is stored exactly as given, whereas setLocalDateTime truncates it.
     */
    @Override
    public void set(final Object value) throws IncorrectTypeException, ErrorException {
        if (value == null) {
            doSet(null);
        } else if (value instanceof Timestamp) {
            doSet(NonTrivialJDBCConversions.timestampToLocalDateTime((Timestamp) value));
        } else if (value instanceof LocalDateTime) {
            doSet((LocalDateTime) value);
        } else {
            // Can only convert to this from
            // Timestamp and LocalDateTime and null.
            throw new IncorrectTypeException();
        }
    }

    /**
     * Stores null for a fixed list of SQL type codes: the character codes, NULL, DATE, TIME,
     * TIMESTAMP and JAVA_OBJECT. Any other code, such as Types.INTEGER, throws
     * IncorrectTypeException instead of storing anything.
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
            case Types.DATE:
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
            throws IncorrectTypeException, ConversionFailed, SQLException,  ErrorException {
        if (value == null) {
            setNull(Types.CHAR);
        } else {
            LocalDateTime ret = NonTrivialJDBCConversions.stringToLocalDateTime(
                    value,
                    getFractionalSecondsPrecision(),
                    getAndClearListener());
            // The status is read after the conversion, because that call reports into the
            // listener. A truncation raises the warning before the truncated value is stored.
            if (getListener().getStatus() == NonTrivialJDBCConversions.ConversionStatus.FRACTIONAL_TRUNCATION) {
                onFractionalTruncation(value, getFractionalSecondsPrecision(), "setString");
            }
            doSet(ret);
        }
    }

    @Override
    public void setDate(
            final Date value,
            final Calendar cal)
            throws IncorrectTypeException, ConversionFailed, SQLException, ErrorException {
        // For any cast from a Java Date to a timezone-less type, we do the same thing:
        // Treat the estimated timezone of the Date object as the local timezone and
        // just extract the values from it.
        if (null == value) {
            setNull(Types.DATE);
        } else {
            // The date is placed at midnight, and cal is not consulted. A Date for day D is
            // therefore stored as D at 00:00, whatever calendar is passed.
            doSet(LocalDateTime.of(NonTrivialJDBCConversions.sqlDateToLocalDate(value), LocalTime.MIN));
        }
    }

    @Override
    public void setTime(
            final Time value,
            final Calendar cal) throws IncorrectTypeException, ConversionFailed,
                                       SQLException,       ErrorException {
        if (null == value) {
            setNull(Types.TIME);
        } else {
            LocalTime timePart = NonTrivialJDBCConversions.sqlTimeToLocalTime(
                    value,
                    getFractionalSecondsPrecision(),
                    getAndClearListener());
            if (getListener().getStatus() == NonTrivialJDBCConversions.ConversionStatus.FRACTIONAL_TRUNCATION) {
                onFractionalTruncation(value, getFractionalSecondsPrecision(), "setTime");
            }
            // Only the offsets each zone had at the epoch instant are used, not those of any
            // current day. This matches the epoch date a Time carries. The offset is multiplied to
            // milliseconds and divided back, so it stays whole seconds. Example: a calendar at
            // +02:00 and a system at +00:00 at the epoch turn 10:00 into 08:00.
            if (cal != null) {
                int offsetInUTCMS = cal
                                            .getTimeZone()
                                            .toZoneId()
                                            .getRules()
                                            .getOffset(Instant.EPOCH).getTotalSeconds() * 1000;
                timePart = OffsetTime
                                   .of(timePart,
                                       ZoneOffset.ofTotalSeconds(offsetInUTCMS / 1000))
                                   .withOffsetSameInstant(
                                           ZoneId.systemDefault().getRules().getOffset(Instant.EPOCH))
                                   .toLocalTime();
            }
            // The shifted time of day is stored on epoch day 0, so stored time-only values share
            // one date.
            doSet(LocalDateTime.of(LocalDate.ofEpochDay(0), timePart));
        }
    }

    @Override
    public void setTimestamp(
            final Timestamp value,
            final Calendar cal) throws IncorrectTypeException, ConversionFailed, SQLException, ErrorException {
        if (null == value) {
            setNull(Types.TIMESTAMP);
        } else {
            LocalDateTime localDateTime = NonTrivialJDBCConversions.timestampToLocalDateTime(value);

            // With a calendar, the value is read as wall-clock time in the calendar's zone and
            // re-expressed in the system default zone. Example: 12:00 in a UTC calendar becomes
            // 14:00 on a system two hours ahead. The shift can cross midnight and change the date.
            if (null != cal) {

                localDateTime = ZonedDateTime
                                        .of(
                                                localDateTime,
                                                cal.getTimeZone().toZoneId())
                                        .withZoneSameInstant(
                                                ZoneId
                                                        .systemDefault()).toLocalDateTime();
            }

            // Round to the target precision, warning if that changes the value.
            int roundedNanos = NonTrivialJDBCConversions.roundNanosecondsToPrecision(localDateTime.getNano(),
                                                           getFractionalSecondsPrecision());
            // Timestamp input bypasses the listener. A change is detected by comparing the rounded
            // nanoseconds with the original, and the warning fires only when they differ.
            if (roundedNanos != localDateTime.getNano()) {
                // rounding might have changed nanos.
                onFractionalTruncation(value, getFractionalSecondsPrecision(), "setTimestamp");
                // The rounded count is added to the whole second rather than set with withNano. If
                // rounding reaches a full 1,000,000,000 nanoseconds, it carries into the next
                // second instead of falling outside withNano's range.
                localDateTime = localDateTime.withNano(0).plusNanos(roundedNanos);
            }
            doSet(localDateTime);
        }
    }

    @Override
    protected void setLocalDate(final LocalDate value)
          throws IncorrectTypeException, ConversionFailed, SQLException, ErrorException, UnsupportedException {
        // A date maps to midnight of that day. There is no time part, so no precision check is
        // needed.
        LocalDateTime value2 = LocalDateTime.of(value, LocalTime.MIN);
        doSet(value2);
    }

    @Override
    protected void setLocalTime(
            final LocalTime value)
            throws IncorrectTypeException, ConversionFailed, SQLException, ErrorException, UnsupportedException {
        // The date part is 1970/01/01 to match with Time semantics.
        // Truncate the time to our supported precision to prepare for storing.
        LocalDateTime ret = LocalDateTime.of(LocalDate.ofEpochDay(0),
                                             NonTrivialJDBCConversions.truncateLocalTimeToPrecision(value,
                                                                          getFractionalSecondsPrecision(),
                                                                          getAndClearListener()));
        // Truncation found while fitting the time to the target precision is reported before the
        // value is stored on epoch day 0.
        if (getListener().getStatus() == NonTrivialJDBCConversions.ConversionStatus.FRACTIONAL_TRUNCATION) {
            onFractionalTruncation(value, getFractionalSecondsPrecision(), "setObject");
        }
        doSet(ret);
    }

    @Override
    protected void setLocalDateTime(
            final LocalDateTime value)
            throws IncorrectTypeException, ConversionFailed, SQLException, ErrorException, UnsupportedException {
        // Truncate the value to our supported precision to prepare for storing.
        LocalDateTime ret = NonTrivialJDBCConversions.truncateLocalDateTimeToPrecision(
                value,
                getFractionalSecondsPrecision(),
                getAndClearListener());
        // Unlike set(Object), this path cuts a LocalDateTime to the target precision and warns
        // when digits are lost.
        if (getListener().getStatus() == NonTrivialJDBCConversions.ConversionStatus.FRACTIONAL_TRUNCATION) {
            onFractionalTruncation(value, getFractionalSecondsPrecision(), "setObject");
        }
        doSet(ret);
    }
}
