package com.brameto.athena.dsi.exceptions;

import com.brameto.athena.support.exceptions.DiagState;
import com.brameto.athena.support.exceptions.ErrorException;

/**
 * Raised when a parameter was given its default value where that is not allowed.
 */
public class DefaultParamException extends ErrorException
{
    private static final long serialVersionUID = 1L;

    public DefaultParamException(int componentId, String messageKey, String[] params)
    {
        super(DiagState.DIAG_GENERAL_ERROR, componentId, messageKey, params);
    }

    public DefaultParamException(String message)
    {
        super(DiagState.DIAG_GENERAL_ERROR, message, 0);
    }
}
