package com.brameto.athena.support;

/**
 * The SQL states of the warnings the driver posts.
 */
public enum WarningCode
{
    /**
     * getSqlState returns these five-character SQL states. Class 01 marks warnings.
     */
    GENERAL_WARNING("01000"),
    OPTION_VALUE_CHANGED("01S02"),
    INVALID_CONNECTION_STRING_ATTRIBUTE("01S00"),
    STRING_RIGHT_TRUNCATION_WARNING("01004");

    private final String m_sqlState;

    WarningCode(String sqlState)
    {
        m_sqlState = sqlState;
    }

    public String getSqlState()
    {
        return m_sqlState;
    }
}
