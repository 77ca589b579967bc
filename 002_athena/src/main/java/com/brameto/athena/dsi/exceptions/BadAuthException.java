package com.brameto.athena.dsi.exceptions;

import com.brameto.athena.support.exceptions.DiagState;
import com.brameto.athena.support.exceptions.ErrorException;

/**
 * Raised when the settings cannot authenticate the connection, or a required setting is missing.
 */
public class BadAuthException extends ErrorException
{
    private static final long serialVersionUID = 1L;

    public BadAuthException(int componentId, String messageKey, String[] params)
    {
        super(DiagState.DIAG_INVALID_AUTH_SPEC, componentId, messageKey, params);
    }

    public BadAuthException(String message)
    {
        super(DiagState.DIAG_INVALID_AUTH_SPEC, message, 0);
    }
}
