/*
 * Answers JDBC parameter-metadata questions from a list of DSI ParameterMetadata, indexed from 1.
 * Every per-parameter method checks the index through parameter() first, so even the fixed answers
 * (unsigned, class Object, mode IN) throw for a bad index. Precision, scale, type and type name
 * come from each parameter's type metadata.
 */
package com.brameto.athena.jdbc.jdbc41;

import com.brameto.athena.dsi.dataengine.utilities.Nullable;
import com.brameto.athena.dsi.dataengine.utilities.ParameterMetadata;
import com.brameto.athena.exceptions.ExceptionConverter;
import com.brameto.athena.exceptions.JDBCMessageKey;
import com.brameto.athena.support.ILogger;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.exceptions.ExceptionType;

import java.sql.ParameterMetaData;
import java.sql.SQLException;
import java.util.List;

/**
 * The java.sql.ParameterMetaData of a prepared statement's parameters.
 */
public class S41ParameterMetaData implements ParameterMetaData
{
    private final List<ParameterMetadata> m_parameters;
    private final IWarningListener m_warningListener;

    public S41ParameterMetaData(List<ParameterMetadata> parameters, ILogger logger, IWarningListener warningListener)
    {
        m_parameters = parameters;
        m_warningListener = warningListener;
    }

    private ParameterMetadata parameter(int index) throws SQLException
    {
        // Example: with 3 parameters, index 0 or 4 throws INVALID_PARAM_INDEX, with the index and
        // the count 3 as message arguments; index 3 reads list entry 2.
        if (index < 1 || index > m_parameters.size())
        {
            throw ExceptionConverter.getInstance().toSQLException(JDBCMessageKey.INVALID_PARAM_INDEX,
                m_warningListener, ExceptionType.NON_TRANSIENT, String.valueOf(index),
                String.valueOf(m_parameters.size()));
        }
        return m_parameters.get(index - 1);
    }

    @Override
    public int getParameterCount()
    {
        return m_parameters.size();
    }

    @Override
    public int isNullable(int param) throws SQLException
    {
        Nullable nullable = parameter(param).getNullable();
        // NO_NULLS maps to parameterNoNulls and NULLABLE to parameterNullable; any other value,
        // null included, maps to parameterNullableUnknown.
        return Nullable.NO_NULLS == nullable ? parameterNoNulls
            : Nullable.NULLABLE == nullable ? parameterNullable : parameterNullableUnknown;
    }

    @Override
    public boolean isSigned(int param) throws SQLException
    {
        // Called only for its index check; the answer is false for every parameter.
        parameter(param);
        return false;
    }

    @Override
    public int getPrecision(int param) throws SQLException
    {
        return parameter(param).getTypeMetadata().getPrecision();
    }

    @Override
    public int getScale(int param) throws SQLException
    {
        return parameter(param).getTypeMetadata().getScale();
    }

    @Override
    public int getParameterType(int param) throws SQLException
    {
        return parameter(param).getTypeMetadata().getType();
    }

    @Override
    public String getParameterTypeName(int param) throws SQLException
    {
        return parameter(param).getTypeMetadata().getTypeName();
    }

    @Override
    public String getParameterClassName(int param) throws SQLException
    {
        parameter(param);
        // Reports Object as the Java class for every parameter.
        return Object.class.getName();
    }

    @Override
    public int getParameterMode(int param) throws SQLException
    {
        parameter(param);
        // Every parameter is reported as an IN parameter.
        return parameterModeIn;
    }

    @Override
    public <T> T unwrap(Class<T> iface) throws SQLException
    {
        // Unwraps only to types this object is itself an instance of; any other type throws
        // DRIVER_NOT_CAPABLE.
        if (iface.isInstance(this))
        {
            return iface.cast(this);
        }
        throw ExceptionConverter.getInstance().toSQLException(JDBCMessageKey.DRIVER_NOT_CAPABLE, m_warningListener,
            ExceptionType.FEATURE_NOT_IMPLEMENTED);
    }

    @Override
    public boolean isWrapperFor(Class<?> iface)
    {
        return iface.isInstance(this);
    }
}
