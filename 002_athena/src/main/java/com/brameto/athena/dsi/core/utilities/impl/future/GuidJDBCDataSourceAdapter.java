/*
 * Implements get for GuidJDBCDataSource by reading the wrapped ISqlDataSource, which is fixed at
 * construction and must be non-null.
 */
package com.brameto.athena.dsi.core.utilities.impl.future;

import com.brameto.athena.dsi.dataengine.interfaces.future.ISqlDataSource;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.exceptions.ErrorException;

import java.util.UUID;

public class GuidJDBCDataSourceAdapter extends GuidJDBCDataSource {
  private final ISqlDataSource m_wrapped;

  public GuidJDBCDataSourceAdapter(final ISqlDataSource wrapped, final IWarningListener listener) {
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
  public UUID get() throws ErrorException {
    // The cast throws ClassCastException if the wrapped value is not a UUID; null passes the cast
    // and goes to returnObject like any other value.
    return returnObject((UUID)m_wrapped.get());
  }
}
