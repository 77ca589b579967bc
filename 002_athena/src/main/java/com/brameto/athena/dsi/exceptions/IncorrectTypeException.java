package com.brameto.athena.dsi.exceptions;

import com.brameto.athena.support.exceptions.DiagState;
import com.brameto.athena.support.exceptions.ErrorException;

/**
 * Raised when a value of the wrong type was given for a property.
 */
public class IncorrectTypeException extends ErrorException
{
    private static final long serialVersionUID = 1L;

    public IncorrectTypeException(int componentId, String messageKey, String[] params)
    {
        super(DiagState.DIAG_RESTRICTED_DATA_TYPE_ATTR_VIOLATION, componentId, messageKey, params);
    }

    public IncorrectTypeException(String message)
    {
        super(DiagState.DIAG_RESTRICTED_DATA_TYPE_ATTR_VIOLATION, message, 0);
    }
}
