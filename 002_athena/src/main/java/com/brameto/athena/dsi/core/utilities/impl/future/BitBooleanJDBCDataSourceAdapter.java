package com.brameto.athena.dsi.core.utilities.impl.future;

import com.brameto.athena.dsi.dataengine.interfaces.future.ISqlDataSource;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.exceptions.ErrorException;

/**
 * An implementation of an {@link BitBooleanJDBCDataSource} that wraps a basic
 * {@link ISqlDataSource}.
 */
public class BitBooleanJDBCDataSourceAdapter extends BitBooleanJDBCDataSource {
    private final ISqlDataSource m_wrapped;

    /**
     * Creates a {@link BitBooleanJDBCDataSourceAdapter} that wraps a basic
     * {@link ISqlDataSource} to provide JDBC functionality. This is a
     * convenience for safely adapting interface implementations. To safely
     * wrap your implementation, call this method from the implementation's
     * constructor.
     *
     * @param wrapped the {@link ISqlDataSource} to wrap
     */
    public BitBooleanJDBCDataSourceAdapter(ISqlDataSource wrapped, IWarningListener warningListener) {
        super(warningListener);

        if (wrapped == null) {
            throw new NullPointerException();
        }

        m_wrapped = wrapped;
    }

    /**
     * Returns the wrapped {@link ISqlDataSource}.
     * @return the wrapped source
     */
    protected final ISqlDataSource getWrapped() {
        return m_wrapped;
    }

    @Override
    public Boolean get() throws ErrorException {
        // The cast assumes the wrapped source returns a Boolean or null.
        return returnObject((Boolean)m_wrapped.get());
    }
}
