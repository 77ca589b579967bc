/*
 * Exposes a UUID from the abstract get and turns it into text for getString.
 * supportsConversionToRegisteredType decides which registered output types a UUID value may be
 * returned as.
 */
package com.brameto.athena.dsi.core.utilities.impl.future;

import com.brameto.athena.dsi.dataengine.interfaces.future.IJDBCExecution;
import com.brameto.athena.dsi.exceptions.IncorrectTypeException;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.exceptions.ErrorException;

import java.sql.SQLException;
import java.util.UUID;

public abstract class GuidJDBCDataSource extends ConvertingJDBCDataSource {
  public GuidJDBCDataSource(final IWarningListener listener) {
    super(listener);
  }

  @Override
  public abstract UUID get() throws ErrorException;

  @Override
  public String getString() throws ErrorException, IncorrectTypeException, SQLException {
    final UUID val = get();
    // A null UUID gives a null string; otherwise UUID.toString gives the canonical 36-character
    // form with hyphens.
    if (null == val) {
      return null;
    } else {
      return val.toString();
    }
  }

  @Override
  protected boolean supportsConversionToRegisteredType(
      final IJDBCExecution.OutputParameterRegistration expectedJdbcType) {
    // The registration is first reduced to a plain int type code, so the switch below compares
    // codes only, and -11 and 2000 are accepted outright.
    final int typeToConvertTo = getSqlTypeFromRegistration(expectedJdbcType);
    switch (typeToConvertTo) {
    case -11:
    case 2000:
      return true;
    default:
      // Otherwise only character types are supported
      return isCharType(typeToConvertTo);
    }
  }

}
