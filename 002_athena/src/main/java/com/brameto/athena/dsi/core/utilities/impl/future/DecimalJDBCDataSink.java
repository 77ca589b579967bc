/*
 * Accepts numeric, string and object values for a DECIMAL target, turns each into a BigDecimal and
 * passes it to the subclass's doSet. Values that may not fit go through setFromBigDecimal, which
 * has NonTrivialJDBCConversions check the precision and limit the scale, then reports fractional
 * truncation or overflow through the warning listener before storing. The integral setters skip
 * that check when the column has enough integer digits for the whole type. Non-null float, double,
 * BigDecimal and string input is always checked. Precision and scale are fixed at construction
 * from TypeMetadata.
 */
package com.brameto.athena.dsi.core.utilities.impl.future;

import com.brameto.athena.dsi.core.utilities.future.NonTrivialJDBCConversions;
import com.brameto.athena.dsi.dataengine.utilities.TypeMetadata;
import com.brameto.athena.dsi.exceptions.IncorrectTypeException;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.exceptions.ErrorException;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.SQLException;
import java.sql.Types;

/**
 * Convenience implementation of an ISqlDataSink for decimal data.
 * It handles checking the given parameters to make sure they fit the
 * underlying precision, along with truncating the scale.  Subclasses
 * need only implement the doSet method (which sets the database directly).
 */
abstract public class DecimalJDBCDataSink extends NumberJDBCDataSink<BigDecimal>
{
	/**
	 * Most decimal digits each primitive type can hold: a byte reaches 127, which has 3 digits,
	 * and a long reaches 19 digits. When the sink's precision minus scale is at least this many, any value of
	 * that type fits and the checked path is skipped.
	 */
	private static final int MAX_BYTE_DIGITS = 3;
	private static final int MAX_SHORT_DIGITS = 5;
	private static final int MAX_INT_DIGITS = 10;
	private static final int MAX_LONG_DIGITS = 19;

    /**
     * Rejects metadata unless 0 < precision and 0 <= scale <= precision, so precision minus scale,
     * the integer digit count the fast paths test, is never negative.
     */
    public DecimalJDBCDataSink(IWarningListener warningListener, TypeMetadata metadata)
    {
        super(warningListener);
        m_precision = metadata.getPrecision();
        m_scale = metadata.getScale();
        if(m_precision <= 0)
            throw new IllegalArgumentException("Precision must be positive");
        if(m_scale < 0)
            throw new IllegalArgumentException("Scale must be non-negative");
        if(m_scale > m_precision)
            throw new IllegalArgumentException("Scale cannot be greater than precision");
    }

    protected final int getPrecision() { return m_precision; }
    protected final int getScale() { return m_scale; }

    /**
     * The listener is cleared as it is handed to the conversion, so the status read afterwards
     * reflects only this conversion. Warnings carry the original value, not the adjusted one, and
     * unless a warning handler throws, the adjusted value is what gets stored.
     */
    protected void setFromBigDecimal(BigDecimal value, String methodName) throws ErrorException
    {
        assert(value != null);
        BigDecimal goodValue =
            NonTrivialJDBCConversions.checkPrecisionAndLimitScale(
                value, m_precision, m_scale, getAndClearListener());
        switch(getListener().getStatus())
        {
            case FRACTIONAL_TRUNCATION:
                onFractionalTruncation(value, m_scale, methodName);
                break;
            case OVERFLOW:
                onOverflow(value, methodName);
                break;
            default:
                break;
        }
        doSet(goodValue);
    }

    @Override
    public void set(Object o) throws IncorrectTypeException, ErrorException
    {
        // Null is stored directly without going through setNull. A BigInteger converts exactly.
        // Any other Number goes through its toString, so a Double 0.1 becomes the decimal 0.1
        // rather than its binary expansion, and text BigDecimal cannot parse, such as NaN, throws
        // NumberFormatException.
        if(o == null)
            doSet((BigDecimal)null);
        else if(o instanceof BigDecimal)
            setFromBigDecimal((BigDecimal)o, "set");
        else if(o instanceof BigInteger)
            setFromBigDecimal(new BigDecimal((BigInteger)o), "set");
        else if(o instanceof Number)
            setFromBigDecimal(new BigDecimal(((Number)o).toString()), "set");
        else
            throw new IncorrectTypeException();
    }

    @Override
    public void setByte(byte value) throws IncorrectTypeException, SQLException, ErrorException
    {
        BigDecimal unscaled = BigDecimal.valueOf(value);
        // Example: precision 2 with byte 127 takes the checked path and raises an overflow, while
        // precision 3 with scale 0 stores the value unchecked.
        if(MAX_BYTE_DIGITS <= m_precision - m_scale)
            doSet(unscaled);
        else
            setFromBigDecimal(unscaled, "setByte");
    }

    @Override
    public void setShort(short value) throws IncorrectTypeException, SQLException, ErrorException
    {
        BigDecimal unscaled = BigDecimal.valueOf(value);
        // Example: precision 10 and scale 2 leave 8 integer digits, so any short (at most 5
        // digits) is stored unchecked.
        if(MAX_SHORT_DIGITS <= m_precision - m_scale)
            doSet(unscaled);
        else
            setFromBigDecimal(unscaled, "setShort");
    }

    @Override
    public void setInt(int value) throws IncorrectTypeException, SQLException, ErrorException
    {
        BigDecimal unscaled = BigDecimal.valueOf(value);
        // With precision 10 and scale 2 this test fails, since an int may need 10 digits, so every
        // int is checked, even a small one.
        if(MAX_INT_DIGITS <= m_precision - m_scale)
            doSet(unscaled);
        else
            setFromBigDecimal(unscaled, "setInt");
    }

    @Override
    public void setLong(long value) throws IncorrectTypeException, SQLException, ErrorException
    {
        BigDecimal unscaled = BigDecimal.valueOf(value);
        // A long is stored unchecked only when precision minus scale is 19 or more.
        if(MAX_LONG_DIGITS <= m_precision - m_scale)
            doSet(unscaled);
        else
            setFromBigDecimal(unscaled, "setLong");
    }

    @Override
    public void setFloat(float value) throws IncorrectTypeException, SQLException, ErrorException
    {
        // There is no valueOf(float), so the float widens to double first: 0.1f arrives as
        // 0.10000000149011612, and the checked value carries those extra fractional digits.
        setFromBigDecimal(BigDecimal.valueOf(value), "setFloat");
    }

    @Override
    public void setDouble(double value) throws IncorrectTypeException, SQLException, ErrorException
    {
        // BigDecimal.valueOf(double) goes through Double.toString, so 0.1 arrives as exactly 0.1.
        setFromBigDecimal(BigDecimal.valueOf(value), "setDouble");
    }

    @Override
    public void setBigDecimal(BigDecimal value) throws IncorrectTypeException, SQLException, ErrorException
    {
        // Null is recorded through setNull with the DECIMAL type code rather than through doSet.
        if(value == null)
            setNull(Types.DECIMAL);
        else
            setFromBigDecimal(value, "setBigDecimal");
    }

    @Override
    public void setString(String value) throws IncorrectTypeException, SQLException, ErrorException
    {
        // Surrounding whitespace is trimmed before parsing. Text that is still not a number throws
        // NumberFormatException from the BigDecimal constructor.
        if(null == value)
            setNull(Types.CHAR);
        else
            setFromBigDecimal(new BigDecimal(value.trim()), "setString");
    }

    /**
     * Validated in the constructor and read by every range check and fast-path test.
     */
    private final short m_precision;
    private final short m_scale;
}
