package com.brameto.athena.dsi.dataengine.interfaces;

import com.brameto.athena.support.exceptions.ErrorException;

/**
 * The number of rows a statement changed.
 */
public interface IRowCountResult
{
    /**
     * IErrorResult extends this too, so an error can stand where a count is expected.
     */
    long getRowCount() throws ErrorException;
}
