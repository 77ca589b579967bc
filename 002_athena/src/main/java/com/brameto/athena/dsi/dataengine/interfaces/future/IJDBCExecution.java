package com.brameto.athena.dsi.dataengine.interfaces.future;

import com.brameto.athena.dsi.dataengine.utilities.SqlTypeWrapper;
import com.brameto.athena.support.exceptions.ErrorException;

import java.sql.SQLException;

/**
 * Interface for JDBC-specific operations of IExecution.
 */
public interface IJDBCExecution extends IExecution
{
    /**
     * Describes the type registered for an output parameter.
     * 
     */
    public final static class OutputParameterRegistration
    {
        /**
         * Holds either a boxed int type code or an object checked by checkType, so callers must
         * test which kind it is.
         */
        private final Object m_type;
        private final String m_typeName;
        /**
         * Null means no scale was given; an int would make that indistinguishable from zero.
         */
        private final Integer m_scale;

        public OutputParameterRegistration(int type)
        {
            // The int is autoboxed to an Integer, so getSqlType returns an Integer for these
            // constructors.
            m_type = type;
            m_typeName = null;
            m_scale = null;
        }

        public OutputParameterRegistration(int type, int scale)
        {
            m_type = type;
            m_typeName = null;
            m_scale = scale;
        }

        public OutputParameterRegistration(int type, String typeName)
        {
            m_type = type;
            m_typeName = typeName;
            m_scale = null;
        }

        public OutputParameterRegistration(Object sqlType)
        {
            // Validated before any field is set, so a bad type throws before an object exists.
            checkType(sqlType);

            m_type = sqlType;
            m_typeName = null;
            m_scale = null;
        }

        public OutputParameterRegistration(Object sqlType, int scale)
        {
            checkType(sqlType);

            m_type = sqlType;
            m_typeName = null;
            m_scale = scale;
        }

        public OutputParameterRegistration(Object sqlType, String typeName)
        {
            checkType(sqlType);

            m_type = sqlType;
            m_typeName = typeName;
            m_scale = null;
        }

        private void checkType(Object sqlType)
        {
            if (!SqlTypeWrapper.isSQLType(sqlType))
            {
                // A null sqlType that fails the check throws NullPointerException from getClass
                // instead of this message.
                throw new RuntimeException(String.format("'sqlType' parameter must implement java.sql.SQLType, was of type \"%s\" that did not!", sqlType.getClass().getCanonicalName()));
            }

        }

        /**
         * Returns Object because either an Integer code or a SQLType object may be held.
         */
        public Object getSqlType()
        {
            return m_type;
        }

        public String getTypeName()
        {
            return m_typeName;
        }

        /**
         * Null unless a constructor taking a scale was used.
         */
        public Integer getScale()
        {
            return m_scale;
        }
    }

    /**
     * What the result was of registering an output parameter.
     */
    public enum RegistrationResult
    {
        /**
         * The type was successfully registered.
         */
        REGISTRATION_SUCEEDED,

        /**
         * The type to be registered is not supported by the driver.
         */
        REGISTERED_TYPE_NOT_SUPPORTED,

        /**
         * The type to be registered is semantically incompatible with the column metadata reported by the driver.
         */
        CONVERSION_TO_REGISTERED_TYPE_NOT_SUPPORTED;
    }

    /**
     * Register the output parameters specified by the registrationInfo.
     * 
     * @param parameterIndex
     *            Parameter index, this is a JDBC API index and should be in the range of [Input Param Count]
     *            + [Output Param Count] - 1.
     * @return See {@link RegistrationResult} for what each value means.
     */
    public RegistrationResult registerOutParameter(int parameterIndex, OutputParameterRegistration registrationInfo)
            throws SQLException, ErrorException;
}
