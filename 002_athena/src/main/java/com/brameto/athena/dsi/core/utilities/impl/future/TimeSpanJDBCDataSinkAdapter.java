package com.brameto.athena.dsi.core.utilities.impl.future;

import com.brameto.athena.dsi.dataengine.interfaces.future.ISqlDataSink;
import com.brameto.athena.dsi.dataengine.utilities.DSITimeSpan;
import com.brameto.athena.dsi.dataengine.utilities.TypeMetadata;
import com.brameto.athena.dsi.exceptions.IncorrectTypeException;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.exceptions.ErrorException;

/**
 * An Simba {@link ISqlTimeSpanDataSink} as an ODBC
 * {@link ISqlTimeSpanDataSink}.
 *
 */
public class TimeSpanJDBCDataSinkAdapter extends TimeSpanJDBCDataSink
{
    private final ISqlDataSink m_wrapped;

    /**
     * Create an adapter for the given Simba {@link ISqlDataSink} as an ODBC
     * {@link ISqlTimeSpanDataSink}.
     * 
     * @param wrapped the Simba {@link ISqlDataSink} to adapt
     * @param metadata the type metadata
     * @param listener the listener to send warnings to
     */
    public TimeSpanJDBCDataSinkAdapter(
            ISqlDataSink wrapped,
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
     * Get the Simba data sink that this Adapter wraps.
     * 
     * @return the Simba data sink wrapped by the adapter
     */
    protected final ISqlDataSink getWrapped()
    {
        return m_wrapped;
    }

    /*
     * @see com.brameto.athena.dsi.core.utilities.impl.future.
     * TimeSpanJDBCDataSink#doSet(com.brameto.athena.dsi.dataengine.utilities
     * .DSITimeSpan)
     */
    @Override
    protected void doSet(DSITimeSpan ts)
            throws ErrorException
    {
        try
        {
            // The time span is passed on unchanged; normalization has already happened in set or
            // setString.
            m_wrapped.set(ts);
        }
        catch (IncorrectTypeException e)
        {
            // We always use a compatible type
            throw new RuntimeException(
                    "Should never happen!", e);
        }
    }

}
