package com.brameto.athena.dsi.core.utilities.impl.future;

import com.brameto.athena.dsi.dataengine.interfaces.future.ISqlDataSink;
import com.brameto.athena.dsi.exceptions.IncorrectTypeException;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.exceptions.ErrorException;

import java.io.Reader;

/**
 * <p>An adapter class which implements {@link IJDBCDataSink} in terms of a {@link ISqlDataSink}.</p>
 * <p>(Like other 'adapter' classes in this hierarchy, it exists to make the implementation of simple classes easier)</p>
 */
public class StringJDBCDataSinkAdapter extends StringJDBCDataSink {

    private final ISqlDataSink m_wrapped;

    /**
     * Create an adapter
     * @param wrapped The object being adapted, must not be {@code null}
     * @param listener Listener to be used for conversion warnings (for example overflows). May take a value of {@code null}
     *                 but this is not recommended (the side-effects make debugging data-type conversion issues
     *                 much more difficult.
     */
    public StringJDBCDataSinkAdapter(ISqlDataSink wrapped, IWarningListener listener)
    {
        super(listener);
        if (wrapped == null)
        {
            throw new NullPointerException();
        }
        m_wrapped = wrapped;
    }

    /**
     * A reference to the wrapped object which is implementing the sink.
     */
    protected final ISqlDataSink getWrapped()
    {
        return m_wrapped;
    }

    @Override
    protected void doSetString(String x) throws ErrorException {
        try
        {
            // The base class only passes a String or null here, so a type mismatch points to a
            // wrongly wired wrapped sink rather than to caller input.
            m_wrapped.set(x);
        }
        catch (IncorrectTypeException e)
        {
            throw new RuntimeException("Should never happen!", e);
        }
    }

    @Override
    protected void doSetReader(Reader x) throws ErrorException {
        try
        {
            // The Reader is handed over as is, and the wrapped sink takes ownership of reading and
            // closing it. A null reader is passed through for the sink to handle.
            m_wrapped.set(x);
        }
        catch (IncorrectTypeException e)
        {
            throw new RuntimeException("Should never happen!", e);
        }
    }
}
