package com.brameto.athena.dsi.core.utilities.impl.future;

import com.brameto.athena.dsi.core.utilities.future.IntervalConverter;
import com.brameto.athena.dsi.core.utilities.future.NonTrivialJDBCConversions;
import com.brameto.athena.dsi.dataengine.utilities.DSITimeSpan;
import com.brameto.athena.dsi.dataengine.utilities.TypeMetadata;
import com.brameto.athena.dsi.exceptions.IncorrectTypeException;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.exceptions.ErrorException;

import java.sql.SQLException;
import java.sql.Types;

/**
 * Helper class to simplify implementations of {@link ISqlTimeSpanDataSink}, by
 * adding JDBC conversion support.
 *
 */
public abstract class TimeSpanJDBCDataSink extends ConvertingJDBCDataSink
{
    // The real SQL type
    private final int m_sqlType;

    // Leading field precision
    private final int m_leadingFieldPrecision;

    // Fractional seconds precision
    private final int m_fractionalSecondsPrecision;

    /**
     * Create a new TimeSpanJDBCDataSink
     * <p>
     * Note that the {@link TypeMetadata} should have
     * <ul>
     * <li> type: one of the accepted SQL_INTERVAL_* types </li>
     * <li> intervalPrecision: [1...9] </li>
     * <li> precision: [0...9] </li>
     * </ul>
     * 
     * @param listener the {@link IWarningListener} to send warnings to
     * @param metadata the type metadata
     */
    public TimeSpanJDBCDataSink(
            IWarningListener listener,
            TypeMetadata metadata)
    {
        super(listener);

        // Only types 103 through 113 are accepted; anything else fails construction before the
        // precision fields are set.
        m_sqlType = metadata.getType();
        // SQL_INTERVAL_DAY (103) through SQL_INTERVAL_MINUTE_TO_SECOND (113)
        switch (m_sqlType)
        {
            case 103:
            case 104:
            case 105:
            case 106:
            case 107:
            case 108:
            case 109:
            case 110:
            case 111:
            case 112:
            case 113:
                // The leading precision must be 1 to 9 and the fractional precision 0 to 9, as the
                // assertions state.
                m_leadingFieldPrecision = metadata.getIntervalPrecision();
                m_fractionalSecondsPrecision = metadata.getPrecision();
                assert m_leadingFieldPrecision > 0
                        && m_leadingFieldPrecision <= 9;
                assert m_fractionalSecondsPrecision >= 0
                        && m_fractionalSecondsPrecision <= 9;
                break;
            default:
                throw new IllegalArgumentException(
                        "Unexpected SQL type " + m_sqlType);
        }
    }

    /**
     * Get the {@link IntervalConverter} to use to convert SQL values to
     * strings. The converter determines the semantics of the conversion.
     * 
     * @return the {@link IntervalConverter} instance to use
     */
    @Override
    protected IntervalConverter getIntervalConverter()
    {
        // Default returns our "standard" version.
        return IntervalConverter.INSTANCE;
    }

    /**
     * Get the SQL type for the source data.
     * 
     * @return the SQL type for the source data
     */
    protected final int getSqlType()
    {
        return m_sqlType;
    }

    /**
     * Get the leading field precision for the source data.
     * 
     * @return the leading field precision for the source data
     */
    protected final int getLeadingFieldPrecision()
    {
        return m_leadingFieldPrecision;
    }

    /**
     * Get the fractional seconds precision for the SQL_INTERVAL_SECOND type of
     * the SQL type.
     * 
     * @return the fractional seconds precision for the seconds in the field, if
     *         the field is day/hour/min/sec
     */
    protected final int getFractionalSecondsPrecision()
    {
        return m_fractionalSecondsPrecision;
    }

    /**
     * Handle truncation of fractional seconds or precision loss. This method
     * calls {@link TimeSpanJDBCDataSink#onFractionalTruncation} or
     * {@link TimeSpanJDBCDataSink#onOverflow} as appropriate.
     * 
     * @param originalValue the original value that caused truncation to occur
     * @param methodName the string describing the error location
     */
    protected final void handleConversionResult(
            Object originalValue,
            String methodName)
    {
        // The listener status set by the preceding conversion decides whether a truncation or an
        // overflow warning is raised; any other status raises nothing.
        switch (getListener().getStatus())
        {
            case FRACTIONAL_TRUNCATION:
                // The precision is passed as 0 here, whatever the sink's actual fractional
                // precision is.
                onFractionalTruncation(originalValue, 0, methodName);
                break;
            case OVERFLOW:
                onOverflow(originalValue, methodName);
                break;
            default:
                // nothing
                break;
        }
    }

    /**
     * Write the given time span value. This method does the actual writing.
     * 
     * @param ts the time span value to write
     * @throws ErrorException any exception encountered in writing
     */
    protected abstract void doSet(DSITimeSpan ts)
            throws ErrorException;

    /*
     * @see com.brameto.athena.dsi.dataengine.interfaces.future.ISqlDataSink#set(
     * java.lang.Object)
     */
    @Override
    public void set(Object value)
            throws IncorrectTypeException,
                ErrorException
    {
        if (value == null)
        {
            doSet(null);
        }
        else if (value instanceof DSITimeSpan)
        {
            // NOTE: be sure to write the normalized time span.
            DSITimeSpan ts = getIntervalConverter().normalize(
                    (DSITimeSpan) value,
                    m_sqlType, m_leadingFieldPrecision,
                    m_fractionalSecondsPrecision,
                    getWarningListener(), getAndClearListener());
            // The warning is reported against the original value and is raised before the write,
            // so the normalized value is still written after a warning.
            handleConversionResult(value, "set");
            doSet(ts);
        }
        else
        {
            throw new IncorrectTypeException();
        }
    }

    /*
     * @see com.brameto.athena.dsi.dataengine.interfaces.future.ISqlDataSink#
     * setNull(int)
     */
    @Override
    public void setNull(int registeredType)
            throws IncorrectTypeException,
                SQLException,
                ErrorException
    {
        // Any interval or string type is interpreted as a "set null"
        switch (registeredType)
        {
            // All of 103 to 113 are accepted here, including 107, as are the string types.
            case -10:
            case -9:
            case -8:
            case Types.LONGVARCHAR:
            case Types.NULL:
            case Types.CHAR:
            case Types.VARCHAR:
            case 103:
            case 104:
            case 105:
            case 106:
            case 107:
            case 108:
            case 109:
            case 110:
            case 111:
            case 112:
            case 113:
            case Types.JAVA_OBJECT:
                doSet(null);
                return;
            default:
                throw new IncorrectTypeException();
        }
    }

    /*
     * @see
     * com.brameto.athena.dsi.dataengine.interfaces.future.ISqlDataSink#setString
     * (java.lang.String)
     */
    @Override
    public void setString(String s)
            throws IncorrectTypeException,
                SQLException,
                ErrorException
    {
        if (null == s)
        {
            // A null string is routed through setNull(CHAR), which always succeeds.
            setNull(Types.CHAR);
        }
        else
        {
            // Parsing uses the same converter and precisions as normalize, and its status is
            // reported the same way before the write.
            DSITimeSpan ts = NonTrivialJDBCConversions.stringToTimeSpan(
                    s,
                    m_sqlType,
                    getIntervalConverter(), m_leadingFieldPrecision,
                    m_fractionalSecondsPrecision,
                    getWarningListener(), getAndClearListener());
            handleConversionResult(s, "set");
            doSet(ts);
        }
    }
}
