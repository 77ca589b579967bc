/*
 * Implements get for MonthSpanJDBCDataSource by reading the wrapped ISqlDataSource. The record
 * field type is validated by the base constructor before the null check on wrapped.
 */
package com.brameto.athena.dsi.core.utilities.impl.future;

import com.brameto.athena.dsi.dataengine.interfaces.future.ISqlDataSource;
import com.brameto.athena.dsi.dataengine.utilities.DSIMonthSpan;
import com.brameto.athena.dsi.dataengine.utilities.TypeMetadata;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.exceptions.ErrorException;

public class MonthSpanJDBCDataSourceAdapter extends MonthSpanJDBCDataSource {
  private final ISqlDataSource m_wrapped;

  public MonthSpanJDBCDataSourceAdapter(final ISqlDataSource wrapped,
      final TypeMetadata recFieldType, final IWarningListener listener) {
    super(listener, recFieldType);
    if (null == wrapped) {
      throw new NullPointerException();
    }
    m_wrapped = wrapped;
  }

  protected final ISqlDataSource getWrapped() {
    return m_wrapped;
  }

  @Override
  public DSIMonthSpan get() throws ErrorException {
    // A value that is not a DSIMonthSpan makes the cast throw ClassCastException; null passes
    // through to returnObject.
    return returnObject((DSIMonthSpan)m_wrapped.get());
  }
}
