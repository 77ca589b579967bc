package com.brameto.athena.athena.dataengine;

import com.brameto.athena.athena.api.AJClient;
import com.brameto.athena.athena.api.AJExecutionContext;
import com.brameto.athena.athena.core.AJConnection;
import com.brameto.athena.athena.core.AJSettings;
import com.brameto.athena.athena.core.AJStatement;
import com.brameto.athena.dsi.dataengine.impl.DSIEmptyResultSet;
import com.brameto.athena.dsi.dataengine.impl.DSISimpleRowCountResult;
import com.brameto.athena.dsi.dataengine.interfaces.IQueryExecutor;
import com.brameto.athena.dsi.dataengine.utilities.ExecutionContexts;
import com.brameto.athena.dsi.dataengine.utilities.ExecutionResults;
import com.brameto.athena.dsi.dataengine.utilities.Nullable;
import com.brameto.athena.dsi.dataengine.utilities.ParameterInputValue;
import com.brameto.athena.dsi.dataengine.utilities.ParameterMetadata;
import com.brameto.athena.dsi.dataengine.utilities.ParameterType;
import com.brameto.athena.dsi.dataengine.utilities.TypeMetadata;
import com.brameto.athena.dsi.dataengine.utilities.TypeUtilities;
import com.brameto.athena.dsi.exceptions.BadDefaultParamException;
import com.brameto.athena.dsi.exceptions.ExecutingException;
import com.brameto.athena.dsi.exceptions.OperationCanceledException;
import com.brameto.athena.dsi.exceptions.ParsingException;
import com.brameto.athena.support.ILogger;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.JDBCEscaper;
import com.brameto.athena.support.LogUtilities;
import com.brameto.athena.support.exceptions.ErrorException;

import java.sql.Types;
import java.util.ArrayList;
import java.util.Map;

/**
 * QueryExecutor will be primarily in charge of handling the creation of queries and their
 * execution.
 */
public class AJQueryExecutor implements IQueryExecutor {
  private static final String DYNAMICVAL_SYMBOL = "?";
  private ILogger m_logger;
  private IWarningListener m_warningListener;
  private AJConnection m_connection;
  private AJStatement m_statement;
  private AJClient m_client;
  private final AJSettings m_settings;
  private final String m_catalog;
  private String m_query;
  private boolean m_isParamsInitialized;
  private final boolean m_isDirectExecute;
  private AJResultSetBuffer m_resultBuffer = new AJResultSetBuffer();
  private AJStatementType m_stmtType;
  private AJExecutionContext m_execContext = new AJExecutionContext();
  private ExecutionResults m_results = new ExecutionResults();
  private ArrayList<ParameterMetadata> m_parameters = new ArrayList<ParameterMetadata>();
  // The replacer that escaped this executor's query; it counts the query's parameter markers.
  private AJReplacer m_replacer = new AJReplacer(false);

  /**
   * QueryExecutor - create as object of the query executor interface of a data store
   *
   * @param logger - the logger instance
   * @param listener - the warning listener
   * @param connection - ajconnection instance
   * @param settings - driver properties and settings
   * @param catalog - the connected catalog
   * @param escaper - the escaper instance
   * @param query - the query to be executed
   * @param statement - the ajstatement instance
   * @param stmtType - the ajstatement type
   * @param isDirectExecute - flag to run the query as given: no prepared statement, no limit 0 query
   */
  public AJQueryExecutor(
      final ILogger logger,
      final IWarningListener listener,
      final AJConnection connection,
      final AJSettings settings,
      final String catalog,
      final JDBCEscaper escaper,
      String query,
      final AJStatement statement,
      final AJStatementType stmtType,
      final boolean isDirectExecute)
      throws ErrorException {

    LogUtilities.logFunctionEntrance(logger);
    m_logger = logger;
    m_warningListener = listener;
    m_connection = connection;
    m_client = m_connection.getClient();
    m_settings = settings;
    m_catalog = catalog;
    m_query = query;
    m_stmtType = stmtType;
    m_statement = statement;
    m_isDirectExecute = isDirectExecute;
    m_execContext.m_statement = m_statement;
    m_execContext.m_fetchWithStream = false;

    m_isParamsInitialized = false;
    m_statement.getQueryInfoHandler().setQueryId(null);
    m_statement.getQueryInfoHandler().setPreparedQueryId(null);

    if (AJStatementType.ROW_COUNT_STATEMENT != stmtType) {
      // A direct execute runs the query as given, without the limit 0 query
      if (isDirectExecute || AJStatementType.SELECT_OR_VALUES_STATEMENT != stmtType) {
        // Escape the query as usual
        m_query = escaper.Apply(m_replacer, m_query);
        m_results.addResultSet(new DSIEmptyResultSet());
      } else {
        // execute a limit 0 query
        m_client.prepareStatement(m_statement, m_query, m_connection);
        m_replacer = new AJReplacer(true);
        m_execContext.setQuery(
                "SELECT * FROM (" + escaper.Apply(m_replacer, m_query) + ") T LIMIT 0");
        m_execContext.m_isLimit0Query = true;
        // execute the limit 0 query
        m_client.executeQuery(m_execContext, m_catalog);
        m_results.addResultSet(
            new AJResultSet(
                m_logger, m_warningListener, m_connection, m_settings, m_execContext, m_stmtType));
      }

    } else {
      // if it is a row count query that is not a direct execute, look for existing dynamic
      // placeholders and prepare the statement
      if (!isDirectExecute && m_query.contains(DYNAMICVAL_SYMBOL)) {
        m_client.prepareStatement(m_statement, m_query, m_connection);
        m_replacer = new AJReplacer(true);
        m_execContext.setQuery(escaper.Apply(m_replacer, m_query));
        m_execContext.m_isLimit0Query = true;
      }
      m_results.addRowCountResult(new DSISimpleRowCountResult(-1L));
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
    m_client.cancelQuery(m_execContext);
  }

  @Override
  public void clearPushedParamData() throws ErrorException {
    LogUtilities.logFunctionEntrance(m_logger);
    // no param data pushed
  }

  @Override
  public void close() {
    LogUtilities.logFunctionEntrance(m_logger);
  }

  @Override
  public void execute(
      final ExecutionContexts in_parameters, final IWarningListener in_listener)
      throws BadDefaultParamException, ParsingException, ExecutingException,
          OperationCanceledException, ErrorException {
    LogUtilities.logFunctionEntrance(m_logger, in_parameters, in_listener);

    // execute the query only if it has not been cancelled
    if (!m_client.checkCancelFlag(m_execContext)) {
      m_results.getResults().clear();
      // check to see if there is a statement to execute prepare statement with (a direct execute
      // runs its own query)
      if (!m_isDirectExecute && null != m_statement.getPrepareStatement() && !m_statement.getPrepareStatement().isEmpty()) {
        // execute the prepared statement, passing the parameters as a comma-separated list
        m_query = "EXECUTE " + m_statement.getPrepareStatement();
        // Construct parameter list
        if (in_parameters.getMetadata().size() > 0) {
          m_query += " USING " + AJDataEngineUtils.constructParameterList(in_parameters, m_settings, m_logger);
        }
      }

      m_execContext.setQuery(m_query);
      m_execContext.m_isLimit0Query = false;
      // execute the query
      m_client.executeQuery(m_execContext, m_catalog);
      m_execContext.m_fetchWithStream =
          m_settings.m_useStreamClient;

      // check to handle non result data queries
      if (AJStatementType.PREPARE_OR_DEALLOCATE_STATEMENT == m_stmtType) {
        // add an empty resultset as this statement doesnt return anything
        m_results.addResultSet(new DSIEmptyResultSet());
      } else {
        if (AJStatementType.ROW_COUNT_STATEMENT != m_stmtType) {

          if (m_execContext.m_fetchWithStream) {
            m_results.addResultSet(
                new AJStreamResultSet(
                    m_logger,
                    m_warningListener,
                    m_connection,
                    m_settings,
                    m_execContext,
                    m_stmtType));
          } else {
            m_results.addResultSet(
                new AJResultSet(
                    m_logger,
                    m_warningListener,
                    m_connection,
                    m_settings,
                    m_execContext,
                    m_stmtType));
          }
        } else {
          // row count statement: report the update count
          Long updateCount = -1L;
          if (m_execContext.m_fetchWithStream) {
            updateCount = m_client.fetchStreamResults(m_execContext).getUpdateCount();
          } else {
            updateCount = m_client.getUpdateCountNonStream(m_execContext);
          }
          m_results.addRowCountResult(new DSISimpleRowCountResult(updateCount));
        }
      }
    }
  }

  @Override
  public void finalizePushedParamData() throws ErrorException {
    LogUtilities.logFunctionEntrance(m_logger);
    // no pushed param data
  }

  @Override
  public ArrayList<ParameterMetadata> getMetadataForParameters() throws ErrorException {
    LogUtilities.logFunctionEntrance(m_logger);
    // initialize the parameters
    if (!m_isParamsInitialized) {
      for (int i = 0; i < m_replacer.getNumParams(); i++) {
        m_parameters.add(new ParameterMetadata(i + 1, ParameterType.INPUT, Types.INTEGER));
      }
      m_isParamsInitialized = true;
    }
    return m_parameters;
  }

  @Override
  public int getNumParams() throws ErrorException {
    LogUtilities.logFunctionEntrance(m_logger);
    return m_parameters.size();
  }

  @Override
  public ExecutionResults getResults() throws ErrorException {
    LogUtilities.logFunctionEntrance(m_logger);
    return m_results;
  }

  @Override
  public void pushParamData(final int in_paramNo, final ParameterInputValue in_paramValue)
      throws BadDefaultParamException, ErrorException {
    LogUtilities.logFunctionEntrance(m_logger, in_paramNo, in_paramValue);
    // no param data pushed. therefore no need to push param data from driver layer
  }

  @Override
  public void pushMappedParamTypes(final Map<Integer, TypeMetadata> in_mappedParamTypeMap)
      throws ErrorException {
    LogUtilities.logFunctionEntrance(m_logger);
    ParameterMetadata in_paramMetadata = null;
    // update the parameter size based on type information
    for (Map.Entry<Integer, TypeMetadata> entry : in_mappedParamTypeMap.entrySet()) {
      final Integer idx = entry.getKey();
      long size = 0;
      switch (entry.getValue().getType()) {
        case Types.VARCHAR:
        case Types.NVARCHAR:
        case Types.LONGVARCHAR:
        case -10: // sized like the other variable-length character types
          size = 65535;
          break;
        case Types.CHAR:
        case -8: // sized like CHAR
          size = 65535;
          break;
        default:
          if (TypeUtilities.isBinaryType(entry.getValue().getType())) {
            // arbitrarily large size for binary types
            size = 32767;
          }
          break;
      }
      in_paramMetadata =
              new ParameterMetadata(
                      idx + 1, ParameterType.INPUT, entry.getValue(), size, null, true, Nullable.NULLABLE);
      m_parameters.set(idx, in_paramMetadata);
    }
  }
}
