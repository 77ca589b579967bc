/*
 * Builds exceptions that all carry the one component id fixed at construction. Every
 * createGeneralException overload ends in a GeneralException with state DIAG_GENERAL_ERROR, a
 * message key and string params. The Enum overloads use the constant's name() as the key and pass
 * their other arguments on unchanged. The Throwable overloads attach the cause through initCause.
 * createCustomException instead takes the diag state by name.
 */
package com.brameto.athena.support.exceptions;

/**
 * Makes the exceptions of one component, whose messages come from that component's registered bundle.
 */
public class ExceptionBuilder
{
    private final int m_componentId;

    public ExceptionBuilder(int componentId)
    {
        m_componentId = componentId;
    }

    public ErrorException createGeneralException(String key)
    {
        return new GeneralException(m_componentId, key, new String[0]);
    }

    public ErrorException createGeneralException(String key, String param)
    {
        return new GeneralException(m_componentId, key, new String[] {param});
    }

    public ErrorException createGeneralException(String key, String[] params)
    {
        return new GeneralException(m_componentId, key, params);
    }

    public ErrorException createGeneralException(String key, Throwable cause)
    {
        // String.valueOf turns a null cause message into "null", so the single param is never
        // null; a null cause itself fails here on getMessage.
        return createGeneralException(key, new String[] {String.valueOf(cause.getMessage())}, cause);
    }

    public ErrorException createGeneralException(String key, String[] params, Throwable cause)
    {
        ErrorException ex = new GeneralException(m_componentId, key, params);
        ex.initCause(cause);
        return ex;
    }

    public ErrorException createGeneralException(Enum<?> key)
    {
        return createGeneralException(key.name());
    }

    public ErrorException createGeneralException(Enum<?> key, String param)
    {
        return createGeneralException(key.name(), param);
    }

    public ErrorException createGeneralException(Enum<?> key, String[] params)
    {
        return createGeneralException(key.name(), params);
    }

    public ErrorException createGeneralException(Enum<?> key, Throwable cause)
    {
        return createGeneralException(key.name(), cause);
    }

    public ErrorException createCustomException(String diagState, String key, String param)
    {
        // Enum valueOf throws IllegalArgumentException when diagState names no DiagState constant,
        // so the name must match exactly.
        return new ErrorException(DiagState.valueOf(diagState), m_componentId, key, new String[] {param});
    }
}
