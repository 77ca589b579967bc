package com.brameto.athena.dsi.core.utilities.impl.future;

import com.brameto.athena.dsi.dataengine.interfaces.future.ISqlDataSink;
import com.brameto.athena.dsi.dataengine.utilities.TypeMetadata;
import com.brameto.athena.dsi.exceptions.IncorrectTypeException;
import com.brameto.athena.dsi.utilities.CalendarSetter;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.exceptions.ErrorException;

import java.sql.Timestamp;
import java.util.Calendar;

/**
 * A Simba {@link ISqlDataSink} as an ODBC {@link ISqlTimestampDataSink}.
 * 
 */
public class TimestampJDBCDataSinkAdapter extends TimestampJDBCDataSink
{
    private final ISqlDataSink m_wrapped;

    /**
     * Create an adapter for the given Simba {@link ISqlDataSink} as an ODBC
     * {@link ISqlTimestampDataSink}.
     * 
     * @param wrapped the Simba ISqlDataSink to adapt
     * @param metadata the type metadata
     * @param listener the listener to send warnings to
     */
    public TimestampJDBCDataSinkAdapter(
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
     * TimestampJDBCDataSink#doSet(java.sql.Timestamp, java.util.Calendar)
     */
    @Override
    protected void doSet(Timestamp timestamp, Calendar cal)
            throws ErrorException
    {
        try
        {
            // The timestamp is re-expressed in cal before writing; cal is null only when timestamp
            // is null.
            m_wrapped.set(
                    (null == timestamp) ? null
                            : CalendarSetter.getTimestamp(
                                    timestamp, cal));
        }
        catch (IncorrectTypeException e)
        {
            // We always use compatible types.
            throw new RuntimeException(
                    "Should never happen!", e);
        }
    }

}
