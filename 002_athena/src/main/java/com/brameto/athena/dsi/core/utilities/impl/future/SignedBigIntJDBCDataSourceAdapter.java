/*
 * Implements getLong by reading the wrapped ISqlDataSource's current object. It records whether
 * that object was null in the wasNull flag that the inherited getters consult, and turns a Long or
 * BigInteger into a primitive long.
 */
package com.brameto.athena.dsi.core.utilities.impl.future;

import com.brameto.athena.dsi.dataengine.interfaces.future.ISqlDataSource;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.exceptions.ErrorException;

import java.math.BigInteger;
import java.sql.SQLException;

public class SignedBigIntJDBCDataSourceAdapter extends SignedBigIntJDBCDataSource {

    private final ISqlDataSource m_wrapped;

    public SignedBigIntJDBCDataSourceAdapter(final ISqlDataSource wrapped, final IWarningListener listener) {
        super(listener);

        if (wrapped == null) {
            throw new NullPointerException();
        }
        m_wrapped = wrapped;
    }

    protected final ISqlDataSource getWrapped() {
        return m_wrapped;
    }

    @Override
    public long getLong() throws ErrorException, SQLException {
        final Object value = getWrapped().get();

        if (value == null) {
            setWasNull(true);
            // The 0 is a placeholder that callers tell apart from a real 0 through wasNull, which
            // is why the flag is set just before returning.
            return 0;
        } else {
            setWasNull(false);
            // Any value that is not a Long is cast to BigInteger, and another type throws
            // ClassCastException. A BigInteger such as 2^63 makes longValueExact throw
            // ArithmeticException, which escapes getLong unchecked.
            if (value instanceof Long) {
                return (Long) value;
            } else {
                // BigInteger.longValueExact reports values outside the long range instead of
                // wrapping them.
                return ((BigInteger) value).longValueExact();
            }
        }
    }

}
