package com.brameto.athena.dsi.exceptions;

import com.brameto.athena.support.exceptions.DiagState;
import com.brameto.athena.support.exceptions.ErrorException;

/**
 * Raised when the running operation was canceled.
 */
public class OperationCanceledException extends ErrorException
{
    private static final long serialVersionUID = 1L;

    public OperationCanceledException(int componentId, String messageKey, String[] params)
    {
        super(DiagState.DIAG_OPERATION_CANCELED, componentId, messageKey, params);
    }

    public OperationCanceledException(String message)
    {
        super(DiagState.DIAG_OPERATION_CANCELED, message, 0);
    }
}
