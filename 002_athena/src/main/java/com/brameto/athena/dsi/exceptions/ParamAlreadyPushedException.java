package com.brameto.athena.dsi.exceptions;

import com.brameto.athena.support.exceptions.DiagState;
import com.brameto.athena.support.exceptions.ErrorException;

/**
 * Raised when a parameter value was pushed twice.
 */
public class ParamAlreadyPushedException extends ErrorException
{
    private static final long serialVersionUID = 1L;

    public ParamAlreadyPushedException(int componentId, String messageKey, String[] params)
    {
        super(DiagState.DIAG_GENERAL_ERROR, componentId, messageKey, params);
    }

    public ParamAlreadyPushedException(String message)
    {
        super(DiagState.DIAG_GENERAL_ERROR, message, 0);
    }
}
