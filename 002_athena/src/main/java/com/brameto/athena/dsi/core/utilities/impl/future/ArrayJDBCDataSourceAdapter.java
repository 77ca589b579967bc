package com.brameto.athena.dsi.core.utilities.impl.future;

import com.brameto.athena.dsi.dataengine.interfaces.IArray;
import com.brameto.athena.dsi.dataengine.interfaces.future.ISqlDataSource;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.exceptions.ErrorException;

/**
 * An implementation of an {@link ArrayJDBCDataSource} that wraps a basic
 * {@link ISqlDataSource}.
 */
public class ArrayJDBCDataSourceAdapter extends ArrayJDBCDataSource {
    private final ISqlDataSource m_wrapped;

    /**
     * Creates a {@link ArrayJDBCDataSourceAdapter} that wraps a basic
     * {@link ISqlDataSource} to provide JDBC functionality. This is a
     * convenience for safely adapting array reader implementations. To safely
     * wrap your implementation, call this method from the implementation's
     * constructor.
     *
     * @param wrapped the {@link ISqlDataSource} to wrap
     */
    public ArrayJDBCDataSourceAdapter(ISqlDataSource wrapped, IWarningListener warningListener) {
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
    public IArray get() throws ErrorException {
        // The cast assumes the wrapped source produces an IArray; any other type throws
        // ClassCastException.
        return (IArray) m_wrapped.get();
    }
}
