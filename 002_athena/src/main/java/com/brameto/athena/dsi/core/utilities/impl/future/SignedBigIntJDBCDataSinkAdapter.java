/*
 * A concrete long sink that stores each value, null included, by forwarding it to the ISqlDataSink
 * given at construction. All conversion and range handling stays in SignedBigIntJDBCDataSink.
 */
package com.brameto.athena.dsi.core.utilities.impl.future;

import com.brameto.athena.dsi.dataengine.interfaces.future.ISqlDataSink;
import com.brameto.athena.dsi.exceptions.IncorrectTypeException;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.exceptions.ErrorException;

public class SignedBigIntJDBCDataSinkAdapter extends SignedBigIntJDBCDataSink {

    private final ISqlDataSink m_wrapped;

    public SignedBigIntJDBCDataSinkAdapter(final ISqlDataSink wrapped, final IWarningListener listener) {
        super(listener);

        // Fails fast at construction, so doSet can call the wrapped sink without a null check.
        if (wrapped == null) {
            throw new NullPointerException();
        }
        m_wrapped = wrapped;
    }

    protected final ISqlDataSink getWrapped() {
        return m_wrapped;
    }

    @Override
    protected void doSet(final Long newValue) throws ErrorException {
        // doSet declares only ErrorException, so an IncorrectTypeException from the wrapped sink
        // is rethrown unchecked.
        try {
            getWrapped().set(newValue);
        } catch (IncorrectTypeException e) {
            throw new RuntimeException("Should never happen!", e);
        }
    }

}
