package com.brameto.athena.dsi.core.utilities.impl.future;

import com.brameto.athena.dsi.dataengine.interfaces.future.ISqlDataSource;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.exceptions.ErrorException;

import java.sql.SQLException;

/**
 * {@link com.brameto.athena.dsi.core.interfaces.future.IJDBCDataSource}
 * used for unsigned 32-bit integers to a {@code long}.
 */
public class UnsignedIntJDBCDataSourceAdapter extends UnsignedIntJDBCDataSource
{
    /**
     * Upper bound for the assertions below; 1L << 32 is 4294967296.
     */
    private static final long TWO_TO_32 = 1L << 32;

    private final ISqlDataSource m_wrapped;

    public UnsignedIntJDBCDataSourceAdapter(ISqlDataSource wrapped, IWarningListener listener)
    {
        super(listener);
        if (wrapped == null)
        {
            throw new NullPointerException();
        }
        m_wrapped = wrapped;
    }

    protected final ISqlDataSource getWrapped()
    {
        return m_wrapped;
    }

    /**
     * {@inheritDoc}
     *
     * <p/>
     * Checks that the data is within the range of allowed values for 32-bit unsigned
     * integers.
     */
    @Override
    public long getLong() throws ErrorException, SQLException
    {
        // The wrapped source must hold a Long, otherwise the cast throws ClassCastException.
        Long actual = (Long) m_wrapped.get();
        if (actual == null)
        {
            setWasNull(true);
            // Callers must check wasNull(), because a stored 0 and a null both return 0.
            return 0; // null is reported through wasNull()
        }

        assert actual >= 0;
        assert actual <= TWO_TO_32;

        // Cleared on every non-null read so a null flag from the previous row does not leak.
        setWasNull(false);
        return actual;
    }
}
