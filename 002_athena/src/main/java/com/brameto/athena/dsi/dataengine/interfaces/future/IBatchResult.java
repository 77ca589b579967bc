package com.brameto.athena.dsi.dataengine.interfaces.future;

import com.brameto.athena.support.exceptions.ErrorException;

import java.io.Closeable;

/**
 * Represents the results of a batch.
 */
public interface IBatchResult extends Closeable
{
    /**
     * Advances to the next result.
     * 
     * @return The type of the new result, if any.
     * @throws ErrorException
     *             If an error occurs.
     */
    public abstract ResultType next() throws ErrorException;

    /**
     * If the current result is a row count than returns the row count value. Otherwise returns null.
     * 
     * @return See above.
     * @throws ErrorException
     *             If an error occurs.
     */
    public abstract Long getRowCount() throws ErrorException;

    /**
     * If the current result is an error that returns the current result.
     * 
     * @return See above.
     * @throws ErrorException
     *             If an error occurs.
     */
    public abstract ErrorException getError() throws ErrorException;

    /**
     * Releases resources for the results.
     */
    @Override
    public abstract void close();

    /**
     * Enum of possible result types.
     */
    public static enum ResultType
    {
        /**
         * Result is a row count value. Returned by calling {@link com.brameto.athena.dsi.dataengine.interfaces.future.IBatchResult#getRowCount()}.
         */
        ROWCOUNT,

        /**
         * Result is an error. Returned by calling {@link com.brameto.athena.dsi.dataengine.interfaces.future.IBatchResult#getError()}.
         */
        ERROR,

        /**
         * There are no more results.
         */
        NO_MORE_RESULTS
    }
}
