package com.brameto.athena.dsi.core.utilities.impl.future;

import com.brameto.athena.dsi.core.utilities.future.NonTrivialJDBCConversions;
import com.brameto.athena.dsi.dataengine.interfaces.future.IJDBCExecution;
import com.brameto.athena.dsi.exceptions.ConversionFailed;
import com.brameto.athena.dsi.exceptions.IncorrectTypeException;
import com.brameto.athena.dsi.exceptions.future.UnsupportedException;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.exceptions.ErrorException;

import java.sql.Date;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.Calendar;

/**
 *  Implementation of a JDBC data source that must access data as a java.time.LocalDate or
 *  some convertible type.
 */
public abstract class LocalDateJDBCDataSource extends ConvertingJDBCDataSource {

    public LocalDateJDBCDataSource(final IWarningListener listener,
                                   final ConversionConfig config) {
        super(listener, config);
    }

    /**
     * Get the underlying LocalDate value for this data source.
     *
     * @return The LocalDate for the underlying value. May be null if there is no
     * representation of the underlying value with this type
     */
    abstract protected LocalDate getLocalDate()
          throws ErrorException;

    @Override
    public Date get() throws ErrorException {
        // A null LocalDate means the value has no date form, so null is returned rather than
        // converted.
        LocalDate ldtValue = getLocalDate();
        return ldtValue == null ? null : NonTrivialJDBCConversions.localDateToSqlDate(ldtValue);
    }

    @Override
    public String getString() throws ErrorException, IncorrectTypeException,
                                     ConversionFailed,       SQLException {
        LocalDate ldValue = getLocalDate();
        return ldValue == null ? null : NonTrivialJDBCConversions.localDateToString(ldValue);
    }

    @Override
    public Date getDate(
            final Calendar calendar)
            throws ErrorException, IncorrectTypeException, ConversionFailed, SQLException {
        // There is never any timezone shifting when converting a LocalDate to a JDBC Date, so
        // this method is the same as the Calendar-less get method.
        return get();
    }

    /**
     * The date is widened to midnight at the start of that day, and the Calendar is ignored just
     * as in getDate.
     */
    @Override
    public Timestamp getTimestamp(
            final Calendar calendar)
            throws ErrorException, IncorrectTypeException, ConversionFailed, SQLException {
        LocalDate localDateValue = getLocalDate();
        return localDateValue == null ? null :
                       NonTrivialJDBCConversions.localDateTimeToTimestamp(
                               LocalDateTime.of(localDateValue, LocalTime.MIN));
    }

    @Override
    protected boolean supportsConversionToRegisteredType(
            IJDBCExecution.OutputParameterRegistration dataType) {
        // DATE, TIMESTAMP and JAVA_OBJECT are accepted directly; any other registered type is
        // accepted only if it is a character type that can hold the string form.
        switch (getSqlTypeFromRegistration(dataType)) {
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
        // Requests for LocalDate return the stored value as is; every other class falls through to
        // the base conversions.
        if (LocalDate.class.equals(type)) {
            return type.cast(getLocalDate());
        }
        return super.getObject(type);
    }
}
