package com.brameto.athena.dsi.core.utilities.impl.future;

import com.brameto.athena.dsi.dataengine.interfaces.future.ISqlDataSource;
import com.brameto.athena.dsi.exceptions.IncorrectTypeException;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.exceptions.ErrorException;

import java.io.Reader;

/**
 * <p>A class that adapts an {@link ISqlDataSource} into a {@link IJDBCDataSource} which provides
 * the {@link #get()} and {@link #getAsReader()} methods.</p>
 * <p>(Like other 'adapter' classes in this hierarchy, it exists to make the implementation of simple classes easier)</p>
 */
public class StringJDBCDataSourceAdapter extends StringJDBCDataSource {

    private final ISqlDataSource m_wrapped;

    /**
     * Create an adapter
     * @param wrapped The object being adapted, must not be {@code null}
     * @param listener Listener to be used for conversion warnings (for example overflows). May take a value of {@code null}
     *                 but this is not recommended (the side-effects make debugging data-type conversion issues
     *                 much more difficult.
     */
    public StringJDBCDataSourceAdapter(ISqlDataSource wrapped, IWarningListener listener)
    {
        super(listener);
        if (wrapped == null)
        {
            throw new NullPointerException();
        }
        m_wrapped = wrapped;
    }

    /**
     * A reference to the wrapped object which is implementing the source.
     */
    protected final ISqlDataSource getWrapped()
    {
        return m_wrapped;
    }

    @Override
    public String get() throws ErrorException {
        // returnObject is applied to every value. A non-String from the wrapped source causes
        // ClassCastException here.
        return returnObject((String) m_wrapped.get());
    }

    @Override
    public Reader getAsReader() throws ErrorException
    {
        try
        {
            // The wrapped source's own reader is preferred. IncorrectTypeException means it cannot
            // supply one, so the reader is built from get() instead.
            return returnObject(m_wrapped.getAsReader());
        }
        catch (IncorrectTypeException e)
        {
            // Reapply the default implementation
            return super.getAsReader();
        }
    }
}
