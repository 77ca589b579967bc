package com.brameto.athena.dsi.core.utilities.impl.future;

import com.brameto.athena.dsi.dataengine.interfaces.future.ISqlDataSource;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.exceptions.ErrorException;

import java.math.BigInteger;

/**
 * An adapter from the DSI ISqlDataSource to JDBC where the JDBC data type is an unsigned SLONG.
 */
public class UnsignedBigIntJDBCDataSourceAdapter extends UnsignedBigIntJDBCDataSource
{
    /**
     * Used to fold BigIntegers in the range 2^63 to 2^64 - 1 into the negative longs with the same
     * bits.
     */
    private static final BigInteger TWO_TO_64 = BigInteger.valueOf(2).pow(64);
    private static final BigInteger LONG_MAX = BigInteger.valueOf(Long.MAX_VALUE);

    private final ISqlDataSource m_wrapped;

    public UnsignedBigIntJDBCDataSourceAdapter(
        final ISqlDataSource wrapped,
        final IWarningListener listener)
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

    @Override
    protected long doGet() throws ErrorException
    {
        final Object obj = m_wrapped.get();

        // NULL is reported as 0 together with wasNull, as the base class expects.
        if (obj == null)
        {
            setWasNull(true);
            return 0;
        }

        final long val;
        if (obj instanceof BigInteger)
        {
            BigInteger bigVal = (BigInteger)obj;
            // BigIntegers that fit in a long are taken as they are. For example, 2^64 - 1 minus
            // 2^64 gives -1.
            if (bigVal.compareTo(LONG_MAX) > 0)
            {
                // big int is too big for long so subtract 2^64 to give us the
                // correct long value
                bigVal = bigVal.subtract(TWO_TO_64);
            }
            val = bigVal.longValue();
        }
        else
        {
            // Any source object that is not a BigInteger must be a Long; any other type fails the
            // cast.
            val = (Long)obj;
        }

        // Set only after a successful read, so the flag always describes this value.
        setWasNull(false);
        return val;
    }
}
