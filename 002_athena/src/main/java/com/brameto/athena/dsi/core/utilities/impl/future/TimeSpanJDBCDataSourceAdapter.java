package com.brameto.athena.dsi.core.utilities.impl.future;

import com.brameto.athena.dsi.dataengine.interfaces.future.ISqlDataSource;
import com.brameto.athena.dsi.dataengine.utilities.DSITimeSpan;
import com.brameto.athena.dsi.dataengine.utilities.TypeMetadata;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.exceptions.ErrorException;

/**
 * An Simba {@link ISqlTimeSpanDataSource} as an ODBC
 * {@link ISqlTimeSpanDataSource}.
 *
 */
public class TimeSpanJDBCDataSourceAdapter extends TimeSpanJDBCDataSource
{
    // The wrapped data source
    private final ISqlDataSource m_wrapped;

    /**
     * Create an adapter for the given Simba {@link ISqlDataSource} as an ODBC
     * {@link IDataSource}.
     * 
     * @param wrapped the Simba {@link ISqlDataSource} to adapt
     * @param metadata the type metadata
     * @param listener the listener to send warnings to
     */
    public TimeSpanJDBCDataSourceAdapter(
            ISqlDataSource wrapped,
            TypeMetadata metadata,
            IWarningListener listener)
    {
        super(listener, metadata);
        if (null == wrapped)
        {
            throw new NullPointerException();
        }
        m_wrapped = wrapped;
    }

    /**
     * Get the Simba data source that this Adapter wraps.
     * 
     * @return the Simba data source wrapped by the adapter
     */
    protected final ISqlDataSource getWrapped()
    {
        return m_wrapped;
    }

    /*
     * @see com.brameto.athena.dsi.dataengine.interfaces.future.
     * ISqlTimeSpanDataSource#get()
     */
    @Override
    public DSITimeSpan get()
            throws ErrorException
    {
        // The cast assumes the wrapped source produces a DSITimeSpan or null.
        DSITimeSpan ts = (DSITimeSpan) m_wrapped.get();
        // returnObject is applied to the value before it is returned, including when it is null.
        return returnObject(ts);
    }
}
