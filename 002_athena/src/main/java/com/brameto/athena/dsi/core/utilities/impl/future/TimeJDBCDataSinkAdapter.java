package com.brameto.athena.dsi.core.utilities.impl.future;

import com.brameto.athena.dsi.dataengine.interfaces.future.ISqlDataSink;
import com.brameto.athena.dsi.dataengine.utilities.TypeMetadata;
import com.brameto.athena.dsi.exceptions.IncorrectTypeException;
import com.brameto.athena.dsi.utilities.CalendarSetter;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.exceptions.ErrorException;

import java.sql.Time;
import java.util.Calendar;

/**
 * A Simba {@link ISqlDataSink} as an ODBC {@link ISqlDataSink}.
 * 
 */
public class TimeJDBCDataSinkAdapter extends TimeJDBCDataSink
{
    private final ISqlDataSink m_wrapped;

    /**
     * Create an adapter for the given Simba {@link ISqlDataSink} as an ODBC
     * {@link IDataSink}.
     * 
     * @param wrapped the Simba ISqlDataSink to adapt
     * @param metadata the type metadata
     * @param listener the listener to send warnings to
     */
    public TimeJDBCDataSinkAdapter(
            ISqlDataSink wrapped,
            TypeMetadata metadata,
            IWarningListener listener)
    {
        // The parent constructor reads the metadata first, so a null wrapped sink is rejected only
        // after the precision has been read.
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
     * TimeJDBCDataSink#doSet(java.sql.Time, java.util.Calendar)
     */
    @Override
    protected void doSet(Time time, Calendar cal)
            throws ErrorException
    {
        // IncorrectTypeException is turned into an unchecked exception, because the wrapped sink
        // is only ever given a Time or null here.
        try
        {
            // The time is re-expressed in the supplied calendar before writing; null goes through
            // unchanged, so cal may be null only when time is null.
            m_wrapped.set((null == time) ? null : CalendarSetter.getTime(time, cal));
        }
        catch (IncorrectTypeException e)
        {
            // We always use compatible types.
            throw new RuntimeException("Should never happen!", e);
        }
    }

}
