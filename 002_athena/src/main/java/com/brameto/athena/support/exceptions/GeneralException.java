/*
 * Fixes the diag state to DIAG_GENERAL_ERROR. The first constructor takes a component id, a
 * message key and params; the second takes a finished message, a native error code and a cause,
 * set through initCause.
 */
package com.brameto.athena.support.exceptions;

/**
 * A general error ({@link DiagState#DIAG_GENERAL_ERROR}).
 */
public class GeneralException extends ErrorException
{
    private static final long serialVersionUID = 1L;

    public GeneralException(int componentId, String messageKey, String[] params)
    {
        super(DiagState.DIAG_GENERAL_ERROR, componentId, messageKey, params);
    }

    public GeneralException(String message, int nativeErrorCode, Throwable cause)
    {
        super(DiagState.DIAG_GENERAL_ERROR, message, nativeErrorCode);
        initCause(cause);
    }
}
