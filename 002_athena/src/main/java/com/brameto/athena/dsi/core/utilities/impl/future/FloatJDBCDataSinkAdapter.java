/*
 * Adapts an ISqlDataSink to the float sink hierarchy by forwarding each value that reaches doSet
 * to the wrapped sink, which is fixed at construction and must be non-null.
 */
package com.brameto.athena.dsi.core.utilities.impl.future;

import com.brameto.athena.dsi.dataengine.interfaces.future.ISqlDataSink;
import com.brameto.athena.dsi.exceptions.IncorrectTypeException;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.exceptions.ErrorException;

public class FloatJDBCDataSinkAdapter extends FloatJDBCDataSink {
  private final ISqlDataSink m_wrapped;

  public FloatJDBCDataSinkAdapter(
      final ISqlDataSink wrapped, final IWarningListener listener) {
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
  protected void doSet(final Float val) throws ErrorException {
    try {
      // doSet can declare only ErrorException, so an IncorrectTypeException from the wrapped sink
      // is rethrown as an unchecked RuntimeException, with the original as its cause.
      m_wrapped.set(val);
    } catch (IncorrectTypeException ex) {
      throw new RuntimeException("Should never happen!", ex);
    }
  }
}
