/*
 * Funnels every typed setter into setFloat and then the subclass's doSet, converting each value to
 * float with no range check or warning. Nulls from setBigDecimal and setString are sent to setNull
 * with a DECIMAL or CHAR type code, while set(null) reaches doSet directly.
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
 * interface to the usual set methods of Float data (setByte, setShort, etc.).
 */
abstract public class FloatJDBCDataSink extends NumberJDBCDataSink<Float>
{
    public FloatJDBCDataSink(IWarningListener warningListener)
    {
        super(warningListener);
    }

    @Override
    public void set(Object o) throws IncorrectTypeException, ErrorException
    {
        if((null == o) || (o instanceof Float))
        {
            doSet((Float)o);
        }
        else if(o instanceof Number)
        {
            // Other Number types use floatValue, so for example an Integer 16777217 is stored as
            // 16777216.0.
            doSet(((Number)o).floatValue());
        }
        else
        {
            throw new IncorrectTypeException();
        }
    }

    @Override
    public void setByte(byte value) throws IncorrectTypeException, SQLException, ErrorException
    {
        setFloat(value);
    }

    @Override
    public void setShort(short value) throws IncorrectTypeException, SQLException, ErrorException
    {
        setFloat(value);
    }

    @Override
    public void setInt(int value) throws IncorrectTypeException, SQLException, ErrorException
    {
        setFloat(value);
    }

    @Override
    public void setLong(long value) throws IncorrectTypeException, SQLException, ErrorException
    {
        setFloat(value);
    }

    @Override
    public void setFloat(float value) throws IncorrectTypeException, SQLException, ErrorException
    {
        doSet(value);
    }

    @Override
    public void setDouble(double value) throws IncorrectTypeException, SQLException, ErrorException
    {
        // Narrowing can overflow or lose digits: 1e40 becomes Infinity and 0.1 becomes the nearest
        // float.
        setFloat((float)value);
    }

    @Override
    public void setBigDecimal(BigDecimal value) throws IncorrectTypeException, SQLException, ErrorException
    {
        // setDouble widens floatValue to double and narrows it back to float. That round trip is
        // exact, so the stored value equals value.floatValue().
        if(value == null)
            setNull(Types.DECIMAL);
        else
            setDouble(value.floatValue());
    }

    @Override
    public void setString(String value) throws IncorrectTypeException, SQLException, ErrorException
    {
        // Text that is not a number throws NumberFormatException from Float.parseFloat.
        if(null == value)
            setNull(Types.CHAR);
        else
            setFloat(Float.parseFloat(value));
    }
}
