package com.brameto.athena.dsi.core.utilities.impl.future;

import com.brameto.athena.dsi.dataengine.interfaces.future.ISqlDataSource;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.exceptions.ErrorException;

import java.sql.SQLException;

/**
 * <p>A class that adapts an {@link ISqlDataSource} into a {@link IJDBCDataSource} which provides
 * just the {@link #getByte()} method.</p>
 * <p>(Like other 'adapter' classes in this hierarchy, it exists to make the implementation of simple classes easier)</p>
 */
public class SignedTinyIntJDBCDataSourceAdapter extends SignedTinyIntJDBCDataSource {

    private final ISqlDataSource m_wrapped;

    /**
     * Create an adapter
     * @param wrapped The object being adapted, must not be {@code null}
     * @param listener Listener to be used for conversion warnings (for example overflows). May take a value of {@code null}
     *                 but this is not recommended (the side-effects make debugging data-type conversion issues
     *                 much more difficult.
     */
    public SignedTinyIntJDBCDataSourceAdapter(ISqlDataSource wrapped, IWarningListener listener)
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
    public byte getByte() throws ErrorException, SQLException {
        // Each call fetches the value again and updates wasNull, so get() and the derived getters
        // stay consistent only if they call getByte exactly once.
        Object o = m_wrapped.get();
        if (o == null)
        {
            // The flag is set before returning 0 so that the base getters can tell NULL from a
            // stored zero.
            setWasNull(true);
            return 0;
        }
        else
        {
            setWasNull(false);
            if (o instanceof Byte) {
                return (byte) o;
            } else {
                // A value that is not a Byte is unboxed as a Short and narrowed, so 200 becomes
                // -56. Any other boxed type throws ClassCastException.
                return (byte) (short) o;
            }

        }
    }
}
