/*
 * Error states for ErrorException; each constant carries the five-character SQL state that
 * getSqlState returns.
 */
package com.brameto.athena.support.exceptions;

/**
 * Diagnostic states of {@link ErrorException}, each with its SQL state.
 */
public enum DiagState
{
    DIAG_GENERAL_ERROR("HY000"),
    DIAG_CONN_TIMEOUT_EXPIRED("HYT01"),
    DIAG_SERVER_DECLINED_CANCEL("HY018"),
    DIAG_OPERATION_CANCELED("HY008"),
    DIAG_INVALID_AUTH_SPEC("28000"),
    DIAG_SYNTAX_ERR_OR_ACCESS_VIOLATION("42000"),
    DIAG_INVALID_ATTR_VAL("HY024"),
    DIAG_RESTRICTED_DATA_TYPE_ATTR_VIOLATION("07006"),
    DIAG_NUMERIC_VAL_OUT_OF_RANGE("22003");

    private final String m_sqlState;

    DiagState(String sqlState)
    {
        m_sqlState = sqlState;
    }

    public String getSqlState()
    {
        return m_sqlState;
    }
}
