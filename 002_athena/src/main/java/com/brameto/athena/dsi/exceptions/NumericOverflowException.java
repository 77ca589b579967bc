package com.brameto.athena.dsi.exceptions;

import com.brameto.athena.support.exceptions.DiagState;
import com.brameto.athena.support.exceptions.ErrorException;

/**
 * Raised when a numeric value is out of range for its type.
 */
public class NumericOverflowException extends ErrorException
{
    private static final long serialVersionUID = 1L;

    public NumericOverflowException(int componentId, String messageKey, String[] params)
    {
        super(DiagState.DIAG_NUMERIC_VAL_OUT_OF_RANGE, componentId, messageKey, params);
    }

    public NumericOverflowException(String message)
    {
        super(DiagState.DIAG_NUMERIC_VAL_OUT_OF_RANGE, message, 0);
    }
}
