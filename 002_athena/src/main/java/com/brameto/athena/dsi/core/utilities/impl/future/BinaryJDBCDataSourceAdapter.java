package com.brameto.athena.dsi.core.utilities.impl.future;

import com.brameto.athena.dsi.dataengine.interfaces.future.ISqlDataSource;
import com.brameto.athena.dsi.exceptions.IncorrectTypeException;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.exceptions.ErrorException;

import java.io.InputStream;

/**
 * An implementation of an {@link BinaryJDBCDataSource} that wraps a basic
 * {@link ISqlDataSource}.
 */
public class BinaryJDBCDataSourceAdapter extends BinaryJDBCDataSource {
    private final ISqlDataSource m_wrapped;

    /**
     * Creates a {@link BinaryJDBCDataSourceAdapter} that wraps a basic
     * {@link ISqlDataSource} to provide JDBC functionality. This is a
     * convenience for safely adapting interface implementations. To safely
     * wrap your implementation, call this method from the implementation's
     * constructor.
     *
     * @param wrapped the {@link ISqlDataSource} to wrap
     */
    public BinaryJDBCDataSourceAdapter(ISqlDataSource wrapped, IWarningListener warningListener) {
        super(warningListener);

        if (wrapped == null) {
            throw new NullPointerException();
        }

        m_wrapped = wrapped;
    }

    /**
     * Returns the wrapped {@link ISqlDataSource}.
     *
     * @return the wrapped source
     */
    protected final ISqlDataSource getWrapped() {
        return m_wrapped;
    }

    @Override
    public byte[] get() throws ErrorException {
        // The cast assumes the wrapped source returns byte[] or null.
        return returnObject((byte[])m_wrapped.get());
    }

    @Override
    public InputStream getAsInputStream() throws ErrorException {
        try {
            return returnObject(m_wrapped.getAsInputStream());
        } catch (IncorrectTypeException e) {
            // If the wrapped source cannot stream, this falls back to wrapping the result of get()
            // in a byte stream.
            return super.getAsInputStream();
        }
    }
}
