/*
 * Implements getFloat by unboxing the Float held by an ISqlDataSource and recording whether it was
 * null, which is what the wasNull checks in FloatJDBCDataSource rely on.
 */
package com.brameto.athena.dsi.core.utilities.impl.future;

import com.brameto.athena.dsi.dataengine.interfaces.future.ISqlDataSource;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.exceptions.ErrorException;

import java.sql.SQLException;

public class FloatJDBCDataSourceAdapter extends FloatJDBCDataSource {
  private final ISqlDataSource m_wrapped;

  public FloatJDBCDataSourceAdapter(final ISqlDataSource wrapped, final IWarningListener listener) {
    super(listener);
    if (null == wrapped) {
      throw new NullPointerException();
    }
    m_wrapped = wrapped;
  }

  protected final ISqlDataSource getWrapped() {
    return m_wrapped;
  }

  @Override
  public float getFloat() throws ErrorException, SQLException {
    // The cast throws ClassCastException if the wrapped source holds anything other than a Float.
    final Float wrappedVal = (Float)m_wrapped.get();
    if (null == wrappedVal) {
      // Null is reported as 0 with the flag set, and the flag is reset on each non-null read so an
      // earlier null does not stick.
      setWasNull(true);
      return 0;
    } else {
      setWasNull(false);
      return wrappedVal;
    }
  }
}
