package com.brameto.athena.dsi.core.utilities.impl.future;

import com.brameto.athena.dsi.dataengine.interfaces.future.ISqlDataSink;
import com.brameto.athena.dsi.exceptions.IncorrectTypeException;
import com.brameto.athena.dsi.utilities.CalendarSetter;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.exceptions.ErrorException;

import java.sql.Date;
import java.util.Calendar;

/**
 * An implementation of DateJDBCDataSink based on a wrapped ISqlDataSink.
 */
public class DateJDBCDataSinkAdapter extends DateJDBCDataSink {
    private final ISqlDataSink m_wrapped;

    /**
     * Creates an {@code DateJDBCDataSinkAdapter} that will wrap the passed in {@code dataSink}.
     * 
     * @param dataSink
     *            The sink to wrap.
     * 
     * @param warningListener
     *            listener that the sink will use to send warnings relating to truncation.
     */
    public DateJDBCDataSinkAdapter(ISqlDataSink dataSink, IWarningListener warningListener) {
        super(warningListener);

        if (null == dataSink) {
            // The sink is checked after the super call because a constructor must call super
            // first; a null sink throws NullPointerException.
            throw null;
        }
        m_wrapped = dataSink;
    }

    /**
     * Gets the {@link ISqlDataSink} that this class wraps.
     * <p>
     * For use with subclasses that need to delegate to the wrapped sink.
     * 
     * @return the {@code ISqlDataSink} that is wrapped by this class.
     */
    protected final ISqlDataSink getWrapped() {
        return m_wrapped;
    }

    @Override
    protected void doSet(java.sql.Date x, Calendar cal) throws ErrorException {
        try {
            // A null date skips CalendarSetter, so the null calendar that setNull passes is never
            // used.
            m_wrapped.set((null == x) ? null : CalendarSetter.getDate(x, cal));
        } catch (IncorrectTypeException itex) {
            // The wrapped sink is only ever given a date, so this is not expected.
            throw new RuntimeException("Should never happen!", itex);
        }
    }
}
