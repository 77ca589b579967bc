package com.brameto.athena.dsi.core.utilities.impl.future;

import com.brameto.athena.dsi.core.utilities.future.NonTrivialJDBCConversions;
import com.brameto.athena.dsi.exceptions.IncorrectTypeException;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.exceptions.ErrorException;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.sql.Types;

/**
 * A writer that provides support for boolean by converting from
 * {@link Boolean} and {@link Number}.
 */
public abstract class BitBooleanJDBCDataSink extends ConvertingJDBCDataSink {

    /**
     * Constructs a {@link BitBooleanJDBCDataSink}.
     */
    public BitBooleanJDBCDataSink(IWarningListener warningListener) {
        super(warningListener);
    }

    /**
     * <p>
     * Override this method to handle writing data to the column.
     * </p>
     * <p>
     * Note that the object may be a wrapped object; that is to say, data type
     * translations such as hex are not handled.
     * </p>
     * @param data the object to write or null if data is null (this does
     * not include 0, NULL implies the absence of meaningful data)
     * @throws ErrorException thrown if writing the data failed
     */
    protected abstract void doSet(Boolean data) throws ErrorException;

    /**
     * In practice, can be passed a {@link Boolean} or a {@link Number}.
     */
    @Override
    public void set(Object value) throws IncorrectTypeException, ErrorException {
        // A null value and a Boolean value share one branch, because casting null to Boolean is
        // valid.
        if (value == null || value instanceof Boolean) {
            doSet((Boolean)value);
        } else if (value instanceof Number) {
            // Any nonzero number maps to true; for example 0.5 becomes true and -0.0 becomes
            // false, because -0.0 equals 0 as a double.
            doSet(((Number)value).doubleValue() != 0);
        } else {
            throw new IncorrectTypeException();
        }
    }

    /**
     * Handles NULL writes for any meaningful scalar type.
     */
    @Override
    public void setNull(int sqlType) throws IncorrectTypeException, SQLException, ErrorException {
        // NULL is accepted for boolean, numeric, character and generic types, because all of these
        // can be converted into a boolean when they are not null.
        switch(sqlType) {
        case Types.BIT:
        case Types.BOOLEAN:
            /* Drop through. */
        case Types.TINYINT:
        case Types.SMALLINT:
        case Types.INTEGER:
        case Types.BIGINT:
        case Types.NUMERIC:
        case Types.DECIMAL:
        case Types.FLOAT:
        case Types.REAL:
        case Types.DOUBLE:
            /* Drop through. */
        case Types.CHAR:
        case Types.VARCHAR:
        case Types.LONGVARCHAR:
        case Types.NVARCHAR:
        // The values -8 and -10 are accepted as raw JDBC type codes in addition to the named
        // constants.
        case -8:
        case -10:
            /* Drop through. */
        case Types.NULL:
        case Types.JAVA_OBJECT:
            doSet(null);
            break;
        default:
            throw new IncorrectTypeException();
        }
    }

    /**
     * Handles JDBC boolean writes.
     */
    @Override
    public void setBoolean(boolean value) throws IncorrectTypeException, SQLException, ErrorException {
        doSet(value);
    }

    /**
     * Handles JDBC small integer writes.
     */
    @Override
    public void setByte(byte value) throws IncorrectTypeException, SQLException, ErrorException {
        // Integer writes use zero for false and any other value for true.
        setBoolean(value != 0);
    }

    /**
     * Handles JDBC small integer writes.
     */
    @Override
    public void setShort(short value) throws IncorrectTypeException, SQLException, ErrorException {
        setBoolean(value != 0);
    }

    /**
     * Handles JDBC integer writes.
     */
    @Override
    public void setInt(int value) throws IncorrectTypeException, SQLException, ErrorException {
        setBoolean(value != 0);
    }

    /**
     * Handles JDBC long integer writes.
     */
    @Override
    public void setLong(long value) throws IncorrectTypeException, SQLException, ErrorException {
        setBoolean(value != 0);
    }

    /**
     * Handles JDBC float writes.
     */
    @Override
    public void setFloat(float value) throws IncorrectTypeException, SQLException, ErrorException {
        // NaN is not equal to 0, so a NaN input maps to true.
        setBoolean(value != 0);
    }

    /**
     * Handles JDBC double writes.
     */
    @Override
    public void setDouble(double value) throws IncorrectTypeException, SQLException, ErrorException {
        setBoolean(value != 0);
    }

    /**
     * Handles JDBC numeric writes.
     */
    @Override
    public void setBigDecimal(BigDecimal value) throws IncorrectTypeException, SQLException, ErrorException {
        if (value == null) {
            setNull(Types.DECIMAL);
        } else {
            // compareTo ignores scale, so both 0.00 and 0 map to false.
            setBoolean(value.compareTo(BigDecimal.ZERO) != 0);
        }
    }

    /**
     * Handles JDBC string writes.
     */
    @Override
    public void setString(String value) throws IncorrectTypeException, SQLException, ErrorException {
        if (value == null) {
            // A null string is treated as a NULL write to a character type.
            setNull(Types.CHAR);
        } else {
            // How the string is parsed, and what happens with text that is not a boolean, depends
            // on NonTrivialJDBCConversions.stringToBoolean.
            setBoolean(NonTrivialJDBCConversions.stringToBoolean(value));
        }
    }
}
