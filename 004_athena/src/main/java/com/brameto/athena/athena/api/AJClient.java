package com.brameto.athena.athena.api;

import com.amazonaws.auth.AWSCredentialsProvider;
import com.brameto.athena.amazonaws.ClientConfiguration;
import com.brameto.athena.amazonaws.SdkClientException;
import com.brameto.athena.amazonaws.client.builder.AwsClientBuilder;
import com.brameto.athena.amazonaws.retry.PredefinedRetryPolicies;
import com.brameto.athena.amazonaws.retry.RetryPolicy;
import com.brameto.athena.amazonaws.services.athena.AmazonAthena;
import com.brameto.athena.amazonaws.services.athena.AmazonAthenaClientBuilder;
import com.brameto.athena.amazonaws.services.athena.model.AmazonAthenaException;
import com.brameto.athena.amazonaws.services.athena.model.DataCatalogSummary;
import com.brameto.athena.amazonaws.services.athena.model.Datum;
import com.brameto.athena.amazonaws.services.athena.model.EncryptionConfiguration;
import com.brameto.athena.amazonaws.services.athena.model.GetQueryExecutionRequest;
import com.brameto.athena.amazonaws.services.athena.model.GetQueryExecutionResult;
import com.brameto.athena.amazonaws.services.athena.model.GetQueryResultsRequest;
import com.brameto.athena.amazonaws.services.athena.model.GetQueryResultsResult;
import com.brameto.athena.amazonaws.services.athena.model.ListDataCatalogsRequest;
import com.brameto.athena.amazonaws.services.athena.model.ListDataCatalogsResult;
import com.brameto.athena.amazonaws.services.athena.model.ListDatabasesRequest;
import com.brameto.athena.amazonaws.services.athena.model.ListDatabasesResult;
import com.brameto.athena.amazonaws.services.athena.model.ListTableMetadataRequest;
import com.brameto.athena.amazonaws.services.athena.model.ListTableMetadataResult;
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
import com.brameto.athena.amazonaws.services.glue.model.GetTablesRequest;
import com.brameto.athena.amazonaws.services.glue.model.GetTablesResult;
import com.brameto.athena.amazonaws.services.glue.model.Table;
import com.brameto.athena.athena.AJMetadataRetrievalMethod;
import com.brameto.athena.athena.Athena;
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

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.TimeUnit;

/**
 * The client which sends messages to and receives messages from the Athena server.
 *
 */
public class AJClient
{
    //-------------------------------------------------------------------------
    // Fields
    //-------------------------------------------------------------------------

    // The Athena reference.
    private AmazonAthena m_athenaClient;
    // The Glue reference.
    private AWSGlue m_glueClient;
    // The Athena streaming reference.
    private AthenaStreamingService m_streamClient;
    // The connection configuration settings.
    private final AJSettings m_settings;
    // The reference to logger.
    private ILogger m_logger;
    // The object for synchronizing setting of cancel flag.
    private final Object m_lockCancel = new Object();
    // The AWS log appender attached to the root logger, or null (UseAwsLogger=0).
    private AJAWSLogAppender m_awsLogAppender;

    //-------------------------------------------------------------------------
    // Constants
    //-------------------------------------------------------------------------

    // The flag to indicate that there is no query timeout restriction.
    private static final int AJ_NO_QUERY_TIMEOUT = 0;

    // The error message returned by Athena when a query fails initializing the RegexSerDe.
    private static final String AJ_REGEX_SERDE_ERROR = "GENERIC_INTERNAL_ERROR: error initializing "
        + "deserializer: org.apache.hadoop.hive.serde2.RegexSerDe";

    // The retry policy for the AWS Glue client during AWS Glue availability detection.
    private static final RetryPolicy AJ_GLUE_DETECTION_RETRY_POLICY = new RetryPolicy(
        PredefinedRetryPolicies.DEFAULT_RETRY_CONDITION, RetryPolicy.BackoffStrategy.NO_DELAY, 5, true);

    // The start of Athena endpoint url.
    private static final String AJ_ENDPOINT_START = "https://";

    // The string Athena includes in the endpoint url.
    private static final String AJ_ATHENA_STRING = "athena";

    // The end of Athena endpoint url.
    private static final String AJ_ENDPOINT_END = ".amazonaws.com:";

    // The port to use when constructing an Athena endpoint using the default endpoint structure.
    private static final String AJ_ATHENA_PORT = "443";

    //-------------------------------------------------------------------------
    // Construction
    //-------------------------------------------------------------------------

    /**
     * AJClient constructor.
     *
     * @param logger
     *            The ILogger instance.
     * @param settings
     *            The connection configuration settings.
     * @throws ErrorException
     *             If the operation fails.
     */
    public AJClient(
        ILogger logger,
        AJSettings settings) throws ErrorException
    {
        LogUtilities.logFunctionEntrance(logger);

        m_logger = logger;
        m_settings = settings;
        if (m_settings.m_useAwsLogger)
        {
            // removeAwsLogAppender detaches it when the connection closes.
            m_awsLogAppender = new AJAWSLogAppender(m_logger, m_logger.getLogLevel());
            Logger.getRootLogger().addAppender(m_awsLogAppender);
        }

        // Create AWS credentials provider with AWS credentials:
        AWSCredentialsProvider awsCredentialsProvider = AJUtilities.createAwsCredentialsProvider(
            m_logger,
            m_settings);

        try
        {
            // Get the athena endpoint with the following logic:
            // If custom endpoint provided (via Endpoint)
            //     Construct an endpoint using the structure: https://<EndpointOverride>
            // else
            //     Construct an endpoint using the structure: https://athena.<Region>.amazonaws.com:443
            String athenaEndpoint;
            if(null != m_settings.m_athenaEndpoint && !m_settings.m_athenaEndpoint.isEmpty())
            {
                athenaEndpoint = AJ_ENDPOINT_START + m_settings.m_athenaEndpoint;
            }
            else
            {
                StringBuilder endpoint = new StringBuilder();
                endpoint.append(AJ_ENDPOINT_START);
                endpoint.append(AJ_ATHENA_STRING);
                endpoint.append(".");
                endpoint.append(m_settings.m_awsRegion);
                endpoint.append(AJ_ENDPOINT_END);
                endpoint.append(AJ_ATHENA_PORT);
                athenaEndpoint = endpoint.toString();
            }
            LogUtilities.logDebug("Building Athena client with endpoint = '" + athenaEndpoint
                + "' and region = '" + m_settings.m_awsRegion + "'.", m_logger);

            AmazonAthenaClientBuilder athenaClientBuilder = AmazonAthenaClientBuilder.standard();

            athenaClientBuilder.withClientConfiguration(
                m_settings.m_clientConfig)
                .withEndpointConfiguration(
                    new AwsClientBuilder.EndpointConfiguration(
                        athenaEndpoint,
                        m_settings.m_awsRegion))
                .withCredentials(awsCredentialsProvider);

            m_athenaClient = athenaClientBuilder.build();

            m_glueClient = buildGlueClient(awsCredentialsProvider, m_settings.m_clientConfig);

            if (m_settings.m_useStreamClient)
            {
                // Get the Athena streaming endpoint following the logic:
                // If custom streaming endpoint provided (StreamingEndpointOverride)
                //     Construct an endpoint using the structure: https://<StreamingEndpointOverride>
                // else if custom endpoint provided (via Endpoint)
                //     Construct an endpoint using the structure
                //     https://<Endpoint host>:<StreamClientPort>
                // else
                //     Construct an endpoint using the structure:
                //     https://athena.<Region>.amazonaws.com:<StreamClientPort>
                String athenaStreamingEndpoint;
                if(null != m_settings.m_streamingEndpointOverride
                    && !m_settings.m_streamingEndpointOverride.isEmpty())
                {
                    athenaStreamingEndpoint = AJ_ENDPOINT_START + m_settings.m_streamingEndpointOverride;
                }
                else if(null != m_settings.m_athenaEndpoint
                    && !m_settings.m_athenaEndpoint.isEmpty())
                {
                    String[] endpointParts = m_settings.m_athenaEndpoint.split(":");
                    athenaStreamingEndpoint = AJ_ENDPOINT_START + endpointParts[0]
                        + ":"
                        + m_settings.m_athenaStreamClientPort;
                }
                else
                {
                    athenaStreamingEndpoint = AJ_ENDPOINT_START
                        + AJ_ATHENA_STRING
                        + "."
                        + m_settings.m_awsRegion
                        + AJ_ENDPOINT_END
                        + m_settings.m_athenaStreamClientPort;
                }
                LogUtilities.logDebug("Building Athena Streaming client with endpoint = '"
                    + athenaStreamingEndpoint + "' and region = '" + m_settings.m_awsRegion + "'.",
                    m_logger);

                AthenaStreamingServiceClientBuilder streamClientBuilder = AthenaStreamingServiceClient.builder();
                streamClientBuilder.withClientConfiguration(
                    m_settings.m_clientConfig)
                    .withEndpointConfiguration(
                        new AwsClientBuilder.EndpointConfiguration(
                            athenaStreamingEndpoint,
                            m_settings.m_awsRegion))
                    .withCredentials(awsCredentialsProvider);

                m_streamClient = streamClientBuilder.build();
            }
        }
        catch(Exception exception)
        {
            // Client-building failures are converted to driver errors here. Metadata detection and
            // the connection test below run only when building succeeded.
            checkAndThrowException(exception, null);
        }

        // AUTO_DETECT_GLUE is resolved here into a concrete method; the metadata getters assert
        // that it is never still set when they run.
        if(AJMetadataRetrievalMethod.AUTO_DETECT_GLUE == m_settings.m_metadataRetrievalMethod)
        {
            checkGlueSupport(awsCredentialsProvider);
        }
        else if(AJMetadataRetrievalMethod.GET_METADATA_FROM_PROXY_API == m_settings.m_metadataRetrievalMethod)
        {
            checkCatalog(m_settings.m_defaultCatalog);
        }

        // The metadata checks above may already have cleared m_performConnectionTest after a
        // successful call, in which case this second round trip is skipped.
        if(m_settings.m_performConnectionTest)
        {
            // Check that the connection is good:
            checkAthenaConnection();
        }
    }

    //-------------------------------------------------------------------------
    // Public methods
    //-------------------------------------------------------------------------

    /**
     * Cancel the current query. If a succeeded cancel request is sent to the Athena server, the
     * cancel flag will be set to true. Otherwise, an exception is thrown.
     *
     * @param executionContext
     *            The AJExecutionContext instance.
     * @throws ErrorException
     *             If the operation fails.
     */
    public void cancelQuery(AJExecutionContext executionContext) throws ErrorException
    {
        LogUtilities.logFunctionEntrance(m_logger, executionContext);

        // Lock the cancel flag to ensure the atomicity and visibility of cancel operations.
        synchronized(m_lockCancel)
        {
            // Set the cancel flag as true whether the request succeeds or not because the current
            // query shall be canceled in either case.
            executionContext.m_hasBeenCanceled = true;

            // Only send a cancel request to the server if the query has begun.
            if(null == executionContext.m_queryExecId)
            {
                LogUtilities.logDebug("No query ID available for query: "
                    + executionContext.getQuery() + ". Cancel request is not sent to server.",
                    m_logger);
                return;
            }

            StopQueryExecutionRequest stopQueryExecutionRequest =
                new StopQueryExecutionRequest()
                .withQueryExecutionId(executionContext.m_queryExecId);

            StopQueryExecutionResult cancelResponse;

            cancelResponse = m_athenaClient.stopQueryExecution(stopQueryExecutionRequest);

            // Check the response code.
            if(Athena.HTTP_STATUS_SUCCESS != cancelResponse.getSdkHttpMetadata().getHttpStatusCode())
            {
                LogUtilities.logDebug("Error occurred while trying to cancel query: "
                        + executionContext.getQuery() + ". HTTP Status Code: "
                        + cancelResponse.getSdkHttpMetadata().getHttpStatusCode(),
                        m_logger);

                throw AJDriver.s_AJMessages.createCustomException(
                        DiagState.DIAG_SERVER_DECLINED_CANCEL.name(),
                        AJMessageKey.ATHENA_CLIENT_ERROR.name(),
                        "Error occurred while trying to cancel query: "
                        + executionContext.getQuery() + ". HTTP Status Code: "
                        + cancelResponse.getSdkHttpMetadata().getHttpStatusCode());
            }
            else
            {
                LogUtilities.logDebug("Successfully canceled query: "
                    + executionContext.getQuery(), m_logger);
            }
        }
    }

    /**
     * Exception management.
     *
     * @param exception
     *            The exception to be converted and thrown.
     * @param executionContext
     *            The AJExecutionContext instance, containing the Query Id information.
     * @throws ErrorException
     *             If the operation fails.
     */
    public void checkAndThrowException(Exception exception, AJExecutionContext executionContext)
        throws ErrorException
    {
        // Wraps an Athena service exception in the AJ Exception class:
        if (exception instanceof AmazonAthenaException)
        {
            String errorMsg = ((AmazonAthenaException) exception).getErrorMessage();
            // Because of operator precedence, the execution-ID suffix is appended only when
            // errorMsg is non-null. A null message yields just " Unknown", with no ID.
            throw AJDriver.s_AJMessages.createGeneralException(
                AJMessageKey.ATHENA_CLIENT_ERROR.name(),
                new String[]
                {
                    (null == errorMsg) ? " Unknown" : errorMsg
                    + ((null != executionContext && null != executionContext.m_queryExecId
                        && !executionContext.m_queryExecId.isEmpty())
                            ? (" [Execution ID: " + executionContext.m_queryExecId + "]")
                            : " [Execution ID not available]")
                },
                exception);
        }
        else if (exception instanceof AWSGlueException)
        {
            // Wraps a Glue service exception in the AJ Exception class:
            String errorMsg = ((AWSGlueException) exception).getErrorMessage();
            throw AJDriver.s_AJMessages.createGeneralException(
                AJMessageKey.GLUE_CLIENT_ERROR.name(),
                new String[] { null == errorMsg ? " Unknown" : errorMsg },
                exception);
        }
        // Wraps any general client exception in the AJ Exception class:
        else if (exception instanceof SdkClientException)
        {
            // The same precedence applies here: a null message gives "Unknown" with no
            // execution-ID suffix.
            throw AJDriver.s_AJMessages.createGeneralException(
                AJMessageKey.AWS_CLIENT_ERR.name(),
                new String[]
                {
                    ((null == exception.getMessage()) ? "Unknown" : exception.getMessage()
                    + ((null != executionContext && null != executionContext.m_queryExecId
                        && !executionContext.m_queryExecId.isEmpty())
                            ? (" [Execution ID: " + executionContext.m_queryExecId + "]")
                            : " [Execution ID not available]"))
                },
                exception);
        }
        // If the exception is already ErrorException, rethrow it:
        else if (exception instanceof ErrorException)
        {
            throw (ErrorException) exception;
        }
        // Wraps any other exception in the AJ Exception class.
        else
        {
            throw AJDriver.s_AJMessages.createGeneralException(
                AJMessageKey.GENERAL_ERROR.name(),
                exception);
        }
    }

    /**
     * Check if this query has been canceled. The cancel flag shall be reset for every execution.
     *
     * @param executionContext
     *            The AJExecutionContext instance.
     * @return True if query has been canceled; false otherwise.
     * @throws OperationCanceledException
     *             If the query has been canceled.
     */
    public boolean checkCancelFlag(AJExecutionContext executionContext)
        throws OperationCanceledException
    {
        LogUtilities.logFunctionEntrance(m_logger, executionContext);

        // Lock the cancel flag to ensure the atomicity and visibility of cancel operations.
        synchronized(m_lockCancel)
        {
            // This method never returns true: a canceled query throws, so the return value is
            // always false.
            if(executionContext.m_hasBeenCanceled)
            {
                throw new OperationCanceledException(
                    Athena.AJ_ERROR,
                    AJMessageKey.QUERY_CANCELED_ERR.name(),
                    new String[] {executionContext.getQuery()});
            }
            else
            {
                return executionContext.m_hasBeenCanceled;
            }
        }
    }

    /**
     * Reset the cancel flag.
     *
     * @param executionContext
     *            The AJExecutionContext instance.
     */
    public void clearCancel(AJExecutionContext executionContext) {
        LogUtilities.logFunctionEntrance(m_logger, executionContext);

        // Lock the cancel flag to ensure the atomicity and visibility of cancel operations.
        synchronized(m_lockCancel) {
            executionContext.m_hasBeenCanceled = false;
        }
    }

    /**
     * Execute a query and poll until it has finished.
     *
     * @param executionContext
     *            The AJExecutionContext instance which is already set with proper query statement
     *            and execution context.
     * @param catalog
     *            The catalog name.
     * @throws ErrorException
     *             If the operation fails.
     */
    public void executeQuery(
        AJExecutionContext executionContext,
        String catalog) throws ErrorException
    {
        LogUtilities.logFunctionEntrance(m_logger, executionContext);

        QueryExecutionContext queryExecutionContext =
            new QueryExecutionContext()
            .withDatabase(m_settings.m_schema);
        // AwsDataCatalog is left off the request, which lets Athena use its default catalog; any
        // other non-null catalog is sent explicitly.
        if(null != catalog && !catalog.equals("AwsDataCatalog"))
            queryExecutionContext.withCatalog(catalog);
        ResultConfiguration resultsConfiguration = new ResultConfiguration().withOutputLocation(
            m_settings.m_s3OutputLocation);
        if(null != m_settings.m_s3OutputEncryptionOption)
        {
            EncryptionConfiguration encryptionConfig = new EncryptionConfiguration()
                .withEncryptionOption(m_settings.m_s3OutputEncryptionOption);
            // A KMS key is attached only for the SSE_KMS and CSE_KMS options; for other encryption
            // options the key setting is ignored.
            if(m_settings.m_s3OutputEncryptionOption.equals("SSE_KMS") ||
                m_settings.m_s3OutputEncryptionOption.equals("CSE_KMS"))
            {
                encryptionConfig.setKmsKey(m_settings.m_s3OutputEncryptionKmsKey);
            }
            resultsConfiguration.setEncryptionConfiguration(encryptionConfig);
        }

        // Create the StartQueryExecutionRequest to send to Athena which will start the query
        StartQueryExecutionRequest startQueryExecutionRequest =
            new StartQueryExecutionRequest()
            .withQueryExecutionContext(queryExecutionContext)
            .withQueryString(executionContext.getQuery())
            .withResultConfiguration(resultsConfiguration)
            .withWorkGroup(m_settings.m_workgroup);

        StartQueryExecutionResult startQueryExecutionResponse = null;

        // Determine what the query timeout should be. Only used if executionTimeoutEnabled is true.
        readQueryTimeoutValue(executionContext);
        long executionStart = 0;
        // A timeout of 0 (AJ_NO_QUERY_TIMEOUT) disables the check entirely, and so does any
        // negative value that readQueryTimeoutValue leaves in place.
        boolean executionTimeoutEnabled = (AJ_NO_QUERY_TIMEOUT < executionContext.m_queryTimeout);
        if(executionTimeoutEnabled)
        {
            executionStart = System.nanoTime();
        }

        // Get a lock on the cancel flag to prevent getting a queryExecId that has had the cancel
        // command sent to it.
        synchronized(m_lockCancel)
        {
            try
            {
                // Start the query and block until a response is received.
                startQueryExecutionResponse =
                    m_athenaClient.startQueryExecution(startQueryExecutionRequest);
            }
            catch(Exception exception)
            {
                // checkAndThrowException always throws, so the dereference of
                // startQueryExecutionResponse below is reached only when the start call succeeded.
                checkAndThrowException(exception, executionContext);
            }

            // Extract the queryId from the response to the StartExecutionRequest sent to Athena.
            executionContext.m_queryExecId = startQueryExecutionResponse.getQueryExecutionId();
            // Save the query execution ID on the statement for later retrieval.
            if(null != executionContext.m_statement)
            {
                // A LIMIT 0 query records its ID as the prepared-query ID, while any other query
                // records it as the regular query ID, so the two are kept separate on the
                // statement.
                if(executionContext.m_isLimit0Query)
                {
                    ((AJStatement) executionContext.m_statement).
                        getQueryInfoHandler().setPreparedQueryId(executionContext.m_queryExecId);
                }
                else
                {
                    ((AJStatement) executionContext.m_statement).
                        getQueryInfoHandler().setQueryId(executionContext.m_queryExecId);
                }
            }
        }

        // Create GetQueryExecutionRequest to poll for the state of query execution
        GetQueryExecutionRequest getQueryExecutionRequest =
            new GetQueryExecutionRequest().withQueryExecutionId(executionContext.m_queryExecId);

        // Poll while Athena is still running
        Object pollResponse = null;
        boolean readyToPoll = true;
        int queryExecPollingInterval = m_settings.m_minQueryExecPollingInterval;
        boolean queryExecPollingIntervalAtMax = false;
        do
        {
            // The timeout is checked only between polls, so the query may run up to one polling
            // interval past the limit before cancelQuery is called. cancelQuery sends a stop
            // request, and the loop then ends when Athena reports the CANCELLED state.
            if(executionTimeoutEnabled)
            {
                long executedNanoSecs = System.nanoTime() - executionStart;
                // Converting to whole seconds truncates; with a timeout of 5, a run of 5.9 s is
                // counted as 5 s and triggers the cancel, while 4.9 s is counted as 4 s and does
                // not.
                if(TimeUnit.NANOSECONDS.toSeconds(executedNanoSecs)
                    >= executionContext.m_queryTimeout)
                {
                    cancelQuery(executionContext);
                }
            }
            GetQueryExecutionResult getQueryExecutionResponse =
                m_athenaClient.getQueryExecution(getQueryExecutionRequest);
            // Get status string to determine if it's cancelled, succeeded, or failed.
            String status = getQueryExecutionResponse.getQueryExecution().getStatus().getState();
            String statusChangeReason = getQueryExecutionResponse.getQueryExecution()
                    .getStatus().getStateChangeReason();

            // If the query failed:
            //     If the query failed due to the table using the RegexSerDe:
            //         Throw a custom error
            //     Otherwise:
            //         Throw a general error with the state change reason as the error message.
            if(status.equals(QueryExecutionState.FAILED.toString()))
            {
                // Only an exact match of the whole state-change reason with AJ_REGEX_SERDE_ERROR
                // is reported as a missing SerDe property; any other wording falls through to the
                // general Athena error.
                if(statusChangeReason.equals(AJ_REGEX_SERDE_ERROR))
                {
                    throw AJDriver.s_AJMessages.createGeneralException(
                        AJMessageKey.MISSING_SERDE_PROPERTY_ERROR.name(),
                        statusChangeReason + (executionContext.m_queryExecId.isEmpty()
                            ? " [Execution ID not available]"
                            : " [Execution ID: " + executionContext.m_queryExecId + "]"));
                }
                throw AJDriver.s_AJMessages.createGeneralException(
                    AJMessageKey.ATHENA_CLIENT_ERROR.name(),
                    statusChangeReason + (executionContext.m_queryExecId.isEmpty()
                       ? " [Execution ID not available]"
                       : " [Execution ID: " + executionContext.m_queryExecId + "]"));
            }
            // If the query was canceled, throw a query canceled error.
            if(status.equals(QueryExecutionState.CANCELLED.toString()))
            {
                throw new OperationCanceledException(
                    Athena.AJ_ERROR,
                    AJMessageKey.QUERY_CANCELED_ERR.name(),
                    new String[] {executionContext.getQuery()});
            }

            // If the query passed then break from the loop.
            if(status.equals(QueryExecutionState.SUCCEEDED.toString()))
            {
                readyToPoll = false;
            }
            else
            {
                // If not, wait before polling again
                try
                {
                    // The interval grows geometrically: with a minimum of 100 ms and a multiplier
                    // of 2 the waits are 100, 200, 400, ... ms until the configured maximum is
                    // reached, after which it stays fixed. Once the flag
                    // queryExecPollingIntervalAtMax is set the multiplication is skipped for the
                    // rest of the loop.
                    Thread.sleep(queryExecPollingInterval);
                    if(!queryExecPollingIntervalAtMax)
                    {
                        // Check to see that queryExecPollingInterval * ExecPollingIntervalMultiplier
                        // won't overflow.
                        if((Integer.MAX_VALUE / queryExecPollingInterval) >= m_settings.m_execPollingIntervalMultiplier)
                        {
                            queryExecPollingInterval *= m_settings.m_execPollingIntervalMultiplier;
                            // Clamping to the maximum also sets the at-max flag, so later
                            // iterations sleep the maximum interval without recomputing it.
                            if((queryExecPollingInterval > m_settings.m_maxQueryExecPollingInterval))
                            {
                                queryExecPollingInterval = m_settings.m_maxQueryExecPollingInterval;
                                queryExecPollingIntervalAtMax = true;
                            }
                        }
                        else
                            queryExecPollingIntervalAtMax = true;
                    }
                }
                catch (InterruptedException intException)
                {
                    throw AJDriver.s_AJMessages.createGeneralException(
                        AJMessageKey.THREAD_INTERRUPTED_ERR.name(), intException.getMessage());
                }
            }
        } while (readyToPoll);
    }

    /**
     * Send request to Athena to fetch a bunch of result rows.
     *
     * @param executionContext
     *            The AJExecutionContext instance.
     * @param resultSetBuffer
     *            The results object that will hold the result rows.
     * @throws ErrorException
     *             If the operation fails.
     */
    public void fetchRows(
        AJExecutionContext executionContext,
        AJResultSetBuffer resultSetBuffer) throws ErrorException
    {
        LogUtilities.logFunctionEntrance(m_logger, executionContext);

        readFetchSizeValue(executionContext);
        GetQueryResultsRequest getQueryResultsRequest;
        getQueryResultsRequest = new GetQueryResultsRequest()
            .withQueryExecutionId(executionContext.m_queryExecId)
            .withMaxResults(executionContext.m_fetchSize);
        // Continue from the previous block if a next token is available.
        if(null != executionContext.m_nextToken)
                getQueryResultsRequest.withNextToken(executionContext.m_nextToken);

        try
        {
            GetQueryResultsResult getQueryResultsResults =
                m_athenaClient.getQueryResults(getQueryResultsRequest);
            if(!executionContext.m_hasResultSetMetadata)
            {
                resultSetBuffer.setResultSetMetadata(getQueryResultsResults.getResultSet()
                        .getResultSetMetadata());
                executionContext.m_hasResultSetMetadata = true;
            }
            resultSetBuffer.setResultRows(getQueryResultsResults.getResultSet().getRows());

            // If the repsonse included a next token, set flag to true.
            executionContext.m_nextToken = getQueryResultsResults.getNextToken();
            if(null != executionContext.m_nextToken)
            {
                executionContext.m_hasMoreRows = true;
            }
            else
            {
                executionContext.m_hasMoreRows = false;
            }
        }
        catch(Exception exception)
        {
            checkAndThrowException(exception, executionContext);
        }
    }

    /**
     * Send request to Athena to stream a bunch of result rows.
     *
     * @param executionContext
     *            The AJExecutionContext instance.
     * @return The streaming query results.
     * @throws ErrorException
     *             If the operation fails.
     */
    public GetQueryResultsStreamResult fetchStreamResults(
        AJExecutionContext executionContext) throws ErrorException
    {
        LogUtilities.logFunctionEntrance(m_logger, executionContext);

        readFetchSizeValue(executionContext);
        GetQueryResultsStreamRequest getQueryResultsStreamRequest =
            new GetQueryResultsStreamRequest()
                .withMaxResults(executionContext.m_fetchSize)
                .withQueryExecutionId(executionContext.m_queryExecId);
        // Continue from the previous block if a next token is available.
        if(null != executionContext.m_nextToken)
            getQueryResultsStreamRequest.withNextToken(executionContext.m_nextToken);
        else if(null != executionContext.m_retryNextToken)
        {
            // If a retry token was set get query results with that.
            getQueryResultsStreamRequest.withNextToken(executionContext.m_retryNextToken);
        }
        GetQueryResultsStreamResult getQueryResultsStreamResults = null;

        try {
            // Start streaming the query and block until the response (and InputStream) is received
            getQueryResultsStreamResults = m_streamClient.getQueryResultsStream(
                getQueryResultsStreamRequest);
        }

        catch(Exception exception)
        {
            checkAndThrowException(exception, executionContext);
        }

        return getQueryResultsStreamResults;
    }

    /**
     * Make a call to the AWS Proxy API to confirm that the stored catalog is valid.
     *
     * @param catalog
     *            The name of the catalog.
     * @throws ErrorException
     *             If the operation fails.
     */
    public void checkCatalog(String catalog) throws ErrorException
    {
        LogUtilities.logFunctionEntrance(m_logger);

        // If the metadata retrieval method is not set to GET_METADATA_FROM_PROXY_API:
        //     Return right away.
        // Note:
        //     Catalog checking is not needed for other metadata retrieval methods.
        if(AJMetadataRetrievalMethod.GET_METADATA_FROM_PROXY_API != m_settings.m_metadataRetrievalMethod)
        {
            return;
        }

        List<DataCatalogSummary> iteratingCatalogList;
        iteratingCatalogList = getCatalogsWtihProxyApi();
        if(null == iteratingCatalogList)
        {
            // Simplifies code to set up an empty list.
            iteratingCatalogList = new ArrayList<DataCatalogSummary>();
        }
        for(DataCatalogSummary iteratingCatalog : iteratingCatalogList)
        {
            if(iteratingCatalog.getCatalogName().equalsIgnoreCase(catalog))
            {
                // Catalog is valid.
                return;
            }
        }

        // If the call finishes then the catalog isn't valid.
        throw AJDriver.s_AJMessages.createGeneralException(
            AJMessageKey.INVALID_CATALOG_ERR,
            catalog);
    }

    /**
     * Get the names of all catalogs.
     *
     * @return The list of Catalog objects.
     * @throws ErrorException
     *             If the operation fails.
     */
    public List<DataCatalogSummary> getCatalogsWtihProxyApi() throws ErrorException
    {
        LogUtilities.logFunctionEntrance(m_logger);

        // Create the request to get a list of all catalogs.
        ListDataCatalogsRequest listDataCatalogsRequest = new ListDataCatalogsRequest();

        ListDataCatalogsResult listDataCatalogsResult = null;

        // Send the request to get a list of all catalogs:
        LogUtilities.logDebug("Aws::Athena - AthenaClient - GetCatalogs +++++ enter +++++", m_logger);
        try
        {
            listDataCatalogsResult = m_athenaClient.listDataCatalogs(listDataCatalogsRequest);
        }
        catch(Exception exception)
        {
            checkAndThrowException(exception, null);
        }
        finally
        {
            LogUtilities.logDebug("Aws::Athena - AthenaClient - GetCatalogs ----- exit -----",
                    m_logger);
        }
        // A successful catalog listing proves the connection works, so the separate connection
        // test in the constructor is skipped.
        m_settings.m_performConnectionTest = false;
        return listDataCatalogsResult.getDataCatalogsSummary();
    }

    /**
     * Fetches columns metadata.
     *
     * @param catalog
     *            The catalog name.
     * @param schema
     *            The schema name.
     * @param tableFilter
     *            The table name filter.
     * @param columnFilter
     *            The column name filter.
     * @param metadataList
     *            The columns metadata list.
     * @throws ErrorException
     *             If the operation fails.
     */
    public void getColumnsMetadata(String catalog, String schema,
            StringWrapperFilter tableFilter, StringWrapperFilter columnFilter,
            List<AJColumnMetadata> metadataList) throws ErrorException
    {
        LogUtilities.logFunctionEntrance(m_logger,
                schema, tableFilter, columnFilter, metadataList);
        assert(AJMetadataRetrievalMethod.AUTO_DETECT_GLUE != m_settings.m_metadataRetrievalMethod);
        if(AJMetadataRetrievalMethod.GET_METADATA_FROM_PROXY_API == m_settings.m_metadataRetrievalMethod)
        {
            fetchColumnsMetadataWithProxyApi(catalog, schema, tableFilter, columnFilter, metadataList);
        }
        else if(AJMetadataRetrievalMethod.GET_METADATA_FROM_GLUE == m_settings.m_metadataRetrievalMethod)
        {
            fetchColumnsMetadataWithGlue(schema, tableFilter, columnFilter, metadataList);
        }
        else // (AJMetadataRetrievalMethod.GET_METADATA_WITH_QUERY == m_settings.m_metadataRetrievalMethod)
        {
            fetchColumnsMetadataWithQuery(schema, tableFilter, columnFilter, metadataList);
        }
    }

    /**
     * Get the client's metadata retrieval method.
     *
     * @return The method.
     */
    public AJMetadataRetrievalMethod getMetadataRetrievalMethod()
    {
        return m_settings.m_metadataRetrievalMethod;
    }

    /**
     * Fetches schemas.
     *
     * @param catalog
     *            The catalog name.
     * @param schemas
     *            The schemas list.
     * @throws ErrorException
     *             If the operation fails.
     */
    public void getSchemas(String catalog, List<AJSchemaMetadata> schemas) throws ErrorException
    {
        LogUtilities.logFunctionEntrance(m_logger, schemas);
        assert(AJMetadataRetrievalMethod.AUTO_DETECT_GLUE != m_settings.m_metadataRetrievalMethod);

        if(AJMetadataRetrievalMethod.GET_METADATA_FROM_PROXY_API == m_settings.m_metadataRetrievalMethod)
        {
            fetchSchemasWithProxyApi(catalog, schemas);
        }
        else if(AJMetadataRetrievalMethod.GET_METADATA_FROM_GLUE == m_settings.m_metadataRetrievalMethod
            || AJMetadataRetrievalMethod.GET_METADATA_WITH_QUERY == m_settings.m_metadataRetrievalMethod)
        {
            List<String> schemasList = new ArrayList<String>();
            if(AJMetadataRetrievalMethod.GET_METADATA_FROM_GLUE == m_settings.m_metadataRetrievalMethod)
            {
                fetchSchemasWithGlue(schemasList);
            }
            else // (AJMetadataRetrievalMethod.GET_METADATA_WITH_QUERY == m_settings.m_metadataRetrievalMethod)
            {
                fetchSchemasWithQuery(schemasList);
            }
            for(String schemaName : schemasList)
            {
                schemas.add(new AJSchemaMetadata(catalog, schemaName));
            }
        }
    }

    /**
     * Fetches tables metadata.
     *
     * @param catalog
     *            The catalog name.
     * @param schema
     *            The schema name.
     * @param tables
     *            The tables metadata list.
     * @throws ErrorException
     *             If the operation fails.
     */
    public void getTablesMetadata(String catalog, String schema,
            List<AJTableMetadata> tables) throws ErrorException
    {
        LogUtilities.logFunctionEntrance(m_logger, schema, tables);
        assert(AJMetadataRetrievalMethod.AUTO_DETECT_GLUE != m_settings.m_metadataRetrievalMethod);

        if(AJMetadataRetrievalMethod.GET_METADATA_FROM_PROXY_API == m_settings.m_metadataRetrievalMethod)
        {
            List<TableMetadata> tablesList = new ArrayList<TableMetadata>();
            fetchTablesWithProxyApi(catalog, schema, tablesList);
            for(TableMetadata table : tablesList)
            {
                String tableType = table.getTableType();
                // Forcing the type to TABLE takes precedence over the empty-type default and over
                // the mapping of view types.
                if(m_settings.m_forceTableTypeTable)
                {
                    tableType = "TABLE";
                }
                else if (null == tableType || tableType.isEmpty())
                {
                    tableType = "EXTERNAL_TABLE";
                }
                else if (m_settings.m_mapAllViewTypeToView && tableType.toUpperCase().contains("VIEW"))
                {
                    tableType = "VIEW";
                }
                tables.add(new AJTableMetadata(catalog, schema, table.getName(), tableType));
            }
        }
        else if(AJMetadataRetrievalMethod.GET_METADATA_FROM_GLUE == m_settings.m_metadataRetrievalMethod)
        {
            List<Table> tablesList = new ArrayList<Table>();
            fetchTablesWithGlue(schema, tablesList);
            for(Table table : tablesList)
            {
                String tableType = table.getTableType();
                if(m_settings.m_forceTableTypeTable)
                {
                    tableType = "TABLE";
                }
                else if (null == tableType || tableType.isEmpty())
                {
                    tableType = "EXTERNAL_TABLE";
                }
                else if (m_settings.m_mapAllViewTypeToView && tableType.toUpperCase().contains("VIEW"))
                {
                    tableType = "VIEW";
                }
                // Glue tables are always reported under AwsDataCatalog, whatever catalog was
                // requested.
                tables.add(new AJTableMetadata("AwsDataCatalog", schema, table.getName(), tableType));
            }
        }
        else // (AJMetadataRetrievalMethod.GET_METADATA_WITH_QUERY == m_settings.m_metadataRetrievalMethod)
        {
            List<String> tableNamesList = new ArrayList<String>();
            fetchTablesWithQuery(schema, tableNamesList);
            for(String tableName : tableNamesList)
            {
                tables.add(new AJTableMetadata("AwsDataCatalog", schema, tableName, "TABLE"));
            }
        }
    }

    public Long getUpdateCountNonStream(AJExecutionContext tempExecutionContext) throws ErrorException{

        LogUtilities.logFunctionEntrance(m_logger, tempExecutionContext);

        Long updateCount = 0L;
        readFetchSizeValue(tempExecutionContext);
        GetQueryResultsRequest getQueryResultsRequest= new GetQueryResultsRequest()
                .withQueryExecutionId(tempExecutionContext.m_queryExecId)
                .withMaxResults(tempExecutionContext.m_fetchSize);

        try{
            GetQueryResultsResult results =m_athenaClient.getQueryResults(getQueryResultsRequest);
            // The update count is taken from the first page of results only.
            updateCount = results.getUpdateCount();
        }
        catch (Exception exception)
        {
            checkAndThrowException(exception, tempExecutionContext);
        }

        return updateCount;
    }

    /**
     * Detaches this client's AWS log appender from the root logger (log4j ignores a null appender).
     */
    public void removeAwsLogAppender()
    {
        Logger.getRootLogger().removeAppender(m_awsLogAppender);
    }

    //-------------------------------------------------------------------------
    // Private methods
    //-------------------------------------------------------------------------

    /**
     * Build the column metadata from the type name and add it to the list.
     *
     * @param catalog
     *            The catalog name.
     * @param schema
     *            The schema name.
     * @param table
     *            The table name.
     * @param column
     *            The column name.
     * @param comment
     *            The column comment.
     * @param position
     *            The column position.
     * @param typeName
     *            The column type name.
     * @param metadataList
     *            The columns metadata list.
     * @throws ErrorException
     *             If the operation fails.
     */
    private void addColumnMetadata(String catalog, String schema,
            String table, String column, String comment, int position,
            String typeName, List<AJColumnMetadata> metadataList) throws ErrorException
    {
        // Convert the datatype from String to SQLType integer:
        int type = AJTypeUtilities.mapAthenaTypeNameToSqlType(typeName, m_settings);

        // Canonicalize type name:
        String canonicalTypeName = AJTypeUtilities.canonicalizeTypeName(typeName);

        // Extract decimal precision and scale if the column is Decimal type:
        Pair<Integer, Integer> decimalPrecisionScale =
                AJTypeUtilities.extractDecimalPrecisionAndScale(typeName);

        // Extract maximum length of character type column:
        int maxLength = AJTypeUtilities.extractCharacterTypeColMaxLen(typeName);

        // String and complex types take their lengths from the connection settings instead of the
        // length parsed from the type name.
        if (canonicalTypeName.equalsIgnoreCase("string"))
        {
            maxLength = m_settings.m_stringColumnLength;
        }
        else if (AJTypeUtilities.isComplexType(canonicalTypeName))
        {
            maxLength = m_settings.m_complexTypeColumnLength;
        }

        int displaySize = m_settings.m_binaryColumnLength;

        // Varchar type names are rectified with their maximum length, others without.
        String rectifiedTypeName = "";
        // Only varchar keeps its length in the type name, for example varchar(255); all other
        // types are rendered without one.
        if (canonicalTypeName.equalsIgnoreCase("varchar"))
            rectifiedTypeName = AJTypeUtilities.rectifyTypeName(canonicalTypeName, maxLength);
        else
            rectifiedTypeName = AJTypeUtilities.rectifyTypeName(canonicalTypeName);

        metadataList.add(new AJColumnMetadata(
            catalog,
            schema,
            table,
            column,
            type,
            rectifiedTypeName,
            comment,
            position,
            decimalPrecisionScale.key(),
            decimalPrecisionScale.value(),
            maxLength,
            displaySize));
    }

    /**
     * Build the Glue client using the specified credentials provider and client configuration.
     *
     * @param awsCredentialsProvider
     *            The AWS credentials provider to use with the glue client
     * @param clientConfiguration
     *            The client configuration to use with the glue client
     * @return The Glue client
     */
    private AWSGlue buildGlueClient(
        AWSCredentialsProvider awsCredentialsProvider,
        ClientConfiguration clientConfiguration)
    {
        LogUtilities.logFunctionEntrance(m_logger);

        AWSGlue glueClient;
        AWSGlueClientBuilder glueClientBuilder = AWSGlueClientBuilder.standard();

        // Handle Glue endpoint override:
        if(null != m_settings.m_glueEndpointOverride
            && !m_settings.m_glueEndpointOverride.isEmpty())
        {
            // Only custom endpoint is provided - construct an endpoint using the structure:
            // https://<EndpointOverride>
            String glueEndpoint = AJ_ENDPOINT_START + m_settings.m_glueEndpointOverride;

            LogUtilities.logDebug("Building Glue client with endpoint = '" + glueEndpoint
                + "' and region = '" + m_settings.m_awsRegion + "'.", m_logger);

            glueClientBuilder.withClientConfiguration(
                clientConfiguration)
                .withEndpointConfiguration(
                    new AwsClientBuilder.EndpointConfiguration(
                        glueEndpoint,
                        m_settings.m_awsRegion))
                .withCredentials(awsCredentialsProvider);
        }
        else
        {
            LogUtilities.logDebug("Building Glue client with region = '" + m_settings.m_awsRegion
                + "'.", m_logger);
            // No customer endpoint is provided - use the standard endpoint:
            glueClientBuilder.withRegion(m_settings.m_awsRegion).withClientConfiguration(
                clientConfiguration).withCredentials(awsCredentialsProvider);
        }

        glueClient = glueClientBuilder.build();
        return glueClient;
    }

    /**
     * Check the connection for Athena according to the metadata retrieval method.
     *
     * @throws ErrorException
     *             If the connection is not good.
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
                GetDatabasesRequest getDatabasesRequest =
                    new GetDatabasesRequest()
                    .withMaxResults(1);
                // Checking connection, not concerned with the returned databases:
                GetDatabasesResult dontCare = m_glueClient.getDatabases(getDatabasesRequest);
                dontCare.getDatabaseList();
            }
            else
            {
                LogUtilities.logDebug("Testing connection with query.", m_logger);
                // Create a new execution context so that query timeout and cancel work properly:
                AJExecutionContext testExecutionContext = new AJExecutionContext();
                // A fresh context is used so that no cancel flag or timeout from a user statement
                // affects the probe query.
                testExecutionContext.setQuery("SELECT 1");
                // Check if the connection is good:
                executeQuery(testExecutionContext, "AwsDataCatalog");
            }
        }
        catch(Exception exception)
        {
            // Sort out timeouts from all other error responses:
            if(null != exception
                && exception instanceof SdkClientException
                && null != exception.getCause()
                && exception.getCause() instanceof ConnectTimeoutException)
            {
                ErrorException timeoutException = new ErrorException(
                    DiagState.DIAG_CONN_TIMEOUT_EXPIRED,
                    DSDriver.COMMON_JDBC_COMPONENT_ID,
                    CommonJDBCMessageKey.CONN_LOGINTIMEOUT_ERR.name(),
                    new String[]
                    {
                        ((null == exception.getCause().getMessage())
                            ? "None" : exception.getCause().getMessage())
                    });
                throw timeoutException;
            }
            else if(null != exception
                && null != exception.getCause()
                && exception.getCause() instanceof SdkClientException
                && null != exception.getCause().getCause()
                && exception.getCause().getCause() instanceof ConnectTimeoutException)
            {
                ErrorException timeoutException = new ErrorException(
                    DiagState.DIAG_CONN_TIMEOUT_EXPIRED,
                    DSDriver.COMMON_JDBC_COMPONENT_ID,
                    CommonJDBCMessageKey.CONN_LOGINTIMEOUT_ERR.name(),
                    new String[]
                    {
                        ((null == exception.getCause().getMessage())
                            ? "None" : exception.getCause().getMessage())
                    });
                throw timeoutException;
            }
            else if(null != exception && exception instanceof ErrorException)
            {
                throw (ErrorException) exception;
            }
            else
            {
                throw DSDriver.s_CommonMessages.createGeneralException(
                    CommonJDBCMessageKey.CONN_UNEXP_SESSION_ERR.name(),
                    (null == exception.getMessage()) ? "Unknown" : exception.getMessage());
            }
        }
    }

    /**
     * Performs AWS Glue availability detection.
     *
     * @param awsCredentialsProvider
     *            The awsCredentialsProvider.
     * @throws ErrorException
     *             If the driver fails receiving response from SHOW SCHEMAS
     */
    private void checkGlueSupport(AWSCredentialsProvider awsCredentialsProvider)
        throws ErrorException
    {
        LogUtilities.logFunctionEntrance(m_logger);
        try
        {
            LogUtilities.logDebug("Performing AWS Glue availability detection.", m_logger);

            LogUtilities.logDebug("Aws::Glue - GlueClient - getCatalogImportStatus +++++ enter +++++", m_logger);

            // The detection uses a copy of the client configuration, so the retry policy it sets
            // does not leak into the main Glue client.
            ClientConfiguration clientConfig = new ClientConfiguration(m_settings.m_clientConfig);
            // Check GetCatalogImportStatus:
            // AWS Glue Client with the retry policy:
            clientConfig.withRetryPolicy(AJ_GLUE_DETECTION_RETRY_POLICY);
            // AWS Glue Client with custom retry:
            clientConfig.withMaxErrorRetry(m_settings.m_glueDetectionMaxRetry);
            // Sending getCatalogImportStatus request with the configured glue detection max retry:
            LogUtilities.logDebug("Build a test AWS Glue Client with the retry policy.", m_logger);
            AWSGlue detectionGlueClient = buildGlueClient(awsCredentialsProvider, clientConfig);
            GetCatalogImportStatusResult catalogImportStatusResponce;
            try
            {
                catalogImportStatusResponce =
                    detectionGlueClient.getCatalogImportStatus(new GetCatalogImportStatusRequest());
            }
            finally
            {
                detectionGlueClient.shutdown();
            }

            // A successful import-status response decides the method directly: a completed import
            // selects Glue, otherwise queries are used.
            if (null != catalogImportStatusResponce)
            {
                m_settings.m_metadataRetrievalMethod =
                    catalogImportStatusResponce.getImportStatus().isImportCompleted()
                    ? AJMetadataRetrievalMethod.GET_METADATA_FROM_GLUE
                    : AJMetadataRetrievalMethod.GET_METADATA_WITH_QUERY;

                LogUtilities.logDebug("GetCatalogImportStatusResult is valid. Setting metadata " +
                    "retrieval method as: " + m_settings.m_metadataRetrievalMethod.toString(),
                    m_logger);
                m_settings.m_performConnectionTest = false;
                return;
            }
            else
            {
                LogUtilities.logDebug("GetCatalogImportStatusResult is invalid. " +
                    "GetCatalogImportStatusResult is null.", m_logger);
            }
        }
        catch(Exception exception)
        {
            LogUtilities.logDebug("An exception was caught during AWS Glue availability " +
                "detection operation. Detail: " + exception, m_logger);

            if (exception instanceof SdkClientException)
            {
                // An unresolvable Glue host means Glue cannot be reached, so queries are chosen
                // without trying the schema comparison. Other exceptions fall through to that
                // comparison.
                if(null != exception.getCause()
                    && exception.getCause() instanceof UnknownHostException)
                {
                    m_settings.m_metadataRetrievalMethod =
                        AJMetadataRetrievalMethod.GET_METADATA_WITH_QUERY;
                    return;
                }
            }
        }

        finally
        {
            LogUtilities.logDebug("Aws::Glue - GlueClient - getCatalogImportStatus ----- exit -----", m_logger);
        }
        LogUtilities.logDebug("Trying to detect AWS Glue availability by comparing the schema" +
            " list returned by GetDatabases Glue API and SHOW SCHEMAS query.", m_logger);
        // Check list of schemas between GetDatabases and SHOW SCHEMAS
        List<String> schemasListFromGlue = new ArrayList<String>();
        List<String> schemasListFromQuery = new ArrayList<String>();

        // Tentatively set the metadata retrieval method to GET_METADATA_FROM_GLUE:
        m_settings.m_metadataRetrievalMethod = AJMetadataRetrievalMethod.GET_METADATA_FROM_GLUE;
        try
        {
            fetchSchemasWithGlue(schemasListFromGlue);
        }
        // If fetching schemas via Glue fails, fall back to queries:
        catch (ErrorException exception)
        {
            LogUtilities.logError(exception, m_logger);
            m_settings.m_metadataRetrievalMethod = AJMetadataRetrievalMethod.GET_METADATA_WITH_QUERY;
            return;
        }

        fetchSchemasWithQuery(schemasListFromQuery);
        // Glue is kept only if both sources return the same schema names in the same order; any
        // difference in content or order falls back to queries.
        if(!schemasListFromGlue.equals(schemasListFromQuery))
        {
            m_settings.m_metadataRetrievalMethod = AJMetadataRetrievalMethod.GET_METADATA_WITH_QUERY;
        }
    }

    /**
     * Fetches columns metadata via Glue.
     *
     * @param schema
     *            The schema name.
     * @param tableFilter
     *            The table name filter.
     * @param columnFilter
     *            The column name filter.
     * @param metadataList
     *            The columns metadata list.
     * @throws ErrorException
     *             If the operation fails.
     */
    private void fetchColumnsMetadataWithGlue(String schema,
            StringWrapperFilter tableFilter, StringWrapperFilter columnFilter,
            List<AJColumnMetadata> metadataList) throws ErrorException
    {
        LogUtilities.logFunctionEntrance(m_logger);

        List<Table> tables = new ArrayList<Table>();

        fetchTablesWithGlue(schema, tables);

        for(Table table : tables)
        {
            if(tableFilter.filter(table.getName()))
            {
                // Partition keys are appended to the column list returned by the table, so they
                // come after the regular columns in ordinal position. This changes the Table
                // object's own list rather than a copy.
                List<Column> columns = table.getStorageDescriptor().getColumns();
                // Add partition keys as columns if the table has partition keys:
                if (null != table.getPartitionKeys())
                {
                    columns.addAll(table.getPartitionKeys());
                }
                // Ordinal positions count only the columns that pass the filter, starting at 1 for
                // each table.
                int ordinalPosition = 0;
                for(Column column : columns)
                {
                    String columnName = column.getName();
                    if(columnFilter.filter(columnName))
                    {
                        String type = column.getType();
                        String comment = column.getComment();
                        addColumnMetadata("AwsDataCatalog", schema, table.getName(),
                            columnName, comment, ++ordinalPosition, type, metadataList);
                    }
                }
            }
        }
    }

    /**
     * Fetch columns metadata with Proxy API.
     *
     * @param catalog
     *            The catalog name.
     * @param schema
     *            The schema name.
     * @param tableFilter
     *            The table name filter.
     * @param columnFilter
     *            The column name filter.
     * @param metadataList
     *            The columns metadata list.
     * @throws ErrorException
     *             If the operation fails.
     */
    private void fetchColumnsMetadataWithProxyApi(String catalog, String schema,
            StringWrapperFilter tableFilter, StringWrapperFilter columnFilter,
            List<AJColumnMetadata> metadataList) throws ErrorException
    {
        LogUtilities.logFunctionEntrance(m_logger);

        List<TableMetadata> tables = new ArrayList<TableMetadata>();

        fetchTablesWithProxyApi(catalog, schema, tables);

        for(TableMetadata table : tables)
        {
            if(tableFilter.filter(table.getName()))
            {
                List<com.brameto.athena.amazonaws.services.athena.model.Column> columns = table.getColumns();
                // Add partition keys as columns if the table has partition keys:
                if (null != table.getPartitionKeys())
                {
                    columns.addAll(table.getPartitionKeys());
                }
                int ordinalPosition = 0;
                for(com.brameto.athena.amazonaws.services.athena.model.Column column : columns)
                {
                    String columnName = column.getName();
                    if(columnFilter.filter(columnName))
                    {
                        String type = column.getType();
                        String comment = column.getComment();
                        addColumnMetadata(catalog, schema, table.getName(), columnName,
                            comment, ++ordinalPosition, type, metadataList);
                    }
                }
            }
        }
    }

    /**
     * Fetch columns metadata with queries.
     *
     * @param schema
     *            The schema name.
     * @param tableFilter
     *            The table name filter.
     * @param columnFilter
     *            The column name filter.
     * @param metadataList
     *            The columns metadata list.
     * @throws ErrorException
     *             If the operation fails.
     */
    private void fetchColumnsMetadataWithQuery(String schema,
            StringWrapperFilter tableFilter, StringWrapperFilter columnFilter,
            List<AJColumnMetadata> metadataList) throws ErrorException
    {
        LogUtilities.logFunctionEntrance(m_logger);

        List<String> tableNamesList = new ArrayList<String>();

        fetchTablesWithQuery(schema, tableNamesList);

        for(String tableName : tableNamesList)
        {
            if(tableFilter.filter(tableName))
            {
                // Backticks quote the schema and table names so that names containing special
                // characters still parse.
                String describeTableQuery = "DESCRIBE `" + schema + "`.`" + tableName + "`";

                AJExecutionContext executionContext = new AJExecutionContext();

                executionContext.setQuery(describeTableQuery);
                // Get table information from Athena:
                executeQuery(executionContext, "AwsDataCatalog");
                // Create the results object to store the result set column metadata in
                AJResultSetBuffer resultsObject = new AJResultSetBuffer();

                // Counter used to pass in order that one column was defined, lower means first,
                // starting at 1.
                int ordinalPosition = 0;
                do
                {
                    fetchRows(executionContext, resultsObject);
                    List<Row> rowsToParse = resultsObject.getResultRows();
                    // The number of columns in the result set metadata.
                    int numColumns = resultsObject.getResultSetMetadata().getColumnInfo().size();
                    // Check the type of response, athena seems to return different types of
                    // responses for different data types.
                    int actualColumns = resultsObject.getResultRows().get(0).getData().size();
                    if (numColumns != actualColumns)
                    {
                        // If Athena returned one string field that needs to be parsed:
                        if (1 == actualColumns)
                        {
                            for (Row row : rowsToParse)
                            {
                                List<String> parsedRows = new ArrayList<String>();
                                // Retrieve the datum.
                                List<Datum> data = row.getData();
                                String columnString = data.get(0).getVarCharValue();
                                AJUtilities.parseCellAsTabDelimited(m_logger,
                                    columnString, numColumns, parsedRows);
                                // Right trim the column name if the setting for non-Glue column
                                // names asks for it:
                                String columnName = (m_settings.m_rightTrimNonGlueColumnName)
                                        ? AJUtilities.rtrim(parsedRows.get(0))
                                        : parsedRows.get(0);
                                // Break when encountering empty column name corresponding to invalid
                                // metadata:
                                if(null == columnName || columnName.trim().isEmpty())
                                {
                                    break;
                                }
                                // Check the column name against the column filter:
                                if(columnFilter.filter(columnName))
                                {
                                    String type = parsedRows.get(1);
                                    String comment = parsedRows.get(2);
                                    ++ordinalPosition;
                                    addColumnMetadata("AwsDataCatalog", schema, tableName,
                                            columnName, comment, ordinalPosition, type.trim(), metadataList);
                                }
                            }

                        }
                        else
                        {
                            throw AJDriver.s_AJMessages.createGeneralException(
                                AJMessageKey.UNEXPECTED_NUM_RESULT_COLUMNS,
                                new String[]{String.valueOf(actualColumns), String.valueOf(numColumns)});
                        }
                    }
                    else
                    {
                        for (Row row : rowsToParse)
                        {
                            // Retrieve the three data columns: Column name, Data type, comment.
                            List<Datum> data = row.getData();
                            String columnName = data.get(0).getVarCharValue();
                            // Check the column name against the column filter:
                            if(columnFilter.filter(columnName))
                            {
                                String type = data.get(1).getVarCharValue();
                                String comment = data.get(2).getVarCharValue();
                                ++ordinalPosition;
                                addColumnMetadata("AwsDataCatalog", schema, tableName,
                                    columnName, comment, ordinalPosition, type.trim(), metadataList);
                            }
                        }
                    }
                } while (executionContext.m_hasMoreRows);
            }
        }
    }

    /**
     * Fetches schemas with Glue.
     * @param schemas
     *            The schemas.
     * @throws ErrorException
     *             If the operation fails.
     */
    private void fetchSchemasWithGlue(List<String> schemas) throws ErrorException
    {
        LogUtilities.logFunctionEntrance(m_logger);

        // Initialize next token to null since we haven't gotten any data yet.
        String nextToken = null;
        do
        {
            // Retrieve the metadata via GetDatabases Glue API:
            GetDatabasesRequest getDatabasesRequest =
                new GetDatabasesRequest()
                .withMaxResults(nonStreamFetchSizeCorrection(m_settings.m_rowsToFetchPerBlock));
            // Add NextToken if we retrieved previous batch of data with remaining rows
            if (null != nextToken)
            {
                getDatabasesRequest.withNextToken(nextToken);
            }
            GetDatabasesResult getDatabasesResult = null;

            // Send the request to get a list of all databases:
            LogUtilities.logDebug("Aws::Glue - GlueClient - GetDatabases +++++ enter +++++", m_logger);

            try
            {
                getDatabasesResult = m_glueClient.getDatabases(getDatabasesRequest);
            }
            catch(Exception exception)
            {
                checkAndThrowException(exception, null);
            }
            finally
            {
                LogUtilities.logDebug("Aws::Glue - GlueClient - GetDatabases ----- exit -----", m_logger);
            }

            // Retrieve the metadata from response:
            List<Database> databaseList = getDatabasesResult.getDatabaseList();
            if (null == databaseList)
            {
                // Simplifies code to set up an empty list.
                databaseList = new ArrayList<Database>();
            }
            for(Database database : databaseList)
            {
                if(null != database.getName() && !database.getName().isEmpty())
                {
                    schemas.add(database.getName());
                }
                else
                {
                    LogUtilities.logInfo(
                            "A schema with empty name was encountered and ignored when "
                            + "fetching list of schemas.", m_logger);
                }
            }
            // Get next token to configure the next getDatabasesRequest.
            nextToken = getDatabasesResult.getNextToken();
            // Glue API call is a valid connection test
            // Set it false after fetchSchemas with GetDatabases to avoid duplication
            m_settings.m_performConnectionTest = false;

        }
        // If this response came with a non-null nextToken, continue to fetch.
        while(null != nextToken);
    }

    /**
     * Fetches schemas with Proxy API.
     * @param catalog
     *            The catalog name.
     * @param schemas
     *            The schemas.
     * @throws ErrorException
     *             If the operation fails.
     */
    private void fetchSchemasWithProxyApi(String catalog, List<AJSchemaMetadata> schemas)
            throws ErrorException
    {
        LogUtilities.logFunctionEntrance(m_logger);

        // Initialize next token to null since we haven't gotten any data yet.
        String nextToken = null;
        do
        {
            // Retrieve the metadata via ListDatabases:
            ListDatabasesRequest databasesRequest = new ListDatabasesRequest().withCatalogName(catalog);

            // Add NextToken if we retrieved previous batch of data with remaining rows
            if (null != nextToken)
            {
                databasesRequest.withNextToken(nextToken);
            }
            ListDatabasesResult result = null;

            // Send the request to get a list of all namespaces:
            LogUtilities.logDebug("Aws::Athena - AthenaClient - GetNameSpaces +++++ enter +++++", m_logger);

            try
            {
                result = m_athenaClient.listDatabases(databasesRequest);
            }
            catch(Exception exception)
            {
                checkAndThrowException(exception, null);
            }
            finally
            {
                LogUtilities.logDebug("Aws::Athena - AthenaClient - GetNameSpaces ----- exit -----",
                        m_logger);
            }

            // Retrieve the metadata from response:
            List<com.brameto.athena.amazonaws.services.athena.model.Database> databaseList =
                result.getDatabaseList();
            if (null == databaseList)
            {
                // Simplifies code to set up an empty list.
                databaseList = new ArrayList<com.brameto.athena.amazonaws.services.athena.model.Database>();
            }
            for(com.brameto.athena.amazonaws.services.athena.model.Database database : databaseList)
            {
                if(null != database.getName() && !database.getName().isEmpty())
                {
                    schemas.add(new AJSchemaMetadata(catalog, database.getName()));
                }
                else
                {
                    LogUtilities.logInfo(
                        "A schema with empty name was encountered and ignored when "
                        + "fetching list of schemas.", m_logger);
                }
            }
            // Get next token to configure the next databasesRequest.
            nextToken = result.getNextToken();
        }
        // If this response came with a non-null nextToken, continue to fetch.
        while(null != nextToken);
    }

    /**
     * Fetches schemas with a query.
     *
     * @param schemas
     *            The schemas.
     * @throws ErrorException
     *             If the operation fails.
     */
    private void fetchSchemasWithQuery(List<String> schemas) throws ErrorException
    {
        LogUtilities.logFunctionEntrance(m_logger);

        getMetadataStringResults("SHOW SCHEMAS", schemas);

        // The query has tested the connection.
        m_settings.m_performConnectionTest = false;
    }

    /**
     * Fetches tables with Glue.
     *
     * @param databaseName
     *            The database name.
     * @param tables
     *            The tables.
     * @throws ErrorException
     *             If the operation fails.
     */
    private void fetchTablesWithGlue(String databaseName, List<Table> tables) throws ErrorException
    {
        LogUtilities.logFunctionEntrance(m_logger);

        // Get all tables of the schema via AWS Glue API:
        // Initialize next token to null since we haven't gotten any data yet.
        String nextToken = null;
        do {
            // Retrieve the metadata via GetTables API:
            GetTablesRequest getTablesRequest = new GetTablesRequest()
                .withDatabaseName(databaseName)
                .withMaxResults(nonStreamFetchSizeCorrection(m_settings.m_rowsToFetchPerBlock));

            // Add NextToken if we retrieved previous batch of data with remaining rows
            if (null != nextToken) {
                getTablesRequest.withNextToken(nextToken);
            }
            GetTablesResult getTablesResult = null;

            // Send the request to get a list of tables:
            LogUtilities.logDebug("Aws::Glue - GlueClient - GetTables +++++ enter +++++", m_logger);

            try {
                getTablesResult = m_glueClient.getTables(getTablesRequest);
            }
            catch(Exception exception)
            {
                checkAndThrowException(exception, null);
            }
            finally
            {
                LogUtilities.logDebug("Aws::Glue - GlueClient - GetTables ----- exit -----", m_logger);
            }

            // Retrieve the metadata from response:
            List<Table> tableList = getTablesResult.getTableList();
            if (null == tableList) {
                tableList = new ArrayList<Table>(); // Simplifies code to set up an empty list.
            }
            tables.addAll(tableList);
            // Get next token to configure the next getTablesRequest.
            nextToken = getTablesResult.getNextToken();
        }
        // If this response came with a non-null nextToken, continue to fetch.
        while(null != nextToken);
    }

    /**
     * Fetches tables with Proxy API.
     *
     * @param catalog
     *            The catalog name.
     * @param schema
     *            The schema name.
     * @param tables
     *            The tables.
     * @throws ErrorException
     *             If the operation fails.
     */
    private void fetchTablesWithProxyApi(String catalog, String schema, List<TableMetadata> tables)
            throws ErrorException
    {
        LogUtilities.logFunctionEntrance(m_logger);

        // Get all tables of the schema via Athena Proxy API:
        // Initialize next token to null since we haven't gotten any data yet.
        String nextToken = null;
        do {
            // Retrieve the metadata via ListTableMetadata Proxy API:
            ListTableMetadataRequest listTablesRequest = new ListTableMetadataRequest()
                .withCatalogName(catalog).withDatabaseName(schema);
            // Add NextToken if we retrieved previous batch of data with remaining rows
            if (null != nextToken) {
                listTablesRequest.withNextToken(nextToken);
            }
            ListTableMetadataResult listTableMetadataResult = null;

            // Send the request to get a list of tables:
            LogUtilities.logDebug("Aws::Athena - AthenaClient - GetTables +++++ enter +++++",
                    m_logger);
            try {
                listTableMetadataResult = m_athenaClient.listTableMetadata(listTablesRequest);
            }
            catch(Exception exception)
            {
                checkAndThrowException(exception, null);
            }
            finally
            {
                LogUtilities.logDebug("Aws::Athena - AthenaClient - GetTables ----- exit -----",
                        m_logger);
            }

            // Retrieve the metadata from response:
            List<TableMetadata> tableMetadataList = listTableMetadataResult.getTableMetadataList();
            if (null == tableMetadataList) {
                // Simplifies code to set up an empty list.
                tableMetadataList = new ArrayList<TableMetadata>();
            }
            tables.addAll(tableMetadataList);
            // Get next token to configure the next listTablesRequest.
            nextToken = listTableMetadataResult.getNextToken();
        }
        // If this response came with a non-null nextToken, continue to fetch.
        while(null != nextToken);
    }

    /**
     * Fetches tables with Query.
     *
     * @param schema
     *            The schema name.
     * @param tables
     *            The tables.
     * @throws ErrorException
     *             If the operation fails.
     */
    private void fetchTablesWithQuery(String schema, List<String> tables) throws ErrorException
    {
        LogUtilities.logFunctionEntrance(m_logger);

        // Create query to list all tables of the schema:
        String tableQuery = "SHOW TABLES IN `" + schema + "`";

        getMetadataStringResults(tableQuery, tables);
    }

    /**
     * Method that takes a query and lists with only one column of results and adds all of the
     * results to the resultList provided.
     *
     * @param query
     *            The query to get the metadata.
     * @param results
     *            The list.
     * @throws ErrorException
     *             If the operation fails.
     */
    private void getMetadataStringResults(String query, List<String> results) throws ErrorException
    {
        AJExecutionContext executionContext = new AJExecutionContext();

        executionContext.setQuery(query);
        // Get the information from Athena:
        executeQuery(executionContext, "AwsDataCatalog");
        // Create the results object to store the result set column metadata in
        AJResultSetBuffer resultsObject = new AJResultSetBuffer();

        // Loop represents continuously calling to get a new batch of results until 'HasMoreRows'
        // is false.
        do
        {
            fetchRows(executionContext, resultsObject);
            ListIterator<Row> iterator = resultsObject.getResultRows().listIterator(0);
            while (iterator.hasNext())
            {
                Row currRow = iterator.next();
                List<Datum> rowData = currRow.getData();
                // There will only be one data entry per row with these results.
                Datum rowDatum = rowData.get(0);
                String result = rowDatum.getVarCharValue();
                results.add(result);
            }
        } while (executionContext.m_hasMoreRows);
    }

    /**
     * Read the fetch size statement property value.
     *
     * @param executeContext
     *            The AJExecutionContext instance.
     */
    private void readFetchSizeValue(AJExecutionContext executeContext)
    {
        LogUtilities.logFunctionEntrance(m_logger);

        try
        {
            // Property 6 is read as the statement fetch size. A positive value is capped at
            // m_rowsToFetchPerBlock; for example, with a setting of 1000, a fetch size of 50 gives
            // 50 and 5000 gives 1000.
            int _fetchSize = executeContext.m_statement.getProperty(6).getInt();
            // If _fetchSize is greater than 0, use the smaller of it and the connection setting.
            if(0 < _fetchSize)
            {
                executeContext.m_fetchSize = (_fetchSize < m_settings.m_rowsToFetchPerBlock)
                        ? _fetchSize : m_settings.m_rowsToFetchPerBlock;
            }
            else
            {
                executeContext.m_fetchSize = m_settings.m_rowsToFetchPerBlock;
            }
        }
        catch(Exception exception)
        {
            // Fall back to the connection setting.
            executeContext.m_fetchSize = m_settings.m_rowsToFetchPerBlock;
        }
        finally
        {
            // The finally block applies the non-stream cap after every path, including the
            // fallback path taken after an exception.
            if(!executeContext.m_fetchWithStream)
            {
                // Cap the fetch size for non-stream fetches.
                executeContext.m_fetchSize = nonStreamFetchSizeCorrection(executeContext.m_fetchSize);
            }
        }
    }

    /**
     * Read the query timeout statement property value and set the query execution timeout.
     *
     * @param executeContext
     *            The AJExecutionContext instance.
     */
    private void readQueryTimeoutValue(AJExecutionContext executeContext)
    {
        LogUtilities.logFunctionEntrance(m_logger);

        try
        {
            Variant queryTimeout = executeContext.m_statement.getProperty(3);
            // Negative values leave m_queryTimeout as it was; 0 means no timeout.
            if(-1 < queryTimeout.getInt())
            {
                executeContext.m_queryTimeout = queryTimeout.getInt();
            }
        }
        catch(Exception exception)
        {
            executeContext.m_queryTimeout = AJ_NO_QUERY_TIMEOUT;
        }
    }

    /**
     * Ensures a non-streaming fetch size less or equal to the maximum allowable number of rows per block
     *
     * @param fetchSize
     *            The requested fetch size.
     * @return The fetch size capped at the maximum number of rows per block.
     */
    private int nonStreamFetchSizeCorrection(int fetchSize)
    {
        LogUtilities.logFunctionEntrance(m_logger);

        if (fetchSize > m_settings.m_maxNumRowsToFetchPerBlock)
        {
            return m_settings.m_maxNumRowsToFetchPerBlock;
        }
        return fetchSize;
    }
}
