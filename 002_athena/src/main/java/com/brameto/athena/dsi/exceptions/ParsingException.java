package com.brameto.athena.dsi.exceptions;

import com.brameto.athena.support.exceptions.DiagState;
import com.brameto.athena.support.exceptions.ErrorException;

/**
 * Raised when the SQL text could not be parsed.
 */
public class ParsingException extends ErrorException
{
    private static final long serialVersionUID = 1L;

    public ParsingException(int componentId, String messageKey, String[] params)
    {
        super(DiagState.DIAG_SYNTAX_ERR_OR_ACCESS_VIOLATION, componentId, messageKey, params);
    }

    public ParsingException(String message)
    {
        super(DiagState.DIAG_SYNTAX_ERR_OR_ACCESS_VIOLATION, message, 0);
    }
}
