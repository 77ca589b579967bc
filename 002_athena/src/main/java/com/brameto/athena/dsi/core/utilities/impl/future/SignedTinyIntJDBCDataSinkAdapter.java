package com.brameto.athena.dsi.core.utilities.impl.future;

import com.brameto.athena.dsi.dataengine.interfaces.future.ISqlDataSink;
import com.brameto.athena.dsi.exceptions.IncorrectTypeException;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.exceptions.ErrorException;

/**
 * <p>An adapter class which implements {@link IJDBCDataSink} in terms of a {@link ISqlDataSink}</p>
 * <p>(Like other 'adapter' classes in this hierarchy, it exists to make the implementation of simple classes easier)</p>
 */
public class SignedTinyIntJDBCDataSinkAdapter extends SignedTinyIntJDBCDataSink {

    private final ISqlDataSink m_wrapped;

    /**
     * Create an adapter
     * @param wrapped The object being adapted, must not be {@code null}
     * @param listener Listener to be used for conversion warnings (for example overflows). May take a value of {@code null}
     *                 but this is not recommended (the side-effects make debugging data-type conversion issues
     *                 much more difficult.
     */
    public SignedTinyIntJDBCDataSinkAdapter(ISqlDataSink wrapped, IWarningListener listener)
    {
        super(listener);
        if (wrapped == null)
        {
            throw new NullPointerException();
        }
        m_wrapped = wrapped;
    }

    /**
     * A reference to the wrapped object.
     */
    protected final ISqlDataSink getWrapped()
    {
        return m_wrapped;
    }

    @Override
    protected void doSet(Byte value) throws ErrorException {
        try
        {
            // The base class passes only a Byte or null here, so the wrapped sink is expected to
            // accept it.
            m_wrapped.set(value);
        }
        catch (IncorrectTypeException e)
        {
            // The value is always a Byte (or null) at this point
            throw new RuntimeException("Should never happen!", e);
        }
    }

}
