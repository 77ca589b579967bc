/*
 * Source for month-span interval values. The constructor records the SQL type and the leading
 * field precision from the record field's TypeMetadata, and get is left to subclasses. getString
 * formats the value with NonTrivialJDBCConversions.monthSpanToString, using that type, that
 * precision and the converter from getIntervalConverter. supportsConversionToRegisteredType limits
 * which registered output types the value may be returned as.
 */
package com.brameto.athena.dsi.core.utilities.impl.future;

import com.brameto.athena.dsi.core.utilities.future.IntervalConverter;
import com.brameto.athena.dsi.core.utilities.future.NonTrivialJDBCConversions;
import com.brameto.athena.dsi.dataengine.interfaces.future.IJDBCExecution;
import com.brameto.athena.dsi.dataengine.utilities.DSIMonthSpan;
import com.brameto.athena.dsi.dataengine.utilities.TypeMetadata;
import com.brameto.athena.dsi.exceptions.IncorrectTypeException;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.exceptions.ErrorException;

import java.sql.SQLException;

public abstract class MonthSpanJDBCDataSource extends ConvertingJDBCDataSource {
  private final int m_sqlType;
  private final int m_leadingFieldPrecision;

  public MonthSpanJDBCDataSource(final IWarningListener listener, final TypeMetadata recFieldType) {

    super(listener);
    m_sqlType = recFieldType.getType();
    // As in the matching sink, only codes 101, 102 and 107 are accepted, and anything else throws
    // IllegalArgumentException.
    switch (m_sqlType) {
    case 101:
    case 102:
    case 107:
      m_leadingFieldPrecision = recFieldType.getIntervalPrecision();
      // This bound is enforced only when assertions are enabled.
      assert(m_leadingFieldPrecision > 0 && m_leadingFieldPrecision <= 9);
      break;
    default:
      throw new IllegalArgumentException("Unexpected SQL type " + m_sqlType);
    }
  }

  /**
   * The method is not final, so a subclass can supply another converter, and getString uses
   * whatever this returns.
   */
  protected IntervalConverter getIntervalConverter() {
    return IntervalConverter.INSTANCE;
  }

  protected final int getSqlType() {
    return m_sqlType;
  }

  protected final int getLeadingFieldPrecision() {
    return m_leadingFieldPrecision;
  }

  @Override
  public abstract DSIMonthSpan get() throws ErrorException;

  @Override
  public String getString() throws ErrorException, IncorrectTypeException, SQLException {
    final DSIMonthSpan jdbcVal = get();
    // A null span gives a null string without calling the formatter.
    if (null == jdbcVal) {
      return null;
    } else {
      return NonTrivialJDBCConversions.monthSpanToString(jdbcVal, m_sqlType,
          getIntervalConverter(), m_leadingFieldPrecision);
    }
  }

  @Override
  protected boolean supportsConversionToRegisteredType(
      final IJDBCExecution.OutputParameterRegistration expectedJdbcType) {
    // The three interval codes the constructor admits, plus 2000, are accepted directly.
    final int typeToConvertTo = getSqlTypeFromRegistration(expectedJdbcType);
    switch (typeToConvertTo) {
    case 101:
    case 102:
    case 107:
    case 2000:
      return true;
    default:
      // Otherwise only character types are supported
      return isCharType(typeToConvertTo);
    }
  }

}
