package com.brameto.athena.dsi.dataengine.interfaces.future;

import com.brameto.athena.dsi.dataengine.interfaces.IColumn;
import com.brameto.athena.dsi.dataengine.utilities.ParameterMetadata;
import com.brameto.athena.support.exceptions.ErrorException;

import java.io.Closeable;
import java.util.List;

/**
 * Closeable, but close is redeclared without a checked exception so callers need no IOException
 * handling.
 */
public interface IQueryExecutor extends Closeable {
    /**
     * Starts a new execution of this executor using the given parameters.
     *
     * @param executionId
     *        ID of the execution (used to associate result sets with
     *        executions)
     * @param parameters
     *        parameters which the QueryExecutor should use for this execution
     * @return a new execution
     * @throws ErrorException
     *         if there is an error while starting the execution
     */
    public IExecution startNewExecution(final Long executionId,
            final List<? extends ParameterMetadata> parameters)
            throws ErrorException;

    /**
     * Narrows Closeable.close so it throws no checked exception; implementations should release
     * execution resources here.
     */
    public void close();

    /**
     * Gets number of parameters required by the query executor
     *
     * @return number of parameters required by the query executor
     * @throws ErrorException
     */
    public int getNumParams() throws ErrorException;

    /**
     * Gets list of parameter metadata
     *
     * @return list of parameter metadata
     * @throws ErrorException
     */
    public List<? extends ParameterMetadata> getMetadataForParameters() throws ErrorException;

    /**
     * Gets query meta data from prepare statement
     *
     * @return query meta data from prepare statement
     * @throws ErrorException
     */
    public List<? extends IColumn> getPrepareMetadata() throws ErrorException;
}
