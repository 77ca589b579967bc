/*
 * Adapts an ISqlDataSink to MonthSpanJDBCDataSink. The base constructor validates the target type
 * before the wrapped sink is checked, and doSet forwards each normalized span or null to that
 * sink.
 */
package com.brameto.athena.dsi.core.utilities.impl.future;

import com.brameto.athena.dsi.dataengine.interfaces.future.ISqlDataSink;
import com.brameto.athena.dsi.dataengine.utilities.DSIMonthSpan;
import com.brameto.athena.dsi.dataengine.utilities.TypeMetadata;
import com.brameto.athena.dsi.exceptions.IncorrectTypeException;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.exceptions.ErrorException;

public class MonthSpanJDBCDataSinkAdapter extends MonthSpanJDBCDataSink {
  private final ISqlDataSink m_wrapped;

  public MonthSpanJDBCDataSinkAdapter(final ISqlDataSink wrapped, final TypeMetadata targetType,
      final IWarningListener listener) {
    // An unsupported target type therefore fails with IllegalArgumentException even when wrapped
    // is null.
    super(listener, targetType);
    if (null == wrapped) {
      throw new NullPointerException();
    }
    m_wrapped = wrapped;
  }

  protected final ISqlDataSink getWrapped() {
    return m_wrapped;
  }

  @Override
  protected void doSet(final DSIMonthSpan val) throws ErrorException {
    try {
      // IncorrectTypeException from the wrapped sink is rethrown as an unchecked RuntimeException
      // because doSet can declare only ErrorException.
      m_wrapped.set(val);
    } catch (IncorrectTypeException ex) {
      throw new RuntimeException("Should never happen!", ex);
    }
  }
}
