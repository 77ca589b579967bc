package com.brameto.athena.dsi.core.utilities.impl.future;

import com.brameto.athena.dsi.exceptions.IncorrectTypeException;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.exceptions.ErrorException;

import java.math.BigDecimal;
import java.sql.SQLException;

/**
 * <p>An abstract implementation of {@link IJDBCDataSource} which operates on and returns {@code Byte} values.</p>
 * <p>The class also provides an implementation of {@link #get()} which returns a boxed {@code Byte}, and
 * conversions of the value to the other numeric types, {@code String} and {@code Boolean}.</p>
 */
public abstract class SignedTinyIntJDBCDataSource extends NumericJDBCDataSource {
    /**
     * Create a data source
     * @param listener Listener to be used for conversion warnings (for example overflows). May take a value of {@code null}
     *                 but this is not recommended (the side-effects make debugging data-type conversion issues
     *                 much more difficult.
     */
    public SignedTinyIntJDBCDataSource(IWarningListener listener)
    {
        super(listener);
    }

    @Override
    public Byte get() throws ErrorException {
        try
        {
            byte o = getByte();
            // getByte returns 0 for NULL, so a zero is only treated as NULL when wasNull()
            // confirms it. The order matters because wasNull reflects the getByte call just made.
            if (o == 0 && wasNull())
            {
                return null;
            }
            else
            {
                return o;
            }
        }
        catch (Exception e)
        {
            // get() declares only ErrorException, so SQLException and other checked failures from
            // getByte are wrapped unchecked.
            throw new RuntimeException(e);
        }
    }

    @Override
    public String getString() throws ErrorException, IncorrectTypeException, SQLException {
        byte b = getByte();
        if (b == 0 && wasNull())
        {
            return null;
        }
        else
        {
            return Byte.toString(b);
        }
    }

    @Override
    public boolean getBoolean() throws ErrorException, IncorrectTypeException, SQLException {
        // NULL reads as false because getByte returns 0 for it.
        return getByte() != 0;
    }

    @Override
    public abstract byte getByte() throws ErrorException, SQLException;

    @Override
    public short getShort() throws ErrorException, IncorrectTypeException, SQLException {
        // Widening from a byte never loses a value. NULL yields 0 here, and callers must check
        // wasNull().
        return getByte();
    }

    @Override
    public int getInt() throws ErrorException, IncorrectTypeException, SQLException {
        return getByte();
    }

    @Override
    public long getLong() throws ErrorException, IncorrectTypeException, SQLException {
        return getByte();
    }

    @Override
    public float getFloat() throws ErrorException, IncorrectTypeException, SQLException {
        return getByte();
    }

    @Override
    public BigDecimal getBigDecimal() throws ErrorException, IncorrectTypeException, SQLException {
        byte b = getByte();
        if (b == 0 && wasNull())
        {
            return null;
        }
        else
        {
            // A byte always gives an exact BigDecimal with scale 0, for example -5 gives -5.
            return BigDecimal.valueOf(b);
        }
    }
}
