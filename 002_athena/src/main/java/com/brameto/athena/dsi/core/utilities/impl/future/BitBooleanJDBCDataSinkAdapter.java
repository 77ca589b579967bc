package com.brameto.athena.dsi.core.utilities.impl.future;

import com.brameto.athena.dsi.dataengine.interfaces.future.ISqlDataSink;
import com.brameto.athena.dsi.exceptions.IncorrectTypeException;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.exceptions.ErrorException;

/**
 * An implementation of an {@link BitBooleanJDBCDataSink} that wraps a basic
 * {@link ISqlDataSink}.
 */
public class BitBooleanJDBCDataSinkAdapter extends BitBooleanJDBCDataSink {
    private final ISqlDataSink m_wrapped;

    /**
     * Creates a {@link BitBooleanJDBCDataSinkAdapter} that wraps a basic
     * {@link ISqlDataSink} to provide JDBC functionality. This is a convenience
     * for safely adapting interface implementations. To safely wrap your
     * implementation, call this method from the implementation's constructor.
     *
     * @param wrapped the {@link ISqlDataSink} to wrap
     */
    public BitBooleanJDBCDataSinkAdapter(ISqlDataSink wrapped, IWarningListener warningListener) {
        super(warningListener);

        if (wrapped == null) {
            throw new NullPointerException();
        }

        m_wrapped = wrapped;
    }

    /**
     * Returns the wrapped {@link ISqlDataSink}.
     *
     * @return the wrapped sink
     */
    protected final ISqlDataSink getWrapped() {
        return m_wrapped;
    }

    @Override
    protected void doSet(Boolean data) throws ErrorException {
        try {
            // The value forwarded is always a Boolean or null.
            m_wrapped.set(data);
        } catch (IncorrectTypeException e) {
            throw new RuntimeException("Should never happen!", e);
        }
    }
}
