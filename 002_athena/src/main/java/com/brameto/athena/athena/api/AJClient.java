package com.brameto.athena.athena.api;

import com.brameto.athena.amazonaws.auth.AWSCredentialsProvider;
import com.brameto.athena.amazonaws.ClientConfiguration;
import com.brameto.athena.amazonaws.SdkClientException;
import com.brameto.athena.amazonaws.client.builder.AwsClientBuilder;
import com.brameto.athena.amazonaws.retry.PredefinedRetryPolicies;
import com.brameto.athena.amazonaws.retry.RetryPolicy;
import com.brameto.athena.amazonaws.services.athena.AmazonAthena;
import com.brameto.athena.amazonaws.services.athena.AmazonAthenaClientBuilder;
import com.brameto.athena.amazonaws.services.athena.model.AmazonAthenaException;
import com.brameto.athena.amazonaws.services.athena.model.CreatePreparedStatementRequest;
import com.brameto.athena.amazonaws.services.athena.model.CreatePreparedStatementResult;
import com.brameto.athena.amazonaws.services.athena.model.DataCatalogSummary;
import com.brameto.athena.amazonaws.services.athena.model.DeletePreparedStatementRequest;
import com.brameto.athena.amazonaws.services.athena.model.DeletePreparedStatementResult;
import com.brameto.athena.amazonaws.services.athena.model.EncryptionConfiguration;
import com.brameto.athena.amazonaws.services.athena.model.GetQueryExecutionRequest;
import com.brameto.athena.amazonaws.services.athena.model.GetQueryExecutionResult;
import com.brameto.athena.amazonaws.services.athena.model.GetQueryResultsRequest;
import com.brameto.athena.amazonaws.services.athena.model.GetQueryResultsResult;
import com.brameto.athena.amazonaws.services.athena.model.GetTableMetadataRequest;
import com.brameto.athena.amazonaws.services.athena.model.GetTableMetadataResult;
import com.brameto.athena.amazonaws.services.athena.model.GetWorkGroupRequest;
import com.brameto.athena.amazonaws.services.athena.model.GetWorkGroupResult;
import com.brameto.athena.amazonaws.services.athena.model.ListDataCatalogsRequest;
import com.brameto.athena.amazonaws.services.athena.model.ListDataCatalogsResult;
import com.brameto.athena.amazonaws.services.athena.model.ListDatabasesRequest;
import com.brameto.athena.amazonaws.services.athena.model.ListDatabasesResult;
import com.brameto.athena.amazonaws.services.athena.model.ListTableMetadataRequest;
import com.brameto.athena.amazonaws.services.athena.model.ListTableMetadataResult;
import com.brameto.athena.amazonaws.services.athena.model.QueryExecution;
import com.brameto.athena.amazonaws.services.athena.model.QueryExecutionContext;
import com.brameto.athena.amazonaws.services.athena.model.QueryExecutionState;
import com.brameto.athena.amazonaws.services.athena.model.ResultConfiguration;
import com.brameto.athena.amazonaws.services.athena.model.Row;
import com.brameto.athena.amazonaws.services.athena.model.StartQueryExecutionRequest;
import com.brameto.athena.amazonaws.services.athena.model.StartQueryExecutionResult;
import com.brameto.athena.amazonaws.services.athena.model.StopQueryExecutionRequest;
import com.brameto.athena.amazonaws.services.athena.model.StopQueryExecutionResult;
import com.brameto.athena.amazonaws.services.athena.model.TableMetadata;
import com.brameto.athena.amazonaws.services.athenastreamingservice.AthenaStreamingService;
import com.brameto.athena.amazonaws.services.athenastreamingservice.AthenaStreamingServiceClient;
import com.brameto.athena.amazonaws.services.athenastreamingservice.AthenaStreamingServiceClientBuilder;
import com.brameto.athena.amazonaws.services.athenastreamingservice.model.GetQueryResultsStreamRequest;
import com.brameto.athena.amazonaws.services.athenastreamingservice.model.GetQueryResultsStreamResult;
import com.brameto.athena.amazonaws.services.glue.AWSGlue;
import com.brameto.athena.amazonaws.services.glue.AWSGlueClientBuilder;
import com.brameto.athena.amazonaws.services.glue.model.AWSGlueException;
import com.brameto.athena.amazonaws.services.glue.model.Column;
import com.brameto.athena.amazonaws.services.glue.model.Database;
import com.brameto.athena.amazonaws.services.glue.model.GetCatalogImportStatusRequest;
import com.brameto.athena.amazonaws.services.glue.model.GetCatalogImportStatusResult;
import com.brameto.athena.amazonaws.services.glue.model.GetDatabasesRequest;
import com.brameto.athena.amazonaws.services.glue.model.GetDatabasesResult;
import com.brameto.athena.amazonaws.services.glue.model.GetTableRequest;
import com.brameto.athena.amazonaws.services.glue.model.GetTableResult;
import com.brameto.athena.amazonaws.services.glue.model.GetTablesRequest;
import com.brameto.athena.amazonaws.services.glue.model.GetTablesResult;
import com.brameto.athena.amazonaws.services.glue.model.Table;
import com.brameto.athena.athena.AJMetadataRetrievalMethod;
import com.brameto.athena.athena.Athena;
import com.brameto.athena.athena.core.AJConnection;
import com.brameto.athena.athena.core.AJDriver;
import com.brameto.athena.athena.core.AJSettings;
import com.brameto.athena.athena.core.AJStatement;
import com.brameto.athena.athena.dataengine.AJResultSetBuffer;
import com.brameto.athena.athena.dataengine.metadata.AJColumnMetadata;
import com.brameto.athena.athena.dataengine.metadata.AJSchemaMetadata;
import com.brameto.athena.athena.dataengine.metadata.AJTableMetadata;
import com.brameto.athena.athena.exceptions.AJMessageKey;
import com.brameto.athena.athena.utilities.AJAWSLogAppender;
import com.brameto.athena.athena.utilities.AJTypeUtilities;
import com.brameto.athena.athena.utilities.AJUtilities;
import com.brameto.athena.dsi.core.utilities.Variant;
import com.brameto.athena.dsi.exceptions.OperationCanceledException;
import com.brameto.athena.jdbc.core.DSDriver;
import com.brameto.athena.jdbc.exceptions.CommonJDBCMessageKey;
import com.brameto.athena.jdbc.utils.StringWrapperFilter;
import com.brameto.athena.shaded.apache.http.conn.ConnectTimeoutException;
import com.brameto.athena.shaded.apache.log4j.Logger;
import com.brameto.athena.support.ILogger;
import com.brameto.athena.support.LogUtilities;
import com.brameto.athena.support.Pair;
import com.brameto.athena.support.exceptions.DiagState;
import com.brameto.athena.support.exceptions.ErrorException;

import java.net.HttpURLConnection;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.TimeUnit;

/**
 * AWS Java SDK Client.
 */
public class AJClient
{
    /**
     * No limit on query execution time.
     */
    private static final int AJ_NO_QUERY_TIMEOUT = 0;
    /**
     * String used for detecting regex RegexSerDe error.
     */
    private static final String AJ_REGEX_SERDE_ERROR ="GENERIC_INTERNAL_ERROR: error initializing deserializer: org.apache.hadoop.hive.serde2.RegexSerDe";
    /**
     * Retry policy used for Glue availability detection.
     */
    private static final RetryPolicy AJ_GLUE_DETECTION_RETRY_POLICY = new RetryPolicy(
            PredefinedRetryPolicies.DEFAULT_RETRY_CONDITION,
            RetryPolicy.BackoffStrategy.NO_DELAY,
            5,
            true);
    /**
     * Endpoint start.
     */
    private static final String AJ_ENDPOINT_START = "https://";
    /**
     * Preproduction stage endpoint keyword.
     */
    private static final String AJ_PRE_PRODUCTION_STRING = "athena-webservice-preprod";
    /**
     * Production stage endpoint keyword.
     */
    private static final String AJ_ATHENA_STRING = "athena";
    /**
     * Endpoint end.
     */
    private static final String AJ_ENDPOINT_END = ".amazonaws.com:";
    /**
     * Endpoint end for China regions.
     */
    private static final String AJ_CHINA_ENDPOINT_END = ".amazonaws.com.cn:";
    /**
     * The prefix of China region names.
     */
    private static final String AJ_CHINA_REGION_START = "cn-";
    /**
     * The port used by Athena. 
     */
    private static final String AJ_ATHENA_PORT = "443";
    /**
     * The Athena client (AmazonAthena) for AWS SDK Java.
     */
    private AmazonAthena m_athenaClient;
    /**
     * The Glue client (AWSGlue) for AWS SDK Java.
     */
    private AWSGlue m_glueClient;
    /**
     * The Athena streaming service client for AWS SDK Java.
     */
    private AthenaStreamingService m_streamClient;
    /**
     * The driver logging interface.
     */
    private ILogger m_logger;
    /**
     * The driver connection and configuration settings.
     */
    private final AJSettings m_settings;
    /**
     * The lock used for thread safe cancel check.
     */
    private final Object m_lockCancel = new Object();
    /**
     * The AWS log appender this client attached to the root logger, or null (UseAwsLogger=0).
     */
    private AJAWSLogAppender m_awsLogAppender;

    /**
     * Constructor. Instantiates the internal AWS clients used for interacting with Athena.
     * 
     * @param logger The driver logging interface.
     * @param settings The driver connection and configuration settings.
     * @throws ErrorException 
     */
    public AJClient(final ILogger logger, AJSettings settings) throws ErrorException
    {
        LogUtilities.logFunctionEntrance(logger);

        // Set driver logger.
        m_logger = logger;
        // Set settings.
        m_settings = settings;
        
        // Change the AWS logger level to be the same as the driver logger by adding driver AWS logging appender to the AWS logger.
        if(m_settings.m_useAwsLogger)
        {
            m_awsLogAppender = new AJAWSLogAppender(m_logger, m_logger.getLogLevel());
            // Attach the appender to the root logger; removeAwsLogAppender detaches it when the connection closes.
            Logger.getRootLogger().addAppender(m_awsLogAppender);
        }

        // Set the service name based on the AthenaPreProduction property.
        String awsServiceName = null;
        if (m_settings.m_usePreProduction)
        {
            awsServiceName = AJ_PRE_PRODUCTION_STRING;
        } else
        {
            awsServiceName = AJ_ATHENA_STRING;
        }

        AWSCredentialsProvider awsCredentialProvider = AJUtilities.createAwsCredentialsProvider(m_logger, m_settings);

        try
        {
            // Build the default values
            // Force start scheme with https:// to avoid exception to be thrown when user specifies an Athena endpoint.
            String endpoint = null;
            if (null != m_settings.m_athenaEndpoint && !m_settings.m_athenaEndpoint.isEmpty())
            {
                endpoint = AJ_ENDPOINT_START + m_settings.m_athenaEndpoint;
            } else 
            {
                if (m_settings.m_awsRegion.startsWith(AJ_CHINA_REGION_START))
                {
                    endpoint = AJ_ENDPOINT_START +
                            awsServiceName +
                            "." +
                            m_settings.m_awsRegion +
                            AJ_CHINA_ENDPOINT_END +
                            AJ_ATHENA_PORT;
                } else 
                {
                    endpoint = AJ_ENDPOINT_START +
                            awsServiceName +
                            "." +
                            m_settings.m_awsRegion +
                            AJ_ENDPOINT_END +
                            AJ_ATHENA_PORT;
                }
            }

            LogUtilities.logDebug("Building Athena client with endpoint = '" + endpoint + "' and region = '" +
                    m_settings.m_awsRegion + "'.", m_logger);
            AmazonAthenaClientBuilder athenaClientBuilder = AmazonAthenaClientBuilder.standard();
            athenaClientBuilder
            .withClientConfiguration(m_settings.m_clientConfig)
            .withEndpointConfiguration(new AwsClientBuilder.EndpointConfiguration(endpoint, m_settings.m_awsRegion))
            .withCredentials(awsCredentialProvider);
            
            m_athenaClient = athenaClientBuilder.build();

            // The Glue client is always built, even when metadata is not read from Glue, because
            // the Glue-based detection and fetches need it.
            m_glueClient = buildGlueClient(awsCredentialProvider, m_settings.m_clientConfig);
            
            /**
             * The stream client is built only if useStreamClient is set to true.
             */
            if (m_settings.m_useStreamClient)
            {
                // Force start scheme with https:// to avoid exception to be thrown when user specifies an Athena endpoint.
                if (null != m_settings.m_streamingEndpointOverride && !m_settings.m_streamingEndpointOverride.isEmpty())
                {
                    endpoint = AJ_ENDPOINT_START + m_settings.m_streamingEndpointOverride;
                } else if (null != m_settings.m_athenaEndpoint && !m_settings.m_athenaEndpoint.isEmpty())
                {
                    String[] endpointSplit = m_settings.m_athenaEndpoint.split(":");
                    endpoint = AJ_ENDPOINT_START + endpointSplit[0] + ":" + m_settings.m_athenaStreamClientPort;
                } else
                {
                    if (m_settings.m_awsRegion.startsWith(AJ_CHINA_REGION_START)) 
                    {
                        endpoint = AJ_ENDPOINT_START +
                                awsServiceName +
                                "." +
                                m_settings.m_awsRegion +
                                AJ_CHINA_ENDPOINT_END +
                                m_settings.m_athenaStreamClientPort;
                    } else 
                    {
                        endpoint = AJ_ENDPOINT_START +
                                awsServiceName +
                                "." +
                                m_settings.m_awsRegion +
                                AJ_ENDPOINT_END +
                                m_settings.m_athenaStreamClientPort;
                    }
                }

                LogUtilities.logDebug("Building Athena Streaming client with endpoint = '" + endpoint + "' and region = '" +
                        m_settings.m_awsRegion + "'.", m_logger);

                AthenaStreamingServiceClientBuilder streamingClientBuilder = AthenaStreamingServiceClient.builder();

                streamingClientBuilder
                .withClientConfiguration(m_settings.m_clientConfig)
                .withEndpointConfiguration(new AwsClientBuilder.EndpointConfiguration(endpoint, m_settings.m_awsRegion))
                .withCredentials(awsCredentialProvider);
                m_streamClient = streamingClientBuilder.build();
            }
        } catch (Exception exception)
        {
            // Every build failure is converted into an ErrorException, so the constructor never
            // returns with a null Athena client.
            checkAndThrowException(exception, null);
        }

        /**
         * If the AJ connection auto detect Glue metadata mode is being used,
         * then check Glue availability.
         */
        if(AJMetadataRetrievalMethod.AUTO_DETECT_GLUE == m_settings.m_metadataRetrievalMethod)
        {
            checkGlueSupport(awsCredentialProvider);
        /**
         * Otherwise if proxy service mode is enabled check that the default catalog is valid.
         */
        } else if(AJMetadataRetrievalMethod.GET_METADATA_FROM_PROXY_API == m_settings.m_metadataRetrievalMethod)
        {
            checkCatalog(m_settings.m_defaultCatalog);
        }

        // Check connectivity to Athena if connection testing is enabled.
        if (m_settings.m_performConnectionTest)
        {
            checkAthenaConnection();
        }
    }

    /**
     * Detaches this client's AWS log appender from the root logger (log4j ignores a null appender).
     */
    public void removeAwsLogAppender()
    {
        Logger.getRootLogger().removeAppender(m_awsLogAppender);
    }
    
    /**
     * Cancel a running Query.
     *
     * @param executionContext The execution context for the query.
     * @throws ErrorException 
     */
    public void cancelQuery(AJExecutionContext executionContext) throws ErrorException
    {
        LogUtilities.logFunctionEntrance(m_logger, executionContext);
                
        // Locking keeps setting the flag and reading the query ID atomic with respect to
        // executeQuery, which assigns the ID under this same lock.
        synchronized (m_lockCancel)
        {
            // Set the cancel flag.
            executionContext.m_hasBeenCanceled = true;

            // Return if there were no calls and cancel step is not required.
            if (null == executionContext.m_queryExecId)
            {
                LogUtilities.logDebug("No query ID available for query: " + executionContext.getQuery() + ". Cancel request is not sent to server.", m_logger);
                return;
            }
            
            // Create cancel request.
            StopQueryExecutionRequest stopQueryExecutionRequest = new StopQueryExecutionRequest()
                    .withQueryExecutionId(executionContext.m_queryExecId);

            // The stop request is sent while the lock is held, so a concurrent executeQuery or
            // checkCancelFlag blocks until the request returns.
            StopQueryExecutionResult stopQueryExecutionResult = m_athenaClient.stopQueryExecution(stopQueryExecutionRequest);

            // Check if result is expected.
            if (HttpURLConnection.HTTP_OK != stopQueryExecutionResult.getSdkHttpMetadata().getHttpStatusCode())
            {
                LogUtilities.logDebug("Error occurred while trying to cancel query: " + executionContext.getQuery() + ". HTTP Status Code: " + stopQueryExecutionResult.getSdkHttpMetadata().getHttpStatusCode(), m_logger);

                throw AJDriver.s_AJMessages.createCustomException(
                        DiagState.DIAG_SERVER_DECLINED_CANCEL.name(),
                        AJMessageKey.ATHENA_CLIENT_ERROR.name(),
                        "Error occurred while trying to cancel query: " + executionContext.getQuery() + ". HTTP Status Code: " + stopQueryExecutionResult.getSdkHttpMetadata().getHttpStatusCode());
            }
            LogUtilities.logDebug("Successfully canceled query: " + executionContext.getQuery(), m_logger);
        }
    }
    
    /**
     * Check the exception type and convert to Simba native error type, if it is not member of Simba native
     * error types, translate to GENERAL_ERROR.
     *
     * @param exception
     * @param executionContext
     * @throws ErrorException
     */
    public void checkAndThrowException(Exception exception, AJExecutionContext executionContext) throws ErrorException
    {
        /**
         * Translate AmazonAthenaException to ErrorException with ATHENA_CLIENT_ERROR key and pass along the
         * the error message from AmazonAthenaException and execution ID if available.
         */
        if (exception instanceof AmazonAthenaException)
        {
            // When the error message is null, only " Unknown" is used and the execution ID suffix
            // is dropped, because the conditional binds tighter than the concatenation suggests.
            // The same applies to the SdkClientException branch below.
            throw AJDriver.s_AJMessages.createGeneralException(
                    AJMessageKey.ATHENA_CLIENT_ERROR.name(),
                    new String[]{((AmazonAthenaException) exception).getErrorMessage() == null ? " Unknown" : ((AmazonAthenaException) exception).getErrorMessage() +
                            (null == executionContext || null == executionContext.m_queryExecId || executionContext.m_queryExecId.isEmpty() ? " [Execution ID not available]" : " [Execution ID: " + executionContext.m_queryExecId + "]")}, 
                    exception);
        } else if (exception instanceof AWSGlueException)
        {
            throw AJDriver.s_AJMessages.createGeneralException(
                    AJMessageKey.GLUE_CLIENT_ERROR.name(),
                    new String[]{((AWSGlueException) exception).getErrorMessage() == null ? " Unknown" : ((AWSGlueException) exception).getErrorMessage()},
                    exception);
        /**
         * Translate SdkClientException to ErrorException with AWS_CLIENT_ERR key and pass along the
         * the error message from SdkClientException and execution ID if available.
         */
        } else if (exception instanceof SdkClientException)
        {
            throw AJDriver.s_AJMessages.createGeneralException(
                    AJMessageKey.AWS_CLIENT_ERR.name(),
                    new String[]{exception.getMessage() == null ? "Unknown" : exception.getMessage() + 
                    (null == executionContext || null == executionContext.m_queryExecId || executionContext.m_queryExecId.isEmpty() ? " [Execution ID not available]" : " [Execution ID: " + executionContext.m_queryExecId + "]")},
                    exception);
        /**
         * Check if the exception is already a Simba native error type. If it is, then simply
         * throw it.
         */
        } else if (exception instanceof ErrorException)
        {
            // ErrorException must be tested after the AWS exception types. Every branch throws, so
            // callers can rely on this method never returning normally.
            throw (ErrorException)exception;
        /**
         * Unrecognized exception type. Translate to GENERAL_ERROR.
         */
        } else 
        {
            throw AJDriver.s_AJMessages.createGeneralException(AJMessageKey.GENERAL_ERROR.name(), exception);
        }
    }

    /**
     * Checks if cancel has been called for this query.
     *
     * @param executionContext The execution context for the query.
     * @return The cancel flag.
     */
    public boolean checkCancelFlag(AJExecutionContext executionContext) throws OperationCanceledException
    {
        LogUtilities.logFunctionEntrance(m_logger, executionContext);

        synchronized (m_lockCancel)
        {
            // The method throws instead of returning true, so a normal return always yields false.
            if (executionContext.m_hasBeenCanceled)
            {
                throw new OperationCanceledException(
                        Athena.AJ_ERROR,
                        AJMessageKey.QUERY_CANCELED_ERR.name(),
                        new String[]{executionContext.getQuery()});
            }
            return executionContext.m_hasBeenCanceled;
        }
    }

    /**
     * Reset the cancel flag for this query.
     *
     * @param executionContext The execution context for the query.
     */
    public void clearCancel(AJExecutionContext executionContext)
    {
        LogUtilities.logFunctionEntrance(m_logger, executionContext);
                
        synchronized (m_lockCancel)
        {
            executionContext.m_hasBeenCanceled = false;
        }
    }

    /**
     * Execute the Query.
     *
     * @param executionContext The execution context for the query.
     * @param catalog The catalog to run the query in.
     * @throws ErrorException 
     */
    public void executeQuery(final AJExecutionContext executionContext, final String catalog) throws ErrorException
    {
        LogUtilities.logFunctionEntrance(m_logger, executionContext);
        
        // Create the queryExecutionContext object to pass the database schema.
        QueryExecutionContext queryExecutionContext = new QueryExecutionContext()
                .withDatabase(m_settings.m_schema);

        /**
         * If the catalog is defined and is not the default Glue catalog, set it in the
         * QueryExecutionContext object.
         */
        if (null != catalog && !catalog.equals("AwsDataCatalog"))
        {
            queryExecutionContext.withCatalog(catalog);
        }

        // Set the resultConfiguration object.
        ResultConfiguration resultConfiguration = new ResultConfiguration()
            .withOutputLocation(m_settings.m_s3OutputLocation);

        if (null != m_settings.m_s3OutputEncryptionOption)
        {
            // Encrypt query results stored in Amazon S3. 
            EncryptionConfiguration encryptionConfiguration = new EncryptionConfiguration()
                    .withEncryptionOption(m_settings.m_s3OutputEncryptionOption);

            // A KMS key is attached only for the two KMS options; other encryption options ignore
            // m_s3OutputEncryptionKmsKey.
            if (m_settings.m_s3OutputEncryptionOption.equals("SSE_KMS") || m_settings.m_s3OutputEncryptionOption.equals("CSE_KMS"))
            {
                // For SSE-KMS and CSE-KMS, this is the KMS key ARN or ID. 
                encryptionConfiguration.setKmsKey(m_settings.m_s3OutputEncryptionKmsKey);
            }

            resultConfiguration.setEncryptionConfiguration(encryptionConfiguration);
        }

        // Create startQueryExecutionRequest object.
        StartQueryExecutionRequest startQueryExecutionRequest = new StartQueryExecutionRequest()
            .withQueryExecutionContext(queryExecutionContext)
            .withQueryString(executionContext.getQuery())
            .withResultConfiguration(resultConfiguration)
                .withWorkGroup(m_settings.m_workgroup);

        // Start the query execution and get the query ID.
        StartQueryExecutionResult startQueryExecutionResult = null;

        // Obtain the query timeout value to be used when query is running.
        readQueryTimeoutValue(executionContext);
        boolean waitForQueryCompletion = false;
        long startTime = 0;

        // A timeout of zero or less means no limit, so the clock is started only for a positive
        // timeout.
        if (AJ_NO_QUERY_TIMEOUT < executionContext.m_queryTimeout)
        {
            waitForQueryCompletion = true;
            startTime = System.nanoTime();
        }

        // Hold the cancel lock while the query ID is being set, so a concurrent cancel sees a consistent state.
        synchronized (m_lockCancel)
        {
            try
            {
                startQueryExecutionResult = m_athenaClient.startQueryExecution(startQueryExecutionRequest);
            } catch (Exception exception)
            {
                checkAndThrowException(exception, executionContext);
            }

            // If startQueryExecution threw, checkAndThrowException always rethrows, so control
            // never reaches here with a null result.
            executionContext.m_queryExecId = startQueryExecutionResult.getQueryExecutionId();

            // Pass the query execution ID to the statement to enable retrieval of last query information from JDBC statement.
            if (null != executionContext.m_statement)
            {
                // Set prepared query ID if the query is a LIMIT 0 query.
                if (executionContext.m_isLimit0Query)
                {
                    ((AJStatement) executionContext.m_statement).getQueryInfoHandler().setPreparedQueryId(executionContext.m_queryExecId);
                } else
                {
                    ((AJStatement) executionContext.m_statement).getQueryInfoHandler().setQueryId(executionContext.m_queryExecId);
                }
            }
        }

        GetQueryExecutionRequest getQueryExecutionRequest = new GetQueryExecutionRequest()
            .withQueryExecutionId(executionContext.m_queryExecId);

        QueryExecution queryExecution = null;
        boolean hasTaskCompleted = false;
        /**
         * The polling interval is initially the value of m_minQueryExecPollingInterval. If the interval
         * is less than the limit, the interval will be multiplied by m_execPollingIntervalMultiplier before
         * the next query execution status check.
         */
        int pollingIntervalMs = m_settings.m_minQueryExecPollingInterval;
        // Flag for keeping track if the interval is past the max limit.
        boolean pastMaxInterval = false;

        // Polling only checks elapsed time between status requests, so a timeout is noticed at
        // most one polling interval late. cancelQuery sets the cancel flag and sends a stop
        // request; the loop keeps polling until the server reports CANCELLED, which then raises
        // OperationCanceledException.
        while (!hasTaskCompleted)
        {
          if (waitForQueryCompletion)
          {
            long checkTime = System.nanoTime();
            long periodInSeconds = TimeUnit.NANOSECONDS.toSeconds(checkTime - startTime);

            // Timeouts are compared in whole seconds: elapsed time is truncated, so a 10 s limit
            // fires once at least 10 full seconds have passed.
            if (periodInSeconds >= executionContext.m_queryTimeout)
            {
              cancelQuery(executionContext);
            }
          }
          GetQueryExecutionResult getQueryExecutionResult = m_athenaClient.getQueryExecution(getQueryExecutionRequest);
          queryExecution = getQueryExecutionResult.getQueryExecution();
          String queryExecutionStatus = queryExecution.getStatus().getState();
          String failureReason = queryExecution.getStatus().getStateChangeReason();

          if (queryExecutionStatus.equals(QueryExecutionState.FAILED.toString()))
          {
              /**
               * A special string detection is added to capture the error caused by having serialization library RegexSerDe without RegexSerDeProperty.
               * A custom error is thrown with specific diagnostics string to help users identify the error and offer possible mitigation.
               */
              if(failureReason.equals(AJ_REGEX_SERDE_ERROR))
              {
                  throw AJDriver.s_AJMessages.createGeneralException(
                          AJMessageKey.MISSING_SERDE_PROPERTY_ERROR.name(),
                          failureReason + (executionContext.m_queryExecId.isEmpty() ? " [Execution ID not available]" : " [Execution ID: " + executionContext.m_queryExecId + "]"));
              }
              throw AJDriver.s_AJMessages.createGeneralException(
                      AJMessageKey.ATHENA_CLIENT_ERROR.name(),
                      failureReason + (executionContext.m_queryExecId.isEmpty() ? " [Execution ID not available]" : " [Execution ID: " + executionContext.m_queryExecId + "]"));
          } 
          else if (queryExecutionStatus.equals(QueryExecutionState.CANCELLED.toString()))
          {
              // A server-side cancellation, whether from this client's timeout, cancelQuery, or
              // elsewhere, is reported with the same canceled error as checkCancelFlag.
              throw new OperationCanceledException(
                      Athena.AJ_ERROR,
                      AJMessageKey.QUERY_CANCELED_ERR.name(),
                      new String[]{executionContext.getQuery()});
          } 
          else if (queryExecutionStatus.equals(QueryExecutionState.SUCCEEDED.toString()))
          {
              return;
          } 
          else
          {
              // Sleep an amount of time before retrying again.
              try
              {
                // pollingIntervalMs must be positive: a zero value would make the overflow check
                // below divide by zero, which throws ArithmeticException.
                Thread.sleep(pollingIntervalMs);
              } catch (InterruptedException e)
              {
                throw AJDriver.s_AJMessages.createGeneralException(AJMessageKey.THREAD_INTERRUPTED_ERR.name(), e.getMessage());
              }
              if (!pastMaxInterval)
              {
                  // The division guards the multiplication against int overflow. For example, with
                  // an interval of 1000 ms the multiplier may be at most 2147483 before the
                  // product would exceed Integer.MAX_VALUE; beyond that the interval stops growing
                  // and stays at its current value.
                  if ((Integer.MAX_VALUE / pollingIntervalMs) >= m_settings.m_execPollingIntervalMultiplier)
                  {
                      // Example: with a minimum of 5 ms, a multiplier of 2 and a maximum of 1000
                      // ms, the sleeps run 5, 10, 20, 40 ... 640 ms, then 1000 ms from the next
                      // step on.
                      pollingIntervalMs = pollingIntervalMs * m_settings.m_execPollingIntervalMultiplier;
                      // Once the interval is clamped to the maximum, pastMaxInterval stops any
                      // further multiplication, so later sleeps all use the maximum.
                      if (pollingIntervalMs > m_settings.m_maxQueryExecPollingInterval)
                      {
                          pollingIntervalMs = m_settings.m_maxQueryExecPollingInterval;
                          pastMaxInterval = true;
                      }
                  }
                  else
                  {
                      pastMaxInterval = true;
                  }
              }
          } 
        }
    }

    /**
     * Retrieve the next set of rows from the query.
     *
     * @param executionContext The execution context for the query.
     * @param resultSetBuffer 
     * @throws ErrorException 
     */
    public void fetchRows(final AJExecutionContext executionContext, AJResultSetBuffer resultSetBuffer) throws ErrorException
    {
        LogUtilities.logFunctionEntrance(m_logger, executionContext);

        // Obtain the fetch size (in rows).
        readFetchSizeValue(executionContext);

        // Create getQueryREsultsRequest object.
        GetQueryResultsRequest getQueryResultsRequest = new GetQueryResultsRequest()
            .withQueryExecutionId(executionContext.m_queryExecId)
            .withMaxResults(executionContext.m_fetchSize);

        // A null token requests the first page; the token stored after each call drives paging,
        // and m_hasMoreRows mirrors whether one was returned.
        if (null != executionContext.m_nextToken)
        {
            getQueryResultsRequest.withNextToken(executionContext.m_nextToken);
        }

        // Send the getQueryResultsRequest and get the results.
        try
        {
            GetQueryResultsResult getQueryResultsResult = m_athenaClient.getQueryResults(getQueryResultsRequest);

            // Preserve the result set metadata for the first fetch.
            if(!executionContext.m_hasResultSetMetadata)
            {
                resultSetBuffer.setResultSetMetadata(getQueryResultsResult.getResultSet().getResultSetMetadata());
                executionContext.m_hasResultSetMetadata = true;
            }

            resultSetBuffer.setResultRows(getQueryResultsResult.getResultSet().getRows());

            executionContext.m_nextToken = getQueryResultsResult.getNextToken();

            // Check for more rows.
            if(executionContext.m_nextToken != null)
            {
                executionContext.m_hasMoreRows = true;
            }
            else
            {
                executionContext.m_hasMoreRows = false;
            }
        } catch (Exception exception)
        {
            checkAndThrowException(exception, executionContext);
        }
    }

    /**
     * Retrieve the next set of row from the query via streaming.
     *
     * @param executionContext The execution context for the query.
     * @return The next set of results from the query.
     * @throws ErrorException 
     */
    public GetQueryResultsStreamResult fetchStreamResults(final AJExecutionContext executionContext) throws ErrorException
    {
        LogUtilities.logFunctionEntrance(m_logger, executionContext);

        // Obtain the fetch size (in rows).
        readFetchSizeValue(executionContext);

        // Create getQueryResultsStreamrequest object.
        GetQueryResultsStreamRequest getQueryResultsStreamRequest = new GetQueryResultsStreamRequest()
            .withMaxResults(executionContext.m_fetchSize)
            .withQueryExecutionId(executionContext.m_queryExecId);

        // The regular token takes priority, and m_retryNextToken is used only when no regular
        // token is set.
        if (null != executionContext.m_nextToken)
        {
            getQueryResultsStreamRequest.withNextToken(executionContext.m_nextToken);
        } else if (null != executionContext.m_retryNextToken)
        {
            getQueryResultsStreamRequest.withNextToken(executionContext.m_retryNextToken);
        }

        GetQueryResultsStreamResult getQueryResultsStreamResult = null;

        try
        {
            getQueryResultsStreamResult = m_streamClient.getQueryResultsStream(getQueryResultsStreamRequest);
        } catch (Exception exception)
        {
            checkAndThrowException(exception, executionContext);
        }

        return getQueryResultsStreamResult;
    }
    
    /**
     * Check if current catalog setting is a catalog registered with Athena.
     * @param catalog  String representation of current catalog setting.
     * @throws ErrorException 
     */
    public void checkCatalog(String catalog) throws ErrorException
    {
      LogUtilities.logFunctionEntrance(m_logger);

      // The check only applies when metadata is retrieved through the proxy API.
      if(AJMetadataRetrievalMethod.GET_METADATA_FROM_PROXY_API != m_settings.m_metadataRetrievalMethod)
      {
          return;
      }

      List<DataCatalogSummary> catalogList = getCatalogsWtihProxyApi();

      // A null list is treated as empty, so any catalog name fails to match and raises the
      // invalid-catalog error.
      if (catalogList == null)
        catalogList = new ArrayList<DataCatalogSummary>();

      boolean match = false;
      for (DataCatalogSummary dataCatalogSumm: catalogList)
      {
              // Catalog names are matched case-insensitively.
              if (dataCatalogSumm.getCatalogName().equalsIgnoreCase(catalog))
              {
                  match = true;
                  break;
              }
      }
      if (!match)
      {
          throw AJDriver.s_AJMessages.createGeneralException(AJMessageKey.INVALID_CATALOG_ERR, catalog);
      }
    }

    /**
     * Get the data catalogs that are registered with the Proxy service.
     * @throws ErrorException 
     */
    public List<DataCatalogSummary> getCatalogsWtihProxyApi() throws ErrorException
    {
        LogUtilities.logFunctionEntrance(m_logger);

        // Build the list catalogs request.
        ListDataCatalogsRequest listDataCatalogsRequest = new ListDataCatalogsRequest();
        ListDataCatalogsResult listDataCatalogsResult = null;

        LogUtilities.logDebug("Aws::Athena - AthenaClient - GetCatalogs +++++ enter +++++", m_logger);
        try {
            listDataCatalogsResult = m_athenaClient.listDataCatalogs(listDataCatalogsRequest);
        } catch (Exception exception) {
            checkAndThrowException(exception, null);
        } finally {
            LogUtilities.logDebug("Aws::Athena - AthenaClient - GetCatalogs ----- exit -----", m_logger);
        }
        
        // A successful call confirms connectivity, so the connection test is no longer needed.
        m_settings.m_performConnectionTest = false;

        // The call is made without paging, so only the catalogs in the first response are listed.
        return listDataCatalogsResult.getDataCatalogsSummary();
    }

    /**
     * Get columns metadata of all columns on all tables on a schema. 
     * @param catalog String representation of catalog name.
     * @param schema String representation of schema/database name.
     * @param table @StringWrapperFilter filter for table/view name. 
     * @param column @StringWrapperFilter filter for column name.
     * @param metadata list to store column meta data details.
     * @throws ErrorException 
     */
    public void getColumnsMetadata(final String catalog, final String schema, StringWrapperFilter table, StringWrapperFilter column,
                              List<AJColumnMetadata> metadata) throws ErrorException
    {
        LogUtilities.logFunctionEntrance(m_logger, schema, table, column, metadata);
        
        // AUTO_DETECT_GLUE is always replaced during construction, so it should never reach a
        // metadata call; the assertion only runs when assertions are enabled.
        assert(AJMetadataRetrievalMethod.AUTO_DETECT_GLUE != m_settings.m_metadataRetrievalMethod);
        
        if(AJMetadataRetrievalMethod.GET_METADATA_FROM_PROXY_API == m_settings.m_metadataRetrievalMethod)
        {
            fetchColumnsMetadataWithProxyApi(catalog, schema, table, column, metadata);
        }
        else if(AJMetadataRetrievalMethod.GET_METADATA_FROM_GLUE == m_settings.m_metadataRetrievalMethod)
        {
            fetchColumnsMetadataWithGlue(schema, table, column, metadata);
        }
        else
        {
            fetchColumnsMetadataWithQuery(schema, table, column, metadata);
        }
    }
    
    /**
     * Get columns metadata of all columns on a specific table on a schema. 
     * @param catalog String representation of catalog name.
     * @param schema String representation of schema/database name.
     * @param table String representation of table/view name. 
     * @param tablePattern @StringWrapperFilter filter for table/view name.
     * @param columnPattern @StringWrapperFilter filter for column name.
     * @param metadata list to store column meta data details.
     * @throws ErrorException 
     */
    public void getColumnsMetadataForSpecificTable(final String catalog, final String schema, final String table,
    		StringWrapperFilter tablePattern, StringWrapperFilter columnPattern, List<AJColumnMetadata> metadata)
        throws ErrorException
    {
        LogUtilities.logFunctionEntrance(m_logger, schema, table, tablePattern, columnPattern, metadata);
        
        assert(AJMetadataRetrievalMethod.AUTO_DETECT_GLUE != m_settings.m_metadataRetrievalMethod);
        
        if(AJMetadataRetrievalMethod.GET_METADATA_FROM_PROXY_API == m_settings.m_metadataRetrievalMethod)
        {
            fetchColumnsMetadataForSpecificTableWithProxyApi(catalog, schema, table, tablePattern, columnPattern, metadata);
        }
        else if(AJMetadataRetrievalMethod.GET_METADATA_FROM_GLUE == m_settings.m_metadataRetrievalMethod)
        {
        	fetchColumnsMetadataForSpecificTableWithGlue(schema, table, tablePattern, columnPattern, metadata);
        }
        else
        {
        	fetchColumnsMetadataForSpecificTableWithQuery(schema, table, tablePattern, columnPattern, metadata);
        }
    }

    /**
     * Get the metadata retrieval method for this client.
     * @return AJMetadataRetrievalMethod The metadata retrieval method.
     */
    public AJMetadataRetrievalMethod getMetadataRetrievalMethod()
    {
        return m_settings.m_metadataRetrievalMethod;
    }

    /**
     * Retrieve a list of schemas in the given catalog.
     * @param catalog String representation of catalog.
     * @param metadata list to store schema meta data details (of type AJSchemaMetadata).
     * @throws ErrorException 
     */
    public void getSchemas(final String catalog, List<AJSchemaMetadata> metadata) throws ErrorException
    {
        LogUtilities.logFunctionEntrance(m_logger, metadata);
        
        assert(AJMetadataRetrievalMethod.AUTO_DETECT_GLUE != m_settings.m_metadataRetrievalMethod);
        
        if(AJMetadataRetrievalMethod.GET_METADATA_FROM_PROXY_API == m_settings.m_metadataRetrievalMethod)
        {
            fetchSchemasWithProxyApi(catalog, metadata);
        }
        else if(AJMetadataRetrievalMethod.GET_METADATA_FROM_GLUE == m_settings.m_metadataRetrievalMethod
        		|| AJMetadataRetrievalMethod.GET_METADATA_WITH_QUERY == m_settings.m_metadataRetrievalMethod)
        {
            // Retrieve a full list of schema names.
            List<String> schemas = new ArrayList<String>();
            if(AJMetadataRetrievalMethod.GET_METADATA_FROM_GLUE == m_settings.m_metadataRetrievalMethod)
            {
            	fetchSchemasWithGlue(schemas);
            }
            else
            {
            	fetchSchemasWithQuery(schemas);
            }

            for (String schema : schemas)
            {
                metadata.add(new AJSchemaMetadata(catalog, schema));
            }
        }
    }

    /**
     * Retrieve a description of tables available in the given catalog and schema.
     * @param catalog String representation of catalog.
     * @param schema String representation of schema.
     * @param metadata list to store table meta data details (of type AJTableMetadata).
     * @throws ErrorException 
     */
    public void getTablesMetadata(final String catalog, final String schema, List<AJTableMetadata> metadata) throws ErrorException
    {
        LogUtilities.logFunctionEntrance(m_logger, schema, metadata);

        assert(AJMetadataRetrievalMethod.AUTO_DETECT_GLUE != m_settings.m_metadataRetrievalMethod);

        if(AJMetadataRetrievalMethod.GET_METADATA_FROM_PROXY_API == m_settings.m_metadataRetrievalMethod)
        {
            List<TableMetadata> tables = new ArrayList<>();
            fetchTablesWithProxyApi(catalog, schema, tables);

            for(TableMetadata table : tables){
                String tableType = table.getTableType();

                //1. Use the forced table type value to override the value returned by the proxy API.
                if (m_settings.m_forceTableTypeTable)
                {
                    tableType = "TABLE";
                }

                /**
                 * 2. Otherwise, use the returned table type value. If this string contains VIEW, there
                 * is an additional option to override with VIEW for all view
                 * table types being returned from the proxy API.
                 */
                else if (null != tableType && !tableType.isEmpty() &&
                        (!m_settings.m_mapAllViewTypeToView ||
                                !tableType.toUpperCase().contains("VIEW")
                        ))
                {
                    // NOP.
                }

                // 3. Otherwise, if the table type is empty or null, default to EXTERNAL_TABLE type.
                else if (null == tableType || tableType.isEmpty())
                {
                    tableType = "EXTERNAL_TABLE";
                }

                //4. Otherwise, the type contains VIEW and all views are mapped to VIEW.
                else if (tableType.toUpperCase().contains("VIEW"))
                {
                    tableType = "VIEW";
                }

                metadata.add(new AJTableMetadata(catalog, schema, table.getName(), tableType));
            }
        } else if (AJMetadataRetrievalMethod.GET_METADATA_FROM_GLUE == m_settings.m_metadataRetrievalMethod)
        {
            List<Table> tables = new ArrayList<Table>();
            fetchTablesWithGlue(schema, tables);

            for (Table table : tables)
            {
            	String tableType = table.getTableType();

            	//1. Use the forced table type value to override the value returned by glue.
            	if(m_settings.m_forceTableTypeTable) {
                    tableType = "TABLE";
                }
                /**
                 * 2. Otherwise, use the returned table type value. If this string contains VIEW, there
                 * is an additional option to override with VIEW for all view
                 * table types being returned from glue.
                 */
                else if (null != tableType && !tableType.isEmpty() &&
                		(!m_settings.m_mapAllViewTypeToView ||
                		 !tableType.toUpperCase().contains("VIEW")
                		))
                {
                    // NOP.
                }

                // 3. Otherwise, if the table type is empty or null, default to EXTERNAL_TABLE type.
                else if (null == tableType || tableType.isEmpty())
                {
                    tableType = "EXTERNAL_TABLE";
                }

                //4. Otherwise, the type contains VIEW and all views are mapped to VIEW.
                else if (tableType.toUpperCase().contains("VIEW"))
                {
                    tableType = "VIEW";
                }

                metadata.add(new AJTableMetadata("AwsDataCatalog", schema, table.getName(), tableType));
            }
        }
        else
        {
            List<String> tables = new ArrayList<String>();
            fetchTablesWithQuery(schema, tables);

            for (String table : tables)
            {
                metadata.add(new AJTableMetadata("AwsDataCatalog", schema, table, "TABLE"));
            }
        }
    }

    /**
     * Retrieve a description of a specific table available in the given catalog.
     * @param catalog The catalog name.
     * @param schema The schema name.
     * @param table The table name.
     * @param metadata list to store table meta data details (of type AJTableMetadata).
     * @throws ErrorException
     */
    public void getTableMetadata(final String catalog, final String schema, final String table, List<AJTableMetadata> metadata) throws ErrorException
    {
        LogUtilities.logFunctionEntrance(m_logger, schema, metadata);

        assert(AJMetadataRetrievalMethod.AUTO_DETECT_GLUE != m_settings.m_metadataRetrievalMethod);

        if(AJMetadataRetrievalMethod.GET_METADATA_FROM_PROXY_API == m_settings.m_metadataRetrievalMethod)
        {
            TableMetadata tableMetadata = fetchSpecificTableWithProxyApi(catalog, schema, table);

            // If the table metadata is returned successfully.
            if (null != tableMetadata)
            {
                String tableType = tableMetadata.getTableType();

                //1. Use the forced table type value to override the value returned by the proxy API.
                if (m_settings.m_forceTableTypeTable)
                {
                    tableType = "TABLE";
                }
                /**
                 * 2. Otherwise, use the returned table type value. If this string contains VIEW, there
                 * is an additional option to override with VIEW for all view
                 * table types being returned from the proxy API.
                 */
                else if (null != tableType && !tableType.isEmpty() &&
                        (!m_settings.m_mapAllViewTypeToView ||
                                !tableType.toUpperCase().contains("VIEW")
                        ))
                {
                    // NOP.
                }

                // 3. Otherwise, if the table type is empty or null, default to EXTERNAL_TABLE type.
                else if (null == tableType || tableType.isEmpty())
                {
                    tableType = "EXTERNAL_TABLE";
                }

                //4. Otherwise, the type contains VIEW and all views are mapped to VIEW.
                else if (tableType.toUpperCase().contains("VIEW"))
                {
                    tableType = "VIEW";
                }
                metadata.add(new AJTableMetadata(catalog, schema, tableMetadata.getName(), tableType));
            }

        } else if (AJMetadataRetrievalMethod.GET_METADATA_FROM_GLUE == m_settings.m_metadataRetrievalMethod)
        {
            Table tableFromGlue = fetchSpecificTableWithGlue(schema, table);

            // If the table metadata is returned successfully.
            if (null != tableFromGlue)
            {
            	String tableType = tableFromGlue.getTableType();

            	//1. Use the forced table type value to override the value returned by glue.
                if (m_settings.m_forceTableTypeTable)
                {
                    tableType = "TABLE";
                }
                /**
                 * 2. Otherwise, use the returned table type value. If this string contains VIEW, there
                 * is an additional option to override with VIEW for all view
                 * table types being returned from glue.
                 */
                else if (null != tableType && !tableType.isEmpty() &&
                		(!m_settings.m_mapAllViewTypeToView ||
                        !tableType.toUpperCase().contains("VIEW")
                ))
                {
                    // NOP.
                }
                
                // 3. Otherwise, if the table type is empty or null, default to EXTERNAL_TABLE type.
                else if (null == tableType || tableType.isEmpty())
                {
                	tableType = "EXTERNAL_TABLE";
                }

                //4. Otherwise, the type contains VIEW and all views are mapped to VIEW.
                else if (tableType.toUpperCase().contains("VIEW"))
                {
                    tableType = "VIEW";
                }
                metadata.add(new AJTableMetadata("AwsDataCatalog", schema, tableFromGlue.getName(), tableType));
            }
        }
        else
        {
            List<String> tables = new ArrayList<String>();
            fetchSpecificTableWithQuery(schema, table, tables);

            // Add the table only if the query found it.
            if(!tables.isEmpty())
            {
                // Only add a single table metadata to the output list.
                metadata.add(new AJTableMetadata("AwsDataCatalog", schema, tables.get(0), "TABLE"));
            }
        }
    }

    
    /**
     * Return the update count as a long.
     *
     * @param executionContext The execution context for the query.
     * @throws ErrorException 
     */
    public Long getUpdateCountNonStream(final AJExecutionContext executionContext) throws ErrorException
    {
        LogUtilities.logFunctionEntrance(m_logger, executionContext);
        Long updateCount = 0L;

        // Obtain the fetch size (in rows).
        readFetchSizeValue(executionContext);

        // Create getQueryREsultsRequest object.
        GetQueryResultsRequest getQueryResultsRequest = new GetQueryResultsRequest()
            .withQueryExecutionId(executionContext.m_queryExecId)
            .withMaxResults(executionContext.m_fetchSize);

        // Send the getQueryResultsRequest and get the results.
        try
        {
            GetQueryResultsResult getQueryResultsResult = m_athenaClient.getQueryResults(getQueryResultsRequest);
            updateCount = getQueryResultsResult.getUpdateCount();
        } catch (Exception exception)
        {
            checkAndThrowException(exception, executionContext);
        }
        return updateCount;
    }

    /**
     * Prepare the statement.
     *
     * @param statement The AJStatement which is the parent object-type of the retrieved AJExecutionContext object.
     * @param query The query.
     * @param conn The connection.
     * @throws ErrorException 
     */
    public void prepareStatement(final AJStatement statement, final String query, final AJConnection conn) throws ErrorException {
        // Get a statement name for this prepared statement.
        String statementName = conn.getPreparedStatementCounter();

        CreatePreparedStatementRequest  createPreparedStatementRequest = new CreatePreparedStatementRequest()
            .withQueryStatement(query)
                .withWorkGroup(m_settings.m_workgroup)
            .withStatementName(statementName);

        CreatePreparedStatementResult createPreparedStatementResult = null;
        
        createPreparedStatementResult = m_athenaClient.createPreparedStatement(createPreparedStatementRequest);

        // Check if result is expected.
        if (HttpURLConnection.HTTP_OK == createPreparedStatementResult.getSdkHttpMetadata().getHttpStatusCode())
        {
            conn.addPreparedStatement(statementName, query);
            statement.setPrepareStatement(statementName);
        }
        else
        {
            // Throw exception when the statement failed to be prepared.
            throw AJDriver.s_AJMessages.createGeneralException(
                    AJMessageKey.PREPARED_STATEMENT_ERROR.name(),
                    String.valueOf(createPreparedStatementResult.getSdkHttpMetadata().getHttpStatusCode()));
        }
    }

    /**
     * Delete a prepared statement on the server.
     * @param statementName The prepared statement name.
     * @return true if the statement was deleted.
     * @throws ErrorException 
     */
    public boolean deallocatePrepareStatement(final String statementName) throws ErrorException
    {
        DeletePreparedStatementRequest deletePreparedStatementRequest = new DeletePreparedStatementRequest()
                .withStatementName(statementName)
                .withWorkGroup(m_settings.m_workgroup);

        DeletePreparedStatementResult deletePreparedStatementResult = null;
        deletePreparedStatementResult = m_athenaClient.deletePreparedStatement(deletePreparedStatementRequest);

        // Check if result is expected.
        if (HttpURLConnection.HTTP_OK == deletePreparedStatementResult.getSdkHttpMetadata().getHttpStatusCode())
        {
            return true;
        }
        else
        {
            // Throw exception when prepare statement failed to deallocate statement.
            throw AJDriver.s_AJMessages.createGeneralException(
                    AJMessageKey.DEALLOCATE_STATEMENT_ERROR.name(),
                    String.valueOf(deletePreparedStatementResult.getSdkHttpMetadata().getHttpStatusCode()));
        }
    }
    
    /**
     * Add the column metadata to the list.
     *
     * @param catalog The catalog name.
     * @param schema The schema name.
     * @param table The table name.
     * @param columnName The column name.
     * @param columnComment The column comment.
     * @param ordinalPosition Identifies the ordinalPosition.
     * @param columnType The column type.
     * @param columnMetadata List to retrieve column metadata.
     * @throws ErrorException
     */
    private void addColumnMetadata(final String catalog, final String schema, final String table, final String columnName, final String columnComment, final int ordinalPosition, String columnType, List<AJColumnMetadata> columnMetadata) throws ErrorException
    {
        // Derive the SQL type, precision, scale and size from the raw type name, and compare against the canonical name.
        int sqlType = AJTypeUtilities.mapAthenaTypeNameToSqlType(columnType, m_settings);
        String canonicalType = AJTypeUtilities.canonicalizeTypeName(columnType);
        Pair<Integer, Integer> decimalPrecisionAndScale =
                AJTypeUtilities.extractDecimalPrecisionAndScale(columnType);
        int columnSize = AJTypeUtilities.extractCharacterTypeColMaxLen(columnType);

        // Use the configured column length for string and complex types.
        if (canonicalType.equalsIgnoreCase("string"))
        {
            // String and complex types take their configured lengths, replacing whatever length
            // was parsed from the type name.
            columnSize = m_settings.m_stringColumnLength;
        }
        else if(AJTypeUtilities.isComplexType(canonicalType))
        {
            columnSize = m_settings.m_complexTypeColumnLength;
        }

        // Set the charOctetLength to a value.
        int charOctetLength = m_settings.m_binaryColumnLength;

        // For Varchar the type name includes the column length.
        if (canonicalType.equalsIgnoreCase("varchar"))
        {
            // Only varchar keeps a length in the rewritten type name, using the columnSize
            // computed above.
            columnType = AJTypeUtilities.rectifyTypeName(canonicalType, columnSize);
        }
        else
        {
            columnType = AJTypeUtilities.rectifyTypeName(canonicalType);
        }

        AJColumnMetadata addColumnMetaData = new AJColumnMetadata(catalog, schema, table, columnName, sqlType, columnType, columnComment,
                ordinalPosition, decimalPrecisionAndScale.key(), decimalPrecisionAndScale.value(), columnSize, charOctetLength);

        columnMetadata.add(addColumnMetaData);
    }

    /**
     * Build a new Glue client.
     * @param awsCredentialProvider The credential provider used for generating the request.
     * @param clientConfig The Client Configuration object used for generating the request.
     * @return The Glue client.
     */
    private AWSGlue buildGlueClient(AWSCredentialsProvider awsCredentialProvider, ClientConfiguration clientConfig)
    {
        LogUtilities.logFunctionEntrance(m_logger);

        AWSGlueClientBuilder awsGlueClientBuilder = AWSGlueClientBuilder.standard();

        if (null != m_settings.m_glueEndpointOverride && !m_settings.m_glueEndpointOverride.isEmpty())
        {
            String glueEndpoint = AJ_ENDPOINT_START + m_settings.m_glueEndpointOverride;
            LogUtilities.logDebug("Building Glue client with endpoint = '" + glueEndpoint + "' and region = '" +
                    m_settings.m_awsRegion + "'.", m_logger);

            awsGlueClientBuilder
                .withClientConfiguration(clientConfig)
                .withEndpointConfiguration(new AwsClientBuilder.EndpointConfiguration(glueEndpoint, m_settings.m_awsRegion))
                .withCredentials(awsCredentialProvider);
        } else {
            LogUtilities.logDebug("Building Glue client with region = '" + m_settings.m_awsRegion + "'.", m_logger);

            awsGlueClientBuilder
                .withRegion(m_settings.m_awsRegion)
                .withClientConfiguration(clientConfig)
                .withCredentials(awsCredentialProvider);
        }

        return awsGlueClientBuilder.build();
    }
    
    /**
     * Verify connection to Athena.
     *
     * @throws ErrorException 
     */
    private void checkAthenaConnection() throws ErrorException
    {
        LogUtilities.logFunctionEntrance(m_logger);

        try
        {
            if(AJMetadataRetrievalMethod.GET_METADATA_FROM_PROXY_API == m_settings.m_metadataRetrievalMethod)
            {
                LogUtilities.logDebug("Testing connection by confirming current catalog.", m_logger);
                checkCatalog(m_settings.m_defaultCatalog);
            }
            else if(AJMetadataRetrievalMethod.GET_METADATA_FROM_GLUE == m_settings.m_metadataRetrievalMethod)
            {
                LogUtilities.logDebug("Testing connection with getDatabases().", m_logger);
                GetDatabasesRequest getDatabasesRequest = new GetDatabasesRequest()
                    .withMaxResults(1);
                m_glueClient.getDatabases(getDatabasesRequest).getDatabaseList();
            }
            else
            {
                LogUtilities.logDebug("Testing connection with query.", m_logger);
                AJExecutionContext executionContext = new AJExecutionContext();
                // "SELECT 1" is the cheapest query that still has to start, run and succeed on the
                // server.
                executionContext.setQuery("SELECT " + 1); // Append '1' to make sure we return something.

                executeQuery(executionContext, "AwsDataCatalog");
            }
        } catch (Exception exception)
        {
            // The login-timeout error is raised whether the connect timeout is the direct cause of
            // an SDK exception or is wrapped one level deeper, as when executeQuery's
            // checkAndThrowException wraps the SdkClientException.
            if(null != exception && exception instanceof SdkClientException && null != exception.getCause() &&
                    exception.getCause() instanceof ConnectTimeoutException)
            {
                throw new ErrorException(
                        DiagState.DIAG_CONN_TIMEOUT_EXPIRED,
                        DSDriver.COMMON_JDBC_COMPONENT_ID,
                        CommonJDBCMessageKey.CONN_LOGINTIMEOUT_ERR.name(),
                        new String[]{exception.getCause().getMessage() == null ? "None" : exception.getCause().getMessage()});
            }
            else if(null != exception && null != exception.getCause() && exception.getCause() instanceof SdkClientException 
                    && null != exception.getCause().getCause() && exception.getCause().getCause() instanceof ConnectTimeoutException)
            {
                throw new ErrorException(
                        DiagState.DIAG_CONN_TIMEOUT_EXPIRED,
                        DSDriver.COMMON_JDBC_COMPONENT_ID,
                        CommonJDBCMessageKey.CONN_LOGINTIMEOUT_ERR.name(),
                        new String[]{exception.getCause().getMessage() == null ? "None" : exception.getCause().getMessage()});
            }
            else if(null != exception && exception instanceof ErrorException)
            {
                // Pass along driver errors unchanged.
                throw (ErrorException)exception;
            }
            else
            {
                throw DSDriver.s_CommonMessages.createGeneralException( 
                        CommonJDBCMessageKey.CONN_UNEXP_SESSION_ERR.name(),
                        exception.getMessage() == null ? "Unknown" : exception.getMessage());
            }
        }
    }

    /**
     * Check if Glue metadata support is available.
     * @param awsCredentialProvider The credential provider used for generating the request.
     * @throws ErrorException
     */
    private void checkGlueSupport(AWSCredentialsProvider awsCredentialProvider) throws ErrorException
    {
        LogUtilities.logFunctionEntrance(m_logger);

        try
        {
            LogUtilities.logDebug("Performing AWS Glue availability detection.", m_logger);

            LogUtilities.logDebug("Aws::Glue - GlueClient - getCatalogImportStatus +++++ enter +++++", m_logger);

            // A copy of the shared configuration is made so the detection-only retry policy does
            // not affect the main clients. The policy retries without delay, up to
            // m_glueDetectionMaxRetry times.
            ClientConfiguration clientConfig = new ClientConfiguration(m_settings.m_clientConfig);
            clientConfig
                .withRetryPolicy(AJ_GLUE_DETECTION_RETRY_POLICY)
                .withMaxErrorRetry(m_settings.m_glueDetectionMaxRetry);

            LogUtilities.logDebug("Build a test AWS Glue Client with the retry policy.", m_logger);
            AWSGlue detectionGlueClient = buildGlueClient(awsCredentialProvider, clientConfig);

            GetCatalogImportStatusRequest getCatalogImportStatusRequest = new GetCatalogImportStatusRequest();

            GetCatalogImportStatusResult result;
            try
            {
                result = detectionGlueClient.getCatalogImportStatus(getCatalogImportStatusRequest);
            }
            finally
            {
                detectionGlueClient.shutdown();
            }

           if(null != result)
            {
                // A completed catalog import selects Glue; otherwise metadata is read through
                // queries. Either outcome also counts as a successful connection test.
                m_settings.m_metadataRetrievalMethod = result.getImportStatus().isImportCompleted() ?
                        AJMetadataRetrievalMethod.GET_METADATA_FROM_GLUE :
                        AJMetadataRetrievalMethod.GET_METADATA_WITH_QUERY;

                LogUtilities.logDebug("GetCatalogImportStatusResult is valid. Setting metadata retrieval method as: " + m_settings.m_metadataRetrievalMethod.toString(), m_logger);
                m_settings.m_performConnectionTest = false;
                return;

            } else
            {
                LogUtilities.logDebug("GetCatalogImportStatusResult is invalid. GetCatalogImportStatusResult is null.", m_logger);
            }

        } catch (Exception exception)
        {
            // Check if a connection issue exists between the driver host and glue.
            LogUtilities.logDebug("An exception was caught during AWS Glue availability detection operation. Detail: " + exception, m_logger);
            // Only an unresolvable Glue host short-circuits to query mode. Any other failure falls
            // through to the schema-comparison check below.
            if (exception instanceof SdkClientException && null != exception.getCause() && 
                    exception.getCause() instanceof UnknownHostException)
            {
                // The Glue host cannot be resolved, so fall back to retrieving metadata with queries.
                m_settings.m_metadataRetrievalMethod = AJMetadataRetrievalMethod.GET_METADATA_WITH_QUERY;
                return;
            } 
        } finally 
        {
            LogUtilities.logDebug("Aws::Glue - GlueClient - getCatalogImportStatus ----- exit -----", m_logger);
        }

        /**
         * If the above glue metadata detection did not succeed, try
         * again using the schemas list returned from Glue and Query.
         */
        LogUtilities.logDebug("Trying to detect AWS Glue availability by comparing the schema list returned by GetDatabases Glue API and SHOW SCHEMAS query.", m_logger);
        
        List<String> schemasFromGlue = new ArrayList<String>();
        List<String> schemasFromQuery = new ArrayList<String>();

        // The method is set to Glue before fetching, because fetchSchemasWithGlue can clear the
        // connection test flag and callers later branch on this value.
        m_settings.m_metadataRetrievalMethod = AJMetadataRetrievalMethod.GET_METADATA_FROM_GLUE;

        try
        {
            fetchSchemasWithGlue(schemasFromGlue);
        } catch (ErrorException exception)
        {
            // The Glue request failed, so fall back to retrieving metadata with queries.
            LogUtilities.logError(exception, m_logger);
            m_settings.m_metadataRetrievalMethod = AJMetadataRetrievalMethod.GET_METADATA_WITH_QUERY;
            return;
        }

        // The SHOW SCHEMAS query is not wrapped in a try block, so a failure here propagates out
        // of the constructor.
        fetchSchemasWithQuery(schemasFromQuery);

        // Compare schemas in both lists.
        if(!schemasFromGlue.equals(schemasFromQuery))
        {
            m_settings.m_metadataRetrievalMethod = AJMetadataRetrievalMethod.GET_METADATA_WITH_QUERY;
        }
    }

    
    /**
     * Get metadata of filtered columns on a specific table for schema on Athena using Glue.
     * @param schema String representation of schema name.
     * @param table String representation of table/view name.
     * @param tablePattern @StringWrapperFilter filter for table/view name.
     * @param columnPattern @StringWrapperFilter filter for column name of table/view created on the schema.
     * @param metadata list to store column meta data details.
     * @throws ErrorException 
     */
    private void fetchColumnsMetadataForSpecificTableWithGlue(final String schema, final String table, StringWrapperFilter tablePattern, StringWrapperFilter columnPattern,
            List<AJColumnMetadata> metadata) throws ErrorException
    {
        LogUtilities.logFunctionEntrance(m_logger);
        
        Table tableMetadata = fetchSpecificTableWithGlue(schema, table);
        if (null != tableMetadata && tablePattern.filter(tableMetadata.getName()))
        {
        	
        	List<Column> columnsMetadata = tableMetadata.getStorageDescriptor().getColumns();
        	
        	// Add column metadata returned by getTable() in the partitionKeys property.
            if (null != tableMetadata.getPartitionKeys())
            {
            	// addAll appends the partition keys to the list returned by the storage descriptor
            	// itself, not to a separate copy.
            	columnsMetadata.addAll(tableMetadata.getPartitionKeys());
            }
            int ordinalPosition = 0;
            for(Column column : columnsMetadata){
                String columnName = column.getName();
                if(columnPattern.filter(columnName))
                {
                    String columnType = column.getType();
                    String columnComment = column.getComment();
                    // Positions count only matching columns, starting at 1. Partition keys are
                    // numbered after the storage columns because they are appended to the end of
                    // the list.
                    ordinalPosition++;
                    
                    // Process metadata and add it to the metadata list.
                    addColumnMetadata("AwsDataCatalog", schema, tableMetadata.getName(), columnName, columnComment, ordinalPosition, columnType, metadata);
                }
            }
        }
    }

    /**
     * Get metadata of a filtered columns on filtered tables for schema on Athena using Glue.
     * @param schema String representation of schema name.
     * @param table @StringWrapperFilter filter for table/view name.
     * @param column @StringWrapperFilter filter for column name of table/view created on the schema.
     * @param metadata list to store column meta data details.
     * @throws ErrorException 
     */
    private void fetchColumnsMetadataWithGlue(final String schema, StringWrapperFilter table, StringWrapperFilter column,
            List<AJColumnMetadata> metadata) throws ErrorException
    {
        LogUtilities.logFunctionEntrance(m_logger);

        List<Table> tables = new ArrayList<Table>();
        fetchTablesWithGlue(schema, tables);
        for(Table tableMetadata : tables){
            if(table.filter(tableMetadata.getName()))
            {
                List<Column> columnsMetadata = tableMetadata.getStorageDescriptor().getColumns();

                // Add column metadata returned by getTable() in the partitionKeys property.
                if (null != tableMetadata.getPartitionKeys())
                {
                    columnsMetadata.addAll(tableMetadata.getPartitionKeys());
                }
                int ordinalPosition = 0;
                for(Column columnMetadata : columnsMetadata){
                    String columnName = columnMetadata.getName();
                    if(column.filter(columnName))
                    {
                        String columnType = columnMetadata.getType();
                        String columnComment = columnMetadata.getComment();
                        ordinalPosition++;

                        // Process metadata and add it to the metadata list.
                        addColumnMetadata("AwsDataCatalog", schema, tableMetadata.getName(), columnName, columnComment, ordinalPosition, columnType, metadata);
                    }
                }
            }
        }
    }

    /**
     * Get metadata of a filtered columns on a specific table for schema on Athena using a PROXY service API.
     * @param catalog String representation of catalog name.
     * @param schema String representation of schema name.
     * @param table String representation of table/view name.
     * @param tablePattern @StringWrapperFilter filter for table/view name.
     * @param columnPattern @StringWrapperFilter filter for column name of table/view created on the schema.
     * @param metadata list to store column meta data details.
     * @throws ErrorException 
     */
    private void fetchColumnsMetadataForSpecificTableWithProxyApi(String catalog, final String schema, final String table, StringWrapperFilter tablePattern, 
    		StringWrapperFilter columnPattern, List<AJColumnMetadata> metadata) throws ErrorException
    {
        LogUtilities.logFunctionEntrance(m_logger);

        TableMetadata tableMetadata = fetchSpecificTableWithProxyApi(catalog, schema, table);
        
        if (null != tableMetadata && tablePattern.filter(tableMetadata.getName()))
        {
        	List<com.brameto.athena.amazonaws.services.athena.model.Column> columnsMetadata = tableMetadata.getColumns();
        	
        	// Add column metadata returned by getTableMetadata() in the partitionKeys property.
            if (null != tableMetadata.getPartitionKeys())
            {
            	columnsMetadata.addAll(tableMetadata.getPartitionKeys());
            }
            int ordinalPosition = 0;
            for(com.brameto.athena.amazonaws.services.athena.model.Column column : columnsMetadata)
            {
                String columnName = column.getName();
                if(columnPattern.filter(columnName))
                {
                    String columnType = column.getType();
                    String columnComment = column.getComment();
                    ordinalPosition++;
                    
                    // Process metadata and add it to the metadata list.
                    addColumnMetadata(catalog, schema, tableMetadata.getName(), columnName, columnComment, ordinalPosition, columnType, metadata);
                }
            }
        }
    }

    /**
     * Get metadata of a filtered columns on filtered tables for schema on Athena using a PROXY service API.
     * @param catalog String representation of catalog name.
     * @param schema String representation of schema name.
     * @param table @StringWrapperFilter filter for table/view name.
     * @param column @StringWrapperFilter filter for column name of table/view created on the schema.
     * @param metadata list to store column meta data details.
     * @throws ErrorException 
     */
    private void fetchColumnsMetadataWithProxyApi(final String catalog, final String schema, StringWrapperFilter table, StringWrapperFilter column,
                                                     List<AJColumnMetadata> metadata) throws ErrorException
    {
        LogUtilities.logFunctionEntrance(m_logger);

        List<TableMetadata> tables = new ArrayList<>();
        
        fetchTablesWithProxyApi(catalog, schema, tables);
        
        for(TableMetadata tableMetadata : tables){
            if(table.filter(tableMetadata.getName()))
            {
                List<com.brameto.athena.amazonaws.services.athena.model.Column> columnsMetadata = tableMetadata.getColumns();

                // Add column metadata returned in the partitionKeys property.
                if (null != tableMetadata.getPartitionKeys())
                {
                    columnsMetadata.addAll(tableMetadata.getPartitionKeys());
                }
                int ordinalPosition = 0;
                for(com.brameto.athena.amazonaws.services.athena.model.Column columnMetadata : columnsMetadata){
                    String columnName = columnMetadata.getName();
                    if(column.filter(columnName))
                    {
                        String columnType = columnMetadata.getType();
                        String columnComment = columnMetadata.getComment();
                        ordinalPosition++;

                        // Process metadata and add it to the metadata list.
                        addColumnMetadata(catalog,schema, tableMetadata.getName(), columnName, columnComment, ordinalPosition, columnType, metadata);
                    }
                }
            }
        }
        
    }

    /**
     * Utility function to retrieve the metadata for columns on a specific table for schema using the DESCRIBE query.
     * @param schema String representation of schema name.
     * @param table String representation of table/view name.
     * @param tablePattern @StringWrapperFilter filter for table/view name.
     * @param columnPattern @StringWrapperFilter filter for column name of table/view created on the schema.
     * @param metadata list to store column meta data details.
     * @throws ErrorException 
     */
    private void fetchColumnsMetadataForSpecificTableWithQuery(final String schema, final String table, StringWrapperFilter tablePattern, StringWrapperFilter columnPattern,
                                                              List<AJColumnMetadata> metadata) throws ErrorException
    {
        LogUtilities.logFunctionEntrance(m_logger);
        List<String> matchedTablesNames = new ArrayList<>();
        fetchSpecificTableWithQuery(schema, table, matchedTablesNames);
        if (!matchedTablesNames.isEmpty() && tablePattern.filter(matchedTablesNames.get(0))) {
        	StringBuilder queryBuffer = new StringBuilder();
	        queryBuffer.append("DESCRIBE `").append(escapeIdentifier(schema))
	        .append("`")
	        .append(".")
	        .append("`")
	        .append(escapeIdentifier(matchedTablesNames.get(0)))
	        .append("`");
	
	        AJExecutionContext execContext = new AJExecutionContext();
	        execContext.setQuery(queryBuffer.toString());
	
	        executeQuery(execContext, "AwsDataCatalog");
	        AJResultSetBuffer rowSet = new AJResultSetBuffer();
	        int ordinalPosition = 0;
	        do
	        {
	            fetchRows(execContext, rowSet);
	            List<Row> response = rowSet.getResultRows();
	            
	            // Check column count to determine how we should handle parsing of the results.
	            String columnName;
	            int expectedColumnCount = rowSet.getResultSetMetadata().getColumnInfo().size();
	            // Reading row 0 assumes every fetched page has at least one row; an empty page
	            // throws IndexOutOfBoundsException.
	            int actualColumnCount = rowSet.getResultRows().get(0).getData().size();
	            // If we have same amount of expected and actual columns process all the columns together.
	            if(expectedColumnCount == actualColumnCount)
	            {
	                for(Row row : response) {
	                    columnName = row.getData().get(0).getVarCharValue();

	                    // Process metadata and add it to the metadata list.
	                    if(columnPattern.filter(columnName))
	                    {
	                        String columnType = row.getData().get(1).getVarCharValue();
	                        String columnComment = row.getData().get(2).getVarCharValue();
	                        // Ordinal positions count only the columns that pass the filter,
	                        // starting at 1, so they stay dense after filtering.
	                        ordinalPosition++;
	
	                        // The data type column might contain leading and trailing spaces.
	                        columnType = columnType.trim();
	                        addColumnMetadata("AwsDataCatalog", schema, matchedTablesNames.get(0), columnName, columnComment, ordinalPosition, columnType, metadata);
	                    }
	                }
	            } else if(1 == actualColumnCount)
	            {
	                String processedColumName = null;
	                for(Row row : response) {
	                    List<String> parsedRowData = new ArrayList<>();
	
	                    // Now parse the column as a set of tab delimited data.
	                    AJUtilities.parseCellAsTabDelimited(m_logger, row.getData().get(0).getVarCharValue(), expectedColumnCount, parsedRowData);

	                    /**
	                     * If this option is enabled, the column name returned by the query may be space padded on
	                     * the right, so the trailing data (tabs and spaces) is stripped away.
	                     */
	                    columnName = parsedRowData.get(0);

	                    processedColumName = m_settings.m_rightTrimNonGlueColumnName ? AJUtilities.rtrim(columnName) : columnName;

	                    // Process metadata and add it to the metadata list; stop at the first blank column name.
	                    if(processedColumName != null && !processedColumName.trim().isEmpty())
	                    {
	                    	if(columnPattern.filter(processedColumName))
	                        {
		                        String columnType = parsedRowData.get(1);
		                        String columnComment = parsedRowData.get(2);
		                        ordinalPosition ++;
		                        // The data type column might contain leading and trailing spaces.
		                        columnType = columnType.trim();
		                        addColumnMetadata("AwsDataCatalog", schema, matchedTablesNames.get(0), processedColumName, columnComment, ordinalPosition, columnType, metadata);
	                        }
	                    }
	                    else
	                    {
	                        // The first blank column name ends processing of the current page
	                        // only; the do-while still fetches any following pages.
	                        break;
	                    }
	                }
	            } else
	            {
	                throw AJDriver.s_AJMessages.createGeneralException(AJMessageKey.UNEXPECTED_NUM_RESULT_COLUMNS,
	                        new String[]{String.valueOf(actualColumnCount), String.valueOf(expectedColumnCount)});
	
	            }
	
	        } while (execContext.m_hasMoreRows);
        }
    }

    /**
     * Utility function to retrieve the metadata for columns on filtered tables for schema using the DESCRIBE query.
     * @param schema String representation of schema name.
     * @param table @StringWrapperFilter filter for table/view name.
     * @param column @StringWrapperFilter filter for column name of table/view created on the schema.
     * @param metadata list to store column meta data details.
     * @throws ErrorException 
     */
    private void fetchColumnsMetadataWithQuery(final String schema, StringWrapperFilter table, StringWrapperFilter column,
                                              List<AJColumnMetadata> metadata) throws ErrorException
    {
        LogUtilities.logFunctionEntrance(m_logger);

        List<String> matchedTablesNames = new ArrayList<>();
        fetchTablesWithQuery(schema, matchedTablesNames);
        for(String tableName : matchedTablesNames){
            if(table.filter(tableName))
            {

                StringBuilder queryBuffer = new StringBuilder();
                queryBuffer.append("DESCRIBE `").append(escapeIdentifier(schema))
                .append("`")
                .append(".")
                .append("`")
                .append(escapeIdentifier(tableName))
                .append("`");

                AJExecutionContext execContext = new AJExecutionContext();
                execContext.setQuery(queryBuffer.toString());

                executeQuery(execContext, "AwsDataCatalog");
                AJResultSetBuffer rowSet = new AJResultSetBuffer();
                int ordinalPosition = 0;
                do
                {
                    fetchRows(execContext, rowSet);
                    List<Row> response = rowSet.getResultRows();

                    // Check column count to determine how we should handle parsing of the results.
                    String columnName;
                    int expectedColumnCount = rowSet.getResultSetMetadata().getColumnInfo().size();
                    int actualColumnCount = rowSet.getResultRows().get(0).getData().size();
                    // If we have same amount of expected and actual columns process all the columns together.
                    if(expectedColumnCount == actualColumnCount) {
                        for(Row columnInfo : response) {
                            columnName = columnInfo.getData().get(0).getVarCharValue();

                            // Process metadata and add it to the metadata list.
                            if(column.filter(columnName))
                            {
                                String columnType = columnInfo.getData().get(1).getVarCharValue();
                                String columnComment = columnInfo.getData().get(2).getVarCharValue();
                                ordinalPosition++;

                                // The data type column might contain leading and trailing spaces.
                                columnType = columnType.trim();
                                addColumnMetadata("AwsDataCatalog", schema, tableName, columnName, columnComment, ordinalPosition, columnType, metadata);
                            }
                        }
                    } else if(1 == actualColumnCount)
                    {
                        String processedColumName = null;
                        for (Row columnInfo : response)
                        {
                            List<String> parsedRowData = new ArrayList<>();

                            // Now parse the column as a set of tab delimited data
                            AJUtilities.parseCellAsTabDelimited(m_logger, columnInfo.getData().get(0).getVarCharValue(), expectedColumnCount, parsedRowData);

                            /**
                             * If this option is enabled, the column name returned by the query may be space padded on
                             * the right, so the trailing data (tabs and spaces) is stripped away.
                             */
                            columnName = parsedRowData.get(0);

                            processedColumName = m_settings.m_rightTrimNonGlueColumnName ? AJUtilities.rtrim(columnName) : columnName;

                            // Process metadata and add it to the metadata list; stop at the first blank column name.
                            if(processedColumName != null && !processedColumName.trim().isEmpty())
                            {
                                if(column.filter(processedColumName))
                                {
                                    String columnType = parsedRowData.get(1);
                                    String columnComment = parsedRowData.get(2);
                                    ordinalPosition ++;
                                    // The data type column might contain leading and trailing spaces.
                                    columnType = columnType.trim();
                                    addColumnMetadata("AwsDataCatalog", schema, tableName, processedColumName, columnComment, ordinalPosition, columnType, metadata);
                                }
                            }
                            else
                            {
                                break;
                            }
                        }
                    } else
                    {
                        throw AJDriver.s_AJMessages.createGeneralException(AJMessageKey.UNEXPECTED_NUM_RESULT_COLUMNS,
                                new String[]{String.valueOf(actualColumnCount), String.valueOf(expectedColumnCount)});

                    }

                } while (execContext.m_hasMoreRows);
            }
        }
    }

    /**
     * Fetch the set of schemas for Athena using GetDatabases API.
     *
     * @param schemas List to retrieve all fetched schemas.
     * @throws ErrorException 
     */
    private void fetchSchemasWithGlue(List<String> schemas) throws ErrorException
    {
        LogUtilities.logFunctionEntrance(m_logger);

        String nextToken = null;
        do {
            // Build the list schemas request.
            GetDatabasesRequest getDatabasesRequest = new GetDatabasesRequest()
                .withMaxResults(nonStreamFetchSizeCorrection(m_settings.m_rowsToFetchPerBlock));

            if (null != nextToken)
            {
                getDatabasesRequest.withNextToken(nextToken);
            }

            GetDatabasesResult getDatabasesResult = null;
            LogUtilities.logDebug("Aws::Glue - GlueClient - GetDatabases +++++ enter +++++", m_logger);
            try {
                getDatabasesResult = m_glueClient.getDatabases(getDatabasesRequest);
            } catch (Exception exception) {
                checkAndThrowException(exception, null);
            } finally {
                LogUtilities.logDebug("Aws::Glue - GlueClient - GetDatabases ----- exit -----", m_logger);
            }
            
            // Retrieve the database list (if available).
            List<Database> databases = getDatabasesResult.getDatabaseList();
            if (null == databases) {
                databases = new ArrayList<Database>();
            }
            
            // Return all the fetched schemas.
            for (Database database : databases)
            {
                    // Databases with null or empty names are skipped instead of being reported as
                    // schemas.
                    if (null == database.getName() || database.getName().isEmpty()) {
                            // Ignore schema with empty name and log a message.
                            LogUtilities.logInfo("A schema with empty name was encountered and ignored when fetching list of schemas.", m_logger);
                            continue;
                    }
                    schemas.add(database.getName());
            }

            // Prepare for next schemas request, if any.
            nextToken = getDatabasesResult.getNextToken();

            // A successful call confirms connectivity, so the connection test is no longer needed.
            if (m_settings.m_performConnectionTest)
            {
                m_settings.m_performConnectionTest = false;
            }
        } while (null != nextToken);
    }

    /**
     * Fetch the set of schemas in a catalog using the ListDatabases API of the proxy service.
     * @param catalog String representation of catalog name.
     * @param schemas List to retrieve all fetched schemas.
     * @throws ErrorException
     */
    private void fetchSchemasWithProxyApi(final String catalog, List<AJSchemaMetadata> schemas) throws ErrorException
    {
        LogUtilities.logFunctionEntrance(m_logger);

        String nextToken = null;
        do {
            // Build the list schemas request.
            ListDatabasesRequest listDatabasesRequest = new ListDatabasesRequest().withCatalogName(catalog);

            if (null != nextToken)
            {
                listDatabasesRequest.withNextToken(nextToken);
            }

            LogUtilities.logDebug("Aws::Athena - AthenaClient - GetNameSpaces +++++ enter +++++", m_logger);

            ListDatabasesResult listDatabasesResult = null;
            try {
                listDatabasesResult = m_athenaClient.listDatabases(listDatabasesRequest);
            } catch (Exception exception) {
                checkAndThrowException(exception, null);
            } finally {
                LogUtilities.logDebug("Aws::Athena - AthenaClient - GetNameSpaces ----- exit -----", m_logger);
            }

            // Retrieve the database list (if available).
            List<com.brameto.athena.amazonaws.services.athena.model.Database> databases = listDatabasesResult.getDatabaseList();
            if (null == databases) {
                databases = new ArrayList<>();
            }

            // Populate the schemas.
            for (com.brameto.athena.amazonaws.services.athena.model.Database database : databases)
            {
                if (null == database.getName() || database.getName().isEmpty()) {
                    // Ignore schema with empty name and log a message.
                    LogUtilities.logInfo("A schema with empty name was encountered and ignored when fetching list of schemas.", m_logger);
                    continue;
                }
                schemas.add(new AJSchemaMetadata(catalog, database.getName()));
            }

            // Prepare for next schemas request, if any.
            nextToken = listDatabasesResult.getNextToken();
        } while (null != nextToken);
    }

    /**
     * Fetch the set of schemas using the SHOW SCHEMAS query.
     * @param schemas List to retrieve all fetched schemas.
     * @throws ErrorException 
     */
    private void fetchSchemasWithQuery(List<String> schemas) throws ErrorException
    {
        LogUtilities.logFunctionEntrance(m_logger);
        
        getMetadataStringResults("SHOW SCHEMAS", schemas);
        
        // A successful query confirms connectivity, so the connection test is no longer needed.
        if (m_settings.m_performConnectionTest)
        {
            m_settings.m_performConnectionTest = false;
        }
    }

    /**
     * Retrieve a specific table using Glue.
     * @param database String representation of schema name that contains the table.
     * @param table String representation of table name.
     * @return The table, or null if it could not be retrieved.
     * @throws ErrorException
     */
    private Table fetchSpecificTableWithGlue(final String database, final String table) throws ErrorException
    {
        LogUtilities.logFunctionEntrance(m_logger);

        GetTableRequest getTableRequest = new GetTableRequest()
                .withDatabaseName(database)
                .withName(table);
        GetTableResult getTableResult = null;
        LogUtilities.logDebug("Aws::Glue - GlueClient - GetTable +++++ enter +++++", m_logger);
        try {
            getTableResult = m_glueClient.getTable(getTableRequest);
        } catch (Exception exception)
        {
          // Any lookup failure, including a missing table, yields null rather than an error, so
          // callers treat it as "no such table".
          return null;
        } finally
        {
            LogUtilities.logDebug("Aws::Glue - GlueClient - GetTable ----- exit -----", m_logger);
        }

        Table tableMetadata = getTableResult.getTable();

        return tableMetadata;
    }
    
    /**
     * Utility function to retrieve all tables within a schema using Glue.
     * @param database String representation of schema name that contains the tables.
     * @param tables List to retrieve the fetched tables.
     * @throws ErrorException
     */
    private void fetchTablesWithGlue(final String database, List<Table> tables) throws ErrorException
    {
        LogUtilities.logFunctionEntrance(m_logger);

        String nextToken = null;
        do {
            // Build the list tables request.
            GetTablesRequest getTablesRequest = new GetTablesRequest()
                .withDatabaseName(database)
                .withMaxResults(nonStreamFetchSizeCorrection(m_settings.m_rowsToFetchPerBlock));

            if (null != nextToken)
            {
                getTablesRequest.withNextToken(nextToken);
            }

            GetTablesResult getTablesResult = null;
            LogUtilities.logDebug("Aws::Glue - GlueClient - GetTables +++++ enter +++++", m_logger);
            try {
                getTablesResult = m_glueClient.getTables(getTablesRequest);
            } catch (Exception exception) {
                checkAndThrowException(exception, null);
            } finally {
                LogUtilities.logDebug("Aws::Glue - GlueClient - GetTables ----- exit -----", m_logger);
            }
            
            // Retrieve the table list (if available).
            List<Table> databaseTables = getTablesResult.getTableList();
            if (null == databaseTables) {
                databaseTables = new ArrayList<Table>();
            }
            
            tables.addAll(databaseTables);

            // Prepare for next tables request, if any.
            nextToken = getTablesResult.getNextToken();
        } while (null != nextToken);
    }
    
    /**
     * Retrieve a specific table using the proxy service API.
     * @param catalog String representation of catalog name that contains schema that contains the tables.
     * @param schema String representation of schema name that contains the tables.
     * @param table String representation of table name.
     * @return TableMetadata Return the retrieved table metadata, or null if it could not be retrieved.
     * @throws ErrorException
     */
    private TableMetadata fetchSpecificTableWithProxyApi(final String catalog, final String schema, final String table) throws ErrorException
    {
        LogUtilities.logFunctionEntrance(m_logger);

        GetTableMetadataRequest getTableRequest = new GetTableMetadataRequest()
                .withCatalogName(catalog)
                .withDatabaseName(schema)
                .withTableName(table);
        GetTableMetadataResult getTableResult = null;
        LogUtilities.logDebug("Aws::Athena - AthenaClient - GetTable +++++ enter +++++", m_logger);
        try {
            getTableResult = m_athenaClient.getTableMetadata(getTableRequest);
        } catch (Exception exception)
        {
          // Any failure returns null, the same as the Glue lookup, so a missing table leads to
          // empty results.
          return null;
        } finally
        {
            LogUtilities.logDebug("Aws::Athena - AthenaClient - GetTable ----- exit -----", m_logger);
        }

        TableMetadata tableMetadata = getTableResult.getTableMetadata();

        return tableMetadata;
    }

    /**
     * Utility function to retrieve all tables within a schema using the proxy service API.
     * @param catalog String representation of catalog name.
     * @param database String representation of schema name.
     * @param metadata list to store table meta data details (of type TableMetadata).
     * @throws ErrorException
     */
    private void fetchTablesWithProxyApi(final String catalog, final String database, List<TableMetadata> metadata) throws ErrorException
    {
        LogUtilities.logFunctionEntrance(m_logger);

        String nextToken = null;
        do {

            ListTableMetadataRequest listTableRequest = new ListTableMetadataRequest().withCatalogName(catalog).withDatabaseName(database);

            if (null != nextToken)
            {
                listTableRequest.withNextToken(nextToken);
            }

            LogUtilities.logDebug("Aws::Athena - AthenaClient - GetTables +++++ enter +++++", m_logger);

            ListTableMetadataResult listTableResult = null;
            try {
                listTableResult = m_athenaClient.listTableMetadata(listTableRequest);
            } catch (Exception exception) {
                checkAndThrowException(exception, null);
            } finally {
                LogUtilities.logDebug("Aws::Athena - AthenaClient - GetTables ----- exit -----", m_logger);
            }

            // Retrieve the table list (if available).
            List<TableMetadata> tables = listTableResult.getTableMetadataList();

            if (null == tables) {
                tables = new ArrayList<>();
            }

            metadata.addAll(tables);
            nextToken = listTableResult.getNextToken();
        } while (null != nextToken);
    }

    /**
     * Utility function to retrieve all table names within a schema using the SHOW TABLES query.
     *
     * @param schema String representation of schema name that contains the tables.
     * @param tables Table name list.
     */
    private void fetchTablesWithQuery(final String schema, List<String> tables) throws ErrorException
    {
        LogUtilities.logFunctionEntrance(m_logger);

        StringBuilder showTablesQuery = new StringBuilder();
        showTablesQuery
            .append("SHOW TABLES IN ")
            .append("`")
            .append(escapeIdentifier(schema))
            .append("`");

        getMetadataStringResults(showTablesQuery.toString(), tables);
    }
    
    /**
     * Utility function to retrieve the names of tables matching a name within a schema using the SHOW TABLES query.
     *
     * @param schema String representation of schema name that contains the tables.
     * @param tableIn String representation of table name.
     * @param tables Table name list.
     */
    private void fetchSpecificTableWithQuery(final String schema, final String tableIn, List<String> tables) throws ErrorException
    {
        LogUtilities.logFunctionEntrance(m_logger);

        StringBuilder showTablesQuery = new StringBuilder();
        showTablesQuery
            .append("SHOW TABLES IN ")
            .append("`")
            .append(escapeIdentifier(schema))
            .append("`")
            .append(" '")
            .append(escapeStringLiteral(tableIn))
            .append("'");

        getMetadataStringResults(showTablesQuery.toString(), tables);
    }
    
    /**
     * Run a metadata query and collect the first column of every result row.
     *
     * @param query Athena query
     * @param response where query results will be fed
     */
    private void getMetadataStringResults(String query, List<String> response) throws ErrorException
    {
        AJExecutionContext execContext = new AJExecutionContext();
        execContext.setQuery(query);

        executeQuery(execContext, "AwsDataCatalog");
        AJResultSetBuffer rowSet = new AJResultSetBuffer();
        do
        {
            fetchRows(execContext, rowSet);
            // Only the first column of every row is collected, across all pages.
            ListIterator<Row> iterator = rowSet.getResultRows().listIterator(0);
            while (iterator.hasNext()) {
                response.add(iterator.next().getData().get(0).getVarCharValue());
            }
        } while (execContext.m_hasMoreRows);
    }

    /**
     * Escape a name for use inside a backtick-quoted identifier.
     *
     * @param identifier The identifier.
     * @return The identifier with backticks doubled.
     */
    private static String escapeIdentifier(String identifier)
    {
        // Doubling backticks keeps the name inside the backtick-quoted identifier; for example a`b
        // becomes a``b.
        return null == identifier ? null : identifier.replace("`", "``");
    }

    /**
     * Escape a value for use inside a single-quoted string literal.
     *
     * @param value The value.
     * @return The value with backslashes and single quotes escaped.
     */
    private static String escapeStringLiteral(String value)
    {
        // Backslashes are escaped before quotes, so the backslashes added for quotes are not
        // doubled again; for example O'Brien becomes O\'Brien.
        return null == value ? null : value.replace("\\", "\\\\").replace("'", "\\'");
    }

    /**
     * Utility function to read and validate the value set for the ROWS_TO_FETCH_PER_BLOCK property.
     *
     * @param executionContext The execution context for the query.
     */
    private void readFetchSizeValue(final AJExecutionContext executionContext)
    {
        LogUtilities.logFunctionEntrance(m_logger);            
        try
        {
            // Property 6 is the statement's rows-to-fetch value. A positive value is capped at
            // m_rowsToFetchPerBlock; zero, a negative value, or any failure such as a null
            // statement falls back to m_rowsToFetchPerBlock.
            int statementRowsToFetch = executionContext.m_statement.getProperty(6).getInt();
            if(0 < statementRowsToFetch)
            {
                executionContext.m_fetchSize = ((statementRowsToFetch < m_settings.m_rowsToFetchPerBlock) ? statementRowsToFetch : m_settings.m_rowsToFetchPerBlock);
            }
            else
            {
                executionContext.m_fetchSize = m_settings.m_rowsToFetchPerBlock;
            }
        } catch (Exception e)
        {
            executionContext.m_fetchSize = m_settings.m_rowsToFetchPerBlock;
        } finally
        {
            // If not using the stream client, cap the fetch size to the non-stream limit.
            if (!executionContext.m_fetchWithStream)
            {
                executionContext.m_fetchSize = nonStreamFetchSizeCorrection(executionContext.m_fetchSize);
            }
        }
    }

    /**
     * Utility function to read and validate the value set for the Query Timeout property.
     *
     * @param executionContext The execution context for the query.
     */
    private void readQueryTimeoutValue(final AJExecutionContext executionContext)
    {
        LogUtilities.logFunctionEntrance(m_logger);            
        try
        {
            // A null statement or an unreadable property resets the timeout to 0, which means no
            // limit. A negative value leaves the existing timeout unchanged.
            Variant statementQueryTimeout = executionContext.m_statement.getProperty(3);
            // Negative timeouts are ignored.
            if(-1 < statementQueryTimeout.getInt())
            {
                executionContext.m_queryTimeout = statementQueryTimeout.getInt();
            }
        } catch (Exception e)
        {
            executionContext.m_queryTimeout = 0;
        }
    }


    /**
     * Utility function to verify and set the non-stream fetch size; any given value over
     * m_maxNumRowsToFetchPerBlock is reduced to that value.
     *
     * @param fetchSize : fetch size to be checked.
     */
    private int nonStreamFetchSizeCorrection(int fetchSize) {
        LogUtilities.logFunctionEntrance(m_logger);
        /**
         * if not using the stream client, check that the fetch size does not exceed the
         * configured limit.
         */
        if (fetchSize > m_settings.m_maxNumRowsToFetchPerBlock) {
            // Example: with a maximum of 1000, a requested 5000 becomes 1000 and 500 stays 500.
            fetchSize = m_settings.m_maxNumRowsToFetchPerBlock;
        }
        return fetchSize;
    }

    /**
     * Gets current workgroup
     *
     */
    public GetWorkGroupResult fetchWorkGroup() throws ErrorException {
        GetWorkGroupResult getWorkGroupResult = null;
        try {
            GetWorkGroupRequest getWorkGroupRequest = new GetWorkGroupRequest().withWorkGroup(m_settings.m_workgroup);
            getWorkGroupResult = m_athenaClient.getWorkGroup(getWorkGroupRequest);
        } catch (Exception e) {
            checkAndThrowException(e, null);
        }
        return getWorkGroupResult;
    }
}
