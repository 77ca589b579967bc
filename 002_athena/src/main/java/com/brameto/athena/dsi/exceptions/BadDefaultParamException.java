package com.brameto.athena.dsi.exceptions;

import com.brameto.athena.support.exceptions.DiagState;
import com.brameto.athena.support.exceptions.ErrorException;

/**
 * Raised when a parameter has no usable default value.
 */
public class BadDefaultParamException extends ErrorException
{
    private static final long serialVersionUID = 1L;

    public BadDefaultParamException(int componentId, String messageKey, String[] params)
    {
        super(DiagState.DIAG_GENERAL_ERROR, componentId, messageKey, params);
    }

    public BadDefaultParamException(String message)
    {
        super(DiagState.DIAG_GENERAL_ERROR, message, 0);
    }
}
