/*
 * Forwards converted unsigned INT values, as a Long or null, to a wrapped DSI sink, and asserts
 * that each one lies between 0 and 4294967295.
 */
package com.brameto.athena.dsi.core.utilities.impl.future;

import com.brameto.athena.dsi.dataengine.interfaces.future.ISqlDataSink;
import com.brameto.athena.dsi.exceptions.IncorrectTypeException;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.exceptions.ErrorException;

/**
 * An adapter from the DSI ISqlDataSink to JDBC ISqlDataSink where the JDBC type is an unsigned INTEGER.
 */
public class UnsignedIntJDBCDataSinkAdapter extends UnsignedIntJDBCDataSink
{
    /**
     * Largest unsigned 32-bit value: 2^32 - 1 = 4294967295.
     */
    private static final long s_maxUnsignedIntValue = TWO_TO_32 - 1;

    private final ISqlDataSink m_wrapped;

    public UnsignedIntJDBCDataSinkAdapter(
        final ISqlDataSink wrapped,
        final IWarningListener listener)
    {
        super(listener);
        // A null sink is rejected at construction, so doSet never needs to check for it.
        if (wrapped == null)
        {
            throw new NullPointerException();
        }
        m_wrapped = wrapped;
    }

    protected final ISqlDataSink getWrapped()
    {
        return m_wrapped;
    }

    @Override
    protected void doSet(
        final Long value)
    throws ErrorException
    {
        assert null == value || (value >= 0 && value <= s_maxUnsignedIntValue);

        try
        {
            m_wrapped.set(value);
        }
        catch (IncorrectTypeException e)
        {
            // The wrapped sink's IncorrectTypeException is rethrown unchecked with its cause kept,
            // so ErrorException stays the only checked exception from doSet.
            throw new RuntimeException("Should never happen!", e);
        }
    }
}
