package com.brameto.athena.athena.core;

import com.brameto.athena.amazonaws.Protocol;
import com.brameto.athena.amazonaws.services.athena.model.GetWorkGroupResult;
import com.brameto.athena.athena.AJMetadataRetrievalMethod;
import com.brameto.athena.athena.Athena;
import com.brameto.athena.athena.api.AJClient;
import com.brameto.athena.athena.exceptions.AJMessageKey;
import com.brameto.athena.athena.utilities.AJUtilities;
import com.brameto.athena.dsi.core.impl.DSIConnection;
import com.brameto.athena.dsi.core.impl.DSILogger;
import com.brameto.athena.dsi.core.interfaces.IStatement;
import com.brameto.athena.dsi.core.utilities.ConnSettingRequestMap;
import com.brameto.athena.dsi.core.utilities.ConnSettingResponseMap;
import com.brameto.athena.dsi.core.utilities.PropertyUtilities;
import com.brameto.athena.dsi.core.utilities.Variant;
import com.brameto.athena.dsi.exceptions.BadAuthException;
import com.brameto.athena.dsi.exceptions.IncorrectTypeException;
import com.brameto.athena.dsi.exceptions.NumericOverflowException;
import com.brameto.athena.jdbc.common.ProductInfoHandler;
import com.brameto.athena.support.ILogger;
import com.brameto.athena.support.LogUtilities;
import com.brameto.athena.support.exceptions.ErrorException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * IDSIConnection implementation that stores and manages connection and session
 * information. Handles any initialization necessary in client
 */
public class AJConnection extends DSIConnection
{
    private static AtomicInteger s_logNumber = new AtomicInteger(1);
    private static final String LOG_PREFIX_NAME = "AthenaJDBC_Connection_";
    protected ILogger m_log;
    private long m_preparedStatementCounter;
    private long m_preparedStatement;
    private Map<String, String> m_storedPrepared;
    private AJSettings m_settings;
    private AJClient m_client;
    private ExecutorService m_threadPool;
    private Map<String, List<String>> m_connectionKeyAliasesMap=
            initializeConnectionKeyAliasMap();
    private ProductInfoHandler m_productInfoHandler;

    /**
     * This constructs a new connection object.
     * @param env -the environment object associated with this connection.
     * @throws ErrorException if an error occurs attempting to create the
     * connection object.
     */
    protected AJConnection(AJEnvironment env)
        throws ErrorException
    {
        super(env);
        LogUtilities.logFunctionEntrance(getConnectionLog(), env);
        m_storedPrepared = new HashMap<String, String>();
        m_productInfoHandler =
            new ProductInfoHandler("SimbaAthenaJDBCDriver.lic",
                "Simba Athena JDBC Driver",AJDriver.AJ_DRIVER_VERSION,AJDriver.class);
        setDefaultProperties();
        // setDbmsVersion() cannot be called here because it sets the DB version properties
        // which require an active connection. Calling that method will cause
        // a NullPointerException in m_client.
        m_threadPool = Executors.newCachedThreadPool();
    }

    /**
     * This initializes the connection key aliases hashmap.
     * @return an initialized connection key aliases hashmap.
     */
    private static Map<String, List<String>> initializeConnectionKeyAliasMap()
    {
        Map<String, List<String>> map = new HashMap<String, List<String>>();
        List<String> list = new ArrayList<String>();
        list.add("RegionFromEndpointOverride");
        list.add("RegionFromEndpoint");
        map.put("AwsRegion", list);
        list = new ArrayList<String>();
        list.add("AthenaEndpointFromUrl");
        map.put("EndpointOverride", list);
        list = new ArrayList<String>();
        list.add("s3_staging_dir");
        map.put("S3OutputLocation", list);
        list = new ArrayList<String>();
        list.add("query_results_encryption_option");
        map.put("S3OutputEncOption", list);
        list = new ArrayList<String>();
        list.add("query_results_aws_kms_key");
        map.put("S3OutputEncKMSKey", list);
        list = new ArrayList<String>();
        list.add("aws_credentials_provider_class");
        list.add("plugin_name");
        map.put("AwsCredentialsProviderClass", list);
        list = new ArrayList<String>();
        list.add("aws_credentials_provider_arguments");
        map.put("AwsCredentialsProviderArguments", list);
        list = new ArrayList<String>();
        list.add("CatalogFromEndpointOverride");
        map.put("CatalogFromEndpoint", list);
        map.put("Catalog", list);
        list = new ArrayList<String>();
        list.add("max_error_retries");
        map.put("MaxErrorRetry", list);
        return map;
    }

    /**
     * Closes any resources associated with this connection.  Does nothing if
     * the resources are already closed.
     */
    @Override
    public void close()
    {
        LogUtilities.logFunctionEntrance(getConnectionLog());
        m_threadPool.shutdownNow();
        if (null != m_client)
        {
            m_client.removeAwsLogAppender();
        }
    }

    /**
     * Alive from a successful connect until close.
     */
    @Override
    public boolean isAlive()
    {
        return null != m_client && !m_threadPool.isShutdown();
    }

    /**
     * Attempts to open and configure a connection to the configured data
     * source.
     * <p>
     * <strong>Note:</strong> It is recommended that this implementation blocks
     * on establishing the data source connection until the connection is fully
     * open and configured.  Requirements are that the connection should be
     * usable for operations that require a connection once this method has
     * returned successfully.
     * </p>
     *
     * @param settings The settings that are required to successfully open, and
     * configure the connection. Connection settings are specified as key value
     * pairs organized into name-space sections.
     * @throws BadAuthException if the connection attempt could not be
     * authenticated.
     * @throws ErrorException if an error occurs attempting to open the
     * connection.
     */
    @Override
    public void connect(ConnSettingRequestMap settings)
        throws ErrorException, BadAuthException
    {
        LogUtilities.logFunctionEntrance(getConnectionLog(), settings,
            AJDriver.AJ_DRIVER_VERSION);
        try {
            m_productInfoHandler.validateLicense();
        } catch (Exception e) {
            throw AJDriver.s_AJMessages.
                createGeneralException(AJMessageKey.LICENSE_VALIDATION_ERROR.
                    name(), e);
        }
        openSession(settings);
    }

    /**
     * Reads the connection settings and builds the service client; {@link #connect} calls it once the licence
     * check has passed.
     */
    void openSession(ConnSettingRequestMap settings)
        throws ErrorException, BadAuthException
    {
        m_settings = new AJSettings();
        m_settings.m_defaultRoleSessionNamePrefix = "athena";
        Variant var = null;

        // Required
        m_settings.m_awsRegion =
            getRequiredSetting("AwsRegion", settings).getString();

        // Optional: If AwsCredentialsProviderClass already specified,
        // use it along with it arguments(AwsCredentialsProviderArguments).
        var = getOptionalSetting(
            "AwsCredentialsProviderClass", settings);
        if(null != var && !var.getString().isEmpty())
        {
            m_settings.m_awsCredentialsProviderClass = var.getString();
            var= getOptionalSetting(
                "AwsCredentialsProviderArguments",
                settings);
            if(null != var && !var.getString().isEmpty())
            {
                AJUtilities.parseCredentialsProviderArgs(getConnectionLog(),
                    var.getString(),m_settings.m_awsCredentialProviderArgs);
            }
        }

        var=getOptionalSetting("UID", settings);
        if(null != var && !var.getString().isEmpty())
        {
            m_settings.m_uid=var.getString();
        }

        var=getOptionalSetting("PWD", settings);
        if(null != var && !var.getString().isEmpty())
        {
            m_settings.m_pwd=var.getString();
        }

        // Parse plugin settings if any
        parseIPluginSettings(settings);

        // At the end, check out there is a credential provided.
        if(null == m_settings.m_awsCredentialsProviderClass
            && null== m_settings.m_profile
            && (null == m_settings.m_uid || null == m_settings.m_pwd) )
        {
            throw AJDriver.s_AJMessages.
                createGeneralException(AJMessageKey.MISSING_CREDENTIALS_ERR);
        }

        var= getOptionalSetting("S3OutputLocation", settings);
        if(null != var && !var.getString().isEmpty())
        {
            m_settings.m_s3OutputLocation=var.getString();
        }

        var= getOptionalSetting("S3OutputEncOption", settings);
        if(null != var && !var.getString().isEmpty())
        {
            m_settings.m_s3OutputEncryptionOption=var.getString();
            if(m_settings.m_s3OutputEncryptionOption.equals("SSE_KMS") ||
                m_settings.m_s3OutputEncryptionOption.equals("CSE_KMS"))
            {
                var= getRequiredSetting("S3OutputEncKMSKey",
                    settings);
                if(null != var && !var.getString().isEmpty() )
                {
                    m_settings.m_s3OutputEncryptionKmsKey=var.getString();
                }
            }
        }

        var= getOptionalSetting("Schema", settings);
        if(null != var && !var.getString().isEmpty())
        {
            m_settings.m_schema=var.getString();
        }

        var= getOptionalSetting("Catalog", settings);
        if(null != var && !var.getString().isEmpty())
        {
            setProperty(22, var);
            m_settings.m_defaultCatalog = var.getString();
        }

        var= getOptionalSetting("EndpointOverride", settings);
        if(null != var && !var.getString().isEmpty())
        {
            m_settings.m_athenaEndpoint=var.getString();
        }

        var= getOptionalSetting("GlueEndpointOverride",
            settings);
        if(null != var && !var.getString().isEmpty())
        {
            m_settings.m_glueEndpointOverride=var.getString();
        }

        var= getOptionalSetting("StreamingEndpointOverride",
            settings);
        if(null != var && !var.getString().isEmpty())
        {
            m_settings.m_streamingEndpointOverride=var.getString();
        }

        var= getOptionalSetting("Workgroup", settings);
        if(null != var && !var.getString().isEmpty())
        {
            m_settings.m_workgroup=var.getString();
        }

        var= getOptionalSetting("MetadataRetrievalMethod",
            settings);
        if(null != var && !var.getString().isEmpty())
        {
            String method = var.getString();
            if(method.equalsIgnoreCase("ProxyAPI"))
            {
                m_settings.m_metadataRetrievalMethod=
                    AJMetadataRetrievalMethod.GET_METADATA_FROM_PROXY_API;
            }
            else if(method.equalsIgnoreCase("Auto"))
            {
                m_settings.m_metadataRetrievalMethod=
                    AJMetadataRetrievalMethod.AUTO_DETECT_GLUE;
            }
            else if(method.equalsIgnoreCase("Glue"))
            {
                m_settings.m_metadataRetrievalMethod=
                    AJMetadataRetrievalMethod.GET_METADATA_FROM_GLUE;
            }
            else if(method.equalsIgnoreCase("Query"))
            {
                m_settings.m_metadataRetrievalMethod=
                    AJMetadataRetrievalMethod.GET_METADATA_WITH_QUERY;
            }
        }

        var= getOptionalSetting("PreProduction", settings);
        if(null != var && !var.getString().isEmpty())
        {
            try {
                if(1==var.getInt())
                {
                    m_settings.m_usePreProduction= true;
                }
            } catch (Exception e) {
            }
        }

        var= getOptionalSetting(
            "RightTrimNonGlueColumnName", settings);
        if(null != var && !var.getString().isEmpty())
        {
            try {
                if(0 == var.getInt())
                {
                    m_settings.m_rightTrimNonGlueColumnName = false;
                }
            } catch (Exception e) {
            }
        }

        var = getOptionalSetting(
                "MinQueryExecutionPollingInterval", settings);
        try {
            if(null != var && !var.getString().isEmpty() && 0 < var.getInt()) {
            m_settings.m_minQueryExecPollingInterval = var.getInt();
            } else {
                m_settings.m_minQueryExecPollingInterval = 5;
                LogUtilities.logWarning(
                        "MinQueryExecPollingInterval configuration value needs to be positive."
                        + "Setting to minimum value of 5 ms instead.",
                        getConnectionLog());
            }
        } catch (Exception e) {
            // We use the default 5
        }

        var = getOptionalSetting(
                "MaxQueryExecutionPollingInterval", settings);
        try {
            if(null != var && !var.getString().isEmpty() && 0 <= var.getInt()) {
                if (var.getInt() > m_settings.m_minQueryExecPollingInterval) {
                    m_settings.m_maxQueryExecPollingInterval= var.getInt();
                } else {
                    m_settings.m_maxQueryExecPollingInterval =
                        m_settings.m_minQueryExecPollingInterval;
                    LogUtilities.logWarning(
                        "MaxQueryExecPollingInterval configuration value is too small."
                        + "Setting to minimum value of "
                        + m_settings.m_minQueryExecPollingInterval + " ms instead.",
                        getConnectionLog());
                }
            }
        } catch (Exception e) {
            // We use the default m_maxQueryExecPollingInterval
        }

        var = getOptionalSetting(
                "QueryExecutionPollingIntervalMultiplier",
                settings);
        try {
            if(null != var && !var.getString().isEmpty() && 0 <= var.getInt()) {
            if (var.getInt() > m_settings.m_execPollingIntervalMultiplier) {
                m_settings.m_execPollingIntervalMultiplier=var.getInt();
            } else {
                m_settings.m_execPollingIntervalMultiplier= 2;
                LogUtilities.logWarning(
                    "PollingIntervalMultiplier configuration value is too small."
                    + "Setting to minimum value of 2 ms instead.",
                    getConnectionLog());
            }
            }
        } catch (Exception ex) {
            // We use the default m_execPollingIntervalMultiplier
        }

        var= getOptionalSetting("UseResultsetStreaming",
            settings);
        if(null != var && !var.getString().isEmpty())
        {
            try {
                if(0 == var.getInt())
                {
                    m_settings.m_useStreamClient = false;
                }
            } catch (Exception e) {
            }
        }

        if (m_settings.m_useStreamClient) {
            m_settings.m_rowsToFetchPerBlock = Athena.AJ_DEFAULT_ROWS_TO_FETCH_PER_STREAM;
        } else {
            m_settings.m_rowsToFetchPerBlock = Athena.AJ_DEFAULT_ROWS_TO_FETCH_PER_BLOCK;
        }

        var = getOptionalSetting(
                "MaxNumRowsToFetchPerBlock", settings);
        try {
            if(null != var && !var.getString().isEmpty() && 0 <= var.getInt())
            {
                m_settings.m_maxNumRowsToFetchPerBlock = var.getInt();
            }
        } catch (Exception ex) {
            // We use the default m_maxNumRowsToFetchPerBlock
        }

        var = getOptionalSetting(
                "RowsToFetchPerBlock", settings);
        try {
            if(null != var && !var.getString().isEmpty() && 0 < var.getInt()) {
                if (var.getInt() > m_settings.m_maxRowsToFetchForStream &&
                        m_settings.m_useStreamClient) {
                    LogUtilities.logWarning(
                        "Query retrival exceeded limitation of 10000000"
                            + " records hence max limit set to 10000000 for streaming",
                        getConnectionLog());
                    m_settings.m_rowsToFetchPerBlock=
                        m_settings.m_maxRowsToFetchForStream;
                } else {
                    m_settings.m_rowsToFetchPerBlock=var.getInt();
                }
            }
        } catch (Exception ex) {
            // We use the default m_rowsToFetchPerBlock
        }

        var = getOptionalSetting(
                "StringColumnLength", settings);
        try {
            if(null != var && !var.getString().isEmpty() && 0 <= var.getInt()) {
                    m_settings.m_stringColumnLength = var.getInt();
            }
        } catch (Exception ex) {
            // We use the default m_stringColumnLength
        }

        var = getOptionalSetting(
                "BinaryColumnLength", settings);
        try {
            if(null != var && !var.getString().isEmpty() && 0 <= var.getInt()) {
                m_settings.m_binaryColumnLength = var.getInt();
            }
        } catch (Exception ex) {
            // We use the default m_binaryColumnLength
        }

        var = getOptionalSetting(
                "ComplexTypeColumnLength", settings);
        try {
            if(null != var && !var.getString().isEmpty() && 0 <= var.getInt()) {
                m_settings.m_complexTypeColumnLength = var.getInt();
            }
        } catch (Exception ex) {
            //We use the default complexTypeColumnLength
        }

        // TableMetaData
        var = getOptionalSetting(
                "MaxCatalogNameLength", settings);
        try {
            if(null != var && !var.getString().isEmpty() && 0 <= var.getInt()) {
                m_settings.m_maxCatalogNameLength = var.getInt();
            }
        } catch (Exception ex) {
            //We use the default maxCatalogNameLength
        }

        var = getOptionalSetting(
                "MaxSchemaNameLength", settings);
        try {
            if(null != var && !var.getString().isEmpty() && 0 <= var.getInt()) {
                m_settings.m_maxSchemaNameLength = var.getInt();
            }
        } catch (Exception ex) {
            // We use the default maxSchemaNameLength
        }

        var = getOptionalSetting(
                "MaxTableNameLength", settings);
        try {
            if(null != var && !var.getString().isEmpty() && 0 <= var.getInt()) {
                m_settings.m_maxTableNameLength = var.getInt();
            }
        } catch (Exception ex) {
            // We use the default maxTableNameLength
        }

        var = getOptionalSetting(
                "MaxColumnNameLength", settings);
        try {
            if(null != var && !var.getString().isEmpty() && 0 <= var.getInt()) {
                m_settings.m_maxColumnNameLength = var.getInt();
            }
        } catch (Exception ex) {
            // We use the default maxColumnNameLength
        }

        var=getOptionalSetting("UseDoubleBuffering", settings);
        if(null != var && !var.getString().isEmpty()) {
            try {
                m_settings.m_enableDoubleBuffering = (1==var.getInt());
            } catch (Exception e) {
            }
        }

        var= getOptionalSetting(
                "ParseBadResultRowsAsTabDelimited", settings);
        if(null != var && !var.getString().isEmpty()){
            try {
                m_settings.m_parseResultRowsAsTabDelimited = (1==var.getInt());
            } catch (Exception e) {
            }
        }

        var= getOptionalSetting(
                "SuppressWarningDuringFetch", settings);
            if(null != var && !var.getString().isEmpty()) {
                try {
                    m_settings.m_suppressWarningDuringFetch=
                        (1 == var.getInt());
                } catch (Exception e) {
                }
            }

        var= getOptionalSetting("UseAwsLogger", settings);
        if(null != var && !var.getString().isEmpty()) {
            try {
                m_settings.m_useAwsLogger = (1==var.getInt());
            } catch (Exception e) {
            }
        }

        var= getOptionalSetting("UseArraySupport", settings);
        if(null != var && !var.getString().isEmpty()) {
            try {
                m_settings.m_useArraySupport = (0 != var.getInt());
            } catch (Exception e) {
            }
        }

        var= getOptionalSetting("ForceTableTypeTable",settings);
        if(null != var && !var.getString().isEmpty()) {
            try {
                m_settings.m_forceTableTypeTable = (1==var.getInt());
            } catch (Exception e) {
            }
        }

        var= getOptionalSetting(
                "MapAllViewTypeToView",settings);
        if(null != var && !var.getString().isEmpty()) {
            try {
                m_settings.m_mapAllViewTypeToView = (1==var.getInt());
            } catch (Exception e) {
            }
        }

        var= getOptionalSetting(
                "GlueDetectionMaxRetry",settings);
        if(null != var && !var.getString().isEmpty()) {
            try {
                if (0 <= var.getInt()) {
                    m_settings.m_glueDetectionMaxRetry = var.getInt();
                }
            } catch (Exception e) {
            }
        }

        var= getOptionalSetting("TableTypesList",settings);
        if(null != var && !var.getString().isEmpty())
        {
            m_settings.m_customTableTypesList=var.getString();
        }

        var = getOptionalSetting("ConnectionTest",settings);
        if(null != var && !var.getString().isEmpty())
        {
            try {
                if(0 == var.getInt())
                {
                    m_settings.m_performConnectionTest= false;
                }
            } catch (Exception e) {
            }
        }

        var = getOptionalSetting("StreamingClientPort",
                settings);
        try {
            if(null != var && !var.getString().isEmpty() && 0 < var.getInt()) {
                m_settings.m_athenaStreamClientPort=var.getInt();
            }
        } catch (Exception e) {
            //We use the default m_athenaStreamClientPort
        }

        var = getOptionalSetting("MaxStreamErrorRetry",
                settings);
        try {
            if(null != var && !var.getString().isEmpty() && 0 < var.getInt()) {
                m_settings.m_maxStreamErrorRetry=var.getInt();
            }
        } catch (Exception e) {
            //We use the default m_maxStreamErrorRetry
        }

        setClientConfigPropertyValues(settings);
        setConnectedPropertyValues();

        // get prepared statement number
        Random randomGenerator = new Random();
        m_preparedStatement = Math.abs(randomGenerator.nextInt());

        m_client = new AJClient(m_log, m_settings);

        try {
            setDbmsVersion();
        } catch (Exception e) {}

    }

    synchronized public void addPreparedStatement(String statementName,
        String statement)
        throws ErrorException
    {
        if (m_storedPrepared.containsKey(statementName)) {
            throw AJDriver.s_AJMessages.createGeneralException(
                AJMessageKey.PREPARED_STATEMENT_ALREADY_EXISTS_ERR.name(),
                statementName);
        }
        m_storedPrepared.put(statementName, statement);
    }

    public void deallocatePrepareStatement(String statementName) throws ErrorException{
        if(m_client.deallocatePrepareStatement(statementName))
        {
            m_storedPrepared.remove(statementName);
        }
    }

    synchronized public String getPreparedStatementCounter()
    {
        ++m_preparedStatementCounter;
        return "stmt"+m_preparedStatement+m_preparedStatementCounter;
    }

    synchronized public String getPreparedStatementValue(String statementName)
        throws ErrorException
    {
        LogUtilities.logFunctionEntrance(getConnectionLog());
        String preparedSql = m_storedPrepared.get(statementName);
        if (preparedSql == null) {
            throw AJDriver.s_AJMessages.createGeneralException(
                AJMessageKey.PREPARED_STATEMENT_NOT_FOUND_ERR.name(),
                statementName);
        }
        return preparedSql;
    }

    /**
     * Allocates a statement object from this connection. Note that
     * {@link Statement} objects maintain a reference to their parent
     * {@link IConnection} instance.
     *
     * @return A newly created IStatement handle for the driver to use to
     * execute queries.
     */
    @Override
    public IStatement createStatement() throws ErrorException
    {
        LogUtilities.logFunctionEntrance(getConnectionLog());
        String curentCatalogName = getProperty(22).getString();
        return new AJStatement(this, m_settings, curentCatalogName);
    }

    /**
     * Disconnects from the currently connected data store.
     * <p>
     * <strong>Note:</strong> Implementation should block on this method for
     * each connection.
     * </p>
     */
    @Override
    public void disconnect()
    {
        LogUtilities.logFunctionEntrance(getConnectionLog());
    }

    /**
     * Getter method for the Athena Client.
     * @return the Athena Client member.
     */
    public AJClient getClient()
    {
        LogUtilities.logFunctionEntrance(getConnectionLog(), m_client);
        assert(null != m_client);
        return m_client;
    }

    /**
     * Getter method for the connection Log.
     * @return the log.
     */
    @Override
    public ILogger getConnectionLog()
    {
        if (null == m_log) {
            synchronized (this) {
                m_log = new DSILogger(LOG_PREFIX_NAME +
                    s_logNumber.getAndIncrement() + ".log");
                m_log.setLocale(getLocale());
            }
        }
        return m_log;
    }

    /**
     * Getter method for the thread pool created with this connection,
     * used by the streaming client.
     * @return the thread pool.
     */
    public ExecutorService getThreadPool() {
        LogUtilities.logFunctionEntrance(getConnectionLog());
        return m_threadPool;
    }

    /**
     * Updates this connection's settings based on what is specified in
     * connSettings. Settings specified in connSettings are updated in the
     * running connection, settings not specified in connSettings are ignored.
     *
     * @param connSettings a {@link ConnSettingRequestMap} instance that maps
     * connection setting keys in IConnectionSettings_ to
     * {@link Variant} instances with their corresponding updated values.
     * Settings specified in connSettings are updated in the running connection,
     * settings not specified in connSettings are ignored.
     * @return a {@link ConnSettingResponseMap} instance that stores status
     * information about the requested updates associated with each connection
     * setting key.
     * @throws BadAuthException if the updated settings could not be
     * authenticated.
     * @throws ErrorException if any other error occurs attempting to open the
     * connection.
     */
    @Override
    public ConnSettingResponseMap updateConnectionSettings(
        ConnSettingRequestMap connSettings)
            throws BadAuthException, ErrorException
    {
        LogUtilities.logFunctionEntrance(getConnectionLog(), connSettings);
        ConnSettingResponseMap resMap = new ConnSettingResponseMap();

        // Iterates through all keys defined in AJPropertyKey checking
        // for any updateable setting and updates it if found in the request
        // map.
        for (String key : AJPropertyKey.getRequiredKeys()) {
            verifyRequiredSetting(key, connSettings, resMap);
        }
        for (String key : AJPropertyKey.getOptionalKeys()) {
            verifyOptionalSetting(key, connSettings, resMap);
        }

        // S3 Output Encryption
        Variant var = getOptionalSetting("S3OutputEncOption",
            connSettings);
        if(null != var && !var.getString().isEmpty() ) {
            if(var.getString().equals("SSE_KMS")
                || var.getString().equals("CSE_KMS")){
                verifyRequiredSetting("S3OutputEncKMSKey",
                    connSettings, resMap);
            }
        }
        // Iterates through all keys defined in AJClientConfigPropertyKey checking
        // for any updateable setting and updates it if found in the request
        // map.
        for (String key : AJClientConfigPropertyKey.getRequiredKeys()) {
            verifyRequiredSetting(key, connSettings, resMap);
        }
        for (String key : AJClientConfigPropertyKey.getOptionalKeys()) {
            verifyOptionalSetting(key, connSettings, resMap);
        }

        return resMap;
    }

    /**
     * Resets any non transient connection properties back to their default values.
     * @throws ErrorException when an error occurs when resetting connection properties to default values.
     */
    @Override
    protected void doReset() throws ErrorException {
        LogUtilities.logFunctionEntrance(getConnectionLog());
        setDefaultProperties();
    }

    /**
     * Method to handle connection settings that can be referred to by alias
     * as well as the normal key used in IConnectionSettings_.
     * @param name the key or alias to look for in the connection
     * settings map.
     * @param settings the connection settings set up by the user.
     * @return a string representation of the connection setting value.
     */
    @Override
    protected Variant getOptionalSetting(String name,
        ConnSettingRequestMap settings)
    {
        Variant optionalSetting = super.getOptionalSetting(name, settings);
        // if no optional setting or null, search alias keys
        if(null == optionalSetting && m_connectionKeyAliasesMap.containsKey(name)) {
            for (String aliasKey : m_connectionKeyAliasesMap.get(name)) {
                optionalSetting = super.getOptionalSetting(aliasKey, settings);
                // exit loop if optional setting found
                if(null != optionalSetting) {
                    break;
                }
            }
        }
        return optionalSetting;
    }

    /**
     * Method to handle connection settings that can be referred to by alias
     * as well as the normal key used in IConnectionSettings_.
     * @param name the key or alias to look for in the connection
     * settings map.
     * @param settings the connection settings set up by the user.
     * @return a string representation of the connection setting value.
     */
    @Override
    protected Variant getRequiredSetting(String name,
            ConnSettingRequestMap settings) throws BadAuthException
    {
        Variant variant = null;
        try {
           variant = super.getRequiredSetting(name, settings);
        } catch (BadAuthException e) {
            // Exception will be thrown if no required setting is cannot
            // be found and will search alias keys
            if(m_connectionKeyAliasesMap.containsKey(name))
            {
                List<String> keyAliases = m_connectionKeyAliasesMap.get(name);
                for (String aliasKey : keyAliases) {
                    try {
                        variant = super.getRequiredSetting(aliasKey, settings);
                    } catch (BadAuthException e2) {
                        // continue the check on remaining alias keys if exists
                        if(keyAliases.indexOf(aliasKey) < keyAliases.size())
                        {
                            continue;
                        }
                        throw e;
                    }
                    if(null != variant)
                    {
                        break;
                    }
                }
            }
            if(null == variant) {
                throw e;
            }
        }
        return variant;
    }

    /**
     * Verifies a required connection setting by checking if the name is defined
     * in settings. If the name is defined, the value will be used to update
     * the property, otherwise an appropriate error response is added to resMap.
     * @param name the key or alias to look for in the connection
     * settings map.
     * @param settings the connection settings set up by the user.
     * @param resMap The Response Map for the updated Settings
     */
    @Override
    protected void verifyRequiredSetting(String name,
        ConnSettingRequestMap settings,
        ConnSettingResponseMap resMap)
    {
        // initialize boolean to determine if alias key exists
        boolean foundAliasKey=false;
        if(m_connectionKeyAliasesMap.containsKey(name))
        {
            List<String> keyAliases = m_connectionKeyAliasesMap.get(name);
            for (String aliasKey : keyAliases) {
                // set boolean to true if alias key is contained in required setting
                if(null != settings.getProperty(aliasKey))
                {
                    foundAliasKey=true;
                    break;
                }
            }
        }
        // Convert required setting with alias key to optional type
        if(foundAliasKey) {
            verifyOptionalSetting(name, name, settings, resMap);
        }
        else {
            verifyRequiredSetting(name, name, settings, resMap);
        }
    }

    /**
     * This method parses IPlugin class related settings
     * @param connSettings the connection settings set up by the user.
     * @throws ErrorException when an error occurs fetching optional settings.
     */
    private void parseIPluginSettings(ConnSettingRequestMap connSettings)
        throws ErrorException {
        String key = null;
        Variant var = null;
        /**
         * Optional: Profile
         */
        var= getOptionalSetting("profile", connSettings);
        if(null != var && !var.getString().isEmpty())
        {
            try{
                m_settings.m_profile=var.getString();
            }
            catch(Exception e) {}
        }

        /**
         * Optional: Extra Setting
         */
        Iterator<String> keysetItr = connSettings.getKeysIterator();
        while(keysetItr.hasNext()) {
            key = keysetItr.next().toLowerCase(Locale.getDefault());
            String value = connSettings.getProperty(key).getString();
            if(!"*".equals(value)) {
                m_settings.m_pluginArgs.put(key, value);
            }
        }
    }

    /**
     * This method will set the ClientConfiguration value according to
     * what the user would set otherwise it uses the default value.
     * @param connSettings the connection settings set up by the user.
    */
    private void setClientConfigPropertyValues(ConnSettingRequestMap connSettings)
    {
        Variant var = null;
        try {
            // LoginTimeOut takes in seconds but we have to change it into millis.
            var =  getProperty(23);
            if( null != var && (-1 < var.getInt()) ) {
                m_settings.m_clientConfig.
                setConnectionTimeout(var.getInt() * 1000);
            }
        } catch (Exception e) {
            //We use the default connectionTimeout
        }
        // We put this here to overwrite with what the user has provided.
        var= getOptionalSetting("ConnectTimeout", connSettings);
        try {
            if( null != var && !var.getString().isEmpty() &&
                    (-1 < var.getInt()) ) {
                m_settings.m_clientConfig.setConnectionTimeout(var.getInt() * 1000);
            }
            else {
                var= getOptionalSetting("connection_timeout",
                    connSettings);
                if( null != var && !var.getString().isEmpty() &&
                        (-1 < var.getInt()) ) {
                    m_settings.m_clientConfig.setConnectionTimeout(var.getInt());
                }
            }
        } catch (Exception e) {
            //We use the default connectionTimeout
        }
        // NetworkTimeout takes in seconds but we have to change it into millis.
        try{
        var =  getProperty(21);
        if( null != var && -1 < var.getInt() ) {
            m_settings.m_clientConfig.
                setSocketTimeout(var.getInt() * 1000);
        }
        } catch (Exception e) {
            //We use the default socketTimeout
        }
        // We put this here to overwrite with what the user has provided.
        var= getOptionalSetting("SocketTimeout", connSettings);
        try {
            if( null != var && !var.getString().isEmpty() && (-1 < var.getInt()) ) {
                m_settings.m_clientConfig.
                setSocketTimeout(var.getInt() * 1000);
            }
            else {
                var= getOptionalSetting("socket_timeout",
                    connSettings);
                if( null != var && !var.getString().isEmpty() && (-1 < var.getInt()) ) {
                    m_settings.m_clientConfig.
                    setSocketTimeout(var.getInt());
                }
            }
        } catch (Exception e) {
            //We use the default socketTimeout
        }
        var= getOptionalSetting("Protocol", connSettings);
        if (null != var && !var.getString().isEmpty()) {
            if (var.getString().equalsIgnoreCase("HTTP")) {
                m_settings.m_clientConfig.setProtocol(Protocol.HTTP);
            } else if (var.getString().equalsIgnoreCase("HTTPS")) {
                m_settings.m_clientConfig.setProtocol(Protocol.HTTPS);
            }
        }
        var= getOptionalSetting("MaxConnections", connSettings);
        try {
            if( null != var && !var.getString().isEmpty() && 0 <= var.getInt() ) {
                m_settings.m_clientConfig.setMaxConnections(var.getInt());
            }
        } catch (Exception e) {
            // We use the default m_maxConnections
        }
        m_settings.m_clientConfig.setUserAgentPrefix(AJDriver.AJ_DRIVER_VERSION);
        LogUtilities.logInfo("USER_AGENT :"
                +m_settings.m_clientConfig.getUserAgentPrefix(), m_log);
        // We put this here to overwrite with what the user has provided.
        var= getOptionalSetting("UserAgentPrefix", connSettings);
        if( null != var && !var.getString().isEmpty() ) {
            m_settings.m_clientConfig.setUserAgentPrefix(var.getString());
        }
        var= getOptionalSetting("UserAgentSuffix", connSettings);
        if( null != var && !var.getString().isEmpty() ) {
            m_settings.m_clientConfig.setUserAgentSuffix(var.getString());
        }
        var= getOptionalSetting("ProxyHost", connSettings);
        if( null != var && !var.getString().isEmpty() ) {
            m_settings.m_clientConfig.setProxyHost(var.getString());
            m_settings.m_proxyHost= var.getString();
        }
        var= getOptionalSetting("ProxyPort", connSettings);
        try {
            if( null != var && !var.getString().isEmpty() && 0 <= var.getInt() ) {
                m_settings.m_clientConfig.setProxyPort(var.getInt());
                m_settings.m_proxyPort= var.getInt();
            }
        } catch (Exception e) {
            // We use the default m_proxyPort
        }
        var= getOptionalSetting("ProxyUID", connSettings);
        if( null != var && !var.getString().isEmpty() ) {
            m_settings.m_clientConfig.setProxyUsername(var.getString());
            m_settings.m_proxyUid= var.getString();
        }
        var= getOptionalSetting("ProxyPWD", connSettings);
        if( null != var && !var.getString().isEmpty() ) {
            m_settings.m_clientConfig.setProxyPassword(var.getString());
            m_settings.m_proxyPwd= var.getString();
        }
        var= getOptionalSetting("ProxyDomain", connSettings);
        if( null != var && !var.getString().isEmpty() ) {
            m_settings.m_clientConfig.setProxyDomain(var.getString());
            m_settings.m_proxyDomain= var.getString();
        }
        var= getOptionalSetting("ProxyWorkstation", connSettings);
        if( null != var && !var.getString().isEmpty() ) {
            m_settings.m_clientConfig.setProxyWorkstation(var.getString());
            m_settings.m_proxyWorkstation= var.getString();
        }
        var= getOptionalSetting("NonProxyHosts", connSettings);
        if( null != var && !var.getString().isEmpty() ) {
            m_settings.m_clientConfig.setNonProxyHosts(var.getString());
        }
        m_settings.m_clientConfig.setMaxErrorRetry(10);
        var= getOptionalSetting("MaxErrorRetry", connSettings);
        try {
            if( null != var && !var.getString().isEmpty() && 0 <= var.getInt() ) {
                m_settings.m_clientConfig.setMaxErrorRetry(var.getInt());
            }
        } catch (Exception e) {
            // We use the default m_maxErrorRetry
        }
        var= getOptionalSetting("RequestTimeout", connSettings);
        try {
            if( null != var && !var.getString().isEmpty() && -1 < var.getInt() ) {
                m_settings.m_clientConfig.setRequestTimeout(var.getInt() * 1000);
            }
        } catch (Exception e) {
            // We use the default m_requestTimeout
        }
        var= getOptionalSetting("ClientExecutionTimeout", connSettings);
        try {
            if( null != var && !var.getString().isEmpty() && -1 < var.getInt() ) {
                m_settings.m_clientConfig.setClientExecutionTimeout(var.getInt() * 1000);
            }
        } catch (Exception e) {
            // We use the default m_clientExecutionTimeout
        }
        var= getOptionalSetting("UseReaper", connSettings);
        if( null != var && !var.getString().isEmpty() ) {
            try{
                m_settings.m_clientConfig.setUseReaper((1==var.getInt()));
            }
            catch(Exception e) {}
        }
        var= getOptionalSetting("UseThrottledRetries", connSettings);
        if( null != var && !var.getString().isEmpty() ) {
            try{
            m_settings.m_clientConfig.setUseThrottleRetries((1==var.getInt()));
            }
            catch(Exception e) {}
        }
        var= getOptionalSetting("MaxConsecutiveRetriesBeforeThrottling", connSettings);
        try {
            if( null != var && !var.getString().isEmpty() && 0 < var.getInt() ) {
                m_settings.m_clientConfig.setMaxConsecutiveRetriesBeforeThrottling(var.getInt());
            }
        } catch (Exception e) {
            // We use the default m_maxConsecutiveRetriesBeforeThrottling
        }
        var= getOptionalSetting("UseGzip", connSettings);
        if( null != var && !var.getString().isEmpty() ) {
            try{
                m_settings.m_clientConfig.setUseGzip((1==var.getInt()));
            }
            catch(Exception e) {}
        }
        var= getOptionalSetting("SignerOverride", connSettings);
        if( null != var && !var.getString().isEmpty() ) {
            m_settings.m_clientConfig.setSignerOverride(var.getString());
        }
        var= getOptionalSetting("PreemptiveBasicProxyAuth", connSettings);
        if( null != var && !var.getString().isEmpty() ) {
            try{
                m_settings.m_clientConfig.setPreemptiveBasicProxyAuth((1==var.getInt()));
            } catch (Exception e) {}
        }
        var= getOptionalSetting("ConnectionTTL", connSettings);
        try {
            if( null != var && !var.getString().isEmpty() && -1 < var.getLong() ) {
                m_settings.m_clientConfig.setConnectionTTL(var.getLong() * 1000);
            }
        } catch (Exception e) {
            // We use the default m_connectionTTL
        }
        var= getOptionalSetting("ConnectionMaxIdleSecs", connSettings);
        try {
            if( null != var && !var.getString().isEmpty() && -1 < var.getLong() ) {
                m_settings.m_clientConfig.
                    setConnectionMaxIdleMillis(var.getLong() * 1000);
            }
        } catch (Exception e) {
            // We use the default m_connectionMaxIdleMillis
        }
        var= getOptionalSetting("ValidateAfterInactivitySecs", connSettings);
        try {
            if( null != var && !var.getString().isEmpty() && -1 < var.getInt() ) {
                m_settings.m_clientConfig.
                    setValidateAfterInactivityMillis( var.getInt() * 1000);
            }
        } catch (Exception e) {
            // We use the default m_validateAfterInactivityMillis
        }
        var= getOptionalSetting("UseTcpKeepAlive", connSettings);
        if( null != var && !var.getString().isEmpty() ) {
            try{
                m_settings.m_clientConfig.setUseTcpKeepAlive((1==var.getInt()));
            }
            catch(Exception e) {}
        }
        var= getOptionalSetting("CacheResponseMetadata", connSettings);
        if( null != var && !var.getString().isEmpty() ) {
            try{
                m_settings.m_clientConfig.setCacheResponseMetadata((1==var.getInt()));
            }
            catch(Exception e) {}
        }
        var= getOptionalSetting("ResponseMetadataCacheSize", connSettings);
        try {
            if( null != var && !var.getString().isEmpty() && 0 <= var.getInt() ) {
                m_settings.m_clientConfig.setResponseMetadataCacheSize(var.getInt());
            }
        } catch (Exception e) {
            // We use the default m_responseMetadataCacheSize
        }
        var= getOptionalSetting("UseExpectContinue", connSettings);
        if( null != var && !var.getString().isEmpty() ) {
            try{
                m_settings.m_clientConfig.setUseExpectContinue((1==var.getInt()));
            }
            catch(Exception e) {}
        }
    }

    /**
     * Sets all necessary Driver Connection Property Keys
     * @throws ErrorException when an error occurs when setting the
     *         connect-enabled properties.
    */
    private void setConnectedPropertyValues()
            throws ErrorException
    {
        LogUtilities.logFunctionEntrance(getConnectionLog());
        try{
            setProperty(65,
                new Variant(Variant.TYPE_UINT32, Long.valueOf(m_settings.m_binaryColumnLength)));
            setProperty(66,
                new Variant(Variant.TYPE_UINT32, Long.valueOf(m_settings.m_maxCatalogNameLength)));
            setProperty(81,
                new Variant(Variant.TYPE_UINT32, Long.valueOf(m_settings.m_maxSchemaNameLength)));
            setProperty(83,
                new Variant(Variant.TYPE_UINT32, Long.valueOf(m_settings.m_maxTableNameLength)));
            setProperty(68,
                new Variant(Variant.TYPE_UINT32, Long.valueOf(m_settings.m_maxColumnNameLength)));
            setProperty(139,
                new Variant(Variant.TYPE_WSTRING, m_settings.m_uid));
        }catch (Exception e) {
            throw AJDriver.s_AJMessages.createGeneralException(
                                        AJMessageKey.CONN_PROP_ERR.name(), e);
        }

    }

    /**
     * Sets all necessary Default Driver Connection Property Keys
     * @throws ErrorException when an error occurs when setting the
     *         defaults
    */
    private void setDefaultProperties() throws ErrorException {
        LogUtilities.logFunctionEntrance(getConnectionLog());

        try {

            PropertyUtilities.setCatalogSupport(this, true);
            PropertyUtilities.setReadOnly(this, true);
            PropertyUtilities.setSavepointSupport(this, false);
            PropertyUtilities.setSchemaSupport(this, true);
            PropertyUtilities.setStoredProcedureSupport(this, false);
            PropertyUtilities.setStoredFunctionsCallsSupport(this, false);

            setProperty(22, new Variant(Variant.TYPE_WSTRING, "AwsDataCatalog"));

            setProperty(26, new
                Variant(3, 0L));
            setProperty(101, new Variant(Variant.TYPE_WSTRING,
                "AWS.Athena"));
            setProperty(41, new Variant(Variant.TYPE_WSTRING,
                "AWS.Athena"));
            setProperty(42,
                new Variant(Variant.TYPE_WSTRING, "01.00.0000"));
            setProperty(45, new
                Variant(3, 0L));
            setProperty(90, new
                Variant(3, 16777215L));
            setProperty(104, new
                Variant(3, 11886591L));
            setProperty(131,
                new Variant(Variant.TYPE_UINT32, 4L));
            setProperty(133, new
                Variant(3, 0L));
            setProperty(134, new
                Variant(3, 0L));
            setProperty(135, new
                Variant(3, 2097151L));
            setProperty(89,
                new Variant(Variant.TYPE_WCHAR, Character.valueOf('\u0004')));
            setProperty(57, new
                Variant(2, Character.valueOf('\u0002')));
            setProperty(98, new
                Variant(2, Character.valueOf('\u0002')));
            setProperty(106, new
                Variant(3, 29084L));
            setProperty(107, new
                Variant(3, 0L));
            setProperty(108, new
                Variant(3, 29084L));
            setProperty(109, new
                Variant(3, 257L));
            setProperty(110, new
                Variant(3, 0L));
            setProperty(111, new
                Variant(3, 33024L));
            setProperty(112, new
                Variant(3, 29084L));
            setProperty(113, new
                Variant(3, 29084L));
            setProperty(114, new
                Variant(3, 0L));
            setProperty(115, new
                Variant(3, 29084L));
            setProperty(116, new
                Variant(3, 0L));
            setProperty(117, new
                Variant(3, 0L));
            setProperty(118, new
                Variant(3, 0L));
            setProperty(119, new
                Variant(3, 0L));
            setProperty(120, new
                Variant(3, 0L));
            setProperty(121, new
                Variant(3, 0L));
            setProperty(122, new
                Variant(3, 29084L));
            setProperty(123, new
                Variant(3, 0L));
            setProperty(124, new
                Variant(3, 164096L));
            setProperty(125, new
                Variant(3, 29084L));
            setProperty(126, new
                Variant(3, 2048L));
            setProperty(127, new
                Variant(3, 194973L));
            setProperty(128, new
                Variant(3, 0L));
            setProperty(129, new
                Variant(3, 0L));
            setProperty(130, new
                Variant(3, 0L));
            setProperty(94,
                new Variant(Variant.TYPE_WSTRING, "Y"));
            setProperty(93,
                new Variant(Variant.TYPE_WSTRING, "Y"));
            setProperty(137, new
                Variant(3, 0L));

        } catch (Exception e) {
            throw AJDriver.s_AJMessages.createGeneralException(
                                AJMessageKey.CONN_DEFAULT_PROP_ERR.name(), e);
        }
    }

    /**
     * Sets the DBMS version from the workgroup's effective engine version.
     * @throws ErrorException
     * @throws IncorrectTypeException
     * @throws NumericOverflowException
     */
    // Should not be called during initialization of connection because DBMSVersion
    // requires an active connection
    public void setDbmsVersion() throws ErrorException, IncorrectTypeException, NumericOverflowException
    {
        /**
         * DBMS Version string has the structure:
         * "<major version>.<minor version>.<revision>".
         */
        GetWorkGroupResult workgroupResult = m_client.fetchWorkGroup();
        if (Athena.HTTP_STATUS_SUCCESS == workgroupResult.getSdkHttpMetadata().getHttpStatusCode() ) {
            String majorVersion = workgroupResult.
                    getWorkGroup().getConfiguration().getEngineVersion().
                    getEffectiveEngineVersion();
            // get rid of all non numeric values. Engine Version is in format
            // ex. "Athena engine version 2" and we only want the number...
            majorVersion = majorVersion.replaceAll("[^0-9]", "");
            // majorVersion should be... 1? 2? 3?... we prepend a 0 just in
            // case there is only one number.
            String dbmsVersion = String.format("%02d", Integer.valueOf(majorVersion));
            // We add a minor version so it follows the DBMS version standard.
            dbmsVersion += ".00.0000";
            setProperty(42,
                    new Variant(Variant.TYPE_WSTRING, dbmsVersion));
        }
    }
}
