package com.brameto.athena.dsi.dataengine.interfaces;

import com.brameto.athena.support.exceptions.ErrorException;

/**
 * A result that stands for an error of one statement of a batch.
 */
public interface IErrorResult extends IResultSet, IRowCountResult
{
    /**
     * Because it is both a result set and a row count, an error can take either kind of slot in a
     * batch.
     */
    ErrorException getError();
}
