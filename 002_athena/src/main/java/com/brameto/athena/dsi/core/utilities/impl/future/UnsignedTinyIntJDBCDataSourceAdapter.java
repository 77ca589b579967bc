package com.brameto.athena.dsi.core.utilities.impl.future;

import com.brameto.athena.dsi.dataengine.interfaces.future.ISqlDataSource;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.exceptions.ErrorException;

import java.sql.SQLException;

/**
 * {@link com.brameto.athena.dsi.core.interfaces.future.IJDBCDataSource}
 * used for unsigned 8-bit integers to a {@code short}.
 */
public class UnsignedTinyIntJDBCDataSourceAdapter extends UnsignedTinyIntJDBCDataSource
{
    /**
     * Upper bound for the assertions below; 1 << 8 is 256.
     */
    private static final short TWO_TO_8 = 1 << 8;

    private final ISqlDataSource m_wrapped;

    public UnsignedTinyIntJDBCDataSourceAdapter(
            ISqlDataSource wrapped,
            IWarningListener listener)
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
     * Checks that the data is within the range of allowed values for 8-bit unsigned
     * integers.
     */
    @Override
    public short getShort() throws ErrorException, SQLException
    {
        // The wrapped source must hold a Short, otherwise the cast throws ClassCastException.
        Short actual = (Short) m_wrapped.get();
        if (actual == null)
        {
            setWasNull(true);
            // Callers must check wasNull(), because a stored 0 and a null both return 0.
            return 0; // null is reported through wasNull()
        }

        assert actual >= 0;
        assert actual <= TWO_TO_8;

        // Cleared on every non-null read so a stale null flag does not carry over.
        setWasNull(false);
        return actual;
    }
}
