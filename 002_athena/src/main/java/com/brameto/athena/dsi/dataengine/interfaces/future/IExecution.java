package com.brameto.athena.dsi.dataengine.interfaces.future;

import com.brameto.athena.dsi.dataengine.utilities.ParameterGeneratedValues;
import com.brameto.athena.support.exceptions.ErrorException;

import java.io.Closeable;

/**
 * Execution represents an execution of a query, along with a container for column/parameter data sources and data
 * sinks.
 */
public interface IExecution extends Closeable, ISqlDataSourceVector, ISqlDataSinkVector
{
    /**
     * Resets the parameters on the query to their default values.
     * 
     * @throws ErrorException
     *             If an error occurs.
     */
    void clearParameters() throws ErrorException;

    /**
     * Adds the parameters on the command to the batch list.
     * 
     * @throws ErrorException
     *             If an error occurs.
     */
    void addBatch() throws ErrorException;

    /**
     * Removes all the parameters from the current batch.
     * 
     * @throws ErrorException
     *             If an error occurs.
     */
    void clearBatch() throws ErrorException;

    /**
     * @see com.brameto.athena.dsi.dataengine.interfaces.future.ISqlDataSinkVector#getSqlDataSink(int)
     * @throws ErrorException
     *             If an error occurs.
     */
    @Override
    ISqlDataSink getSqlDataSink(int paramIndex) throws ErrorException;

    /**
     * Executes the query, sending any parameter information to the data store. This method is blocking and must be
     * terminated with statement cancellation.
     * 
     * @param paramGeneratedValues
     *            Container from StatementExecuter that hosts mappings between parameter indices and generated values
     *            for the server (e.g. streamed parameters).
     * @return The Result object contains the query results.
     * @throws ErrorException
     *             If an error occurs.
     */
    IResults execute(ParameterGeneratedValues paramGeneratedValues, IOutputConsumer consumer) throws ErrorException;

    /**
     * Cancels any outstanding query execution on this statement instance.
     */
    void cancel();

    /**
     * Releases external engine resources and data structures.
     */
    @Override
    void close();
}
