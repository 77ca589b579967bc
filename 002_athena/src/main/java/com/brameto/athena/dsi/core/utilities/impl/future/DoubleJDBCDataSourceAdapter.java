/*
 * Reads a boxed Double from a wrapped ISqlDataSource and presents it as a primitive for
 * DoubleJDBCDataSource. That class's get, getString and getBigDecimal treat 0.0 together with a
 * set wasNull flag as SQL NULL.
 */
package com.brameto.athena.dsi.core.utilities.impl.future;

import com.brameto.athena.dsi.dataengine.interfaces.future.ISqlDataSource;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.exceptions.ErrorException;

import java.sql.SQLException;

/**
 * An adapter from a generic ISqlDataSource to a JDBC Double data source.
 */
public class DoubleJDBCDataSourceAdapter extends DoubleJDBCDataSource
{
    public DoubleJDBCDataSourceAdapter(ISqlDataSource wrapped, IWarningListener warningListener)
    {
        super(warningListener);
        if(null == wrapped)
            throw new NullPointerException();
        m_wrapped = wrapped;
    }
    
    final protected ISqlDataSource getWrapped()
    {
        return m_wrapped;
    }

    /**
     * Thin wrapper around the wrapped ISqlDataSource.get method.
     */
    public double getDouble() throws ErrorException, SQLException 
    {
        // A wrapped value of any other type fails with ClassCastException.
        Double x = (Double)m_wrapped.get();
        if(null == x)
        {
            // The flag is set on both branches because the base class reads it after each call to
            // tell a stored 0.0 from NULL.
            setWasNull(true);
            return 0.0;
        }
        else
        {
            setWasNull(false);
            return x;
        }
    }

    private final ISqlDataSource m_wrapped;
}
