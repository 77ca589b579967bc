package com.brameto.athena.dsi.core.utilities.impl.future;

import com.brameto.athena.dsi.dataengine.interfaces.future.ISqlDataSource;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.exceptions.ErrorException;

import java.sql.SQLException;

/**
 * <p>A class that adapts an {@link ISqlDataSource} into a {@link IJDBCDataSource} which provides
 * just the {@link #getShort()} method.</p>
 * <p>(Like other 'adapter' classes in this hierarchy, it exists to make the implementation of simple classes easier)</p>
 */
public class SignedSmallIntJDBCDataSourceAdapter extends SignedSmallIntJDBCDataSource {

    private final ISqlDataSource m_wrapped;

    /**
     * Create an adapter
     * @param wrapped The object being adapted, must not be {@code null}
     * @param listener Listener to be used for conversion warnings (for example overflows). May take a value of {@code null}
     *                 but this is not recommended (the side-effects make debugging data-type conversion issues
     *                 much more difficult.
     */
    public SignedSmallIntJDBCDataSourceAdapter(ISqlDataSource wrapped, IWarningListener listener)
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
    public short getShort() throws ErrorException, SQLException {
        // Reads the wrapped value once per call, so each call records a fresh NULL state for the
        // shared wasNull flag.
        Object o = m_wrapped.get();
        if (o == null)
        {
            // Callers tell a real zero from NULL only through wasNull(), so the flag must be set
            // before returning the placeholder 0.
            setWasNull(true);
            return 0;
        }
        else
        {
            setWasNull(false);
            if (o instanceof Short) {
                return (short) o;
            } else {
                // A value that is not a Short is unboxed as an Integer and narrowed, so 70000
                // becomes 4464. Any other type fails with ClassCastException.
                return (short) (int) o;
            }

        }
    }
}
