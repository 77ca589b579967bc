/*
 * Exposes the LocalDateTime supplied by the abstract getLocalDateTime as whichever JDBC or
 * java.time type a caller asks for. Each getter fetches a fresh value and returns null when that
 * value is null. The Calendar-taking getters first treat the value as wall-clock time in the
 * calendar's zone and move it into the system default zone before converting. Conversions that
 * lose data, to a date or to a Time, pass getAndClearListener() to the helper. They then check the
 * listener status and report loss through onFractionalTruncation.
 */
package com.brameto.athena.dsi.core.utilities.impl.future;

import com.brameto.athena.dsi.core.utilities.future.NonTrivialJDBCConversions;
import com.brameto.athena.dsi.dataengine.interfaces.future.IJDBCExecution;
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
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Calendar;

/**
 * Implementation of a JDBC data source that must access the data as a LocalDateTime,
 * or a convertible type.
 */
public abstract class LocalDateTimeJDBCDataSource extends ConvertingJDBCDataSource {
    /**
     * Fractional-second digits of the target type; only getString uses it, to format the value.
     */
    private final int m_fracSecPrec;

    public LocalDateTimeJDBCDataSource(
            final IWarningListener listener,
            final TypeMetadata targetType,
            final ConversionConfig convConfig) {
        super(listener, convConfig);
        m_fracSecPrec = targetType.getPrecision();
    }

    protected final int getFractionalSecondsPrecision() {
        return m_fracSecPrec;
    }

    /**
     * Get the underlying LocalDateTime value for this
     * data source.
     *
     * @return The LocalDateTime for the underlying value. May be null if there
     * is no representation of the underlying value with this type
     */
    abstract protected LocalDateTime getLocalDateTime() throws ErrorException;

    /**
     * The Calendar-less get converts the value with no zone shift.
     */
    @Override
    public Timestamp get() throws ErrorException {
        LocalDateTime ldtValue = getLocalDateTime();
        return ldtValue == null ? null : NonTrivialJDBCConversions.localDateTimeToTimestamp(ldtValue);
    }

    @Override
    public String getString()
            throws ErrorException, IncorrectTypeException, ConversionFailed, SQLException {
        LocalDateTime ldtValue = getLocalDateTime();
        // The string keeps as many fractional digits as the target precision allows.
        return ldtValue == null ? null
                : NonTrivialJDBCConversions.localDateTimeToString(ldtValue, getFractionalSecondsPrecision());
    }

    @Override
    public Date getDate(
            final Calendar calendar)
            throws ErrorException, IncorrectTypeException, ConversionFailed, SQLException {
        LocalDateTime ldtValue = getLocalDateTime();
        if (ldtValue == null) {
            return null;
        }
        // The wall-clock value is taken in the calendar's zone and shifted to the system zone
        // before the date is cut off. Example: 23:30 in a UTC calendar on a system one hour ahead
        // becomes 00:30 of the next day, so the returned Date moves forward a day.
        if (calendar != null) {
            ldtValue = ZonedDateTime
                               .of(ldtValue,
                                   calendar.getTimeZone().toZoneId())
                               .withZoneSameInstant(ZoneId.systemDefault())
                               .toLocalDateTime();
        }
        LocalDate date =
                       NonTrivialJDBCConversions.localDateTimeToLocalDate(ldtValue, getAndClearListener());
        // Dropping the time part is reported as truncation to precision 0, meaning no time digits
        // survive.
        if (getListener().getStatus() == NonTrivialJDBCConversions.ConversionStatus.FRACTIONAL_TRUNCATION) {
            onFractionalTruncation(ldtValue, 0, "getTime");
        }
        return NonTrivialJDBCConversions.localDateToSqlDate(date);
    }

    @Override
    public Time getTime(
            final Calendar calendar)
            throws ErrorException, IncorrectTypeException, ConversionFailed, SQLException {
        LocalDateTime ldtValue = getLocalDateTime();
        if (ldtValue == null) {
            return null;
        }
        if (calendar != null) {
            ldtValue = ZonedDateTime
                               .of(ldtValue,
                                   calendar.getTimeZone().toZoneId())
                               .withZoneSameInstant(ZoneId.systemDefault())
                               .toLocalDateTime();
        }
        // Only the time of day reaches the conversion, so the date is discarded. Truncation is
        // reported with precision 3, the millisecond resolution of java.sql.Time.
        Time time = NonTrivialJDBCConversions.localTimeToSqlTime(ldtValue.toLocalTime(), getAndClearListener());
        if (getListener().getStatus() == NonTrivialJDBCConversions.ConversionStatus.FRACTIONAL_TRUNCATION) {
            onFractionalTruncation(ldtValue, 3, "getTime");
        }
        return time;
    }

    @Override
    public Timestamp getTimestamp(
            final Calendar calendar)
            throws ErrorException, IncorrectTypeException, ConversionFailed, SQLException {
        LocalDateTime ldtValue = getLocalDateTime();
        if (ldtValue == null) {
            return null;
        }
        // The zone shift matches getDate and getTime. No truncation check follows, because a
        // Timestamp holds the full nanoseconds.
        if (calendar != null) {
            ldtValue = ZonedDateTime
                               .of(ldtValue,
                                   calendar.getTimeZone().toZoneId())
                               .withZoneSameInstant(ZoneId.systemDefault())
                               .toLocalDateTime();
        }
        return NonTrivialJDBCConversions.localDateTimeToTimestamp(ldtValue);
    }

    @Override
    protected boolean supportsConversionToRegisteredType(
            IJDBCExecution.OutputParameterRegistration dataType) {
        // Output parameters may be registered as TIME, DATE, TIMESTAMP or JAVA_OBJECT, or as any
        // type isCharType accepts. Every other type is reported as unsupported.
        switch (getSqlTypeFromRegistration(dataType)) {
            case Types.TIME:
            case Types.DATE:
            case Types.TIMESTAMP:
            case Types.JAVA_OBJECT:
                return true;
            default:
                return isCharType(getSqlTypeFromRegistration(dataType));
        }
    }

    @Override
    public <T> T getObject(final Class<T> type) throws ErrorException, IncorrectTypeException,
                                                       ConversionFailed,       SQLException, UnsupportedException {
        // A LocalDateTime is returned unchanged, and a LocalDate goes through the warning-checked
        // date conversion. A LocalTime simply drops the date, with no zone shift or warning. Any
        // other class is left to the superclass.
        if (LocalDateTime.class.equals(type)) {
            return type.cast(getLocalDateTime());
        } else if (LocalDate.class.equals(type)) {
            LocalDateTime ldtValue = getLocalDateTime();
            if (ldtValue == null) {
                return null;
            } else {
                LocalDate date =
                               NonTrivialJDBCConversions.localDateTimeToLocalDate(ldtValue, getAndClearListener());
                if (getListener().getStatus() == NonTrivialJDBCConversions.ConversionStatus.FRACTIONAL_TRUNCATION) {
                    onFractionalTruncation(ldtValue, 0, "getObject");
                }
                return type.cast(date);
            }
        } else if (LocalTime.class.equals(type)) {
            LocalDateTime ldtValue = getLocalDateTime();
            // The null check is needed because toLocalTime cannot be called on a null value.
            return type.cast(ldtValue == null ? null : ldtValue.toLocalTime());
        }
        return super.getObject(type);
    }
}
