package com.brameto.athena.dsi.exceptions;

import com.brameto.athena.support.exceptions.DiagState;
import com.brameto.athena.support.exceptions.ErrorException;

/**
 * Raised when an attribute was given a value it does not accept.
 */
public class BadAttrValException extends ErrorException
{
    private static final long serialVersionUID = 1L;

    public BadAttrValException(int componentId, String messageKey, String[] params)
    {
        super(DiagState.DIAG_INVALID_ATTR_VAL, componentId, messageKey, params);
    }

    public BadAttrValException(String message)
    {
        super(DiagState.DIAG_INVALID_ATTR_VAL, message, 0);
    }
}
