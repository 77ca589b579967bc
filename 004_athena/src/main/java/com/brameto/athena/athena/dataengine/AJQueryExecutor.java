/*
 * Runs one prepared Athena query and holds its outcome as DSI execution results. The constructor
 * fills in provisional results up front: a -1 row count for row-count statements, column metadata
 * from a LIMIT 0 probe for SELECT/VALUES when not direct-executing, or an empty result set
 * otherwise. execute replaces them with the real outcome, either a streaming or non-streaming
 * result set or an actual update count. Every client call uses one execution context, which is
 * also handed to the result sets, so cancelExecute and clearCancel act on the query those result
 * sets read from. Parameters are not supported, and the parameter methods only log.
 */
package com.brameto.athena.athena.dataengine;

import com.brameto.athena.athena.api.AJClient;
import com.brameto.athena.athena.api.AJExecutionContext;
import com.brameto.athena.athena.core.AJConnection;
import com.brameto.athena.athena.core.AJSettings;
import com.brameto.athena.athena.core.AJStatement;
import com.brameto.athena.dsi.core.interfaces.IStatement;
import com.brameto.athena.dsi.dataengine.impl.DSIEmptyResultSet;
import com.brameto.athena.dsi.dataengine.impl.DSISimpleRowCountResult;
import com.brameto.athena.dsi.dataengine.interfaces.IQueryExecutor;
import com.brameto.athena.dsi.dataengine.utilities.ExecutionContexts;
import com.brameto.athena.dsi.dataengine.utilities.ExecutionResults;
import com.brameto.athena.dsi.dataengine.utilities.ParameterInputValue;
import com.brameto.athena.dsi.dataengine.utilities.ParameterMetadata;
import com.brameto.athena.dsi.dataengine.utilities.TypeMetadata;
import com.brameto.athena.dsi.exceptions.BadDefaultParamException;
import com.brameto.athena.dsi.exceptions.ExecutingException;
import com.brameto.athena.dsi.exceptions.OperationCanceledException;
import com.brameto.athena.dsi.exceptions.ParsingException;
import com.brameto.athena.support.ILogger;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.LogUtilities;
import com.brameto.athena.support.exceptions.ErrorException;

import java.util.ArrayList;
import java.util.Map;

public class AJQueryExecutor implements IQueryExecutor {

    private ILogger m_logger;
    private IWarningListener m_warningListener;
    private AJConnection m_connection;
    private IStatement m_statement;
    private AJClient m_client;
    private final AJSettings m_settings;
    private final String m_catalog;
    private String m_query;
    private AJStatementType m_stmtType;
    /**
     * A single context is reused for the probe query and the real query; the query text and
     * m_isLimit0Query are overwritten before each executeQuery call.
     */
    private AJExecutionContext m_execContext = new AJExecutionContext();
    /**
     * Holds the constructor's provisional results until execute clears it and adds the real ones.
     */
    private ExecutionResults m_results = new ExecutionResults();
    // The Athena JDBC driver does not support parameterized select
    // statements, so the report of zero parameters should be adequate.
    private ArrayList<ParameterMetadata> m_parameters = new ArrayList<>();

    public AJQueryExecutor(ILogger log, IWarningListener warningListener, AJConnection connection,
                           AJSettings athenaSettings, String catalog, String query, IStatement statement,
                           AJStatementType stmtType, boolean isDirectExecute) throws ErrorException {
        LogUtilities.logFunctionEntrance(log);
        m_logger = log;
        m_warningListener = warningListener;
        m_connection = connection;
        m_client = m_connection.getClient();
        m_settings = athenaSettings;
        m_catalog = catalog;
        m_query = query;
        m_stmtType = stmtType;
        m_statement = statement;
        m_execContext.m_statement = m_statement;
        m_execContext.m_fetchWithStream = false;
        ((AJStatement)m_statement).getQueryInfoHandler().setQueryId(null);
        ((AJStatement)m_statement).getQueryInfoHandler().setPreparedQueryId(null);

        if (AJStatementType.ROW_COUNT_STATEMENT == stmtType) {
            // The update count is unknown until the statement is executed.
            m_results.addRowCountResult(new DSISimpleRowCountResult((long) -1));
         // Else, execute the query if it is not direct execute
        } else if(!isDirectExecute && AJStatementType.SELECT_OR_VALUES_STATEMENT == stmtType) {
                // Reduce the amount of unecessary information that is fetched and ignored.
                m_execContext.setQuery("SELECT * FROM (" + m_query + ") T LIMIT 0");
                // This query does not use streams.
                m_execContext.m_isLimit0Query = true;
                // Runs during construction, so preparing a SELECT already contacts the service and
                // can throw ErrorException.
                m_client.executeQuery(m_execContext, m_catalog);
            // Built on the probe's context, this result set supplies column metadata to callers
            // before execute runs.
            m_results.addResultSet(
                    new AJResultSet(m_logger, m_warningListener, m_connection, m_settings, m_execContext, m_stmtType)
            );
        } else {
            // Direct execute and other statements get an empty result set.
            m_results.addResultSet(new DSIEmptyResultSet());
        }
    }

    @Override
    public void clearCancel() {
        LogUtilities.logFunctionEntrance(m_logger);
        m_client.clearCancel(m_execContext);
    }

    @Override
    public void cancelExecute() throws ErrorException {
        LogUtilities.logFunctionEntrance(m_logger);
        // Cancellation is keyed on the shared execution context, so it reaches the running query
        // and any result set built on that context.
        m_client.cancelQuery(m_execContext);
    }

    @Override
    public void clearPushedParamData() throws ErrorException {
        LogUtilities.logFunctionEntrance(m_logger);
    }

    @Override
    public void close() {
        // Nothing is held here to release; the result sets handed out do their own cleanup, as
        // AJStreamResultSet.close does.
        LogUtilities.logFunctionEntrance(m_logger);
    }

    @Override
    public void execute(ExecutionContexts executionContexts, IWarningListener warningListener) throws BadDefaultParamException, ParsingException, ExecutingException, OperationCanceledException, ErrorException {
        LogUtilities.logFunctionEntrance(m_logger, executionContexts, warningListener);
        // When cancellation has already been signalled, execute runs nothing and leaves the
        // earlier results in place.
        if (!m_client.checkCancelFlag(m_execContext)) {
            // Drops the constructor's placeholder or probe result so that getResults reports only
            // this run.
            m_results.getResults().clear();
            m_execContext.setQuery(m_query);
            // This query does not have the limit 0 optimization.
            m_execContext.m_isLimit0Query = false;
            m_client.executeQuery(m_execContext, m_catalog);
            // User can optionally apply streams to all other queries.
            m_execContext.m_fetchWithStream = m_settings.m_useStreamClient;

            if (AJStatementType.ROW_COUNT_STATEMENT != m_stmtType) {
                if (m_execContext.m_fetchWithStream) {
                    m_results.addResultSet(
                            new AJStreamResultSet(m_logger, m_warningListener, m_connection, m_settings, m_execContext, m_stmtType)
                    );
                } else {
                    m_results.addResultSet(
                            new AJResultSet(m_logger, m_warningListener, m_connection, m_settings, m_execContext, m_stmtType)
                    );
                }
            } else {
                Long updateCount = (long) -1;
                if (m_execContext.m_fetchWithStream) {
                    // The streaming path takes the update count from the client's stream fetch,
                    // while the non-streaming path asks the client for it directly.
                    updateCount = this.m_client.fetchStreamResults(m_execContext).getUpdateCount();
                } else {
                    updateCount = this.m_client.getUpdateCountNonStream(m_execContext);
                }
                m_results.addRowCountResult(new DSISimpleRowCountResult(updateCount));
            }
        }
    }

    @Override
    public void finalizePushedParamData() throws ErrorException {
        LogUtilities.logFunctionEntrance(m_logger);
    }

    @Override
    public ArrayList<ParameterMetadata> getMetadataForParameters() throws ErrorException {
        LogUtilities.logFunctionEntrance(m_logger);
        // Always empty, consistent with getNumParams returning 0.
        return m_parameters;
    }

    @Override
    public int getNumParams() throws ErrorException {
        LogUtilities.logFunctionEntrance(m_logger);
        return 0;
    }

    @Override
    public ExecutionResults getResults() throws ErrorException {
        LogUtilities.logFunctionEntrance(m_logger);
        return m_results;
    }

    @Override
    public void pushParamData(int paramIndex, ParameterInputValue paramValue) throws BadDefaultParamException, ErrorException {
        // Values are accepted and discarded, because the query text is sent without parameter
        // substitution.
        LogUtilities.logFunctionEntrance(m_logger, paramIndex, paramValue);
    }

    @Override
    public void pushMappedParamTypes(Map<Integer, TypeMetadata> map) throws ErrorException {
        LogUtilities.logFunctionEntrance(m_logger);
    }

}
