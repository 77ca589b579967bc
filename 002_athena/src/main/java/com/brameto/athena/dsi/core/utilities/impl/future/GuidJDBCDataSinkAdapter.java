/*
 * Adapts an ISqlDataSink to GuidJDBCDataSink by forwarding each UUID or null from doSet to the
 * wrapped sink, which is fixed at construction and must be non-null.
 */
package com.brameto.athena.dsi.core.utilities.impl.future;

import com.brameto.athena.dsi.dataengine.interfaces.future.ISqlDataSink;
import com.brameto.athena.dsi.exceptions.IncorrectTypeException;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.exceptions.ErrorException;

import java.util.UUID;

public class GuidJDBCDataSinkAdapter extends GuidJDBCDataSink {
  private final ISqlDataSink m_wrapped;

  public GuidJDBCDataSinkAdapter(final ISqlDataSink wrapped, final IWarningListener listener) {
    super(listener);
    if (null == wrapped) {
      throw new NullPointerException();
    }
    m_wrapped = wrapped;
  }

  protected final ISqlDataSink getWrapped() {
    return m_wrapped;
  }

  @Override
  protected void doSet(final UUID val) throws ErrorException {
    try {
      // doSet may throw only ErrorException, so an IncorrectTypeException from the wrapped sink is
      // wrapped in an unchecked RuntimeException.
      m_wrapped.set(val);
    } catch (IncorrectTypeException ex) {
      throw new RuntimeException("Should never happen!", ex);
    }
  }
}
