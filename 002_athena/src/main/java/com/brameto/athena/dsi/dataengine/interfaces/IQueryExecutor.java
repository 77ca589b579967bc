/*
 * Describes a prepared statement's lifecycle: parameter values are pushed per parameter number and
 * then finalized or cleared. execute runs the statement with a set of ExecutionContexts, and
 * getResults hands back the outcome as ExecutionResults.
 */
package com.brameto.athena.dsi.dataengine.interfaces;

import com.brameto.athena.dsi.dataengine.utilities.ExecutionContexts;
import com.brameto.athena.dsi.dataengine.utilities.ExecutionResults;
import com.brameto.athena.dsi.dataengine.utilities.ParameterInputValue;
import com.brameto.athena.dsi.dataengine.utilities.ParameterMetadata;
import com.brameto.athena.dsi.dataengine.utilities.TypeMetadata;
import com.brameto.athena.dsi.exceptions.BadDefaultParamException;
import com.brameto.athena.dsi.exceptions.ExecutingException;
import com.brameto.athena.dsi.exceptions.OperationCanceledException;
import com.brameto.athena.dsi.exceptions.ParsingException;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.exceptions.ErrorException;

import java.util.ArrayList;
import java.util.Map;

/**
 * A prepared statement of the data engine: it runs with parameter sets and hands back the results.
 */
public interface IQueryExecutor
{
    /**
     * contexts carries the parameter metadata and one ExecutionContext per parameter set, so a
     * batch runs as several contexts. Warnings go to listener rather than being thrown.
     */
    void execute(ExecutionContexts contexts, IWarningListener listener)
        throws BadDefaultParamException, ParsingException, ExecutingException, OperationCanceledException,
        ErrorException;

    /**
     * ExecutionResults keeps the results in the order they were added.
     */
    ExecutionResults getResults() throws ErrorException;

    ArrayList<ParameterMetadata> getMetadataForParameters() throws ErrorException;

    int getNumParams() throws ErrorException;

    /**
     * paramNo selects the parameter the value is bound to; ParameterMetadata numbers parameters by
     * the index it was built with.
     */
    void pushParamData(int paramNo, ParameterInputValue value) throws BadDefaultParamException, ErrorException;

    void pushMappedParamTypes(Map<Integer, TypeMetadata> mappedParamTypes) throws ErrorException;

    void finalizePushedParamData() throws ErrorException;

    void clearPushedParamData() throws ErrorException;

    void cancelExecute() throws ErrorException;

    void clearCancel();

    void close();
}
