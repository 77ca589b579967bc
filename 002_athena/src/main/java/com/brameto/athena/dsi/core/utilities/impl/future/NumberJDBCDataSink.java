/*
 * Base for numeric sinks, typed by the Number subclass T that doSet receives.
 * handleConversionResult and conversionSuccessful both read the status of getListener(), so they
 * reflect whichever conversion last set that status. setNull admits only the type codes listed in
 * isSupportedSourceType, and setBoolean is expressed through setByte.
 */
package com.brameto.athena.dsi.core.utilities.impl.future;

import com.brameto.athena.dsi.core.utilities.future.NonTrivialJDBCConversions;
import com.brameto.athena.dsi.exceptions.IncorrectTypeException;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.exceptions.ErrorException;

import java.sql.SQLException;

public abstract class NumberJDBCDataSink<T extends Number> extends ConvertingJDBCDataSink {
  protected abstract void doSet(final T val) throws ErrorException;

  public NumberJDBCDataSink(final IWarningListener listener) {
    super(listener);
  }

  protected final void handleConversionResult(final Object originalVal, final String functionName) {
    switch (getListener().getStatus()) {
      case FRACTIONAL_TRUNCATION:
        onFractionalTruncation(originalVal, 0, functionName);
        break;
      case OVERFLOW:
        onOverflow(originalVal, functionName);
        break;
    }
  }

  /**
   * True only for SUCCESS; FRACTIONAL_TRUNCATION, OVERFLOW or any other status makes it false.
   */
  protected final boolean conversionSuccessful() {
    return (NonTrivialJDBCConversions.ConversionStatus.SUCCESS == getListener().getStatus());
  }

  /**
   * The method is not final, so a subclass can change the set of codes, and setNull follows
   * whatever it returns.
   */
  protected boolean isSupportedSourceType(final int sqlType) {
    // The intersection of the supported sql types for all the numeric types
    switch (sqlType) {
      case -10:
      case -9:
      case -8:
      case -7:
      case -6:
      case -5:
      case -1:
      case 0:
      case 1:
      case 2:
      case 3:
      case 4:
      case 5:
      case 6:
      case 7:
      case 8:
      case 12:
      case 16:
      case 2000:
        return true;
      default:
        return false;
    }
  }

  @Override
  public void setNull(final int targetSqlType)
      throws IncorrectTypeException, SQLException, ErrorException {
    // An unlisted code is rejected before doSet is reached, so nothing is written.
    if (!isSupportedSourceType(targetSqlType)) {
      throw new IncorrectTypeException();
    } else {
      doSet(null);
    }
  }

  @Override
  public void setBoolean(final boolean val) throws IncorrectTypeException, SQLException, ErrorException {
    // true becomes 1 and false becomes 0, and the byte is then handled by setByte.
    setByte((byte)(val ? 1 : 0));
  }
}
