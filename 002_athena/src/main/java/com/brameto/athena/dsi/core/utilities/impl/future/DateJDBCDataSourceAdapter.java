/*
 * Reads a Date from a wrapped ISqlDataSource and gives DateJDBCDataSource's conversions a calendar
 * that holds only that date. get(Calendar) splits the value into year, month and day in the JVM's
 * default time zone, using a calendar kept by this adapter, then writes those fields into the
 * caller's calendar at midnight. A null wrapped value returns false, so the base class records
 * wasNull.
 */
package com.brameto.athena.dsi.core.utilities.impl.future;

import com.brameto.athena.dsi.dataengine.interfaces.future.ISqlDataSource;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.exceptions.ErrorException;

import java.sql.Date;
import java.util.Calendar;

/**
 * Adapter for a simple ISqlDataSource interface whose value is of type
 * Date.
 */
public class DateJDBCDataSourceAdapter extends DateJDBCDataSource
{
    public DateJDBCDataSourceAdapter(ISqlDataSource wrapped, IWarningListener warningListener)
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

    @Override
    protected boolean get(Calendar destination) throws ErrorException
    {
        assert(destination != null);
        // A wrapped value that is not a java.sql.Date fails here with ClassCastException.
        Date value = (Date)m_wrapped.get();
        if(value == null)
            return false;
        // copy the value in, and clear the time fields
        m_localCalendar.clear();
        m_localCalendar.setTimeInMillis(value.getTime());
        // Only the date fields are carried across, so the destination keeps its own time zone: a
        // value falling on a given day in the default zone becomes midnight of that day in the
        // destination's zone.
        destination.set(m_localCalendar.get(Calendar.YEAR),
                        m_localCalendar.get(Calendar.MONTH),
                        m_localCalendar.get(Calendar.DAY_OF_MONTH),
                        0,0,0);
        // The six-argument set leaves MILLISECOND untouched, so it is zeroed separately.
        destination.set(Calendar.MILLISECOND, 0);
        return true;
    }

    private final ISqlDataSource m_wrapped;
    private final Calendar m_localCalendar = Calendar.getInstance();
}
