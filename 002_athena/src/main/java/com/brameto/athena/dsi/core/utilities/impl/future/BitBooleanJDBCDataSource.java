package com.brameto.athena.dsi.core.utilities.impl.future;

import com.brameto.athena.dsi.exceptions.IncorrectTypeException;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.exceptions.ErrorException;

import java.math.BigDecimal;
import java.sql.SQLException;

/**
 * A reader that provides support to BIT for database types boolean, number and
 * strings.
 */
public abstract class BitBooleanJDBCDataSource extends NumericJDBCDataSource {

    /**
     * Constructs a {@link BitBooleanJDBCDataSource}.
     */
    public BitBooleanJDBCDataSource(IWarningListener warningListener) {
        super(warningListener);
    }

    /**
     * <p>
     * Override this method to handle getting data from the column.
     * </p>
     * <p>
     * Note that the object may be a wrapped object; that is to say, data type
     * translations such as hex are not handled.
     * </p>
     * @return the value as a Boolean, or null if data is null
     */
    @Override
    public abstract Boolean get() throws ErrorException;

    @Override
    public String getString() throws ErrorException, IncorrectTypeException, SQLException {
        Boolean result = get();
        // The text form is "1" or "0", not "true" or "false", and NULL gives null.
        return result == null ? null : result ? "1" : "0";
    }

    @Override
    public boolean getBoolean() throws ErrorException, IncorrectTypeException, SQLException {
        Boolean result = get();
        // NULL reads as false, following the JDBC rule that primitive getters return a zero value
        // for NULL.
        return result == null ? false : result;
    }

    @Override
    public byte getByte() throws ErrorException, IncorrectTypeException, SQLException {
        // Every numeric getter derives its value from getInt, so the result is always 0 or 1 and
        // cannot overflow.
        return (byte)getInt();
    }

    @Override
    public short getShort() throws ErrorException, IncorrectTypeException, SQLException {
        return (short)getInt();
    }

    @Override
    public int getInt() throws ErrorException, IncorrectTypeException, SQLException {
        Boolean result = get();
        return result == null ? 0 : result ? 1 : 0;
    }

    @Override
    public long getLong() throws ErrorException, IncorrectTypeException, SQLException {
        return getInt();
    }

    @Override
    public float getFloat() throws ErrorException, IncorrectTypeException, SQLException {
        return getInt();
    }

    @Override
    public double getDouble() throws ErrorException, IncorrectTypeException, SQLException {
        return getInt();
    }

    @Override
    public BigDecimal getBigDecimal() throws ErrorException, IncorrectTypeException, SQLException {
        Boolean result = get();
        // NULL stays null in this case instead of becoming zero, because BigDecimal is a reference
        // type.
        return result == null ? null : result ? BigDecimal.ONE : BigDecimal.ZERO;
    }
}
