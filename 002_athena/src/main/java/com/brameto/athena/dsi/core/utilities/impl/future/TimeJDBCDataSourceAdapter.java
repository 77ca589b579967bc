package com.brameto.athena.dsi.core.utilities.impl.future;

import com.brameto.athena.dsi.dataengine.interfaces.future.ISqlDataSource;
import com.brameto.athena.dsi.dataengine.utilities.TypeMetadata;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.exceptions.ErrorException;

import java.sql.Time;
import java.util.Calendar;

/**
 * A Simba {@link ISqlTimeDataSource} as an ODBC {@link ISqlTimeDataSource}.
 *
 */
public class TimeJDBCDataSourceAdapter extends TimeJDBCDataSource
{
    // Wrapped data source
    private final ISqlDataSource m_wrapped;

    // Local calendar for conversions
    private final Calendar m_localCalendar = Calendar.getInstance();

    /**
     * Create an adapter for the given {@link ISqlDataSource} as an
     * {@link IDataSource}/{@link ISqlTimeDataSource}.
     * 
     * @param wrapped the {@link ISqlDataSource} to adapt
     * @param metadata the type metadata
     * @param listener the listener to send warnings to
     */
    public TimeJDBCDataSourceAdapter(
            ISqlDataSource wrapped,
            TypeMetadata metadata,
            IWarningListener listener)
    {
        super(listener, metadata);
        if (wrapped == null)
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
     * @see com.brameto.athena.dsi.core.utilities.impl.future.
     * TimeJDBCDataSource#get(java.util.Calendar)
     */
    @Override
    protected boolean get(Calendar cal)
            throws ErrorException
    {
        // The m_localCalendar scratch field is shared per instance, so concurrent calls on one
        // adapter would interfere.
        assert cal != null;

        // The cast assumes the wrapped source yields a Time or null; any other type throws
        // ClassCastException.
        Time time = (Time) m_wrapped.get();
        if (time == null)
        {
            return false;
        }

        /*
         * Keep only the time-of-day fields of the wrapped value, placed on
         * Jan 1, 1970 in the supplied calendar.
         */
        m_localCalendar.clear();
        // The wrapped instant is read in the default zone, and only its wall-clock fields are
        // copied; for example 14:05:30.250 local becomes 1970-01-01 14:05:30.250 in cal's zone.
        m_localCalendar.setTimeInMillis(time.getTime());
        cal.set(
                1970,
                Calendar.JANUARY,
                1,
                m_localCalendar.get(Calendar.HOUR_OF_DAY),
                m_localCalendar.get(Calendar.MINUTE),
                m_localCalendar.get(Calendar.SECOND));
        // cal.set with six arguments leaves milliseconds untouched, so they are copied separately
        // to avoid keeping a stale value.
        cal.set(Calendar.MILLISECOND, m_localCalendar.get(Calendar.MILLISECOND));
        return true;
    }

}
