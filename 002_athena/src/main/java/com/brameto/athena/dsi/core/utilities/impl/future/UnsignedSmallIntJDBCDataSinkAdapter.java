/*
 * Stores converted unsigned 16-bit values into a wrapped ISqlDataSink. The base class converts
 * each setter's argument, and doSet passes the resulting Integer, or null, to the wrapped sink's
 * set.
 */
package com.brameto.athena.dsi.core.utilities.impl.future;

import com.brameto.athena.dsi.dataengine.interfaces.future.ISqlDataSink;
import com.brameto.athena.dsi.exceptions.IncorrectTypeException;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.exceptions.ErrorException;

/**
 * {@link com.brameto.athena.dsi.core.interfaces.future.IJDBCDataSink} to
 * {@link com.brameto.athena.dsi.dataengine.interfaces.future.ISqlDataSink} of
 * {@link Integer} data for a uint16 column.
 */
public class UnsignedSmallIntJDBCDataSinkAdapter extends UnsignedSmallIntJDBCDataSink
{
    /**
     * Largest uint16 value, the top of the range asserted in doSet.
     */
    private static final int s_maxUnsignedSmallIntValue = 65535;

    private final ISqlDataSink m_wrapped;

    public UnsignedSmallIntJDBCDataSinkAdapter(
            ISqlDataSink wrapped,
            IWarningListener listener)
    {
        super(listener);
        if (wrapped == null)
        {
            // A null sink is rejected at construction, so doSet can use m_wrapped without a check.
            throw new NullPointerException();
        }
        this.m_wrapped = wrapped;
    }

    protected final ISqlDataSink getWrapped()
    {
        return m_wrapped;
    }

    @Override
    protected void doSet(Integer data) throws ErrorException
    {
        // Checked only when assertions are enabled; null passes, and so does any value from 0 to
        // 65535.
        assert data == null
                || (data >= 0 && data <= s_maxUnsignedSmallIntValue);

        try
        {
            m_wrapped.set(data);
        }
        catch (IncorrectTypeException e)
        {
            // given our data conversions, this should never happen
            throw new RuntimeException("Should never happen!", e);
        }
    }
}
