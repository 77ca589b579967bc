package com.brameto.athena.dsi.core.utilities.impl.future;

import com.brameto.athena.dsi.dataengine.interfaces.future.ISqlDataSink;
import com.brameto.athena.dsi.exceptions.IncorrectTypeException;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.exceptions.ErrorException;

import java.math.BigInteger;

/**
 * An adapter from the DSI ISqlDataSink to JDBC ISqlDataSink where the JDBC type is an unsigned BIGINT.
 */
public class UnsignedBigIntJDBCDataSinkAdapter extends UnsignedBigIntJDBCDataSink
{
    /**
     * Target sink; never null after construction.
     */
    private final ISqlDataSink m_wrapped;

    // Here for assertion/precondition enforcement purposes
    private static final BigInteger TWO_TO_64 = BigInteger.valueOf(2).pow(64);

    public UnsignedBigIntJDBCDataSinkAdapter(
        final ISqlDataSink wrapped,
        final IWarningListener listener)
    {
        super(listener);
        if (wrapped == null)
        {
            throw new NullPointerException();
        }
        m_wrapped = wrapped;
    }

    protected final ISqlDataSink getWrapped()
    {
        return m_wrapped;
    }

    @Override
    protected void doSet(
        final Long value)
    throws ErrorException
    {
        // Callers route only non-negative longs here; negative values are wrapped and passed
        // through the BigInteger overload.
        assert null == value || value >= 0;

        try
        {
            // No need to differentiate longs and BigIntegers because both are assumed to be >= 0
            m_wrapped.set(value);
        }
        catch (IncorrectTypeException e)
        {
            // An IncorrectTypeException would mean the wrapped sink rejects Long or BigInteger
            // values. It is rethrown unchecked because doSet declares only ErrorException.
            throw new RuntimeException("Should never happen!", e);
        }
    }

    @Override
    protected void doSet(
        final BigInteger value)
    throws ErrorException
    {
        // Values arriving here have already been reduced by setBigInteger or produced by an
        // unsigned converter.
        assert null == value || value.compareTo(TWO_TO_64) <= 0;

        try
        {
            m_wrapped.set(value);
        }
        catch (IncorrectTypeException e)
        {
            throw new RuntimeException("Should never happen!", e);
        }
    }
}
