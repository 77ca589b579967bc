/*
 * Reads a Timestamp from a wrapped DSI source and splits it into two parts for the base class. The
 * date and time fields, down to the second, are copied into the caller's calendar with
 * milliseconds set to zero. The whole fractional second is returned separately as nanoseconds,
 * with -1 meaning NULL. The base class then rebuilds a Timestamp from that calendar and those
 * nanos.
 */
package com.brameto.athena.dsi.core.utilities.impl.future;

import com.brameto.athena.dsi.dataengine.interfaces.future.ISqlDataSource;
import com.brameto.athena.dsi.dataengine.utilities.TypeMetadata;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.exceptions.ErrorException;

import java.sql.Timestamp;
import java.util.Calendar;

/**
 * An adapter from a DSI ISqlDataSource to a JDBC timestamp data source.
 */
public class TimestampJDBCDataSourceAdapter extends TimestampJDBCDataSource {

    private final ISqlDataSource m_wrapped;
    /**
     * Scratch calendar in the default zone, reused on every call to break the timestamp's epoch
     * milliseconds into fields.
     */
    private final Calendar       m_localCalendar = Calendar.getInstance();

    public TimestampJDBCDataSourceAdapter(ISqlDataSource wrapped, TypeMetadata tm, IWarningListener listener) {
        super(listener, tm);
        if (wrapped == null) {
            throw new NullPointerException();
        }
        m_wrapped = wrapped;
    }

    protected final ISqlDataSource getWrapped() {
        return m_wrapped;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected int get(Calendar cal) throws ErrorException {
        assert cal != null;

        Timestamp ts = (Timestamp)m_wrapped.get();
        if (ts == null) {
            return -1; // NULL value.
        }

        m_localCalendar.clear(); // Clear all fields to avoid any funny business with getting/setting date fields.
        m_localCalendar.setTimeInMillis(ts.getTime());

        // Copying fields instead of epoch millis keeps the same wall-clock reading in the caller's
        // calendar zone, e.g. 10:15:30 local stays 10:15:30 in cal.
        cal.set(m_localCalendar.get(Calendar.YEAR),
                m_localCalendar.get(Calendar.MONTH),
                m_localCalendar.get(Calendar.DATE),
                m_localCalendar.get(Calendar.HOUR_OF_DAY),
                m_localCalendar.get(Calendar.MINUTE),
                m_localCalendar.get(Calendar.SECOND));
        cal.set(Calendar.MILLISECOND, 0);

        // The nanos hold the full fraction, including the milliseconds zeroed above, e.g. 0.354 s
        // gives 354000000.
        return ts.getNanos();
    }
}
