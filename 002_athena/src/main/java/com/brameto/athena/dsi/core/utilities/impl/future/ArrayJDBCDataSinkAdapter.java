package com.brameto.athena.dsi.core.utilities.impl.future;

import com.brameto.athena.dsi.dataengine.interfaces.IArray;
import com.brameto.athena.dsi.dataengine.interfaces.future.ISqlDataSink;
import com.brameto.athena.dsi.exceptions.IncorrectTypeException;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.exceptions.ErrorException;

/**
 * An implementation of an {@link ArrayJDBCDataSink} that wraps a basic
 * {@link ISqlDataSink}.
 */
public class ArrayJDBCDataSinkAdapter extends ArrayJDBCDataSink {
    /**
     * This field is never null, because the constructor rejects null before assigning it.
     */
    private final ISqlDataSink m_wrapped;

    /**
     * Creates a {@link ArrayJDBCDataSinkAdapter} that wraps a basic
     * {@link ISqlDataSink} to provide JDBC functionality. This is a convenience
     * for safely adapting array writer implementations. To safely wrap your
     * implementation, call this method from the implementation's constructor.
     *
     * @param wrapped the {@link ISqlDataSink} to wrap
     */
    public ArrayJDBCDataSinkAdapter(ISqlDataSink wrapped, IWarningListener warningListener) {
        super(warningListener);

        // The null check comes after the super call, because Java requires super to run first.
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
    protected void doSet(IArray array) throws ErrorException {
        try {
            // The value passed on is either an IArray or null, and both are expected by the
            // wrapped sink.
            m_wrapped.set(array);
        } catch (IncorrectTypeException e) {
            // We always forward an array, so this is not possible.
            throw new RuntimeException("Should never happen!", e);
        }
    }
}
