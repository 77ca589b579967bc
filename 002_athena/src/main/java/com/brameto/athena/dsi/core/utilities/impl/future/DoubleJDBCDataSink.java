/*
 * Funnels every typed setter into setDouble and from there into the subclass's doSet, so a
 * subclass that overrides setDouble sees all primitive, BigDecimal and string input. Values are
 * widened or converted to double with no range or precision check and no warnings. Nulls from
 * setBigDecimal and setString go to setNull with a type code, while set(null) reaches doSet
 * directly.
 */
package com.brameto.athena.dsi.core.utilities.impl.future;

import com.brameto.athena.dsi.exceptions.IncorrectTypeException;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.exceptions.ErrorException;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.sql.Types;

/**
 * Convenience implementation of an ISqlDataSink to handle the JDBC/DSI
 * interface to the usual set methods of Double data (setByte, setShort, etc.).
 */
abstract public class DoubleJDBCDataSink extends NumberJDBCDataSink<Double>
{
    public DoubleJDBCDataSink(IWarningListener warningListener)
    {
        super(warningListener);
    }

    @Override
    public void set(Object o) throws IncorrectTypeException, ErrorException
    {
        // A boxed Double or null passes through unchanged. Other Number types use doubleValue, so
        // a very large BigInteger may become Infinity.
        if((null == o) || (o instanceof Double))
        {
            doSet((Double)o);
        }
        else if(o instanceof Number)
        {
            doSet(((Number)o).doubleValue());
        }
        else
        {
            throw new IncorrectTypeException();
        }
    }

    @Override
    public void setByte(byte value) throws IncorrectTypeException, SQLException, ErrorException
    {
        setDouble(value);
    }

    @Override
    public void setShort(short value) throws IncorrectTypeException, SQLException, ErrorException
    {
        setDouble(value);
    }

    @Override
    public void setInt(int value) throws IncorrectTypeException, SQLException, ErrorException
    {
        setDouble(value);
    }

    @Override
    public void setLong(long value) throws IncorrectTypeException, SQLException, ErrorException
    {
        // Widening a long above 2^53 loses low bits: 9007199254740993L is stored as
        // 9007199254740992.0.
        setDouble(value);
    }

    @Override
    public void setFloat(float value) throws IncorrectTypeException, SQLException, ErrorException
    {
        setDouble(value);
    }

    @Override
    public void setDouble(double value) throws IncorrectTypeException, SQLException, ErrorException
    {
        doSet(value);
    }

    @Override
    public void setBigDecimal(BigDecimal value) throws IncorrectTypeException, SQLException, ErrorException
    {
        // A BigDecimal beyond double's range becomes Infinity through doubleValue.
        if(value == null)
            setNull(Types.DECIMAL);
        else
            setDouble(value.doubleValue());
    }

    @Override
    public void setString(String value) throws IncorrectTypeException, SQLException, ErrorException
    {
        // Text that is not a number throws NumberFormatException from Double.parseDouble.
        if(null == value)
            setNull(Types.CHAR);
        else
            setDouble(Double.parseDouble(value));
    }
}
