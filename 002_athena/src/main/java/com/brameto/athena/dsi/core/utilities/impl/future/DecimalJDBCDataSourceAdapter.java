package com.brameto.athena.dsi.core.utilities.impl.future;

import com.brameto.athena.dsi.dataengine.interfaces.future.ISqlDataSource;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.exceptions.ErrorException;

import java.math.BigDecimal;

/**
 * An adapter from a generic ISqlDataSource to a JDBC Decimal data source.
 */
public class DecimalJDBCDataSourceAdapter extends DecimalJDBCDataSource
{
    public DecimalJDBCDataSourceAdapter(ISqlDataSource wrapped, IWarningListener warningListener)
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
     * Returns the wrapped value, recording whether it was null.
     */
    public BigDecimal get() throws ErrorException 
    {
        return returnObject((BigDecimal)m_wrapped.get());
    }

    private final ISqlDataSource m_wrapped;
}
