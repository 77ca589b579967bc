/*
 * Implements getInt by reading the wrapped ISqlDataSource's current object, recording its nullness
 * in wasNull for the inherited getters, and turning an Integer or Long into a primitive int.
 */
package com.brameto.athena.dsi.core.utilities.impl.future;

import com.brameto.athena.dsi.dataengine.interfaces.future.ISqlDataSource;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.exceptions.ErrorException;

import java.sql.SQLException;

public class SignedIntJDBCDataSourceAdapter extends SignedIntJDBCDataSource {

    private final ISqlDataSource m_wrapped;

    public SignedIntJDBCDataSourceAdapter(final ISqlDataSource wrapped, final IWarningListener listener) {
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
    public int getInt() throws ErrorException, SQLException {
        final Object value = getWrapped().get();

        if (value == null) {
            // The 0 is a placeholder that callers tell apart from a real 0 through wasNull, which
            // is set first.
            setWasNull(true);
            return 0;
        } else {
            setWasNull(false);
            // Any non-Integer value is taken to be a Long and narrowed with an int cast. A value
            // of another type throws ClassCastException.
            if (value instanceof Integer) {
                return (Integer) value;
            } else {
                return (int) ((Long) value).longValue();
            }
        }
    }

}
