package com.brameto.athena.dsi.exceptions;

import com.brameto.athena.support.exceptions.DiagState;
import com.brameto.athena.support.exceptions.ErrorException;

/**
 * Raised when the statement failed while it was executing.
 */
public class ExecutingException extends ErrorException
{
    private static final long serialVersionUID = 1L;

    public ExecutingException(int componentId, String messageKey, String[] params)
    {
        super(DiagState.DIAG_GENERAL_ERROR, componentId, messageKey, params);
    }

    public ExecutingException(String message)
    {
        super(DiagState.DIAG_GENERAL_ERROR, message, 0);
    }
}
