package com.brameto.athena.dsi.core.utilities.impl.future;

import com.brameto.athena.dsi.core.utilities.future.IntervalConverter;
import com.brameto.athena.dsi.core.utilities.future.NonTrivialJDBCConversions;
import com.brameto.athena.dsi.dataengine.interfaces.future.IJDBCExecution;
import com.brameto.athena.dsi.dataengine.utilities.DSITimeSpan;
import com.brameto.athena.dsi.dataengine.utilities.TypeMetadata;
import com.brameto.athena.dsi.exceptions.IncorrectTypeException;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.exceptions.ErrorException;

import java.sql.SQLException;
import java.sql.Types;

/**
 * Helper class to simplify implementations of {@link ISqlTimeSpanDataSource},
 * by adding JDBC conversion support.
 *
 */
public abstract class TimeSpanJDBCDataSource extends ConvertingJDBCDataSource
{
    // The real SQL type
    private final int m_sqlType;

    // Leading field precision
    private final int m_leadingFieldPrecision;

    // Fractional seconds precision
    private final int m_fractionalSecondsPrecision;

    /**
     * Create a new TimeSpanJDBCDataSource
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
    public TimeSpanJDBCDataSource(
            IWarningListener listener,
            TypeMetadata metadata)
    {
        super(listener);

        // The type range check matches the sink's, so a source and a sink accept the same interval
        // types.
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
                m_leadingFieldPrecision = metadata.getIntervalPrecision();
                // These assertions only run when assertions are enabled; out-of-range values
                // otherwise pass through to the converter.
                assert (m_leadingFieldPrecision > 0);
                assert (m_leadingFieldPrecision <= 9);
                m_fractionalSecondsPrecision = metadata.getPrecision();
                assert (m_fractionalSecondsPrecision >= 0);
                assert (m_fractionalSecondsPrecision <= 9);
                break;
            default:
                throw new IllegalArgumentException(
                        "Unexpected SQL type " + m_sqlType);
        }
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
     * Get the {@link IntervalConverter} to use to convert SQL values to
     * strings. The converter determines the semantics of the conversion.
     * 
     * @return the {@link IntervalConverter} instance to use
     */
    protected IntervalConverter getIntervalConverter()
    {
        // Standard version for most drivers.
        return IntervalConverter.INSTANCE;
    }

    /*
     * @see com.brameto.athena.dsi.dataengine.interfaces.future.
     * ISqlTimeSpanDataSource#get()
     */
    @Override
    public abstract DSITimeSpan get()
            throws ErrorException;

    /*
     * @see
     * com.brameto.athena.dsi.dataengine.interfaces.future.ISqlDataSource#getString
     * ()
     */
    @Override
    public String getString()
            throws ErrorException,
                IncorrectTypeException,
                SQLException
    {
        DSITimeSpan ts = get();
        // A null span gives a null string; formatting uses the same type, converter and precisions
        // that were set at construction.
        return ts == null
                ? null
                : NonTrivialJDBCConversions.timeSpanToString(
                        ts, m_sqlType,
                        getIntervalConverter(),
                        m_leadingFieldPrecision,
                        m_fractionalSecondsPrecision);
    }

    /*
     * @see ConvertingJDBCDataSource#supportsConversionToRegisteredType(
     * IJDBCExecution.OutputParameterRegistration)
     */
    @Override
    protected boolean supportsConversionToRegisteredType(
            IJDBCExecution.OutputParameterRegistration registration)
    {
        int registeredType = getSqlTypeFromRegistration(registration);

        // 107 is absent from this list, so a registration as type 107 is treated as unsupported
        // unless isCharType accepts it.
        switch (registeredType)
        {
            case 103:
            case 104:
            case 105:
            case 106:
            case 108:
            case 109:
            case 110:
            case 111:
            case 112:
            case 113:
            case Types.JAVA_OBJECT:
                return true;
            default:
            {
                return isCharType(registeredType);
            }
        }
    }
}
