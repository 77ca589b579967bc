package com.brameto.athena.dsi.core.utilities.impl.future;

import com.brameto.athena.dsi.dataengine.interfaces.future.ISqlDataSink;
import com.brameto.athena.dsi.exceptions.IncorrectTypeException;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.exceptions.ErrorException;

import java.io.InputStream;

/**
 * An implementation of an {@link BinaryJDBCDataSink} that wraps a basic
 * {@link ISqlDataSink}.
 */
public class BinaryJDBCDataSinkAdapter extends BinaryJDBCDataSink {
    private final ISqlDataSink m_wrapped;

    /**
     * Creates a {@link BinaryJDBCDataSinkAdapter} that wraps a basic
     * {@link ISqlDataSink} to provide JDBC functionality. This is a convenience
     * for safely adapting interface implementations. To safely wrap your
     * implementation, call this method from the implementation's constructor.
     *
     * @param wrapped the {@link ISqlDataSink} to wrap
     */
    public BinaryJDBCDataSinkAdapter(ISqlDataSink wrapped, IWarningListener warningListener) {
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
    protected void doSet(byte[] bytes) throws ErrorException {
        try {
            // A null byte array is forwarded as-is and stands for a NULL value.
            m_wrapped.set(bytes);
        } catch (IncorrectTypeException e) {
            // We always forward a byte array, so this is not possible.
            throw new RuntimeException("Should never happen!", e);
        }
    }

    @Override
    protected void doSet(InputStream stream) throws ErrorException {
        try {
            // Streams use the sink's setInputStream method rather than set, so the wrapped sink
            // can read the data incrementally.
            m_wrapped.setInputStream(stream);
        } catch (IncorrectTypeException e) {
            // We always forward an input stream, so this is not possible.
            throw new RuntimeException("Should never happen!", e);
        }
    }
}
