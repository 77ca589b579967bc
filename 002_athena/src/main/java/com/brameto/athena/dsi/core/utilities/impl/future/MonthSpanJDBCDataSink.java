/*
 * Sink for month-span interval values that normalizes each non-null input to the target interval
 * type before passing it to the abstract doSet. The constructor fixes the SQL type and the leading
 * field precision from the target TypeMetadata, and both of these drive normalize and string
 * parsing. Each conversion follows the same order: get the listener through getAndClearListener,
 * convert, call handleConversionResult with the original input, then call doSet with the converted
 * value.
 */
package com.brameto.athena.dsi.core.utilities.impl.future;

import com.brameto.athena.dsi.core.utilities.future.IntervalConverter;
import com.brameto.athena.dsi.core.utilities.future.NonTrivialJDBCConversions;
import com.brameto.athena.dsi.dataengine.utilities.DSIMonthSpan;
import com.brameto.athena.dsi.dataengine.utilities.TypeMetadata;
import com.brameto.athena.dsi.exceptions.IncorrectTypeException;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.exceptions.ErrorException;

import java.sql.SQLException;

public abstract class MonthSpanJDBCDataSink extends ConvertingJDBCDataSink {
  private final int m_sqlType;
  private final int m_leadingFieldPrecision;

  public MonthSpanJDBCDataSink(final IWarningListener listener, final TypeMetadata targetType) {

    super(listener);
    m_sqlType = targetType.getType();
    // Only the type codes 101, 102 and 107 are accepted; any other code fails construction with
    // IllegalArgumentException, so later methods can assume one of these three.
    switch (m_sqlType) {
    case 101:
    case 102:
    case 107:
      m_leadingFieldPrecision = targetType.getIntervalPrecision();
      // The range 1 to 9 is checked only when assertions are enabled; otherwise a precision
      // outside it is stored as given.
      assert(m_leadingFieldPrecision > 0 && m_leadingFieldPrecision <= 9);
      break;
    default:
      throw new IllegalArgumentException("Unexpected SQL type " + m_sqlType);
    }
  }

  @Override
  protected IntervalConverter getIntervalConverter() {
    return IntervalConverter.INSTANCE;
  }

  protected final int getSqlType() {
    return m_sqlType;
  }

  protected final int getLeadingFieldPrecision() {
    return m_leadingFieldPrecision;
  }

  protected final void handleConversionResult(final Object originalVal, final String functionName) {
    // Only the two listed statuses report a warning; every other status leaves the switch
    // silently.
    switch (getListener().getStatus()) {
      case FRACTIONAL_TRUNCATION:
        onFractionalTruncation(originalVal, 0, functionName);
        break;
      case OVERFLOW:
        onOverflow(originalVal, functionName);
        break;
    }
  }

  protected abstract void doSet(final DSIMonthSpan val) throws ErrorException;

  @Override
  public void set(final Object val) throws IncorrectTypeException, ErrorException {
    // A null value skips normalization and warnings and goes straight to doSet.
    if (null == val) {
      doSet(null);
    } else if (!(val instanceof DSIMonthSpan)) {
      throw new IncorrectTypeException();
    } else {
      final DSIMonthSpan normalizedVal = getIntervalConverter().normalize(
          (DSIMonthSpan)val, m_sqlType, m_leadingFieldPrecision,
          getWarningListener(), getAndClearListener());
      // Warnings are reported against the caller's value, not the normalized one, and they are
      // raised before doSet, so they occur even if doSet then throws.
      handleConversionResult(val, "set");
      doSet(normalizedVal);
    }
  }

  @Override
  public void setNull(final int targetSqlType)
      throws IncorrectTypeException, SQLException, ErrorException {
    switch (targetSqlType) {
      case -10:
      case -9:
      case -8:
      case -1:
      case 0:
      case 1:
      case 12:
      case 101:
      case 102:
      case 107:
      case 2000:
        doSet(null);
        break;
      default:
        throw new IncorrectTypeException();
      }
  }

  @Override
  public void setString(final String val)
      throws IncorrectTypeException, SQLException, ErrorException {
    if (null == val) {
      // A null string goes through setNull with code 1, which the list above accepts, so it
      // becomes doSet(null).
      setNull(1);
    } else {
      // Parsing gets the same type code, converter and precision that normalize gets in set, and
      // warnings are then reported against the original string.
      final DSIMonthSpan parsedVal = NonTrivialJDBCConversions.stringToMonthSpan(val, m_sqlType,
          getIntervalConverter(), m_leadingFieldPrecision, getWarningListener(),
          getAndClearListener());
      handleConversionResult(val, "setString");
      doSet(parsedVal);
    }
  }
}
