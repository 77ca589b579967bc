/*
 * Numeric sources share one rule for registered output types. The registration is reduced to an
 * int code, three codes are accepted directly, and the rest are tested by the isCharType and
 * isNumericType helpers.
 */
package com.brameto.athena.dsi.core.utilities.impl.future;

import com.brameto.athena.dsi.dataengine.interfaces.future.IJDBCExecution;
import com.brameto.athena.support.IWarningListener;

public abstract class NumericJDBCDataSource extends ConvertingJDBCDataSource {
  public NumericJDBCDataSource(final IWarningListener listener) {
    super(listener);
  }

  @Override
  protected boolean supportsConversionToRegisteredType(
      final IJDBCExecution.OutputParameterRegistration expectedJdbcType) {
    final int typeToConvertTo = getSqlTypeFromRegistration(expectedJdbcType);
    switch (typeToConvertTo) {
    case -7:
    case 16:
    case 2000:
      return true;
    default:
      // Otherwise character and numeric types are supported
      return isCharType(typeToConvertTo) || isNumericType(typeToConvertTo);
    }
  }

}
