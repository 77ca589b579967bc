package com.brameto.athena.athena.core;

import com.brameto.athena.amazonaws.Protocol;
import com.brameto.athena.athena.AJMetadataRetrievalMethod;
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
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Athena implementation of DSIConnection .
 */
public class AJConnection extends DSIConnection {
	private static AtomicInteger s_logNumber = new AtomicInteger(1);
	private static final String LOG_PREFIX_NAME =  "AthenaJDBC_Connection_";
	/**
	 * The logger for connection object.
	 */
	protected ILogger m_log; 

	/**
	 * Class to store all settings for a Athena driver connections.
	 */
	private AJSettings m_settings;
	
	/**
	 * Athena client.
	 */
	private AJClient m_client;

	/**
	 * Common Thread pool for all threads in current connection
	 */
	private ExecutorService m_threadPool;
	
	/**
	 * Map of alternate names for configuration settings.
	 */
	private Map<String, List<String>> m_connectionKeyAliasesMap = initializeConnectionKeyAliasMap();

	/**
	 * Helper object to validate and enforce License.
	 */
	private ProductInfoHandler m_productInfoHandler;
	
	/**
	 * Construct an AJConnection.
	 * 
	 * @param env
	 *        The environment that was created
	 * @exception ErrorException
	 *            Thrown if environment cannot be constructed.
	 */
	protected AJConnection(final AJEnvironment env)
			throws ErrorException {
		super(env);
		LogUtilities.logFunctionEntrance(getConnectionLog(), env);
		m_productInfoHandler = new ProductInfoHandler("SimbaAthenaJDBCDriver.lic",
				"Simba Athena JDBC Driver", AJDriver.AJ_DRIVER_VERSION,
				AJDriver.class);
		setDefaultProperties();
		m_threadPool = Executors.newCachedThreadPool();
	}

	/**
	 * Initialize property aliases map.
	 *
	 * @return properties aliases map
	 */
	private static Map<String, List<String>> initializeConnectionKeyAliasMap() {
		Map<String, List<String>> connectionKeyAliasesMap = new HashMap<String, List<String>>();
		List<String> alteranteKeys;
		
		//Athena region connection property alternate.
		alteranteKeys = new ArrayList<String>();
		alteranteKeys.add("RegionFromEndpointOverride");
		alteranteKeys.add("RegionFromEndpoint");
		connectionKeyAliasesMap.put("AwsRegion", alteranteKeys);
		
		//Athena endpoint property alternate.
		alteranteKeys = new ArrayList<String>();
		alteranteKeys.add("AthenaEndpointFromUrl");
		connectionKeyAliasesMap.put("EndpointOverride", alteranteKeys);
		
		//Athena location property alternate.
		alteranteKeys = new ArrayList<String>();
		alteranteKeys.add("s3_staging_dir");
		connectionKeyAliasesMap.put("S3OutputLocation", alteranteKeys);
		
		//Athena result encryption option property alternate.
		alteranteKeys = new ArrayList<String>();
		alteranteKeys.add("query_results_encryption_option");
		connectionKeyAliasesMap.put("S3OutputEncOption", alteranteKeys);
		
		//Athena result encryption AWS_KMS key property alternate.
		alteranteKeys = new ArrayList<String>();
		alteranteKeys.add("query_results_aws_kms_key");
		connectionKeyAliasesMap.put("S3OutputEncKMSKey", alteranteKeys);
		
		//Athena credentials provider class property alternate.
		alteranteKeys = new ArrayList<String>();
		alteranteKeys.add("aws_credentials_provider_class");
		alteranteKeys.add("plugin_name");
		connectionKeyAliasesMap.put("AwsCredentialsProviderClass",
				alteranteKeys);

		//Athena credentials provider arguments property alternate.
		alteranteKeys = new ArrayList<String>();
		alteranteKeys.add("aws_credentials_provider_arguments");
		connectionKeyAliasesMap.put("AwsCredentialsProviderArguments",
				alteranteKeys);

		//Catalog property alternate.
		alteranteKeys = new ArrayList<String>();
		alteranteKeys.add("CatalogFromEndpointOverride");
		connectionKeyAliasesMap.put("CatalogFromEndpoint",
				alteranteKeys);
		connectionKeyAliasesMap.put("Catalog",
				alteranteKeys);

		//Maximum error retry property alternate.
		alteranteKeys = new ArrayList<String>();
		alteranteKeys.add("max_error_retries");
		connectionKeyAliasesMap.put("MaxErrorRetry",
				alteranteKeys);
		return connectionKeyAliasesMap;
	}
	
	@Override
	public void close() {
		LogUtilities.logFunctionEntrance(getConnectionLog());
		m_threadPool.shutdownNow();
		if (null != m_client) {
			m_client.removeAwsLogAppender();
		}
	}

	@Override
	public void connect(final ConnSettingRequestMap requestMap) throws ErrorException, BadAuthException {
		LogUtilities.logFunctionEntrance(getConnectionLog(), requestMap, AJDriver.AJ_DRIVER_VERSION);
		try {
			m_productInfoHandler.validateLicense();
		} catch (Exception e) {
			throw AJDriver.s_AJMessages.createGeneralException(AJMessageKey.LICENSE_VALIDATION_ERROR.name(), e);
		}
		
		m_settings =  new AJSettings();
		Variant setting = null;

		m_settings.m_defaultRoleSessionNamePrefix = "athena";

		//AwsRegion setting.
		setting = getRequiredSetting("AwsRegion", requestMap);
		m_settings.m_awsRegion = setting.getString();
		
		//AwsCredentialsProviderClass setting.
		setting = getOptionalSetting("AwsCredentialsProviderClass", requestMap);
		if (null != setting && !setting.getString().isEmpty()) {
			m_settings.m_awsCredentialsProviderClass = setting.getString();
			
			//AwsCredentialsProviderArguments setting.
			setting = getOptionalSetting("AwsCredentialsProviderArguments", requestMap);
			if (null != setting && !setting.getString().isEmpty()) {
				AJUtilities.parseCredentialsProviderArgs(getConnectionLog(),
						setting.getString(), m_settings.m_awsCredentialProviderArgs);
			}
		}

		//UID setting.
		setting = getOptionalSetting("UID", requestMap);
		if (null != setting && !setting.getString().isEmpty()) {
			m_settings.m_uid = setting.getString();
		}
		
		//PWD setting.
		setting = getOptionalSetting("PWD", requestMap);
		if (null != setting && !setting.getString().isEmpty()) {
			m_settings.m_pwd = setting.getString();
		}

		//IPlugin settings.
		parseIPluginSettings(requestMap);
		
		//Check optional credential settings.
		if (null == m_settings.m_awsCredentialsProviderClass
				&& null == m_settings.m_profile
				&& (null == m_settings.m_uid || null == m_settings.m_pwd)) {
			throw AJDriver.s_AJMessages.createGeneralException(AJMessageKey.MISSING_CREDENTIALS_ERR);
		}
		
		//S3OutputLocation setting.
		setting = getOptionalSetting("S3OutputLocation", requestMap);
		if (null != setting && !setting.getString().isEmpty()) {
			m_settings.m_s3OutputLocation = setting.getString();
		}
		
		//S3OutputEncryptionOption setting.
		setting = getOptionalSetting("S3OutputEncOption", requestMap);
		if (null != setting && !setting.getString().isEmpty()) {
			m_settings.m_s3OutputEncryptionOption = setting.getString();
			
			if (m_settings.m_s3OutputEncryptionOption.equals("SSE_KMS")
					|| m_settings.m_s3OutputEncryptionOption.equals("CSE_KMS")) {
				//S3OutputEncryptionKmsKey setting.
				setting = getRequiredSetting("S3OutputEncKMSKey", requestMap);
				if (null != setting && !setting.getString().isEmpty()) {
					m_settings.m_s3OutputEncryptionKmsKey = setting.getString();
				}
			}
		}
		
		//Schema setting.
		setting = getOptionalSetting("Schema", requestMap);
		if (null != setting && !setting.getString().isEmpty()) {
			m_settings.m_schema = setting.getString();
		}
		
		//Catalog setting.
		setting = getOptionalSetting("Catalog", requestMap);
		if (null != setting && !setting.getString().isEmpty()) {
			setProperty(22, setting);
			m_settings.m_defaultCatalog = setting.getString();
		}

		//Athena EndpointOverride setting.
		setting = getOptionalSetting("EndpointOverride", requestMap);
		if (null != setting && !setting.getString().isEmpty()) {
			m_settings.m_athenaEndpoint = setting.getString();
		}
		
		//Glue EndpointOverride setting.
		setting = getOptionalSetting("GlueEndpointOverride", requestMap);
		if (null != setting && !setting.getString().isEmpty()) {
			m_settings.m_glueEndpointOverride = setting.getString();
		}
		
		//Athena Streaming EndpointOverride setting.
		setting = getOptionalSetting("StreamingEndpointOverride", requestMap);
		if (null != setting && !setting.getString().isEmpty()) {
			m_settings.m_streamingEndpointOverride = setting.getString();
		}

		//Workgroup setting.
		setting = getOptionalSetting("Workgroup", requestMap);
		if (null != setting && !setting.getString().isEmpty()) {
			m_settings.m_workgroup = setting.getString();
		}
		
		//MetadataRetrievalMethod setting.
		setting = getOptionalSetting("MetadataRetrievalMethod", requestMap);
		if (null != setting && !setting.getString().isEmpty()) {
			String metadataRetrievalMethod =  setting.getString();
			if (metadataRetrievalMethod.equalsIgnoreCase("ProxyAPI")) {
				m_settings.m_metadataRetrievalMethod = AJMetadataRetrievalMethod.GET_METADATA_FROM_PROXY_API;
			} else if (metadataRetrievalMethod.equalsIgnoreCase("Auto")) {
				m_settings.m_metadataRetrievalMethod = AJMetadataRetrievalMethod.AUTO_DETECT_GLUE;
			} else if (metadataRetrievalMethod.equalsIgnoreCase("Glue")) {
				m_settings.m_metadataRetrievalMethod = AJMetadataRetrievalMethod.GET_METADATA_FROM_GLUE;
			} else if (metadataRetrievalMethod.equalsIgnoreCase("Query")) {
				m_settings.m_metadataRetrievalMethod = AJMetadataRetrievalMethod.GET_METADATA_WITH_QUERY;
			}
		}
		
		//RightTrimNonGlueColumnName setting.
		setting = getOptionalSetting("RightTrimNonGlueColumnName", requestMap);
		if (null != setting && !setting.getString().isEmpty()) {
			try {
				if (0 == setting.getInt()) {
					m_settings.m_rightTrimNonGlueColumnName = false;
				}
			} catch (Exception e) {
				// could not parse the value.  leave the setting at the default value.
			}
		}
		
		//MinQueryExecutionPollingInterval setting.
		setting = getOptionalSetting("MinQueryExecutionPollingInterval", requestMap);
		try {
			if (null != setting && !setting.getString().isEmpty() && 0 < setting.getInt()) {
				m_settings.m_minQueryExecPollingInterval = setting.getInt();
			} else {
				m_settings.m_minQueryExecPollingInterval = 5;
				LogUtilities.logWarning("MinQueryExecPollingInterval configuration value needs to be positive."
						+ "Setting to minimum value of 5 ms instead."
						, getConnectionLog());
			}
		} catch (Exception e) {
			// could not parse the value.
		}
		
		//MaxQueryExecutionPollingInterval setting.
		setting = getOptionalSetting("MaxQueryExecutionPollingInterval", requestMap);
		try {
			if (null != setting && !setting.getString().isEmpty() && 0 <= setting.getInt()) {
				if (setting.getInt() > m_settings.m_minQueryExecPollingInterval) {
					m_settings.m_maxQueryExecPollingInterval = setting.getInt();
				} else {
					m_settings.m_maxQueryExecPollingInterval = m_settings.m_minQueryExecPollingInterval;
					LogUtilities.logWarning("MaxQueryExecPollingInterval configuration value is too small."
					+ "Setting to minimum value of " + m_settings.m_minQueryExecPollingInterval + " ms instead."
					, getConnectionLog());
				}
			}
		} catch (Exception e) {
			// could not parse the value. 
		}
		
		//QueryExecutionPollingIntervalMultiplier setting.
		setting = getOptionalSetting("QueryExecutionPollingIntervalMultiplier", requestMap);
		try {
			if (null != setting && !setting.getString().isEmpty() && 0 <= setting.getInt()) {
				if (setting.getInt() > m_settings.m_execPollingIntervalMultiplier) {
					m_settings.m_execPollingIntervalMultiplier = setting.getInt();
				} else {
					m_settings.m_execPollingIntervalMultiplier = 2;
					LogUtilities.logWarning("PollingIntervalMultiplier configuration value is too small."
					+ "Setting to minimum value of 2 ms instead."
					, getConnectionLog());
				}
			}
		} catch (Exception e) {
			// could not parse the value. 
		}
		
		//UseResultsetStreaming setting.
		setting = getOptionalSetting("UseResultsetStreaming", requestMap);
		if (null != setting && !setting.getString().isEmpty()) {
			try {
				if (0 == setting.getInt()) {
					m_settings.m_useStreamClient = false;
				}
			} catch (Exception e) {
				// could not parse the value.  leave the setting at the default value.
			}
		}
		
		if (m_settings.m_useStreamClient) {
			//set RowsToFetchPerBlock default value for stream client.
			m_settings.m_rowsToFetchPerBlock = 10000;
		} else {
			//set RowsToFetchPerBlock default value for sdk client.
			m_settings.m_rowsToFetchPerBlock = 1000;
		}
		
		//MaxNumRowsToFetchPerBlock setting.
		setting = getOptionalSetting("MaxNumRowsToFetchPerBlock", requestMap);
		try {
			if (null != setting && !setting.getString().isEmpty() && 0 <= setting.getInt()) {
				m_settings.m_maxNumRowsToFetchPerBlock = setting.getInt();
			}
		} catch (Exception e) {
			// could not parse the value; keep the default.
		}
		
		//RowsToFetchPerBlock setting.
		setting = getOptionalSetting("RowsToFetchPerBlock", requestMap);
		try {
			if (null != setting && !setting.getString().isEmpty() && 0 < setting.getInt()) {
				m_settings.m_rowsToFetchPerBlock = setting.getInt();
			}
		} catch (Exception e) {
			// could not parse the value; keep the default.
		}
		
		//StringColumnLength setting.
		setting = getOptionalSetting("StringColumnLength", requestMap);
		try {
			if (null != setting && !setting.getString().isEmpty() && 0 <= setting.getInt()) {
				m_settings.m_stringColumnLength = setting.getInt();
			}
		} catch (Exception e) {
			// could not parse the value; keep the default.
		}
		
		//BinaryColumnLength setting.
		setting = getOptionalSetting("BinaryColumnLength", requestMap);
		try {
			if (null != setting && !setting.getString().isEmpty() && 0 <= setting.getInt()) {
				m_settings.m_binaryColumnLength = setting.getInt();
			}
		} catch (Exception e) {
			// could not parse the value; keep the default.
		}
		
		//ComplexTypeColumnLength setting.
		setting = getOptionalSetting("ComplexTypeColumnLength", requestMap);
		try {
			if (null != setting && !setting.getString().isEmpty() && 0 <= setting.getInt()) {
				m_settings.m_complexTypeColumnLength = setting.getInt();
			}
		} catch (Exception e) {
			// could not parse the value; keep the default.
		}
		
		//MaxCatalogNameLength setting.
		setting = getOptionalSetting("MaxCatalogNameLength", requestMap);
		try {
			if (null != setting && !setting.getString().isEmpty() && 0 <= setting.getInt()) {
				m_settings.m_maxCatalogNameLength = setting.getInt();
			}
		} catch (Exception e) {
			// could not parse the value; keep the default.
		}
		
		//MaxSchemaNameLength setting.
		setting = getOptionalSetting("MaxSchemaNameLength", requestMap);
		try {
			if (null != setting && !setting.getString().isEmpty() && 0 <= setting.getInt()) {
				m_settings.m_maxSchemaNameLength = setting.getInt();
			}
		} catch (Exception e) {
			// could not parse the value; keep the default.
		}
		
		//MaxTableNameLength setting.
		setting = getOptionalSetting("MaxTableNameLength", requestMap);
		try {
			if (null != setting && !setting.getString().isEmpty() && 0 <= setting.getInt()) {
				m_settings.m_maxTableNameLength = setting.getInt();
			}
		} catch (Exception e) {
			// could not parse the value; keep the default.
		}
		
		//MaxColumnNameLength setting.
		setting = getOptionalSetting("MaxColumnNameLength", requestMap);
		try {
			if (null != setting && !setting.getString().isEmpty() && 0 <= setting.getInt()) {
				m_settings.m_maxColumnNameLength = setting.getInt();
			}
		} catch (Exception e) {
			// could not parse the value; keep the default.
		}
		
		//UseDoubleBuffering setting.
		setting = getOptionalSetting("UseDoubleBuffering", requestMap);
		if (null != setting && !setting.getString().isEmpty()) {
			try {
				m_settings.m_enableDoubleBuffering = 1 == setting.getInt();
			} catch (Exception e) {
				// could not parse the value; keep the default.
			}
		}
		
		//ParseBadResultRowsAsTabDelimited setting.
		setting = getOptionalSetting("ParseBadResultRowsAsTabDelimited", requestMap);
		if (null != setting && !setting.getString().isEmpty()) {
			try {
				m_settings.m_parseResultRowsAsTabDelimited = 1 == setting.getInt();
			} catch (Exception e) {
				// could not parse the value; keep the default.
			}
		}
		
		//SuppressWarningDuringFetch setting.
		setting = getOptionalSetting("SuppressWarningDuringFetch", requestMap);
		if (null != setting && !setting.getString().isEmpty()) {
			try {
				m_settings.m_suppressWarningDuringFetch = 1 == setting.getInt();
			} catch (Exception e) {
				// could not parse the value; keep the default.
			}
		}
		
		//UseAwsLogger setting.
		setting = getOptionalSetting("UseAwsLogger", requestMap);
		if (null != setting && !setting.getString().isEmpty()) {
			try {
				m_settings.m_useAwsLogger = 1 == setting.getInt();
			} catch (Exception e) {
				// could not parse the value; keep the default.
			}
		}
		
		//UseArraySupport setting.
		setting = getOptionalSetting("UseArraySupport", requestMap);
		if (null != setting && !setting.getString().isEmpty()) {
			try {
				m_settings.m_useArraySupport = 0 != setting.getInt();
			} catch (Exception e) {
				// could not parse the value; keep the default.
			}
		}
		
		//ForceTableTypeTable setting.
		setting = getOptionalSetting("ForceTableTypeTable", requestMap);
		if (null != setting && !setting.getString().isEmpty()) {
			try {
				m_settings.m_forceTableTypeTable = 1 == setting.getInt();
			} catch (Exception e) {
				// could not parse the value; keep the default.
			}
		}
		
		//MapAllViewTypeToView setting.
		setting = getOptionalSetting("MapAllViewTypeToView", requestMap);
		if (null != setting && !setting.getString().isEmpty()) {
			try {
				m_settings.m_mapAllViewTypeToView = 1 == setting.getInt();
			} catch (Exception e) {
				// could not parse the value; keep the default.
			}
		}
		
		//GlueDetectionMaxRetry setting.
		setting = getOptionalSetting("GlueDetectionMaxRetry", requestMap);
		if (null != setting && !setting.getString().isEmpty()) {
			try {
				if (0 <= setting.getInt()) {
					m_settings.m_glueDetectionMaxRetry = setting.getInt();
				}
			} catch (Exception e) {
				// could not parse the value.  leave the setting at the default value.
			}
		}
		
		//TableTypesList setting.
		setting = getOptionalSetting("TableTypesList", requestMap);
		if (null != setting && !setting.getString().isEmpty()) {
			m_settings.m_customTableTypesList =  setting.getString();
		}
		
		//ConnectionTest setting.
		setting = getOptionalSetting("ConnectionTest", requestMap);
		if (null != setting && !setting.getString().isEmpty()) {
			try {
				if (0 == setting.getInt()) {
					m_settings.m_performConnectionTest = false;
				}
			} catch (Exception e) {
				// could not parse the value.  leave the setting at the default value.
			}
		}
		
		//StreamingClientPort setting.
		setting = getOptionalSetting("StreamingClientPort", requestMap);
		try {
			if (null != setting && !setting.getString().isEmpty() && 0 < setting.getInt()) {
				m_settings.m_athenaStreamClientPort = setting.getInt();
			}
		} catch (Exception e) {
			// could not parse the value.
		}
		
		//MaxStreamErrorRetry setting.
		setting = getOptionalSetting("MaxStreamErrorRetry", requestMap);
		try {
			if (null != setting && !setting.getString().isEmpty() && 0 < setting.getInt()) {
				m_settings.m_maxStreamErrorRetry = setting.getInt();
			}
		} catch (Exception e) {
			// could not parse the value.
		}
		
		//Athena client configuration settings
		setClientConfigPropertyValues(requestMap);
		setConnectedPropertyValues();
		m_client = new AJClient(m_log, m_settings);
	}

	@Override
	public IStatement createStatement() throws ErrorException {
		LogUtilities.logFunctionEntrance(getConnectionLog());
		String catalog = getProperty(22).getString();
		return new AJStatement(this, m_settings, catalog);
	}

	@Override
	public void disconnect() {
		LogUtilities.logFunctionEntrance(getConnectionLog());
	}

	/**
	 * Return the client for this connection instance.
	 * 
	 * @return The AWS Athena client.
	 */
	public AJClient getClient() {
		LogUtilities.logFunctionEntrance(getConnectionLog(), m_client); 
		assert (null != m_client);
		return m_client;
	}

	@Override
	public ILogger getConnectionLog() {
		if (null == m_log) {
			synchronized(this) {
				m_log = new DSILogger(LOG_PREFIX_NAME + s_logNumber.getAndIncrement() + ".log");
				m_log.setLocale(getLocale());
			}
		}

		return m_log;
	}

	/**
	 * Fetches common thread pool available to this connection.
	 * 
	 * @return ExecutorService
	 */
	public ExecutorService getThreadPool() {
		LogUtilities.logFunctionEntrance(getConnectionLog());
		return m_threadPool;
	}

	@Override
	public ConnSettingResponseMap updateConnectionSettings(final ConnSettingRequestMap requestMap)
			throws BadAuthException, ErrorException {
		LogUtilities.logFunctionEntrance(getConnectionLog(), requestMap);

		ConnSettingResponseMap responseMap = new ConnSettingResponseMap();

		//Verify required Athena driver connection properties.
		for (String key : AJPropertyKey.getRequiredKeys()) {
			verifyRequiredSetting(key, requestMap, responseMap);
		}

		//Verify optional Athena driver connection properties.
		for (String key : AJPropertyKey.getOptionalKeys()) {
			verifyOptionalSetting(key, requestMap, responseMap);
		}
		
		//KMS key is required when a KMS encryption option is chosen.
		Variant setting = getOptionalSetting("S3OutputEncOption", requestMap);
		if (null != setting && !setting.getString().isEmpty()) {
			if (setting.getString().equals("SSE_KMS")
					|| setting.getString().equals("CSE_KMS")) {
				//S3OutputEncryptionKmsKey setting.
				verifyRequiredSetting("S3OutputEncKMSKey", requestMap, responseMap);
			}
		}

		//Verify required Athena driver client configuration properties.
		for (String key : AJClientConfigPropertyKey.getRequiredKeys()) {
			verifyRequiredSetting(key, requestMap, responseMap);
		}
		
		//Verify optional Athena driver client configuration properties.
		for (String key : AJClientConfigPropertyKey.getOptionalKeys()) {
			verifyOptionalSetting(key, requestMap, responseMap);
		}
		
		return responseMap;
	}

	@Override
	protected void doReset() throws ErrorException {
		LogUtilities.logFunctionEntrance(getConnectionLog());
		setDefaultProperties();
	}

	/**
	 * Override the function to get the optional setting value from the AJ specific Key mapping,
	 * if the original optional setting is null.
	 *
	 * @param key One of property keys, both optional and required.
	 * @param requestMap A map containing connection properties.
	 * @return The optional setting.
	 */
	@Override
	protected Variant getOptionalSetting(final String key,
			final ConnSettingRequestMap requestMap) {
		Variant setting = super.getOptionalSetting(key, requestMap);

		if (null == setting && m_connectionKeyAliasesMap.containsKey(key)) {
			//check alternate values if primary value is not set.
			List<String> alternateKeys = m_connectionKeyAliasesMap.get(key);
			for (String alternateKey : alternateKeys) {
				setting = super.getOptionalSetting(alternateKey, requestMap);
				if (null != setting) {
					break;
				}
			}
		}
		return setting;
	}

	@Override
	protected Variant getRequiredSetting(final String key,
			final ConnSettingRequestMap requestMap) throws BadAuthException {
		Variant setting = null;
		try {
			setting = super.getRequiredSetting(key, requestMap);
		} catch (BadAuthException e) {
			if (m_connectionKeyAliasesMap.containsKey(key)) {
				//check alternate values if primary value is not set.
				List<String> alternateKeys = m_connectionKeyAliasesMap.get(key);
				for (String alternateKey : alternateKeys) {
					try {
						setting = super.getRequiredSetting(alternateKey, requestMap);
						if (null != setting) {
							break;
						}
					} catch (BadAuthException e1) {
						if (alternateKeys.indexOf(alternateKey) < alternateKeys.size()) {
							//continue searching in alternate keys.
						} else {
							throw e;
						}
					}
				}
			}

			if (null == setting) {
				//throw the exception when we do not find the key in the alternate as well.
				throw e;
			}
		}
		return setting;
	}

	@Override
	protected void verifyRequiredSetting(final String key,
			final ConnSettingRequestMap requestMap,
			final ConnSettingResponseMap responseMap) {
		boolean foundAlteranteKey = false;
		if (m_connectionKeyAliasesMap.containsKey(key)) {
			//check alternate values if primary value is not set.
			List<String> alternateKeys = m_connectionKeyAliasesMap.get(key);
			for (String alternateKey : alternateKeys) {
				if (null != requestMap.getProperty(alternateKey)) {
					foundAlteranteKey = true;
					break;
				}
			}
		}
		
		if (foundAlteranteKey) {
			verifyOptionalSetting(key, key, requestMap, responseMap);
		} else {
			verifyRequiredSetting(key, key, requestMap, responseMap);
		}
	}

	/**
	 * Parses IPlugin settings.
	 * 
	 * @param requestMap
	 *        all of the connection properties
	 * @throws ErrorException
	 */
	private void parseIPluginSettings(final ConnSettingRequestMap requestMap) throws ErrorException {
		
		//Profile setting.
		Variant setting = getOptionalSetting("profile", requestMap);
		if (null != setting && !setting.getString().isEmpty()) {
			try {
				m_settings.m_profile = setting.getString();
			} catch (Exception e) {
				// could not read the value; keep the default.
			}
		}
		
		Iterator<String> iterator = requestMap.getKeysIterator();
		while (iterator.hasNext()) {
			//IPlugin arguments are case insensitive.
			String key = iterator.next().toLowerCase(Locale.getDefault());
			
			String value = requestMap.getProperty(key).getString();
			//If value is "*" then it is set from user interface. So the driver has to prompt the user 
			//for the value and thus we do nothing.
			if (!"*".equals(value)) {
				//Else add property to the map.
				m_settings.m_pluginArgs.put(key, value);
			}
		}
	}

	/**
	 * Sets the Athena client configuration setting property values.
	 *
	 * @param requestMap
	 *        all of the connection properties
	 */
	private void setClientConfigPropertyValues(final ConnSettingRequestMap requestMap) {
		Variant setting = null;

		//Global login timeout property
		try {
			setting = getProperty(23);
			if (null != setting && -1 < setting.getInt()) {
				//convert seconds to millis.
				m_settings.m_clientConfig.setConnectionTimeout(setting.getInt()*1000);
			}
		} catch (Exception e) {
			//could not parse the value.  leave the setting at the default value.
		}
		
		//ConnectTimeout setting.
		setting = getOptionalSetting("ConnectTimeout", requestMap);
		try {
			if (null != setting && !setting.getString().isEmpty() && -1 < setting.getInt()) {
				//convert seconds to millis.
				m_settings.m_clientConfig.setConnectionTimeout(setting.getInt()*1000);
			} else {
				//Connection timeout setting alternate.
				setting = getOptionalSetting("connection_timeout", requestMap);
				if (null != setting && !setting.getString().isEmpty() && -1 < setting.getInt()) {
					//use millis.
					m_settings.m_clientConfig.setConnectionTimeout(setting.getInt());
				}
			}
		} catch (Exception e) {
			// could not parse the value; keep the default.
		}
		
		//Global SocketTimeout property
		try {
			setting = getProperty(21);
			if (null != setting && -1 < setting.getInt()) {
				//convert seconds to millis.
				m_settings.m_clientConfig.setSocketTimeout(setting.getInt()*1000);
			}
		} catch (Exception e) {
			//could not parse the value.  leave the setting at the default value.
		}
		
		//SocketTimeout setting.
		setting = getOptionalSetting("SocketTimeout", requestMap);
		try {
			if (null != setting && !setting.getString().isEmpty() && -1 < setting.getInt()) {
				//conver seconds to millis.
				m_settings.m_clientConfig.setSocketTimeout(setting.getInt()*1000);
			} else {
				//Socket timeout setting alternate.
				setting = getOptionalSetting("socket_timeout", requestMap);
				if (null != setting && !setting.getString().isEmpty() && -1 < setting.getInt()) {
					m_settings.m_clientConfig.setSocketTimeout(setting.getInt());
				}
			}
		} catch (Exception e) {
			// could not parse the value; keep the default.
		}
		
		//Protocol setting
		setting = getOptionalSetting("Protocol", requestMap);
		if (null != setting && !setting.getString().isEmpty()) {
			if (setting.getString().equalsIgnoreCase("HTTP")) {
				m_settings.m_clientConfig.setProtocol(Protocol.HTTP);
			} else if (setting.getString().equalsIgnoreCase("HTTPS")) {
				m_settings.m_clientConfig.setProtocol(Protocol.HTTPS);
			}
		}
		
		//MaxConnections setting
		setting = getOptionalSetting("MaxConnections", requestMap);
		try {
			if (null != setting && !setting.getString().isEmpty() && 0 <= setting.getInt()) {
				m_settings.m_clientConfig.setMaxConnections(setting.getInt());
			}
		} catch (Exception e) {
			// could not parse the value; keep the default.
		}

		//UserAgentPrefix setting.
		m_settings.m_clientConfig.setUserAgentPrefix("sbAthenaJDBCDriver/2.0");
		setting = getOptionalSetting("UserAgentPrefix", requestMap);
		if (null != setting && !setting.getString().isEmpty()) {
			m_settings.m_clientConfig.setUserAgentPrefix(setting.getString());
		}
		
		//UserAgentSuffix setting.
		setting = getOptionalSetting("UserAgentSuffix", requestMap);
		if (null != setting && !setting.getString().isEmpty()) {
			m_settings.m_clientConfig.setUserAgentSuffix(setting.getString());
		}

		//ProxyHost setting.
		setting = getOptionalSetting("ProxyHost", requestMap);
		if (null != setting && !setting.getString().isEmpty()) {
			m_settings.m_clientConfig.setProxyHost(setting.getString());
			m_settings.m_proxyHost = setting.getString();
		}

		//ProxyPort setting.
		setting = getOptionalSetting("ProxyPort", requestMap);
		try {
			if (null != setting && !setting.getString().isEmpty() && 0 <= setting.getInt()) {
				m_settings.m_clientConfig.setProxyPort(setting.getInt());
				m_settings.m_proxyPort = setting.getInt();
			}
		} catch (Exception e) {
			// could not parse the value; keep the default.
		} 
		
		//ProxyUsername setting.
		setting = getOptionalSetting("ProxyUID", requestMap);
		if (null != setting && !setting.getString().isEmpty()) {
			m_settings.m_clientConfig.setProxyUsername(setting.getString());
			m_settings.m_proxyUid = setting.getString();
		}

		//ProxyPassword setting.
		setting = getOptionalSetting("ProxyPWD", requestMap);
		if (null != setting && !setting.getString().isEmpty()) {
			m_settings.m_clientConfig.setProxyPassword(setting.getString());
			m_settings.m_proxyPwd = setting.getString();
		}

		//ProxyDomain setting.
		setting = getOptionalSetting("ProxyDomain", requestMap);
		if (null != setting && !setting.getString().isEmpty()) {
			m_settings.m_clientConfig.setProxyDomain(setting.getString());
			m_settings.m_proxyDomain = setting.getString();
		}

		//ProxyWorkstation setting.
		setting = getOptionalSetting("ProxyWorkstation", requestMap);
		if (null != setting && !setting.getString().isEmpty()) {
			m_settings.m_clientConfig.setProxyWorkstation(setting.getString());
			m_settings.m_proxyWorkstation = setting.getString();
		}

		//NonProxyHosts setting.
		setting = getOptionalSetting("NonProxyHosts", requestMap);
		if (null != setting && !setting.getString().isEmpty()) {
			m_settings.m_clientConfig.setNonProxyHosts(setting.getString());
		}

		//MaxErrorRetry setting.
		m_settings.m_clientConfig.setMaxErrorRetry(10);
		setting = getOptionalSetting("MaxErrorRetry", requestMap);
		try {
			if (null != setting && !setting.getString().isEmpty() && 0 <= setting.getInt()) {
				m_settings.m_clientConfig.setMaxErrorRetry(setting.getInt());
			}
		} catch (Exception e) {
			// could not parse the value; keep the default.
		}
		
		//RequestTimeout setting.
		setting = getOptionalSetting("RequestTimeout", requestMap);
		try {
			if (null != setting && !setting.getString().isEmpty() && -1 < setting.getInt()) {
				//convert seconds to millis.
				m_settings.m_clientConfig.setRequestTimeout(setting.getInt()*1000);
			}
		} catch (Exception e) {
			// could not parse the value; keep the default.
		}
		
		//ClientExecutionTimeout setting.
		setting = getOptionalSetting("ClientExecutionTimeout", requestMap);
		try {
			if (null != setting && !setting.getString().isEmpty() && -1 < setting.getInt()) {
				//convert seconds to millis.
				m_settings.m_clientConfig.setClientExecutionTimeout(setting.getInt()*1000);
			}
		} catch (Exception e) {
			// could not parse the value; keep the default.
		}
		
		//UseReaper setting.
		setting = getOptionalSetting("UseReaper", requestMap);
		if (null != setting && !setting.getString().isEmpty()) {
			try {
				m_settings.m_clientConfig.setUseReaper(1 == setting.getInt());
			} catch (Exception e) {
				// could not parse the value; keep the default.
			}
		}
		
		//UseThrottledRetries setting.
		setting = getOptionalSetting("UseThrottledRetries", requestMap);
		if (null != setting && !setting.getString().isEmpty()) {
			try {
				m_settings.m_clientConfig.setUseThrottleRetries(1 == setting.getInt());
			} catch (Exception e) {
				// could not parse the value; keep the default.
			}
		}
		
		//MaxConsecutiveRetriesBeforeThrottling setting.
		setting = getOptionalSetting("MaxConsecutiveRetriesBeforeThrottling", requestMap);
		try {
			if (null != setting && !setting.getString().isEmpty() && 0 < setting.getInt()) {
				m_settings.m_clientConfig.setMaxErrorRetry(setting.getInt());
			}
		} catch (Exception e) {
			// could not parse the value; keep the default.
		}
		
		//UseGzip setting.
		setting = getOptionalSetting("UseGzip", requestMap);
		if (null != setting && !setting.getString().isEmpty()) {
			try {
				m_settings.m_clientConfig.setUseGzip(1 == setting.getInt());
			} catch (Exception e) {
				// could not parse the value; keep the default.
			}
		}
		
		//SignerOverride setting.
		setting = getOptionalSetting("SignerOverride", requestMap);
		if (null != setting && !setting.getString().isEmpty()) {
			m_settings.m_clientConfig.setSignerOverride(setting.getString());
		}
		
		//PreemptiveBasicProxyAuth setting.
		setting = getOptionalSetting("PreemptiveBasicProxyAuth", requestMap);
		if (null != setting && !setting.getString().isEmpty()) {
			try {
				m_settings.m_clientConfig.setPreemptiveBasicProxyAuth(1 == setting.getInt());
			} catch (Exception e) {
				// could not parse the value; keep the default.
			}
		}
		
		//ConnectionTTL setting.
		setting = getOptionalSetting("ConnectionTTL", requestMap);
		try {
			if (null != setting && !setting.getString().isEmpty() && -1 < setting.getLong()) {
				//convert seconds to millis.
				m_settings.m_clientConfig.setConnectionTTL(setting.getLong()*1000);
			}
		} catch (Exception e) {
			// could not parse the value; keep the default.
		}
		
		//ConnectionMaxIdleSecs setting.
		setting = getOptionalSetting("ConnectionMaxIdleSecs", requestMap);
		try {
			if (null != setting && !setting.getString().isEmpty() && -1 < setting.getLong()) {
				//convert seconds to millis.
				m_settings.m_clientConfig.setConnectionMaxIdleMillis(setting.getLong()*1000);
			}
		} catch (Exception e) {
			// could not parse the value; keep the default.
		}
		
		//ValidateAfterInactivitySecs setting.
		setting = getOptionalSetting("ValidateAfterInactivitySecs", requestMap);
		try {
			if (null != setting && !setting.getString().isEmpty() && -1 < setting.getInt()) {
				//convert seconds to millis.
				m_settings.m_clientConfig.setValidateAfterInactivityMillis(setting.getInt()*1000);
			}
		} catch (Exception e) {
			// could not parse the value; keep the default.
		}
		
		//UseTcpKeepAlive setting.
		setting = getOptionalSetting("UseTcpKeepAlive", requestMap);
		if (null != setting && !setting.getString().isEmpty()) {
			try {
				m_settings.m_clientConfig.setUseTcpKeepAlive(1 == setting.getInt());
			} catch (Exception e) {
				// could not parse the value; keep the default.
			}
		}
		
		//CacheResponseMetadata setting.
		setting = getOptionalSetting("CacheResponseMetadata", requestMap);
		if (null != setting && !setting.getString().isEmpty()) {
			try {
				m_settings.m_clientConfig.setCacheResponseMetadata(1 == setting.getInt());
			} catch (Exception e) {
				// could not parse the value; keep the default.
			}
		}
		
		//ResponseMetadataCacheSize setting.
		setting = getOptionalSetting("ResponseMetadataCacheSize", requestMap);
		try {
			if (null != setting && !setting.getString().isEmpty() && 0 <= setting.getInt()) {
				m_settings.m_clientConfig.setResponseMetadataCacheSize(setting.getInt());
			}
		} catch (Exception e) {
			// could not parse the value; keep the default.
		}
		
		//UseExpectContinue setting.
		setting = getOptionalSetting("UseExpectContinue", requestMap);
		if (null != setting && !setting.getString().isEmpty()) {
			try {
				m_settings.m_clientConfig.setUseExpectContinue(1 == setting.getInt());
			} catch (Exception e) {
				// could not parse the value; keep the default.
			}
		}
	}
	
	/**
	 * Sets the connected property values.
	 * 
	 * @throws ErrorException
	 *         if fails to get a connected property value.
	 */
	private void setConnectedPropertyValues() throws ErrorException {
		LogUtilities.logFunctionEntrance(getConnectionLog());
		try {
			// Name length limits and user name, keyed by DSI property id.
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
			setProperty(139, new Variant(Variant.TYPE_WSTRING, m_settings.m_uid));
		} catch (Exception e) {
			throw AJDriver.s_AJMessages.createGeneralException(AJMessageKey.CONN_PROP_ERR.name(), e);
		}
	}
	
	/**
	 * Sets the default property values.
	 * 
	 * @throws ErrorException
	 *         if fails to get a connected property value.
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
			
			// Default catalog.
			setProperty(22, new Variant(Variant.TYPE_WSTRING, "AwsDataCatalog"));
			// Remaining driver defaults, keyed by DSI property id.
			setProperty(26, new Variant(Variant.TYPE_UINT32, Long.valueOf(0L)));
			setProperty(101, new Variant(Variant.TYPE_WSTRING, "AWS.Athena"));
			setProperty(41, new Variant(Variant.TYPE_WSTRING, "AWS.Athena"));
			setProperty(42, new Variant(Variant.TYPE_WSTRING, "01.00.0000"));
			setProperty(45, new Variant(Variant.TYPE_UINT32, Long.valueOf(0L)));
			setProperty(90, new Variant(Variant.TYPE_UINT32, Long.valueOf(16777215L)));
			setProperty(104, new Variant(Variant.TYPE_UINT32, Long.valueOf(11886591L)));
			setProperty(131, new Variant(Variant.TYPE_UINT32, Long.valueOf(4L)));
			setProperty(133, new Variant(Variant.TYPE_UINT32, Long.valueOf(0L)));
			setProperty(134, new Variant(Variant.TYPE_UINT32, Long.valueOf(0L)));
			setProperty(135, new Variant(Variant.TYPE_UINT32, Long.valueOf(2097151L)));
			setProperty(89, new Variant(Variant.TYPE_WCHAR, Character.valueOf('\u0004')));
			setProperty(57, new Variant(Variant.TYPE_WCHAR, Character.valueOf('\u0002')));
			setProperty(98, new Variant(Variant.TYPE_WCHAR, Character.valueOf('\u0002')));
			setProperty(106, new Variant(Variant.TYPE_UINT32, Long.valueOf(29084L)));
			setProperty(107, new Variant(Variant.TYPE_UINT32, Long.valueOf(0L)));
			setProperty(108, new Variant(Variant.TYPE_UINT32, Long.valueOf(29084L)));
			setProperty(109, new Variant(Variant.TYPE_UINT32, Long.valueOf(257L)));
			setProperty(110, new Variant(Variant.TYPE_UINT32, Long.valueOf(0L)));
			setProperty(111, new Variant(Variant.TYPE_UINT32, Long.valueOf(33024L)));
			setProperty(112, new Variant(Variant.TYPE_UINT32, Long.valueOf(29084L)));
			setProperty(113, new Variant(Variant.TYPE_UINT32, Long.valueOf(29084L)));
			setProperty(114, new Variant(Variant.TYPE_UINT32, Long.valueOf(0L)));
			setProperty(115, new Variant(Variant.TYPE_UINT32, Long.valueOf(29084L)));
			setProperty(116, new Variant(Variant.TYPE_UINT32, Long.valueOf(0L)));
			setProperty(117, new Variant(Variant.TYPE_UINT32, Long.valueOf(0L)));
			setProperty(118, new Variant(Variant.TYPE_UINT32, Long.valueOf(0L)));
			setProperty(119, new Variant(Variant.TYPE_UINT32, Long.valueOf(0L)));
			setProperty(120, new Variant(Variant.TYPE_UINT32, Long.valueOf(0L)));
			setProperty(121, new Variant(Variant.TYPE_UINT32, Long.valueOf(0L)));
			setProperty(122, new Variant(Variant.TYPE_UINT32, Long.valueOf(29084L)));
			setProperty(123, new Variant(Variant.TYPE_UINT32, Long.valueOf(0L)));
			setProperty(124, new Variant(Variant.TYPE_UINT32, Long.valueOf(164096L)));
			setProperty(125, new Variant(Variant.TYPE_UINT32, Long.valueOf(29084L)));
			setProperty(126, new Variant(Variant.TYPE_UINT32, Long.valueOf(2048L)));
			setProperty(127, new Variant(Variant.TYPE_UINT32, Long.valueOf(194973L)));
			setProperty(128, new Variant(Variant.TYPE_UINT32, Long.valueOf(0L)));
			setProperty(129, new Variant(Variant.TYPE_UINT32, Long.valueOf(0L)));
			setProperty(130, new Variant(Variant.TYPE_UINT32, Long.valueOf(0L)));
			setProperty(94, new Variant(Variant.TYPE_WSTRING, "Y"));
			setProperty(93, new Variant(Variant.TYPE_WSTRING, "Y"));
			setProperty(137, new Variant(Variant.TYPE_UINT32, Long.valueOf(0L)));

		} catch (Exception e) {
			throw AJDriver.s_AJMessages.createGeneralException(AJMessageKey.CONN_DEFAULT_PROP_ERR.name(), e);
		}
	}
}
