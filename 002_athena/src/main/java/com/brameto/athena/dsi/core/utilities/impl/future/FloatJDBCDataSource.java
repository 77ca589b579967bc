/*
 * Reads a float from a subclass through the abstract getFloat and converts it on demand to the
 * other JDBC getter types. Null is signalled as a 0 from getFloat with wasNull() set, so the
 * getters that return objects check wasNull only when the float is 0. Integer conversions widen
 * the float and pass it to NonTrivialJDBCConversions.DoubleConverter together with the listener
 * from getAndClearListener. handleConversionResult then reads getListener()'s status and raises
 * truncation or overflow warnings against the original float.
 */
package com.brameto.athena.dsi.core.utilities.impl.future;

import com.brameto.athena.dsi.core.utilities.future.NonTrivialJDBCConversions;
import com.brameto.athena.dsi.exceptions.IncorrectTypeException;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.exceptions.ErrorException;

import java.math.BigDecimal;
import java.sql.SQLException;

public abstract class FloatJDBCDataSource extends NumericJDBCDataSource {
  public FloatJDBCDataSource(final IWarningListener listener) {
    super(listener);
  }

  /**
   * Only FRACTIONAL_TRUNCATION and OVERFLOW produce a callback; any other status falls through the
   * switch and nothing is reported.
   */
  protected final void handleConversionResult(
      final float originalValue, final String functionName) {
    switch (getListener().getStatus()) {
      case FRACTIONAL_TRUNCATION:
        onFractionalTruncation(originalValue, 0, functionName);
        break;
      case OVERFLOW:
        onOverflow(originalValue, functionName);
        break;
    }
  }

  @Override
  public Float get() throws ErrorException {
    try {
      final float val = getFloat();
      // wasNull is consulted only for 0, because getFloat reports a real null as 0 with the null
      // flag set; a non-zero value can never be null.
      if (0 == val && wasNull()) {
        return null;
      }
      return val;
    } catch (Exception e) {
      // Any exception is rethrown unchecked
      throw new RuntimeException(e);
    }
  }

  @Override
  public String getString() throws ErrorException, IncorrectTypeException, SQLException {
    final float jdbcVal = getFloat();
    if (0 == jdbcVal && wasNull()) {
      // null
      return null;
    } else {
      return Float.toString(jdbcVal);
    }
  }

  @Override
  public boolean getBoolean()
      throws ErrorException, IncorrectTypeException, SQLException {
    // A null column reads as 0 from getFloat and so yields false, the same as 0.0f; NaN is not
    // equal to 0 and yields true.
    return (0 != getFloat());
  }

  @Override
  public byte getByte() throws ErrorException, IncorrectTypeException, SQLException {
    final float jdbcVal = getFloat();
    // The conversion has to run before handleConversionResult, because that method reads the
    // status the conversion leaves behind.
    final byte retVal =
        NonTrivialJDBCConversions.DoubleConverter.toByte(jdbcVal, getAndClearListener());
    handleConversionResult(jdbcVal, "getByte");
    return retVal;
  }

  @Override
  public short getShort() throws ErrorException, IncorrectTypeException, SQLException {
    final float jdbcVal = getFloat();
    final short retVal =
        NonTrivialJDBCConversions.DoubleConverter.toShort(jdbcVal, getAndClearListener());
    handleConversionResult(jdbcVal, "getShort");
    return retVal;
  }

  @Override
  public int getInt() throws ErrorException, IncorrectTypeException, SQLException {
    final float jdbcVal = getFloat();
    final int retVal =
        NonTrivialJDBCConversions.DoubleConverter.toInt(jdbcVal, getAndClearListener());
    handleConversionResult(jdbcVal, "getInt");
    return retVal;
  }

  @Override
  public long getLong() throws ErrorException, IncorrectTypeException, SQLException {
    final float jdbcVal = getFloat();
    final long retVal =
        NonTrivialJDBCConversions.DoubleConverter.toLong(jdbcVal, getAndClearListener());
    handleConversionResult(jdbcVal, "getLong");
    return retVal;
  }

  @Override
  public abstract float getFloat() throws ErrorException, SQLException;

  @Override
  public double getDouble() throws ErrorException, IncorrectTypeException, SQLException {
    // Widening keeps float precision, so 0.1f comes back as 0.10000000149011612, and a null reads
    // as 0.0 because there is no null check here.
    return getFloat();
  }

  @Override
  public BigDecimal getBigDecimal() throws ErrorException, IncorrectTypeException, SQLException {
    final float jdbcVal = getFloat();
    if (0 == jdbcVal && wasNull()) {
      // null
      return null;
    } else {
      // BigDecimal.valueOf widens to double first, so 0.1f gives 0.10000000149011612 rather than
      // 0.1, while getString gives "0.1" through Float.toString.
      return BigDecimal.valueOf(jdbcVal);
    }
  }

}
