/*
 * Accepts UUID values for a sink and passes them to the subclass's doSet, which receives either a
 * UUID or null. Null arrives from set(null), from setNull with one of the listed target type
 * codes, or from setString(null).
 */
package com.brameto.athena.dsi.core.utilities.impl.future;

import com.brameto.athena.dsi.exceptions.IncorrectTypeException;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.exceptions.ErrorException;

import java.sql.SQLException;
import java.util.UUID;

public abstract class GuidJDBCDataSink extends ConvertingJDBCDataSink {
  public GuidJDBCDataSink(final IWarningListener listener) {
    super(listener);
  }

  protected abstract void doSet(final UUID val) throws ErrorException;

  @Override
  public void set(final Object val) throws IncorrectTypeException, ErrorException {
    // Null passes this check and reaches doSet as null; any non-UUID object is rejected before
    // doSet runs.
    if (null != val && !(val instanceof java.util.UUID)) {
      throw new IncorrectTypeException();
    }
    doSet((UUID)val);
  }

  @Override
  public void setNull(int targetSqlType)
      throws IncorrectTypeException, SQLException, ErrorException {
    switch (targetSqlType) {
      case -11:
      case -10:
      case -9:
      case -8:
      case -1:
      case 0:
      case 1:
      case 12:
      case 2000:
        doSet(null);
        break;
      default:
        // Only character, GUID and null-like target types accept a null GUID
        throw new IncorrectTypeException();
    }
  }

  @Override
  public void setString(final String val)
      throws IncorrectTypeException, SQLException, ErrorException {
    if (null == val) {
      // A null string goes through setNull with code 1, which is in the accepted list, so it ends
      // in doSet(null).
      setNull(1);
    } else {
      // UUID.fromString throws IllegalArgumentException on malformed text, and that exception
      // propagates as is rather than becoming an IncorrectTypeException.
      doSet(UUID.fromString(val));
    }
  }

}
