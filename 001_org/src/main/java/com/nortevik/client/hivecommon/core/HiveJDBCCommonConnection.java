package com.nortevik.client.hivecommon.core;

import com.nortevik.client.dsi.core.impl.DSIDriverSingleton;
import com.nortevik.client.dsi.core.interfaces.IEnvironment;
import com.nortevik.client.dsi.core.interfaces.IStatement;
import com.nortevik.client.dsi.core.utilities.ClientInfoData;
import com.nortevik.client.dsi.core.utilities.ConnSettingRequestMap;
import com.nortevik.client.dsi.core.utilities.ConnSettingResponseMap;
import com.nortevik.client.dsi.core.utilities.Variant;
import com.nortevik.client.dsi.exceptions.BadAuthException;
import com.nortevik.client.dsi.exceptions.IncorrectTypeException;
import com.nortevik.client.hivecommon.AuthMech;
import com.nortevik.client.hivecommon.BrandingPreferences;
import com.nortevik.client.hivecommon.HiveJDBCCasePreservingAlias;
import com.nortevik.client.hivecommon.HiveJDBCSettings;
import com.nortevik.client.hivecommon.HiveServerType;
import com.nortevik.client.hivecommon.IServerVersion;
import com.nortevik.client.hivecommon.KrbAuthType;
import com.nortevik.client.hivecommon.ServiceDiscoveryMode;
import com.nortevik.client.hivecommon.TransportMode;
import com.nortevik.client.hivecommon.api.HS2Client;
import com.nortevik.client.hivecommon.api.IHiveClient;
import com.nortevik.client.hivecommon.api.IHiveClientFactory;
import com.nortevik.client.hivecommon.api.SSOSettings;
import com.nortevik.client.hivecommon.api.TEHTTPSettings;
import com.nortevik.client.hivecommon.api.ZookeeperSettings;
import com.nortevik.client.hivecommon.dataengine.IHiveCustomScalarFnFactory;
import com.nortevik.client.hivecommon.exceptions.HiveJDBCMessageKey;
import com.nortevik.client.hivecommon.utils.HiveCommonConnectionUtils;
import com.nortevik.client.hivecommon.utils.HiveCommonGSSCredentialMap;
import com.nortevik.client.hivecommon.utils.HiveCommonQueryTranslationUtils;
import com.nortevik.client.jdbc.common.CommonCoreUtils;
import com.nortevik.client.jdbc.common.CustomNetworkHooksSettings;
import com.nortevik.client.jdbc.common.OAuthFlow;
import com.nortevik.client.jdbc.common.OAuthSettings;
import com.nortevik.client.jdbc.common.ProductInfoHandler;
import com.nortevik.client.jdbc.common.ProxySettings;
import com.nortevik.client.jdbc.common.SSLSettings;
import com.nortevik.client.jdbc.core.DSConnectionUtils;
import com.nortevik.client.jdbc.core.LoginTimeoutConnection;
import com.nortevik.client.jdbc.exceptions.CommonJDBCMessageKey;
import com.nortevik.client.jdbc.utils.ParseQueryUtils;
import com.nortevik.client.jdbc42.internal.apache.hive.service.rpc.thrift.TProtocolVersion;
import com.nortevik.client.jdbc42.internal.apache.thrift.transport.TTransportException;
import com.nortevik.client.support.LogLevel;
import com.nortevik.client.support.LogUtilities;
import com.nortevik.client.support.Warning;
import com.nortevik.client.support.WarningCode;
import com.nortevik.client.support.exceptions.ClientInfoException;
import com.nortevik.client.support.exceptions.DiagState;
import com.nortevik.client.support.exceptions.ErrorException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.ietf.jgss.GSSCredential;

/**
 * Common connection class shared by the Hive based drivers.
 */
public abstract class HiveJDBCCommonConnection extends LoginTimeoutConnection {
    /**
     * Shown instead of the real access token in the Auth_AccessToken client info property when
     * MaskAccessTokenClientInfoValue is on, which is its default in setOAuthProperties.
     */
    private static final String MASKED_FIELD_VAL = "****";
    private static final String NO_PROP_KEY_PREFIX = "";
    /**
     * Lowest value accepted for ErrMsgAndLogQueryRedactIndex. A lower value, for example -2, is
     * ignored and the setting keeps its current value.
     */
    private static final int LOG_INDEX_LOWER_LIMIT = -1;
    /**
     * Socket timeout in milliseconds that connectToServer applies while connecting when neither a
     * login timeout nor SocketTimeOut was given, so the connect attempt cannot block without
     * limit.
     */
    public static final int DEFAULT_CONNECTION_TIMEOUT = 30000;
    private static final String AOSS_PREFIX = "AOSS_";
    /**
     * Default for MaxBytesPerFetchRequest when Arrow is enabled. MIN_ARROW_FETCH_MAX_BYTES on the
     * next line is a floor, so a request of 1000000 is raised to 5000000.
     */
    private static final long DEFAULT_ARROW_FETCH_MAX_BYTES = 300000000;
    private static final long MIN_ARROW_FETCH_MAX_BYTES = 5000000;
    /**
     * When ArrowNettyReflectionProperty is absent, the netty reflection system property is set
     * only if parseJavaMajorVersion reports a major version above this value.
     */
    private static final int JDK_8_MAJOR_VER = 8;
    private static final int DEFAULT_HEART_BEAT_INTERVAL = 30000;
    /**
     * Indexes into the two-element array returned by readOptionalBooleanIfSet. The first slot says
     * whether a valid 0 or 1 was supplied, and the second holds the value to use.
     */
    private static final int CONN_SETTING_WAS_READ_IDX = 0;
    private static final int CONN_SETTING_VALUE_IDX = 1;
    /**
     * Together with the next constant, this builds the header added by setJWTProperties. A token
     * abc gives the header Authorization with the value Bearer abc.
     */
    private static final String JWT_AUTH_HEADER_KEY = "Authorization";
    private static final String JWT_AUTH_HEADER_VALUE_PREFIX = "Bearer ";
    
    // Default OAuth2 settings
    private static final String DEFAULT_OAUTH2_AUTHORIZE_ENDPOINT_AWS = "/oidc/v1/authorize";
    private static final String DEFAULT_OAUTH2_AUTHORIZE_ENDPOINT_AZURE = "/oidc/oauth2/v2.0/authorize";
    private static final String DEFAULT_OAUTH2_TOKEN_ENDPOINT_AWS = "/oidc/v1/token";
    private static final String DEFAULT_OAUTH2_TOKEN_ENDPOINT_AZURE = "/oidc/oauth2/v2.0/token";
    private static final String DEFAULT_OAUTH2_AUTH_SCOPE_AWS = "sql offline_access";
    private static final String DEFAULT_OAUTH2_AUTH_SCOPE_AWS_M2M = "all-apis";
    private static final String DEFAULT_OAUTH2_AUTH_SCOPE_AZURE = "<AZURE_APP_ID>/user_impersonation offline_access";
    private static final String DEFAULT_OAUTH2_AUTH_SCOPE_AZURE_M2M = "<AZURE_APP_ID>/.default";
    private static final String DEFAULT_OAUTH2_CODE_CHALLENGE_METHOD = "S256";
    private static final String DEFAULT_OAUTH2_CLIENT_ID = "<OAUTH_CLIENT_ID>";
    /**
     * Host suffixes that setOAuthConfig compares against the end of m_host to choose the OAuth
     * source and default endpoints. The GCP suffix itself ends with the AWS suffix, so the AWS
     * branch must also rule the GCP suffix out.
     */
    private static final String DATABRICKS_AWS_HOSTSUFFIX = ".nortevik.com";
    private static final String DATABRICKS_GCP_HOSTSUFFIX = ".gcp.nortevik.com";
    private static final String DATABRICKS_AZURE_NET_HOSTSUFFIX = ".azuredatabricks.net";
    private static final String DATABRICKS_AZURE_CN_HOSTSUFFIX = ".databricks.azure.cn";
    private static final String DATABRICKS_AZURE_US_HOSTSUFFIX = ".databricks.azure.us";
    /**
     * Default for OAuthWebServerTimeout when the property is absent or rejected by
     * readOptionalPositiveIntegerSetting.
     */
    private static final int DEFAULT_OAUTH2_TIME_OUT = 60;
    
    /**
     * Shared by every connection in the JVM. createConnectionLog appends it to the log file name
     * and increments it while holding s_loggerLock, so each connection log gets a distinct suffix.
     */
    protected static int s_connectionID = 0; 
    protected static Object s_loggerLock = new Object();

    /**
     * Created lazily by createConnectionLog, which updateConnectionSettings calls.
     * establishConnection registers settings on it at once, so it must already exist when
     * establishConnection runs.
     */
    protected HiveJDBCCommonConnectionLogger m_log;
    /**
     * Rebuilt from scratch on each establishConnection call and exposed through getSettings. The
     * client and the statements take their configuration from this object.
     */
    protected HiveJDBCSettings m_settings;

    /**
     * Null until connectToServer creates it. disconnect, the delegation token methods and
     * configureSettingsAfterEstablishConnection all work through this reference.
     */
    protected IHiveClient m_hiveClient;

    /**
     * Built with core size 0, an unbounded maximum, a 60-second keep-alive and a SynchronousQueue,
     * so submitted tasks are handed over directly and never wait in a buffer. close shuts it down
     * and getThreadPool hands it out.
     */
    private ExecutorService m_threadPool;
    /**
     * Request map from the latest establishConnection, handed to every statement created
     * afterwards.
     */
    private ConnSettingRequestMap m_requestMap;
    /**
     * True only when AuthMech held a recognised value that rectifyAuthMech kept. It decides
     * whether UID and PWD are required or may fall back to anonymous.
     */
    private boolean m_authMechSpecifiedByUser = false;
    /**
     * True when transportMode held http, binary or sasl. rectifyAuthMech then checks the auth mech
     * against that mode instead of choosing the mode from the auth mech.
     */
    private boolean m_transportModeSpecifiedByUser = false;
    /**
     * Read by rectifyAuthMech when it chooses a transport for UIDPWD. Nothing in this class
     * changes it from true.
     */
    private boolean m_useSasl = true;
    /**
     * Case-insensitive registry of the keys the driver consumes. initializeSSPMap only calls
     * containsKey, so an entry stored as false, like UseResolvedHostname, still keeps that key out
     * of the server side properties.
     */
    protected Map<String, Boolean> m_definedSettings = new TreeMap<String, Boolean>(String.CASE_INSENSITIVE_ORDER);
    /**
     * Taken from the driver singleton in the constructor. connectToServer builds the client
     * through it, and updateConnectionSettings asks it which service discovery modes are
     * supported.
     */
    protected IHiveClientFactory m_factory;


    /**
     * Constructs a HiveJDBCCommonConnection.
     *
     * @param environment
     */
    protected HiveJDBCCommonConnection(IEnvironment environment) throws ErrorException {
        super(environment);
        // Runs before the thread pool and factory exist. It only sets DSI properties and needs
        // nothing else from this object.
        setDefaultProperties();
        m_threadPool = new ThreadPoolExecutorExt(0, Integer.MAX_VALUE,
            60L, TimeUnit.SECONDS,
            new SynchronousQueue<Runnable>());
        // Assumes the driver singleton is a HiveJDBCCommonDriver; any other driver type makes this
        // cast throw ClassCastException.
        m_factory = ((HiveJDBCCommonDriver) DSIDriverSingleton.getInstance()).getClientFactory();
    }

    /**
     * Cancels the specified DelegationToken
     *
     * @param delegationToken token string to be cancelled
     * @throws ErrorException if encountered a problem
     */
    public void cancelDelegationToken(String delegationToken) throws ErrorException {
        // check if supported
        if (m_hiveClient instanceof HS2Client){
            // Only HS2Client can cancel a token. An ErrorException passes through unchanged, and
            // any other exception is wrapped in CANCEL_DELEGATION_TOKEN_ERR with its message and
            // the token as parameters and the original as cause.
            try{
                ((HS2Client)m_hiveClient).cancelDelegationToken(delegationToken);
            } catch (ErrorException ee) {
                throw ee;
            } catch (Exception e) {
                ErrorException genEx = HiveJDBCCommonDriver.s_HiveMessages.
                    createGeneralException(HiveJDBCMessageKey.CANCEL_DELEGATION_TOKEN_ERR.name(),
                        new String[]{e.getMessage(), delegationToken});
                genEx.initCause(e);
                throw genEx;
            }
        } else {
            // throw exception that this is unsupported
            throw HiveJDBCCommonDriver.s_HiveMessages.
                createGeneralException(HiveJDBCMessageKey.UNSUPPORTED_OPERATION_ERR.name(), "cancelDelegationToken");
        }
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void close() {
        LogUtilities.logFunctionEntrance(getConnectionLog());

        // Only the thread pool is shut down here. Shutdown still lets tasks that were already
        // submitted run, and the server session itself is ended separately by disconnect.
        m_threadPool.shutdown();
        
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IStatement createStatement() throws ErrorException {
        LogUtilities.logFunctionEntrance(getConnectionLog());

        // Each statement gets the request map saved by establishConnection, so a statement created
        // before that call gets null.
        return new HiveJDBCStatement(this, m_requestMap);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void disconnect() throws ErrorException {
        LogUtilities.logFunctionEntrance(getConnectionLog());

        // Does nothing when connectToServer never created a client, for example when
        // establishConnection failed before connecting.
        if(null != m_hiveClient) {
            this.m_hiveClient.disconnect();
        }
    }

    @Override
    public void establishConnection(ConnSettingRequestMap requestMap, int connectionTimeout) throws ErrorException, BadAuthException {

        //mask access token if set in connection properties
        requestMap.setHiddenKey("Auth_AccessToken");
        requestMap.setHiddenKey("JWTString");

        CommonCoreUtils.logConnectionFunctionEntrance(getConnectionLog(), requestMap, 2, 6, 36, 1062);

        // Kept for createStatement. The reads later in this method use the parameter directly.
        m_requestMap = requestMap;

        // Create the Settings object and read Settings here
        m_settings = new HiveJDBCSettings();

        // register driver settings
        m_log.RegisterSettings(m_settings);

        // initialize settings
        m_settings.m_thriftHTTPSettings = new TEHTTPSettings();
        m_settings.m_zookeeperSettings = new ZookeeperSettings();
        m_settings.m_ssoSettings = new SSOSettings();
        // Arrow starts at whatever the driver reports it supports. EnableArrow, read near the end
        // of this method, can still override it.
        m_settings.m_enableArrow = ((HiveJDBCCommonDriver)DSIDriverSingleton.getInstance()).supportsArrowSerialization();
        // Stays zero unless Arrow remains enabled, in which case MaxBytesPerFetchRequest is read
        // and clamped.
        m_settings.m_arrowMaxBytesPerFetch = 0;
        m_settings.m_arrowTimestampAsString = true;

        // Filled by parseNonRowcountQueryPrefixes once the driver-specific settings have been
        // read.
        m_settings.m_nonRowcountQueryPrefixes = new ArrayList<String>();

        // Set implementation level settings (set of settings required by the driver to run)
        setImplementationDefaultSettings();

        // Driver Settings
        m_definedSettings.put("SuppressWarningsAsDebugLog", true);
        // Each m_definedSettings.put before a read marks that key as driver-owned, so
        // initializeSSPMap does not forward it to the server. readOptionalBooleanSetting keeps the
        // current value when the key is absent or is not 0 or 1.
        m_settings.m_suppressWarningsAsDebugLog = readOptionalBooleanSetting(requestMap,
        	"SuppressWarningsAsDebugLog",
        	m_settings.m_suppressWarningsAsDebugLog,
        	HiveJDBCMessageKey.CONN_INVALID_CONN_PROP_VAL_ERR);

        // readOptionalIntegerSetting falls back to the current value. The result is stored only
        // when it is at least LOG_INDEX_LOWER_LIMIT, so out-of-range input leaves the setting
        // untouched.
        int errMsgAndLogQueryRedactIndex = readOptionalIntegerSetting(requestMap, "ErrMsgAndLogQueryRedactIndex", m_settings.m_errMsgAndLogQueryRedactIndex);
        if (errMsgAndLogQueryRedactIndex >= LOG_INDEX_LOWER_LIMIT) {
            m_settings.m_errMsgAndLogQueryRedactIndex = errMsgAndLogQueryRedactIndex;
        }

        // EnableCloudFetchUrlLogging property is added to enable cloud fetch URL logging.
        m_settings.m_enableCloudFetchUrlLogging = readOptionalBooleanSetting(requestMap,
            "EnableCloudFetchUrlLogging",
            m_settings.m_enableCloudFetchUrlLogging,
            HiveJDBCMessageKey.CONN_INVALID_CONN_PROP_VAL_ERR);

        m_settings.m_enableCloudFetchErrorTesting = readOptionalBooleanSetting(requestMap,
        	"EnableCloudFetchErrorTesting",
        	m_settings.m_enableCloudFetchErrorTesting,
        	HiveJDBCMessageKey.CONN_INVALID_CONN_PROP_VAL_ERR);
        
        // A test-only flag that is switched on is reported as a warning, so its use shows up in
        // any captured log.
        if (m_settings.m_enableCloudFetchErrorTesting) {
        	String logMsg = "EnableCloudFetchErrorTesting is enabled. This should only be turned on" +
        		"for testing purposes.";
        	
        	LogUtilities.logWarning(logMsg, m_log);
        }
        
        m_definedSettings.put("EnablePKFK", true);
        m_settings.m_enablePKFK = readOptionalBooleanSetting(requestMap,
        	"EnablePKFK",
        	m_settings.m_enablePKFK,
        	HiveJDBCMessageKey.CONN_INVALID_CONN_PROP_VAL_ERR);

        m_definedSettings.put("PkFkApiNotSupportedTest", true);
        m_settings.m_pkfkApiNotSupportedTest = readOptionalBooleanSetting(requestMap,
            "PkFkApiNotSupportedTest",
            m_settings.m_pkfkApiNotSupportedTest,
            HiveJDBCMessageKey.CONN_INVALID_CONN_PROP_VAL_ERR);

        m_definedSettings.put("AsyncExecPkFk", true);
        // Unlike the reads above, the PK/FK test flags from here on use CONN_CONF_ERROR. An
        // invalid value therefore produces a warning that lists the key, the bad value and "0 or
        // 1".
        m_settings.m_AsyncExecPKFk = readOptionalBooleanSetting(requestMap,
            "AsyncExecPkFk",
            m_settings.m_AsyncExecPKFk,
            HiveJDBCMessageKey.CONN_CONF_ERROR);
        
        // error emulation config setting
        m_definedSettings.put("EnableErrorEmulation", true);
        m_settings.m_enableErrorEmulation = readOptionalBooleanSetting(requestMap,
            "EnableErrorEmulation",
            m_settings.m_enableErrorEmulation,
            HiveJDBCMessageKey.CONN_CONF_ERROR);

        // emulated server protocol version
        m_definedSettings.put("EmulateServerProtocolVersion", true);
        // Read as an integer with the current value as fallback. No range check is applied here.
        m_settings.m_emulateServerProtocolVersion = readOptionalIntegerSetting(requestMap,
            "EmulateServerProtocolVersion",
            m_settings.m_emulateServerProtocolVersion);

        m_definedSettings.put("EnableTestGetOperationStatusOnAsyncPKFK", true);
        m_settings.m_enableTestGetOperationStatusOnRunAsyncPkFk = readOptionalBooleanSetting(requestMap,
            "EnableTestGetOperationStatusOnAsyncPKFK",
            m_settings.m_enableTestGetOperationStatusOnRunAsyncPkFk,
            HiveJDBCMessageKey.CONN_CONF_ERROR);

        m_definedSettings.put("EnableTestSetAsyncPkFk", true);
        m_settings.m_enableTestSetAsyncPkFk = readOptionalBooleanSetting(requestMap,
            "EnableTestSetAsyncPkFk",
            m_settings.m_enableTestSetAsyncPkFk,
            HiveJDBCMessageKey.CONN_CONF_ERROR);

        m_definedSettings.put("EnableTestGetDirectResultsPkFk", true);
        m_settings.m_enableTestGetDirectResultsPkFk = readOptionalBooleanSetting(requestMap,
            "EnableTestGetDirectResultsPkFk",
            m_settings.m_enableTestGetDirectResultsPkFk,
            HiveJDBCMessageKey.CONN_CONF_ERROR);

        m_definedSettings.put("EnableThrowUnsupportedRestrictionExceptionPkFk", true);
        m_settings.m_enableThrowUnsupportedRestrictionexceptionPkFk = readOptionalBooleanSetting(requestMap,
            "EnableThrowUnsupportedRestrictionExceptionPkFk",
            m_settings.m_enableThrowUnsupportedRestrictionexceptionPkFk,
            HiveJDBCMessageKey.CONN_CONF_ERROR);

        m_definedSettings.put("EnableTestOverrideAuthorizationUrl", true);
        m_settings.m_enableTestOverrideAuthorizationUrl = readOptionalBooleanSetting(requestMap,
            "EnableTestOverrideAuthorizationUrl",
                m_settings.m_enableTestOverrideAuthorizationUrl,
                HiveJDBCMessageKey.CONN_CONF_ERROR);

        m_definedSettings.put("EnableTestGetOperationHandleCountHeartBeatThread", true);
        m_settings.m_enableTestGetOperationHandleCountHeartBeatThread = readOptionalBooleanSetting(requestMap,
            "EnableTestGetOperationHandleCountHeartBeatThread",
                m_settings.m_enableTestGetOperationHandleCountHeartBeatThread,
                HiveJDBCMessageKey.CONN_CONF_ERROR);

        if (m_settings.m_enableTestGetOperationHandleCountHeartBeatThread) {
            String logMsg = "m_enableTestGetOperationHandleCountHeartBeatThread is enabled. This should only be turned on" +
                    "for testing purposes.";

            LogUtilities.logWarning(logMsg, m_log);
        }

        // Enable error with certain configs in SSP(Session Specific Props).
        // This config is test only.
        m_definedSettings.put("TestConfigExclusionFromSSP", true);
        // Any non-empty value counts as enabled. Together with EnableErrorEmulation it also makes
        // setServersidePropertiesWithQuery rethrow SET failures instead of warning.
        m_settings.m_testConfigExclusionFromSSP = readOptionalStringSetting(
                requestMap,
                "TestConfigExclusionFromSSP",
                m_settings.m_testConfigExclusionFromSSP);

        if (!m_settings.m_testConfigExclusionFromSSP.isEmpty()) {
            String logMsg = "TestConfigExclusionFromSSP is enabled. This should only be turned on" +
                    "for testing purposes.";

            LogUtilities.logWarning(logMsg, m_log);
        }

        // EnableAdditionalHttpHeadersForCloudFetch property is added to enable additional http headers for cloud fetch.
        m_definedSettings.put("EnableAdditionalHttpHeadersForCloudFetch", true);
        m_settings.m_enableAdditionalHttpHeadersForCloudFetch = readOptionalBooleanSetting(requestMap,
                "EnableAdditionalHttpHeadersForCloudFetch",
                m_settings.m_enableAdditionalHttpHeadersForCloudFetch,
                HiveJDBCMessageKey.CONN_CONF_ERROR);

        // build the list of supported http retry types
        setSupportedHttpRetryType();

        // Implementation defaults
        // Host is required property
        m_definedSettings.put("Host", true);
        // DatabaseType goes through getRequiredSetting, unlike the optional reads around it, so a
        // missing value ends establishConnection with an exception at this point.
        m_settings.m_connDBType = getRequiredSetting(
            "DatabaseType", requestMap).getString();
        m_definedSettings.put("DatabaseType", true);
        // These assignments come after setImplementationDefaultSettings, so they replace whatever
        // that hook set for the same fields. The property reads further down may overwrite them
        // again.
        m_settings.m_port = 443;
        m_settings.m_isConnAlive = false;
        m_settings.m_timeout = 0;
        m_settings.m_rowsFetchedPerBlock = 10000;
        m_settings.m_stringColumnSize = 255;
        m_settings.m_binaryColumnSize = 32767;
        m_settings.m_asyncExecPollInterval = 1;
        // Only a starting value. The AuthMech block below replaces it either with the user's
        // recognised choice or with resolveDefaultAuthMech.
        m_settings.m_authMech = BrandingPreferences.defaultAuthMech;
        m_settings.m_useNativeQuery = false;
        m_settings.m_decimalColumnScale = 10;
        // Starting value that CatalogSchemaSwitch can only turn off, with 0. While it stays true,
        // it also forces StripCatalogName off further down.
        m_settings.m_switchCataANDSchema = BrandingPreferences.defaultCatalogSchemaSwitch;
        m_settings.m_preparedStmtGetMetadataLimitZero = false;
        m_settings.m_columnNameAliaseCase = HiveJDBCCasePreservingAlias.SERVER_DETERMINED;
        m_settings.m_pushdownCatalogFunctionFilters = true;
        
        // Validate the license for the driver.
        validateLicenseFile();
        
        m_settings.m_optimizedInsert = false;
        m_definedSettings.put("OptimizedInsert", true);
        m_settings.m_stripCatalogName = true;
        m_settings.m_supportTimeOnlyTimestamp = false;
        m_settings.m_upperCaseResultSetColName = false;
        m_settings.m_automaticColumnRename = false;

        // Derived in configureSettingsAfterEstablishConnection
        m_settings.m_tableNameColIndex = 0;
        m_settings.m_isTemporaryColIndex = 1;

        // Default FetchEndWaitTime. The FetchEndWaitTime read restores this same 5 when the value
        // cannot be parsed.
        m_settings.m_fetchEndWaitTime = 5L;
        m_settings.m_protocolVersion = TProtocolVersion.HIVE_CLI_SERVICE_PROTOCOL_V1;

        // Keys that are never sent as server side properties. NonSSPs appends to this list rather
        // than replacing it.
        m_settings.m_nonSSPs = new ArrayList<String>();
        m_settings.m_nonSSPs.add("driver");
        m_settings.m_nonSSPs.add("url");
        // The default prefix keeps the http.header. keys, which become custom HTTP headers, out of
        // the server side properties. NonSSPPrefixes replaces the whole list, so a custom value
        // must repeat http.header. to keep that behaviour.
        m_settings.m_nonSSPPrefixes = new ArrayList<String>();
        m_settings.m_nonSSPPrefixes.add("http.header.");
        m_settings.m_setFetchSizeTakesPrecedence = true;
        m_settings.m_enableSetFetchSizeTesting = false;
        m_settings.m_expectedFetchSize = 0;

        // Driver specific setting
        readDriverSpecificSettings(requestMap);
        

        // Prefixes are parsed after the driver-specific settings. Without the property the
        // branding default list is used, and an input such as " set , use" would give SET and USE.
        m_definedSettings.put("NonRowcountQueryPrefixes", true);
        final Variant parsableNonRowcountQueryPrefixes = getOptionalSetting("NonRowcountQueryPrefixes", requestMap);
        if (null != parsableNonRowcountQueryPrefixes) {
            parseNonRowcountQueryPrefixes(parsableNonRowcountQueryPrefixes.getString());
        } else {
            parseNonRowcountQueryPrefixes(BrandingPreferences.defaultNonRowcountQueryPrefixes);
        }

        // get IdleHttpConnectionExpiry
        m_definedSettings.put("IdleHttpConnectionExpiry", true);
        // A negative value or unparsable text posts the same CONN_INVALID_CONN_PROP_VAL_ERR
        // warning and leaves the existing expiry untouched. Zero is accepted.
        final Variant parsableHttpExpiry = getOptionalSetting("IdleHttpConnectionExpiry", requestMap);
        if (null != parsableHttpExpiry) {
            try {
                if (parsableHttpExpiry.getInt() >= 0) {
                    m_settings.m_idleHttpConnectionExpiry = parsableHttpExpiry.getInt();
                } else {
                    if (null != getWarningListener()) {
                        final Warning warning = new Warning(WarningCode.GENERAL_WARNING,
                            101,
                            HiveJDBCMessageKey.CONN_INVALID_CONN_PROP_VAL_ERR.name(),
                            new String[]{parsableHttpExpiry.getString(),
                                "IdleHttpConnectionExpiry"});
                        getWarningListener().postWarning(warning);
                    }
                }
            } catch (Exception e) { // most likely a parse error, output a warning
                if (null != getWarningListener()) {
                    final Warning warning = new Warning(WarningCode.GENERAL_WARNING,
                        101,
                        HiveJDBCMessageKey.CONN_INVALID_CONN_PROP_VAL_ERR.name(),
                        new String[]{parsableHttpExpiry.getString(),
                            "IdleHttpConnectionExpiry"});
                    getWarningListener().postWarning(warning);
                }
            }
        }

        m_definedSettings.put("EnableIdleHttpConnectionExpiry", true);
        // Defaults to true, whatever value the settings object held before.
        m_settings.m_enableIdleHttpConnectionExpiry = readOptionalBooleanSetting(requestMap,
                "EnableIdleHttpConnectionExpiry", 
                true,
                HiveJDBCMessageKey.CONN_CONF_ERROR);

        // get AuthSuccessBrowserAutoCloseWaitTimeMs
        m_definedSettings.put("AuthSuccessBrowserAutoCloseWaitTimeMs", true);
        // Same validation as IdleHttpConnectionExpiry: zero or more is stored, anything else
        // warns. The accepted value goes into the SSO settings created at the top of the method.
        final Variant parsableBrowserCloseWaitTime = getOptionalSetting("AuthSuccessBrowserAutoCloseWaitTimeMs", requestMap);
        if (null != parsableBrowserCloseWaitTime) {
            try {
                if (parsableBrowserCloseWaitTime.getInt() >= 0) {
                    m_settings.m_ssoSettings.m_browserCloseWaitTime = parsableBrowserCloseWaitTime.getInt();
                } else {
                    if (null != getWarningListener()) {
                        final Warning warning = new Warning(WarningCode.GENERAL_WARNING,
                            101,
                            HiveJDBCMessageKey.CONN_INVALID_CONN_PROP_VAL_ERR.name(),
                            new String[]{parsableBrowserCloseWaitTime.getString(),
                                "AuthSuccessBrowserAutoCloseWaitTimeMs"});
                        getWarningListener().postWarning(warning);
                    }
                }
            } catch (Exception e) { // most likely a parse error, output a warning
                if (null != getWarningListener()) {
                    final Warning warning = new Warning(WarningCode.GENERAL_WARNING,
                        101,
                        HiveJDBCMessageKey.CONN_INVALID_CONN_PROP_VAL_ERR.name(),
                        new String[]{parsableBrowserCloseWaitTime.getString(),
                            "AuthSuccessBrowserAutoCloseWaitTimeMs"});
                    getWarningListener().postWarning(warning);
                }
            }
        }

        // Get the auto-detected server version
        m_settings.m_serverVersion =  m_settings.m_platformVersionUtils.parseServerVersion("AUTO", m_log);

        // check if the user has specified the platform version explicitly.
        final Variant strParseableServerVersion = getOptionalSetting("ServerVersion", requestMap);

        m_definedSettings.put("ServerVersion", true);

        // The auto-detected version stays when ServerVersion is absent or fails to parse.
        // m_strServerVersion is assigned before parsing, so it keeps the raw text even when
        // parsing then throws.
        if(null != strParseableServerVersion) {
            try {

                m_settings.m_strServerVersion = strParseableServerVersion.getString();
                IServerVersion input = m_settings.m_platformVersionUtils.parseServerVersion(strParseableServerVersion.getString(), m_log);
                m_settings.m_serverVersion = input;
                m_settings.m_serverVersionSetByUser = true;

            } catch(Exception e) { // most likely a parse error, output a warning
                if (null != getWarningListener()) {
                    final Warning warning = new Warning(WarningCode.GENERAL_WARNING, 101,
                            HiveJDBCMessageKey.CONN_INVALID_CONN_PROP_VAL_ERR.name(), new String[]{strParseableServerVersion.getString(), "ServerVersion"});
                    getWarningListener().postWarning(warning);
                }
            }
        }

        m_definedSettings.put("PassMaxProtocolVerInOpenSessionReq", true);
        // Defaults to true when the key is absent or its value is invalid.
        m_settings.m_isPassMaxProtocolVerInOpenSessionReq = readOptionalBooleanSetting(requestMap,
        		"PassMaxProtocolVerInOpenSessionReq",
        		true,
        		HiveJDBCMessageKey.CONN_CONF_ERROR);
                
        // Only the value 1 enables fast connection; 0 and every other integer leave it off. With
        // it on, connectToServer creates the client without any socket timeout adjustment.
        m_settings.m_fastConnect = false;
        final Variant parsableFastConnect = getOptionalSetting("FastConnection", requestMap);
        m_definedSettings.put("FastConnection", true);
        if (null != parsableFastConnect) {
            try {
                final boolean bConnect = 1 == parsableFastConnect.getInt();
                m_settings.m_fastConnect = bConnect;
            }
            catch (Exception e) { // most likely a parse error, output a warning
                if (null != getWarningListener()) {
                    final Warning warning = new Warning(WarningCode.GENERAL_WARNING, 101,
                        HiveJDBCMessageKey.CONN_INVALID_CONN_PROP_VAL_ERR.name(), 
                        new String[]{parsableFastConnect.getString(), "FastConnection", "0, 1" });
                    getWarningListener().postWarning(warning);
                }
            }
        }


        // read transport mode
        final Variant transportMode = getOptionalSetting("transportMode", requestMap);
        // An unrecognised name falls back to SASL with a warning and is treated as not
        // user-specified, so rectifyAuthMech may later choose the mode from the auth mech. Without
        // the property the branding default applies.
        m_definedSettings.put("transportMode", true);
        if (transportMode != null) {
            try {
                String l_strTransportMode = transportMode.getString();
                m_transportModeSpecifiedByUser = true;
                if (l_strTransportMode.equalsIgnoreCase("http")) {
                    m_settings.m_transportMode = TransportMode.HTTP;
                } else if (l_strTransportMode.equalsIgnoreCase("binary")) {
                    m_settings.m_transportMode = TransportMode.BINARY;
                } else if (l_strTransportMode.equalsIgnoreCase("sasl")) {
                    m_settings.m_transportMode = TransportMode.SASL;
                } else {
                    m_settings.m_transportMode = TransportMode.SASL;
                    m_transportModeSpecifiedByUser = false;

                    if (null != getWarningListener()) {
                        final Warning warning = new Warning(WarningCode.GENERAL_WARNING, 101,
                            HiveJDBCMessageKey.CONN_INVALID_TRANSPORT_MODE_ERROR.name(), new String[]{transportMode.getString()});
                        getWarningListener().postWarning(warning);
                    }
                }
            } catch (Exception e) {
                m_settings.m_transportMode = m_settings.m_transportMode = TransportMode.SASL;
                m_transportModeSpecifiedByUser = false;
                if (null != getWarningListener()) {
                    final Warning warning = new Warning(WarningCode.GENERAL_WARNING, 101,
                        HiveJDBCMessageKey.CONN_INVALID_TRANSPORT_MODE_ERROR.name(), new String[]{transportMode.getString()});
                    getWarningListener().postWarning(warning);
                }
            }
        } else {
            m_settings.m_transportMode = BrandingPreferences.defaultTransportMode;
        }

        // Read HTTP settings
        if (TransportMode.HTTP == m_settings.m_transportMode) {
            // read httpPath
            final Variant httpPath = getOptionalSetting("httpPath", requestMap);
            // httpPath, the user agent and the custom headers are read only when the transport is
            // HTTP at this point. rectifyAuthMech, which runs later, can still change the
            // transport.
            m_definedSettings.put("httpPath", true);
            if (httpPath != null) {
                m_settings.m_httpPath = httpPath.getString();
            }

            // UseLegacyUserAgent takes precedence: any value for it, even 0, selects the legacy
            // agent, and UserAgentEntry is then not read.
            final Variant userAgentEntry1 = getOptionalSetting("UseLegacyUserAgent", requestMap);

            m_definedSettings.put("UseLegacyUserAgent", true);
            if (userAgentEntry1 != null) {
                m_settings.m_thriftHTTPSettings.setLegacyUserAgent();
            } else {
                final Variant userAgentEntry2 = getOptionalSetting("UserAgentEntry", requestMap);
                m_definedSettings.put("UserAgentEntry", true);
                if (null != userAgentEntry2) {
                    m_settings.m_thriftHTTPSettings.setUserAgentEntry(userAgentEntry2);
                }
            }

            /* Hidden setting used only by tests to determine whether to use a custom session tag */
            m_settings.m_thriftHTTPSettings.m_enableSessionTag = readOptionalBooleanSetting(requestMap,
                "EnableThriftSessionTag", 
                m_settings.m_thriftHTTPSettings.m_enableSessionTag, 
                HiveJDBCMessageKey.CONN_INVALID_CONN_PROP_VAL_ERR);

            // set http headers
            setCustomHTTPHeaders(requestMap);
        }

        // read service discovery settings
        readServiceDiscoverySettings(requestMap);

        // Auth mech specific settings
        final Variant authMech = getOptionalSetting("AuthMech", requestMap);
        // Service discovery has already been read at this point, so m_host and the discovery mode
        // are available to the auth mech, Kerberos and OAuth handling below.
        m_definedSettings.put("AuthMech", true);
        if (authMech != null) {
            try {
                // An integer with no matching AuthMech gives null. The BrandingPreferences default
                // then stays, not marked as user-specified, and rectifyAuthMech runs only for a
                // recognised value.
                final AuthMech lclAuthMech = AuthMech.getAuthMech(authMech.getInt());

                if (null != lclAuthMech) {
                    m_settings.m_authMech = lclAuthMech;
                    m_authMechSpecifiedByUser = true;
                    rectifyAuthMech(m_settings);
                }
            } catch (Exception e) {
                // ErrorExceptions come from rectifyAuthMech, for an unsupported mech or one that
                // needs another transport, and they fail the connection. Any other exception, such
                // as a non-integer value, falls back to the platform default with a warning.
                if (e instanceof ErrorException) {
                    throw (ErrorException)e;
                }
                m_settings.m_authMech = m_settings.m_platformVersionUtils.resolveDefaultAuthMech(m_settings);
                m_authMechSpecifiedByUser = false;
                if (null != getWarningListener()) {
                    final Warning warning = new Warning(WarningCode.GENERAL_WARNING, 101, 
                        HiveJDBCMessageKey.CONN_AUTH_MECH_SET_TO_DEFAULT.name(), new String[]{m_settings.m_authMech.toString()});
                    getWarningListener().postWarning(warning);
                }
            }
        } else {
            m_settings.m_authMech = m_settings.m_platformVersionUtils.resolveDefaultAuthMech(m_settings);
            m_authMechSpecifiedByUser = false;

            LogUtilities.logInfo("Auth Mech is set to default: " + m_settings.m_authMech, m_log);

            // rectify transport mode
            if (AuthMech.NOAUTH == m_settings.m_authMech) {
                // A defaulted NOAUTH always uses binary transport, even replacing a transportMode
                // the user gave.
                m_settings.m_transportMode = TransportMode.BINARY;
            }
        }
        
        // Proxy support
        m_settings.m_proxySettings = new ProxySettings();
        // DSConnectionUtils reads the proxy keys, so they are listed here by hand to keep them out
        // of the server side properties.
        DSConnectionUtils.readProxySettings(requestMap, m_settings.m_proxySettings);
        m_definedSettings.put("ProxyUid", true);
        m_definedSettings.put("ProxyPwd", true);
        m_definedSettings.put("UseProxy", true);
        m_definedSettings.put("ProxyType", true);
        m_definedSettings.put("ProxyHost", true);
        m_definedSettings.put("ProxyPort", true);
        m_definedSettings.put("ProxyAuth", true);
        m_definedSettings.put("DisableProxyForCloudFetch", true);
        m_definedSettings.put("InvalidPortProxyCloudFetch", true);
        
        m_settings.m_useResolvedHostname = false;
        // Stored as false, but containsKey still matches it, so UseResolvedHostname is not
        // forwarded to the server.
        m_definedSettings.put("UseResolvedHostname", false);

        final Variant useResolvedHost = getOptionalSetting("UseResolvedHostname", requestMap);
        if (null != useResolvedHost) {
            // Only 1 enables it. A non-integer fails the connection with CONN_CONF_ERROR instead
            // of posting a warning.
            int nVal = 0;
            try {
                nVal = useResolvedHost.getInt();
            } catch (Exception e) {
                ErrorException genExp = HiveJDBCCommonDriver.s_HiveMessages.
                    createGeneralException(HiveJDBCMessageKey.CONN_CONF_ERROR.name(), new String[]{"UseResolvedHostname", useResolvedHost.getString(), "0 , 1"});
                genExp.initCause(e);
                throw genExp;
            }
            if (1 == nVal) {
                m_settings.m_useResolvedHostname = true;
            }
        }

        // Set the Catalog & Schema to be used if no catalog & schema has been set by Metadata
        final Variant catalog = getOptionalSetting("ConnCatalog", requestMap);
        m_definedSettings.put("ConnCatalog", true);
        // The literal NULL, in any case, counts as no catalog and selects the platform catalog;
        // catalogSetByUser then records false.
        if (catalog != null && !catalog.getString().equalsIgnoreCase("NULL")) {
            m_settings.m_catalog = catalog.getString();
            m_settings.m_catalogSetByUser = true;
        } else {
            m_settings.m_catalog = m_settings.m_platformCatalog;
            m_settings.m_catalogSetByUser = false;
            LogUtilities.logInfo("Catalog is set to default: " + m_settings.m_catalog, m_log);
        }
        final Variant schema = getOptionalSetting("ConnSchema", requestMap);
        m_definedSettings.put("ConnSchema", true);
        // Likewise, NULL or an absent ConnSchema gives the schema "default".
        if (schema != null && !schema.getString().equalsIgnoreCase("NULL")) {
            m_settings.m_Schema = schema.getString();
        } else {
            m_settings.m_Schema = "default";
            LogUtilities.logInfo("Schema is set to default: " + m_settings.m_Schema, m_log);
        }

        // read kerberos settings
        final Variant krbHostFQDN = getOptionalSetting("KrbHostFQDN", requestMap);
        m_definedSettings.put("KrbHostFQDN", true);
        if (krbHostFQDN != null) {
            m_settings.m_krbHostFQDN = krbHostFQDN.getString();
            // _HOST resolves to the configured host when there is no service discovery
            if (ServiceDiscoveryMode.NO_SERVICE_DISCOVERY ==  m_settings.m_serviceDiscoveryMode &&  
                m_settings.m_krbHostFQDN.equals("_HOST")) {
                    m_settings.m_krbHostFQDN = m_settings.m_host;
            }
        }
        final Variant krbRealm = getOptionalSetting("KrbRealm", requestMap);
        m_definedSettings.put("KrbRealm", true);
        if (krbRealm != null) {
            m_settings.m_krbRealm = krbRealm.getString();
        }
        final Variant krbServiceName = getOptionalSetting("KrbServiceName", requestMap);
        m_definedSettings.put("KrbServiceName", true);
        if (krbServiceName != null) {
            m_settings.m_krbServiceName = krbServiceName.getString();
        }
        m_settings.m_krbAuthType = KrbAuthType.AUTO_DETECT;
        final Variant krbAuthType = getOptionalSetting("krbAuthType", requestMap);
        m_definedSettings.put("krbAuthType", true);
        if (krbAuthType != null) {
            try {
                final int authType = krbAuthType.getInt();
                // The integer is an index into KrbAuthType.values(), so 0 picks the first
                // constant. Any value outside 0 to length minus 1, or a non-integer, warns and
                // keeps AUTO_DETECT.
                if (authType < KrbAuthType.values().length && authType >= 0) {
                    m_settings.m_krbAuthType = KrbAuthType.values()[authType];
                }
                else {
                    if (null != getWarningListener()) {
                        getWarningListener().postWarning(new Warning(WarningCode.GENERAL_WARNING,
                            101,
                            HiveJDBCMessageKey.CONN_KERBEROS_AUTHENTICATION_INVALID_KRB_AUTH_TYPE.name()));
                    }
                }
            } catch (Exception e) {
                if (null != getWarningListener()) {
                    getWarningListener().postWarning(new Warning(WarningCode.GENERAL_WARNING,
                        101,
                        HiveJDBCMessageKey.CONN_KERBEROS_AUTHENTICATION_INVALID_KRB_AUTH_TYPE.name()));
                }
            }
        }

        // read jaas config file location
        final Variant krbJaasConfigFile = getOptionalSetting("krbJAASFile", requestMap);
        m_definedSettings.put("krbJAASFile", true);
        if (null != krbJaasConfigFile) {
            m_settings.m_krbJaasConfigFile = krbJaasConfigFile.getString();
        }

        // username and password
        // initialize m_username and m_password with default value
        m_settings.m_username = "token";
        // The username starts as token and the password as null. The reads below replace them only
        // for the auth mechs that use them.
        m_settings.m_password = null;

        Variant username = null;
        m_definedSettings.put("UID", true);
        // UID is read for the two user/password mechs and for any mech that the platform utilities
        // say sends the UID in the open-session request.
        if (AuthMech.SASL_PLAIN_UID == m_settings.m_authMech ||
            AuthMech.UIDPWD == m_settings.m_authMech ||
        	m_settings.m_platformVersionUtils.sendUidViaOpenSessionReq(m_settings.m_authMech)) {
            username = getOptionalSetting("UID", requestMap);

            if (username != null) {
                m_settings.m_username = username.getString();
            }
        }
        if (AuthMech.SASL_PLAIN_UID == m_settings.m_authMech ||
            AuthMech.UIDPWD == m_settings.m_authMech) {
            // A user-chosen mech makes UID mandatory through getRequiredSetting. A defaulted mech
            // only substitutes anonymous, with a warning, when the value read is empty.
            if (m_authMechSpecifiedByUser) {
                username = getRequiredSetting("UID", requestMap);
                m_settings.m_username = username.getString();
            } else {
                if (m_settings.m_username == null || m_settings.m_username.length() == 0) {
                    // No username has been specified, use the default
                    m_settings.m_username = "anonymous";
                    if (null != getWarningListener()) {
                        getWarningListener().postWarning(new Warning(WarningCode.GENERAL_WARNING, 101, 
                        HiveJDBCMessageKey.CONN_PARAMETER_NOT_SET.name(), new String[]{"UID", "anonymous"}));
                    }
                }
            }
        }
        Variant password = null;
        m_definedSettings.put("PWD", true);
        if (AuthMech.UIDPWD == m_settings.m_authMech) {
            // Same rule for PWD, but only for UIDPWD. A defaulted UIDPWD with no PWD ends with the
            // password anonymous and a CONN_PARAMETER_NOT_SET warning.
            if (m_authMechSpecifiedByUser) {
                password = getRequiredSetting("PWD", requestMap);
                m_settings.m_password = password.getString();
            } else {
                // validate password
                password = getOptionalSetting("PWD", requestMap);

                if (password != null) {
                    m_settings.m_password = password.getString();
                }

                if (m_settings.m_password == null || m_settings.m_password.length() == 0) {
                    // No password has been specified, use the default
                    m_settings.m_password =  "anonymous";
                    if (null != getWarningListener()) {
                        getWarningListener().postWarning(new Warning(WarningCode.GENERAL_WARNING, 101, 
                            HiveJDBCMessageKey.CONN_PARAMETER_NOT_SET.name(), new String[]{"PWD", "anonymous"}));
                    }
                }
            }
        }

        // Runs after UID and PWD so the OAuth handling sees the final auth mech and the host set
        // by service discovery. It does nothing unless the mech is OAUTH_2.
        setOAuthConfig(m_settings, requestMap, password);

        m_settings.m_serverSSLSettings = new SSLSettings();
        // SSL is always enabled
        m_settings.m_serverSSLSettings.m_enableSSL = true;

        // m_forceSSL may have been set by rectifyAuthMech for the mechs that force SSL. The
        // unprefixed SSL keys are registered as defined right after this read.
        DSConnectionUtils.readSSLSettings(requestMap, null, m_settings.m_serverSSLSettings, m_settings.m_forceSSL, NO_PROP_KEY_PREFIX, getWarningListener());
        addSslPropertiesToDefinedSettings(NO_PROP_KEY_PREFIX);
        // AOSS settings
        if (ServiceDiscoveryMode.AOSS == m_settings.m_serviceDiscoveryMode) {
            // Runs after the server SSL settings and the main credentials are read, because the
            // AOSS reader falls back to both.
            readAOSSSettings(requestMap);
        }

        // native mode settings (query is sent as-is)
        final Variant nativeQuery = getOptionalSetting("UseNativeQuery", requestMap);
        m_definedSettings.put("UseNativeQuery", true);

        if (null != nativeQuery) {
            try {
                // Only 1 turns native query on. It must be read before StripCatalogName, which
                // cannot be turned off while native mode is on.
                m_settings.m_useNativeQuery = 1 == nativeQuery.getInt();
            } catch (Exception e) {
                ErrorException genExp = HiveJDBCCommonDriver.s_HiveMessages.
                    createGeneralException(HiveJDBCMessageKey.CONN_NATIVEMODE_ERR.name(), e.getMessage());
                genExp.initCause(e);
                throw genExp;
            }
        }

        // Upper case result-set column names
        m_definedSettings.put("UpperCaseResultSetColName", true);
        m_settings.m_upperCaseResultSetColName = readOptionalBooleanSetting(requestMap,
                                                    "UpperCaseResultSetColName",
                                                    false,
                                                    HiveJDBCMessageKey.CONN_CONF_ERROR);

        // EnableIsQualifierTypeReturnedTesting setting is used for testing purpose.
        m_definedSettings.put("EnableIsQualifierTypeReturnedTesting", true);
        m_settings.m_enableIsQualifierTypeReturnedTesting = readOptionalBooleanSetting(requestMap,
        		"EnableIsQualifierTypeReturnedTesting",
        		false,
        		HiveJDBCMessageKey.CONN_CONF_ERROR);
        
        if (m_settings.m_enableIsQualifierTypeReturnedTesting) {
        	String logMsg = "EnableIsQualifierTypeReturnedTesting" +
        			" is enabled. This should only be turned on for testing purposes.";
        	
        	LogUtilities.logWarning(logMsg, m_log);
        }

        // delegation uid
        final Variant delegateUid = getOptionalSetting("DelegationUID", requestMap);
        m_definedSettings.put("DelegationUID", true);
        if (null != delegateUid) {
            try {
                m_settings.m_delegationUID = delegateUid.getString();
            } catch (Exception e) {
                ErrorException genExp = HiveJDBCCommonDriver.s_HiveMessages.
                    createGeneralException(HiveJDBCMessageKey.CONN_DELEGATIONUID_ERR.name(), e.getMessage());
                genExp.initCause(e);
                throw genExp;
            }
        }

        // Default string column length
        final Variant columnSize = getOptionalSetting("DefaultStringColumnLength", requestMap);
        m_definedSettings.put("DefaultStringColumnLength", true);
        if (null != columnSize) {
            try {
                // Read as a short and kept only in the range 1 to 32767. Zero, negatives and
                // unparsable values reset it to 255 with a warning.
                m_settings.m_stringColumnSize = columnSize.getShort();
                if (m_settings.m_stringColumnSize <= 0 ||
                    m_settings.m_stringColumnSize > 32767) {
                    m_settings.m_stringColumnSize = 255;
                    if (null != getWarningListener()) {
                        getWarningListener().postWarning(new Warning(WarningCode.GENERAL_WARNING, 101, 
                            HiveJDBCMessageKey.CONN_STRINGCOLUMNSIZE_ERR.name(), new String[]{"Column size value is invalid."}));
                    }
                }
            } catch (Exception e) {
                m_settings.m_stringColumnSize = 255;
                if (null != getWarningListener()) {
                    getWarningListener().postWarning(new Warning(WarningCode.GENERAL_WARNING, 101,
                        HiveJDBCMessageKey.CONN_STRINGCOLUMNSIZE_ERR.name(), new String[]{"Column size data type is invalid."}));
                }
            }
        }

        // get polling interval
        final Variant pollingInterval = getOptionalSetting("AsyncExecPollInterval", requestMap);
        m_definedSettings.put("AsyncExecPollInterval", true);
        if (null != pollingInterval) {
            try {
                // Zero or negative intervals are replaced by 1, as is unparsable text, each with a
                // CONN_ASYNCEXECPOLLINTERVAL_ERR warning.
                m_settings.m_asyncExecPollInterval = pollingInterval.getInt();
                if (0 >= m_settings.m_asyncExecPollInterval) {
                    m_settings.m_asyncExecPollInterval = 1;
                    if (null != getWarningListener()) {
                        getWarningListener().postWarning(new Warning(WarningCode.GENERAL_WARNING, 101, 
                            HiveJDBCMessageKey.CONN_ASYNCEXECPOLLINTERVAL_ERR.name()));
                    }
                }
            } catch (Exception e) {
                m_settings.m_asyncExecPollInterval = 1;
                if (null != getWarningListener()) {
                    getWarningListener().postWarning(new Warning(WarningCode.GENERAL_WARNING, 101, 
                        HiveJDBCMessageKey.CONN_ASYNCEXECPOLLINTERVAL_ERR.name()));
                }
            }
        }

        // get how much time the driver waits at fetch end
        final Variant fetchEndWaitTime = getOptionalSetting("FetchEndWaitTime", requestMap);
        m_definedSettings.put("FetchEndWaitTime", true);
        if (null != fetchEndWaitTime) {
            try {
                // Only a parse failure resets the wait time to 5, with a warning that names 5 as
                // the value used.
                m_settings.m_fetchEndWaitTime = fetchEndWaitTime.getLong();
            } catch (final Exception e) {
                m_settings.m_fetchEndWaitTime = 5L;
                if (null != getWarningListener()) {
                    getWarningListener().postWarning(new Warning(WarningCode.GENERAL_WARNING, 101, 
                        HiveJDBCMessageKey.CONN_INVALID_CONN_PROP_VAL_ERR.name(), 
                        new String[]{fetchEndWaitTime.getString(), "FetchEndWaitTime", String.valueOf(5L)}));
                }
            }
        }

        // socket time out
        final Variant timeout = getOptionalSetting("SocketTimeOut", requestMap);
        m_definedSettings.put("SocketTimeOut", true);
        // A value of 45 seconds becomes 45000 ms, and negatives or non-integers fall back to 0.
        // The mere presence of the key tells connectToServer that the user set a timeout, even
        // when the value was rejected.
        if (null != timeout) {
            try {
                m_settings.m_timeout = timeout.getInt() * 1000;  //the timeout value returned from the connection string is the number of seconds to
                                                                 //wait, and the m_timeout setting counts in milliseconds, hence * 1000
                if (m_settings.m_timeout < 0) {
                    m_settings.m_timeout = 0;
                    if (null != getWarningListener()) {
                        getWarningListener().postWarning(new Warning(WarningCode.GENERAL_WARNING, 101, 
                            HiveJDBCMessageKey.SET_SOCKETTIMEOUT_ERR.name(), new String[]{"Timeout value cannot be negative."}));
                    }
                }
            } catch (Exception e) {
                m_settings.m_timeout = 0;
                if (null != getWarningListener()) {
                    getWarningListener().postWarning(new Warning(WarningCode.GENERAL_WARNING, 101, 
                        HiveJDBCMessageKey.SET_SOCKETTIMEOUT_ERR.name(), new String[]{"Timeout value must be an integer."}));
                }
            }
        }

        // rows fetched per block
        final Variant rowsFetchedPerBlock = getOptionalSetting("RowsFetchedPerBlock", requestMap);
        m_definedSettings.put("RowsFetchedPerBlock", true);
        if (null != rowsFetchedPerBlock) {
            try {
                // Zero is accepted, and only negatives or non-integers reset it to 10000. It must
                // be read before ExpectedFetchSize, which uses it as its default.
                m_settings.m_rowsFetchedPerBlock = rowsFetchedPerBlock.getInt();
                if (m_settings.m_rowsFetchedPerBlock < 0) {
                    m_settings.m_rowsFetchedPerBlock = 10000;
                    if (null != getWarningListener()) {
                        getWarningListener().postWarning(new Warning(WarningCode.GENERAL_WARNING, 101, 
                            HiveJDBCMessageKey.CONN_ROWSFETCHEDPERBLOCK_ERR.name(), new String[]{"Value of RowsFetchedPerBlock cannot be negative."}));
                    }
                }
            } catch (Exception e) {
                m_settings.m_rowsFetchedPerBlock = 10000;
                if (null != getWarningListener()) {
                    getWarningListener().postWarning(new Warning(WarningCode.GENERAL_WARNING, 101,
                        HiveJDBCMessageKey.CONN_ROWSFETCHEDPERBLOCK_ERR.name(), new String[]{"Value of RowsFetchedPerBlock must be an integer."}));
                }
            }
        }

        m_definedSettings.put("SetFetchSizeTakesPrecedence", true);
        m_settings.m_setFetchSizeTakesPrecedence = readOptionalBooleanSetting(requestMap, 
            "SetFetchSizeTakesPrecedence", 
            true, 
            HiveJDBCMessageKey.CONN_CONF_ERROR);
        m_definedSettings.put("EnableSetFetchSizeTesting", true);
        m_settings.m_enableSetFetchSizeTesting = readOptionalBooleanSetting(requestMap, 
            "EnableSetFetchSizeTesting", 
            false, 
            HiveJDBCMessageKey.CONN_CONF_ERROR);

        if (m_settings.m_enableSetFetchSizeTesting) {
        	String logMsg = "EnableSetFetchSizeTesting" +
        			" is enabled. This should only be turned on for testing purposes.";
        	
        	LogUtilities.logWarning(logMsg, m_log);
        }

        m_definedSettings.put("ExpectedFetchSize", true);
        // Defaults to the RowsFetchedPerBlock value just read, so it is 5000 when that setting was
        // 5000.
        m_settings.m_expectedFetchSize = readOptionalPositiveIntegerSetting(
            requestMap, "ExpectedFetchSize", m_settings.m_rowsFetchedPerBlock);

        final Variant scale = getOptionalSetting("DecimalColumnScale", requestMap);
        m_definedSettings.put("DecimalColumnScale", true);
        if (null != scale) {
            try {
                // The valid scale is 0 to 38 inclusive. Anything else, or a non-integer, resets it
                // to 10 with a warning.
                m_settings.m_decimalColumnScale = scale.getShort();

                if (m_settings.m_decimalColumnScale < 0 ||
                    m_settings.m_decimalColumnScale > 38) {
                    m_settings.m_decimalColumnScale = 10;
                    if (null != getWarningListener()) {
                        getWarningListener().postWarning(new Warning(WarningCode.GENERAL_WARNING, 101, 
                            HiveJDBCMessageKey.CONN_DECIMALCOLUMNSCALE_ERR.name(), new String[]{"Value of Decimal Column Scale must be less than 38 and greater or equal to 0."}));
                    }
                }
            } catch (Exception e) {
                m_settings.m_decimalColumnScale = 10;
                if (null != getWarningListener()) {
                    getWarningListener().postWarning(new Warning(WarningCode.GENERAL_WARNING, 101, 
                        HiveJDBCMessageKey.CONN_DECIMALCOLUMNSCALE_ERR.name(), new String[]{"Value of DecimalColumnScale must be an integer."}));
                }
            }
        }

        m_definedSettings.put("BinaryColumnLength", true);

        // Defaults to 32767 when the key is absent or rejected by the positive-integer reader.
        m_settings.m_binaryColumnSize = readOptionalPositiveIntegerSetting(
            requestMap, "BinaryColumnLength", 32767);

        // Hidden setting used only by tests to determine whether to enable zero row testing
        m_definedSettings.put("EnableZeroRowsTesting", true);
        m_settings.m_thriftHTTPSettings.m_enableZeroRowsTesting = readOptionalBooleanSetting(
            requestMap, 
            "EnableZeroRowsTesting", 
            false, 
            HiveJDBCMessageKey.CONN_INVALID_CONN_PROP_VAL_ERR);

        if (m_settings.m_thriftHTTPSettings.m_enableZeroRowsTesting)
        {
            // Hidden setting used only by tests to emulate zero row fetch blocks from the server
            m_definedSettings.put("EmulateZeroRowFetchBlocks", true);
            // Read only when EnableZeroRowsTesting is 1, with 0 as the default.
            m_settings.m_thriftHTTPSettings.m_emulateZeroRowBlocks = readOptionalPositiveIntegerSetting(
                requestMap, 
                "EmulateZeroRowFetchBlocks", 
                0);
        }
        
        // Hidden setting used only by tests to disable GetFunctions API call support
        m_definedSettings.put("ReportGetFunctionsApiCallSupport", true);
        m_settings.m_reportGetFunctionsApiCallSupport = readOptionalBooleanSetting(
            requestMap, 
            "ReportGetFunctionsApiCallSupport", 
            true, 
            HiveJDBCMessageKey.CONN_INVALID_CONN_PROP_VAL_ERR);
        m_definedSettings.put("ServerReturnsCorrectHasMoreRows", true);

        // Whether server returns the correct boolean
        // for hasMoreRows param in TFetchResultsResp messages.
        final Variant s_isServerReturnsCorrectHasMoreRows = getOptionalSetting(
                "ServerReturnsCorrectHasMoreRows", requestMap);
        // 1 means true and any other integer false. A non-integer fails the connection rather than
        // posting a warning.
        if (null != s_isServerReturnsCorrectHasMoreRows) {
            try {
                if (1 == s_isServerReturnsCorrectHasMoreRows.getInt()) {
                    m_settings.m_isServerReturnsCorrectHasMoreRows = true;
                } else {
                    m_settings.m_isServerReturnsCorrectHasMoreRows = false;
                }

            } catch (Exception e) {
                ErrorException genExp = HiveJDBCCommonDriver.s_HiveMessages.
                        createGeneralException(HiveJDBCMessageKey.CONN_CONF_ERROR.name(),
                                new String[]{"ServerReturnsCorrectHasMoreRows",
                                        s_isServerReturnsCorrectHasMoreRows.getString(), "0 , 1"});
                genExp.initCause(e);
                throw genExp;
            }
        }

        // switch catalog and schema
        final Variant switchCatalogSchema = getOptionalSetting("CatalogSchemaSwitch", requestMap);
        m_definedSettings.put("CatalogSchemaSwitch", true);
        if (null != switchCatalogSchema) {
            try {
                // Only 0 changes the branding default; any other integer leaves it as it is. Type
                // errors and other failures are thrown with different message keys.
                if ( 0 == switchCatalogSchema.getInt() ) {
                    m_settings.m_switchCataANDSchema = false;
                }
            } catch (IncorrectTypeException ie) {
                final ErrorException genExp = HiveJDBCCommonDriver.s_HiveMessages.
                    createGeneralException(HiveJDBCMessageKey.CONN_SWITCHCATASCHEMA_TYPE_ERR.name(), ie.getMessage());
                genExp.initCause(ie);
                throw genExp;
            } catch (Exception e) {

                ErrorException genExp = HiveJDBCCommonDriver.s_HiveMessages.
                    createGeneralException(HiveJDBCMessageKey.CONN_SWITCHCATASCHEMA_ERR.name(), e.getMessage());
                genExp.initCause(e);
                throw genExp;
            }
        }

        // prepared statement metadata shouldn't execute actual query
        final Variant metadataLimitZero = getOptionalSetting("PreparedMetaLimitZero", requestMap);
        m_definedSettings.put("PreparedMetaLimitZero", true);
        if (null != metadataLimitZero) {
            try {
                // 1 enables it and any other integer disables it. As with CatalogSchemaSwitch,
                // IncorrectTypeException and other failures map to different message keys.
                if (1 == metadataLimitZero.getInt()) {
                    m_settings.m_preparedStmtGetMetadataLimitZero = true;
                } else {
                    m_settings.m_preparedStmtGetMetadataLimitZero = false;
                }
            } catch(IncorrectTypeException ie) {
                final ErrorException genExp = HiveJDBCCommonDriver.s_HiveMessages.
                    createGeneralException(HiveJDBCMessageKey.CONN_PREPAREDMETALIMITZERO_TYPE_ERR.name(), ie.getMessage());
                genExp.initCause(ie);
                throw genExp;
            } catch (Exception e) {
                ErrorException genExp = HiveJDBCCommonDriver.s_HiveMessages.
                    createGeneralException(HiveJDBCMessageKey.CONN_PREPAREDMETALIMITZERO_ERR.name(), e.getMessage());
                genExp.initCause(e);
                throw genExp;
            }
        }

        final Variant useCasePreservingAlias = getOptionalSetting("LowerCaseResultSetColumnName", requestMap);
        m_definedSettings.put("LowerCaseResultSetColumnName", true);
        if (null != useCasePreservingAlias) {
            try {
                // 0 selects PRESERVE_CASE and 1 selects LOWERCASE. Any other integer keeps
                // SERVER_DETERMINED, and a non-integer only posts a warning.
                if (useCasePreservingAlias.getInt() == 0) {
                    m_settings.m_columnNameAliaseCase = HiveJDBCCasePreservingAlias.PRESERVE_CASE;
                } else if (useCasePreservingAlias.getInt() == 1) {
                    m_settings.m_columnNameAliaseCase = HiveJDBCCasePreservingAlias.LOWERCASE;
                }
            } catch (Exception e) {
                getWarningListener().postWarning(new Warning(WarningCode.GENERAL_WARNING, 101,
                    HiveJDBCMessageKey.CONN_LOWERCASE_COLUMNNAME_ALIASE_ERROR.name()));
            }
        }

        // Controls pushdown of function name filters for catalog functions.
        final Variant pushdownCatalogFunctionFilters = getOptionalSetting("PushdownCatalogFunctionFilters", requestMap);
        m_definedSettings.put("PushdownCatalogFunctionFilters", true);
        if (null != pushdownCatalogFunctionFilters) {
            try {
                // 1 enables it and any other integer disables it. A non-integer restores the
                // default true and posts a warning.
                if (pushdownCatalogFunctionFilters.getInt() == 1) {
                    m_settings.m_pushdownCatalogFunctionFilters = true;
                } else {
                    m_settings.m_pushdownCatalogFunctionFilters = false;
                }
            } catch (Exception e) {
                // Use default value and add a warning
                m_settings.m_pushdownCatalogFunctionFilters = true;
                getWarningListener().postWarning(new Warning(WarningCode.GENERAL_WARNING, 101,
                HiveJDBCMessageKey.CONN_PUSHDOWN_CATALOG_FUNCTION_FILTERS_ERROR.name()));
            }
        }

        // Strip catalog name
        final Variant stripCatalogName = getOptionalSetting("StripCatalogName", requestMap);
        m_definedSettings.put("StripCatalogName", true);
        if (null != stripCatalogName) {
            try {
                // Only 0 disables stripping, and only when native query is off. The check on
                // m_switchCataANDSchema just below can still override the result.
                if (0 == stripCatalogName.getInt() && !m_settings.m_useNativeQuery) {
                    m_settings.m_stripCatalogName = false;
                }
            } catch (IncorrectTypeException ie) {
                final ErrorException genExp = HiveJDBCCommonDriver.s_HiveMessages.
                    createGeneralException(HiveJDBCMessageKey.CONN_STRIPCATALOGNAME_TYPE_ERR.name(), ie.getMessage());
                genExp.initCause(ie);
                throw genExp;
            } catch (Exception e) {
                final ErrorException genExp = HiveJDBCCommonDriver.s_HiveMessages.
                    createGeneralException(HiveJDBCMessageKey.CONN_STRIPCATALOGNAME_ERR.name(), e.getMessage());
                genExp.initCause(e);
                throw genExp;
            }
        }

        // overwrite if needed
        if (m_settings.m_switchCataANDSchema) {
            // While catalog and schema switching is on, catalog-name stripping is always off,
            // whatever StripCatalogName said.
            m_settings.m_stripCatalogName  = false;
        }

        // userGSSCredentialID
        final Variant gssCredentialID = getOptionalSetting("userGSSCredentialID", requestMap);
        m_definedSettings.put("userGSSCredentialID", true);
        if (null != gssCredentialID) {
            // The credential is removed from the shared map once taken, so a registered ID serves
            // a single connection. An unknown or already used ID is ignored without a warning.
            final GSSCredential gssCredential = HiveCommonGSSCredentialMap.get(gssCredentialID.getString());
            if (null != gssCredential) {
                m_settings.m_userGSSCredential = gssCredential;
                HiveCommonGSSCredentialMap.remove(gssCredentialID.getString());
            }
        }

        // used coercion map
        m_settings.m_useCustomCoercionMap = true;
        final Variant useCustomCoercionMap = getOptionalSetting("UseCustomTypeCoercionMap", requestMap);
        m_definedSettings.put("UseCustomTypeCoercionMap", true);
        if (null != useCustomCoercionMap) {
            try {
                // Starts true, so only an integer other than 1 turns the custom coercion map off.
                m_settings.m_useCustomCoercionMap = 1 == useCustomCoercionMap.getInt();
            } catch (Exception e) {
                ErrorException genExp = HiveJDBCCommonDriver.s_HiveMessages.
                    createGeneralException(HiveJDBCMessageKey.CONN_CONF_ERROR.name(), new String[]{"UseCustomTypeCoercionMap", useCustomCoercionMap.getString(), "0 , 1"});
                genExp.initCause(e);
                throw genExp;
            }
        }

        // Result-set column name
        m_definedSettings.put("AutomaticColumnRename", true);
        final Variant colRename = getOptionalSetting("AutomaticColumnRename", requestMap);
        if (null != colRename) {
            try {
                // Only 1 enables renaming. The field was set false among the defaults earlier, and
                // nothing here sets it back.
                if (1 == colRename.getInt()) {
                    m_settings.m_automaticColumnRename = true;
                }
            } catch (Exception e) {
                ErrorException genExp = HiveJDBCCommonDriver.s_HiveMessages.
                    createGeneralException(HiveJDBCMessageKey.CONN_CONF_ERROR.name(), new String[]{"AutomaticColumnRename", colRename.getString(), "0 , 1"});
                genExp.initCause(e);
                throw genExp;
            }
        }
        
        // Test-only async query setting.
        m_settings.m_hiveAsyncQueryTest = false;
        m_definedSettings.put("HiveAsyncQueryTest", true);
        final Variant hiveAsyncQueryTest = getOptionalSetting("HiveAsyncQueryTest", requestMap);
        if (null != hiveAsyncQueryTest) {
            try {
                if (1 == hiveAsyncQueryTest.getInt()) {
                    m_settings.m_hiveAsyncQueryTest = true;
                }
            } catch (Exception e) {
                ErrorException genExp = HiveJDBCCommonDriver.s_HiveMessages.
                        createGeneralException(HiveJDBCMessageKey.CONN_CONF_ERROR.name(),
                                new String[]{"HiveAsyncQueryTest", hiveAsyncQueryTest.getString(), "0 , 1"});
                genExp.initCause(e);
                throw genExp;
            }
        }

        // read DelegationToken
        final Variant delegationToken = getOptionalSetting("DelegationToken", requestMap);
        m_definedSettings.put("DelegationToken", true);
        if (null != delegationToken) {
            try {
                m_settings.m_delegationToken = delegationToken.getString();
            } catch (Exception e) {
                final ErrorException genExp = HiveJDBCCommonDriver.s_HiveMessages.
                        createGeneralException(HiveJDBCMessageKey.CONN_CONF_ERROR.name(),
                                new String[]{"DelegationToken", delegationToken.getString()});
                genExp.initCause(e);
                throw genExp;
            }
        }

        final Variant nonSSPs = getOptionalSetting("NonSSPs", requestMap);
        m_definedSettings.put("NonSSPs", true);
        if (null != nonSSPs) {
            try {
                // Values are split on commas without trimming and appended after driver and url,
                // so a,b gives driver, url, a, b.
                final String[] nonSSP = nonSSPs.getString().split(",");
                m_settings.m_nonSSPs.addAll(Arrays.asList(nonSSP));
            } catch (Exception e) {
                final ErrorException genExp = HiveJDBCCommonDriver.s_HiveMessages.
                        createGeneralException(HiveJDBCMessageKey.CONN_CONF_ERROR.name(),
                                new String[]{"NonSSPs", nonSSPs.getString()});
                genExp.initCause(e);
                throw genExp;
            }
        }

        final Variant nonSSPPrefixes = getOptionalSetting("NonSSPPrefixes", requestMap);
        m_definedSettings.put("NonSSPPrefixes", true);
        if (null != nonSSPPrefixes) {
            try {
                final String strNonSSPPrefixes = nonSSPPrefixes.getString();
                // The defaults are cleared first, so an empty value leaves no prefixes at all,
                // including http.header..
                m_settings.m_nonSSPPrefixes.clear();
                if (!strNonSSPPrefixes.isEmpty()) {
                    final String[] nonSSPPrefix = strNonSSPPrefixes.split(",");
                    m_settings.m_nonSSPPrefixes.addAll(Arrays.asList(nonSSPPrefix));
                }
            } catch (Exception e) {
                final ErrorException genExp = HiveJDBCCommonDriver.s_HiveMessages.
                        createGeneralException(HiveJDBCMessageKey.CONN_CONF_ERROR.name(),
                                new String[]{"NonSSPPrefixes", nonSSPPrefixes.getString()});
                genExp.initCause(e);
                throw genExp;
            }
        }

        m_settings.m_customNetworkHooksSettings = new CustomNetworkHooksSettings();
        // Like the proxy keys, the socket factory and DNS resolver keys are read by
        // DSConnectionUtils and registered here by hand.
        DSConnectionUtils.readCustomNetworkHooksProperties(requestMap, m_settings.m_customNetworkHooksSettings);
        m_definedSettings.put("SocketFactory", true);
        m_definedSettings.put("SocketFactoryArg", true);
        m_definedSettings.put("DnsResolver", true);
        m_definedSettings.put("DnsResolverArg", true);

        // transaction settings
        m_definedSettings.put("IgnoreTransactions", true);
        m_definedSettings.put("ClaimTransactionSupportWhenIgnoreTransactionsEnabled", true);
        readAndApplyTransactionSettings(requestMap);

        m_settings.m_socketTimeoutAfterConnected = true;
        final Variant socketTimeoutAfterConnected = getOptionalSetting("SocketTimeoutAfterConnected", requestMap);
        m_definedSettings.put("SocketTimeoutAfterConnected", true);
        if (null != socketTimeoutAfterConnected) {
            try {
                // Defaults to true, and any non-zero integer keeps it on. connectToServer restores
                // the user's socket timeout after connecting only while this is on.
                m_settings.m_socketTimeoutAfterConnected = (0 != socketTimeoutAfterConnected.getInt());
            } catch (Exception e) {
                final ErrorException genExp = HiveJDBCCommonDriver.s_HiveMessages.
                        createGeneralException(HiveJDBCMessageKey.CONN_CONF_ERROR.name(),
                                new String[]{"SocketTimeoutAfterConnected", socketTimeoutAfterConnected.getString(), "0 , 1"});
                genExp.initCause(e);
                throw genExp;
            }
        }

        m_definedSettings.put("Username", true);
        // sensitive data test
        m_definedSettings.put("TestSensitiveDataInSsp", true);
        m_settings.m_testSensitiveDataInSsp = readOptionalBooleanSetting(
            requestMap,
            "TestSensitiveDataInSsp",
            false,
            HiveJDBCMessageKey.CONN_CONF_ERROR);

        if (m_settings.m_testSensitiveDataInSsp) {
            LogUtilities.logWarning("TestSensitiveDataInSsp is enabled. This should be used for testing purposes only.",
                m_log);
        }

        m_definedSettings.put("SensitiveKeysInSsp", true);
        // Comma-separated list of key names that testSensitiveDataInSsp checks before any server
        // side property is sent.
        m_settings.m_sensitiveKeysInSsp = readOptionalStringSetting(
            requestMap,
            "SensitiveKeysInSsp",
            "UID,Username,PWD,Password");

        // remove legacy logic switch
        m_definedSettings.put("UseLegacyCatalogRemovalLogic", true);
        m_settings.m_useLegacyCatalogRemovalLogic = readOptionalBooleanSetting(
            requestMap,
            "UseLegacyCatalogRemovalLogic",
            false,
            HiveJDBCMessageKey.CONN_CONF_ERROR);
        m_definedSettings.put("EnableCatalogRemovalForTest", true);
        m_settings.m_enableCatalogRemovalForTest = readOptionalBooleanSetting(
            requestMap,
            "EnableCatalogRemovalForTest",
            false,
            HiveJDBCMessageKey.CONN_CONF_ERROR);

        // read the supported HTTP retry settings
        HiveCommonConnectionUtils.readHttpRetrySettings(requestMap, m_settings.m_supportedHttpRetryType, m_settings.m_thriftHTTPSettings.m_httpRetrySettingsList, getWarningListener());

        // read information for server error emulation
        HiveCommonConnectionUtils.readHttpErrorEmulationSettings(requestMap, m_settings.m_thriftHTTPSettings.m_httpErrorEmulationSettingsMap, getWarningListener());

        m_definedSettings.put("EnableHttpErrorTesting", true);
        m_definedSettings.put("HttpEmulatedError", true);

        // read zookeeper settings
        HiveCommonConnectionUtils.readZookeeperSettings(requestMap, m_settings.m_zookeeperSettings, getWarningListener(), m_log);

        // read SSO SAML settings
        if (AuthMech.SAML_2_0 == m_settings.m_authMech) {
            // Passes connectionTimeout to the SAML reader, the only settings reader here that
            // receives it.
            HiveCommonConnectionUtils.readSSOSAMLSettings(requestMap, m_settings, m_definedSettings, m_log, connectionTimeout);
        }

        // JWT settings
        if(AuthMech.JWT == m_settings.m_authMech) {
            // JWT adds an Authorization header to the Thrift HTTP settings, which is why
            // rectifyAuthMech requires HTTP transport for a user-chosen JWT.
            setJWTProperties(requestMap);
        }

        // zookeeper and multi-catalog settings
        m_definedSettings.put("EnableZkRoundRobinStrategy", true);
        m_definedSettings.put("EnableZookeeperTesting", true);
        m_definedSettings.put("ZKTestHosts", true);
        m_definedSettings.put("ZKTestIndices", true);
        m_definedSettings.put("ZKTestSetCallIndex", true);
        m_definedSettings.put("MaxNumServerLists", true);
        m_definedSettings.put("EnableMultipleCatalogSupport", true);

        // Read before setDriverSpecificSettings, so that hook sees the user's multi-catalog
        // request.
        m_settings.m_requestEnableMultiCatalog = readOptionalBooleanSetting(requestMap,
            "EnableMultipleCatalogSupport",
            m_settings.m_requestEnableMultiCatalog,
            HiveJDBCMessageKey.CONN_INVALID_CONN_PROP_VAL_ERR);

        // Driver specific setting
        setDriverSpecificSettings();

        // enable direct results
        m_definedSettings.put("EnableDirectResults", true);
        // The default is whatever setDriverSpecificSettings left, since that hook runs just before
        // this read.
        m_settings.m_enableDirectResults = readOptionalBooleanSetting(
            requestMap, 
            "EnableDirectResults", 
            m_settings.m_enableDirectResults, 
            HiveJDBCMessageKey.CONN_INVALID_CONN_PROP_VAL_ERR);

        // enable arrow, set arrow knobs if enabled
        m_definedSettings.put("EnableArrow", true);
        // EnableArrow defaults to the driver capability stored at the top of the method. The fetch
        // size and timestamp settings are read only if it stays on.
        m_settings.m_enableArrow = readOptionalBooleanSetting(
            requestMap, 
            "EnableArrow", 
            m_settings.m_enableArrow, 
            HiveJDBCMessageKey.CONN_INVALID_CONN_PROP_VAL_ERR);

        m_definedSettings.put("MaxBytesPerFetchRequest", true);
        m_definedSettings.put("ArrowTimestampAsString", true);
        if (m_settings.m_enableArrow) {
            m_settings.m_arrowMaxBytesPerFetch = HiveCommonConnectionUtils.readOptionalPositiveLongSetting(requestMap,
                "MaxBytesPerFetchRequest",
                DEFAULT_ARROW_FETCH_MAX_BYTES,
                getConnectionLog(),
                getWarningListener());

            // The limit is clamped up to MIN_ARROW_FETCH_MAX_BYTES, so 1000000 becomes 5000000
            // while 400000000 is kept.
            if (m_settings.m_arrowMaxBytesPerFetch < MIN_ARROW_FETCH_MAX_BYTES) {
                m_settings.m_arrowMaxBytesPerFetch = MIN_ARROW_FETCH_MAX_BYTES;
            }

            m_settings.m_arrowTimestampAsString = readOptionalBooleanSetting(requestMap,
                "ArrowTimestampAsString",
                m_settings.m_arrowTimestampAsString,
                HiveJDBCMessageKey.CONN_INVALID_CONN_PROP_VAL_ERR);
        }

        // Read cloudFetch settings
        HiveCommonConnectionUtils.readDownloadableResultSettings(requestMap,
                m_settings.m_downloadableResultSettings,
                m_definedSettings,
                m_settings.m_serverSSLSettings,
                getConnectionLog(),
                getWarningListener());

        //Fetch heartbeat thread
        m_definedSettings.put("EnableFetchHeartbeat", true);
        m_settings.m_isEnableHeartBeat = readOptionalBooleanSetting(
                requestMap,
                "EnableFetchHeartbeat", 
                true, 
                HiveJDBCMessageKey.CONN_INVALID_CONN_PROP_VAL_ERR);

        m_definedSettings.put("FetchHeartbeatInterval", true);
        // Falls back to DEFAULT_HEART_BEAT_INTERVAL when the key is absent or rejected.
        m_settings.m_heartBeatInterval = readOptionalPositiveIntegerSetting(requestMap,
                "FetchHeartbeatInterval",
                DEFAULT_HEART_BEAT_INTERVAL);

        m_definedSettings.put("databricks.catalog", true);
        m_settings.m_databricksCatalogSSP = readOptionalStringSetting(requestMap, "databricks.catalog", null);

        m_definedSettings.put("UseSqlStateFromServer", true);
        m_settings.m_useSqlStateFromServer = readOptionalBooleanSetting(
                requestMap,
                "UseSqlStateFromServer",
                true,
                HiveJDBCMessageKey.CONN_INVALID_CONN_PROP_VAL_ERR);

        m_definedSettings.put("ApplySSPWithQueries", true);
        // Index 0 of the result records whether a valid 0 or 1 was supplied and is kept as the
        // bypass flag. Index 1 is the value, false by default.
        boolean[] booleans = readOptionalBooleanIfSet(
                requestMap,
                "ApplySSPWithQueries",
                false,
                HiveJDBCMessageKey.CONN_INVALID_CONN_PROP_VAL_ERR);
        m_settings.m_bypassChecksForSSPWithQueries = booleans[CONN_SETTING_WAS_READ_IDX] | false;
        m_settings.m_applySSPWithQueries = booleans[CONN_SETTING_VALUE_IDX];

        // --------------------------
        // Post-requisite operations
        // --------------------------

        // mark all the settings that are available to the connection
        setDefinedSettings();

        // determine which settings should be sent to server
        initializeSSPMap(requestMap);

        // Initialize client based on connection settings
        connectToServer(connectionTimeout, null == timeout);

        // Needs the created client and the server version. It reads its keys from the same request
        // map, and setDefinedSettings registered them beforehand so they did not become server
        // side properties.
        configureSettingsAfterEstablishConnection(requestMap);
    }
    
    /*
    * Connect the client to the server.
    * @param connectionTimeout - login time out
    * @param timeoutNotSetByUser whether the user has not set the socket time out
    */
   protected void connectToServer(int connectionTimeout, boolean timeoutNotSetByUser) throws ErrorException {
       LogUtilities.logFunctionEntrance(getConnectionLog());
       
       // Fast connection creates the client with the socket timeout as read. The other path tunes
       // the timeout around the login timeout and then restores it.
       if (!m_settings.m_fastConnect) {
           LogUtilities.logDebug("socketTimeout = " + m_settings.m_timeout/1000 + ", loginTimeout = " + connectionTimeout, m_log);
           
           // The configured socket timeout is remembered so it can be restored once the connection
           // has been made.
           int socketTimeout = m_settings.m_timeout;
           // connectionTimeout is in seconds while m_timeout is in milliseconds, so 10 becomes
           // 10000.
           int loginTimeout = connectionTimeout * 1000;
           if (0 != connectionTimeout) {
            //Need to set socketTimeout to loginTimeout
            //Either it's not set or bigger than login timeout
            //Or the socket timeout was not set by the user
               if ((0 == m_settings.m_timeout) ||
                   (m_settings.m_timeout > loginTimeout) || timeoutNotSetByUser) {
                   // For example, a 10 s login timeout with SocketTimeOut 60 gives 60000 > 10000,
                   // so the connect uses 10000. With SocketTimeOut 5 the value stays 5000, since
                   // 5000 is neither 0 nor larger than 10000.
                   m_settings.m_timeout = loginTimeout;
                   LogUtilities.logDebug("SocketTimeout is: "+ m_settings.m_timeout/1000 + " seconds for test", m_log);
               }
           } else if (timeoutNotSetByUser) {
                   /* Connection Timeout & Socket Timeout both have the default value */
                   /* In order to prevent the driver from blocking if the network/server is not available,
                    * set the socket timeout to be 30 seconds */
                   m_settings.m_timeout = DEFAULT_CONNECTION_TIMEOUT;
                   LogUtilities.logDebug("SocketTimeout is: " + m_settings.m_timeout / 1000 + " seconds for test", m_log);
           }
           
           // create client
           m_hiveClient = getClientFactory().createClient(m_settings, m_log, getWarningListener());

           // keep the user's socket timeout after connecting only when requested and supported, otherwise reset it to zero
           if (timeoutNotSetByUser || !m_settings.m_socketTimeoutAfterConnected || !m_settings.m_platformVersionUtils.supportsAsynchronousOperations(m_settings.m_serverVersion)) {
               // A saved value of 0 means no timeout after connecting. It is chosen when the user
               // gave no SocketTimeOut, turned SocketTimeoutAfterConnected off, or the server
               // version does not support asynchronous operations.
               socketTimeout = 0;
           }
           // Continuing the example, the kept 60000 differs from the 10000 used to connect, so the
           // client is switched back to 60000. With neither timeout given, the 30000 used for
           // connecting is reset to 0.
           if (socketTimeout != m_settings.m_timeout) {
               ServiceDiscoveryMode tempServiceDiscoverySettting = m_settings.m_serviceDiscoveryMode;
               // prevent the socket timeout set from creating service discovery
               m_settings.m_serviceDiscoveryMode = ServiceDiscoveryMode.NO_SERVICE_DISCOVERY;
               // Service discovery is switched off only around setSocketTimeout and then restored,
               // so m_settings ends with its original discovery mode.
               m_settings.m_timeout = socketTimeout;
               m_hiveClient.setSocketTimeout(socketTimeout);
               LogUtilities.logDebug("socketTimeout is set back to " + m_settings.m_timeout + " seconds", m_log);
               m_settings.m_serviceDiscoveryMode = tempServiceDiscoverySettting;
           }
       } else {
           // create client
           m_hiveClient = getClientFactory().createClient(m_settings, m_log, getWarningListener());
       }
   }
    /**
     * @return the hive client of this connection
     */
    public IHiveClient getClient() {
        return this.m_hiveClient;
    }

    public IHiveClientFactory getClientFactory() {
        return this.m_factory;
    }
    /**
     * Get a DelegationToken based on the passed in user name and service principal
     *
     * @param user
     * @param renewer
     * @return String containing a Delegation Token
     * @throws ErrorException if encountered a problem
     */
    public String getDelegationToken(final String user, final String renewer) throws ErrorException {

        // Only HS2Client issues delegation tokens. An ErrorException propagates unchanged, and
        // other failures are wrapped in GET_DELEGATION_TOKEN_ERR with the message, user and
        // renewer as parameters.
        if (m_hiveClient instanceof HS2Client) {
            try {
                // The replacements turn standard Base64 text into the URL-safe alphabet without
                // padding, so ab+/c= becomes ab-_c.
                return ((HS2Client) m_hiveClient).getDelegationToken(user, renewer)
                        .replace("=", "")
                        .replace("+", "-")
                        .replace("/", "_");
            }
            catch (ErrorException ee) {
                throw ee;
            }
            catch (Exception e) {
                final ErrorException genExp = HiveJDBCCommonDriver.s_HiveMessages.
                        createGeneralException(HiveJDBCMessageKey.GET_DELEGATION_TOKEN_ERR.name(),
                                new String[]{e.getMessage(), user, renewer});
                genExp.initCause(e);
                throw genExp;
            }
        }
        else {
            // throw exception that this is unsupported
            throw HiveJDBCCommonDriver.s_HiveMessages.
                    createGeneralException(HiveJDBCMessageKey.UNSUPPORTED_OPERATION_ERR.name(),
                            "getDelegationToken");
        }
    }

    public IHiveClient getHiveClient() {
        return m_hiveClient;
    }

    /**
     * Null until establishConnection has run.
     */
    public HiveJDBCSettings getSettings() {
        return m_settings;
    }

    public ExecutorService getThreadPool() {
        return m_threadPool;
    }

    /**
     * @param e exception to be handled by the driver. If null or a TimeoutException then handlesException function
     *          of the super class is called
     * @throws ErrorException
     */
    @Override
    public void handleException(Exception e) throws ErrorException
    {
        // null and TimeoutException go straight to the base handler. Otherwise the cause chain is
        // searched for a socket timeout that should be reported as a login timeout.
        if ((null != e) && !(e instanceof TimeoutException)) {
            // checking if socket timeout was reached
            Throwable t = e.getCause();
            // Search for a socket timeout, first method:
            // SQL Engine Exception ===> ErrorException ===> TTransportException ===> SocketTimeoutException
            if ((null != t) && (t instanceof ErrorException) && (null != ((ErrorException)t).getCause()) &&
                   ((ErrorException)t).getCause() instanceof TTransportException) {

                TTransportException tt = ((TTransportException)((ErrorException)t).getCause());

                if ((null != tt.getCause()) && (tt.getCause() instanceof SocketTimeoutException)) {
                    // Reported with DIAG_CONN_TIMEOUT_EXPIRED and the transport message, or
                    // Unknown when it has none, with the transport exception attached as cause.
                    ErrorException ee = new ErrorException(DiagState.DIAG_CONN_TIMEOUT_EXPIRED,
                        105,
                        CommonJDBCMessageKey.CONN_LOGINTIMEOUT_ERR.name(), 
                        new String[] { ((tt.getMessage() != null) ? tt.getMessage() : "Unknown")});
                    ee.initCause(tt);
                    throw ee;
                }

                // search for a socket timeout - method 2
                // Finding pattern: SQL Engine Exception ===> ErrorException ===> TTransportException ===> ConnectException(connection timeout)
                if ((tt.getCause() instanceof ConnectException)) {
                    String errorMsg = tt.getCause().getMessage();
                    // Checking if reason of ConnectException is "Connection Timeout"
                    if ((null != errorMsg) && errorMsg.toLowerCase().contains("connection timed out")) {
                        // The ConnectException text is matched without regard to case. Other
                        // connect errors fall through to the base handler.
                        ErrorException ee = new ErrorException(DiagState.DIAG_CONN_TIMEOUT_EXPIRED,
                            105,
                            CommonJDBCMessageKey.CONN_LOGINTIMEOUT_ERR.name(), 
                            new String[] { ((tt.getMessage() != null) ? tt.getMessage() : "Unknown")});
                        ee.initCause(tt);
                        throw ee;
                    }
                }
            }
        }
        // Anything not recognised as a timeout, including a cause chain of another shape, is
        // handled by LoginTimeoutConnection.
        super.handleException(e);
    }
    /**
     * {@inheritDoc}
     */

    @Override
    public boolean isAlive() {
        // Reflects the m_isConnAlive flag, which establishConnection first sets to false. It does
        // not contact the server.
        return m_settings.m_isConnAlive;
    }
    
    
    /**
     * {@inheritDoc}
     */

    @Override
    public void setClientInfoProperty(String key, String value) throws ClientInfoException {
        LogUtilities.logFunctionEntrance(m_log, key);
        
        // The token is stored and flagged for refresh in the OAuth settings. When masking is on,
        // the base class keeps the mask value registered in setOAuthProperties instead of the real
        // token.
        if ("Auth_AccessToken".equalsIgnoreCase(key)) {
            m_settings.m_oAuthSettings.m_accessToken = value;
            m_settings.m_oAuthSettings.m_refreshAccessToken = true;
            if (!m_settings.m_oAuthSettings.m_maskClientInfoAccessToken) {
                super.setClientInfoProperty("Auth_AccessToken", value);
            }
        } else {
            super.setClientInfoProperty(key, value);
        }
    }
    
    public void renewDelegationToken(String delegationToken) throws ErrorException {

        // check if supported
        if (m_hiveClient instanceof HS2Client){
            // Same pattern as cancelDelegationToken, but the wrapped exception uses
            // getLocalizedMessage and RENEW_DELEGATION_TOKEN_ERR.
            try{
                ((HS2Client)m_hiveClient).renewDelegationToken(delegationToken);
            } catch (ErrorException ee) {
                throw ee;
            }catch (Exception e) {
                final ErrorException genExp = HiveJDBCCommonDriver.s_HiveMessages.
                    createGeneralException(HiveJDBCMessageKey.RENEW_DELEGATION_TOKEN_ERR.name(),
                        new String[]{e.getLocalizedMessage(), delegationToken});
                genExp.initCause(e);
                throw genExp;
            }
        } else {
            // throw exception that this is unsupported
            throw HiveJDBCCommonDriver.s_HiveMessages.
                createGeneralException(HiveJDBCMessageKey.UNSUPPORTED_OPERATION_ERR.name(), "renewDelegationToken");
        }
    }

    @Override
    public String toNativeSQL(String sql){
        LogUtilities.logFunctionEntrance(getConnectionLog(), sql);

        // The test flag takes precedence over both other paths. Otherwise non-native mode runs
        // comment parsing, and native mode returns the SQL unchanged.
        if(m_settings.m_enableCatalogRemovalForTest) {

            return HiveCommonQueryTranslationUtils.stripCatalogName(sql,
                getConnectionLog(),
                m_settings,
                getWarningListener());
        } else if(!m_settings.m_useNativeQuery){
            // Each of the three quote characters maps to itself as its closing quote. The map goes
            // to ParseQueryUtils together with whether the server version supports query comment
            // hints.
            Map<Character,Character> quotesMap = new HashMap<Character,Character>();
            quotesMap.put('\'', '\'');
            quotesMap.put('"', '"');
            quotesMap.put('`', '`');
            
            return ParseQueryUtils.parseCommentsOnSingleQuery(sql, 
                    m_settings.m_platformVersionUtils.supportsQueryCommentHints(m_settings.m_serverVersion),
                    quotesMap);
        } else {
            return sql;
        }
    }

    @Override
    public ConnSettingResponseMap updateConnectionSettings(ConnSettingRequestMap requestMap) throws ErrorException {
        LogUtilities.logFunctionEntrance(getConnectionLog());

        // Logging properties are read first so the connection log exists before anything else is
        // checked. The level is OFF when LogLevel is absent.
        String logPath = null;
        LogLevel logLevel = LogLevel.OFF;
        String logNamespace = "";

        final Variant parsableLogPath = getOptionalSetting("LogPath", requestMap);
        final Variant parsableLogLevel = getOptionalSetting("LogLevel", requestMap);
        final Variant parsablelogNamespace = getOptionalSetting("LogNamespace", requestMap);

        if (null != parsableLogPath) {
            logPath = parsableLogPath.getString();
        }
        if (null != parsableLogLevel) {
            logLevel = LogLevel.getLogLevel(parsableLogLevel.getString());
        }
        if (null != parsablelogNamespace) {
            logNamespace = parsablelogNamespace.getString();
        }
        // Only the first call creates the log, so later calls with other log settings keep the
        // existing one.
        createConnectionLog(logLevel, logPath, logNamespace);

            // A separate settings object collects the values needed to decide which keys to
            // verify. It is handed to the overload at the end and never becomes m_settings.
            HiveJDBCSettings settings = new HiveJDBCSettings();
            settings.m_serverSSLSettings = new SSLSettings();
        ConnSettingResponseMap responseMap = new ConnSettingResponseMap();

        AuthMech authMech = null;

        final Variant parsableAuthMech = getOptionalSetting("AuthMech", requestMap);

        if(null != parsableAuthMech) {
            try {
                authMech = AuthMech.getAuthMech(parsableAuthMech.getInt());

            } catch (Exception e) {
                final ErrorException genExp = HiveJDBCCommonDriver.s_HiveMessages.
                    createGeneralException(HiveJDBCMessageKey.CONN_CONF_ERROR.toString(), e.getMessage());
                genExp.initCause(e);

                throw genExp;
            }
        }

        if(null != authMech) {
            // MAPRSASL is rejected here, before any connection attempt, with
            // UNSUPPORTED_AUTH_MECH_ERR.
            if(AuthMech.MAPRSASL == authMech) {
                final ErrorException genExp = HiveJDBCCommonDriver.s_HiveMessages.
                    createGeneralException(HiveJDBCMessageKey.UNSUPPORTED_AUTH_MECH_ERR.toString(), authMech.getDisplayName());
                throw genExp;

            } else {
                settings.m_authMech = authMech;
            }
        }


        Variant parsableHiveVersion = getOptionalSetting("HiveServerType", requestMap);
        if (null != parsableHiveVersion) {
            try {
                if ( 1 == parsableHiveVersion.getInt()) {
                    settings.m_hiveServerType = HiveServerType.HiveServer1;
                } else if (2 == parsableHiveVersion.getInt()) {
                    settings.m_hiveServerType = HiveServerType.HiveServer2;
                }
            } catch (Exception e) {
                final ErrorException genExp = HiveJDBCCommonDriver.s_HiveMessages.
                    createGeneralException(HiveJDBCMessageKey.CONN_HIVESERVERTYPE_ERR.name(), e.getMessage());
                genExp.initCause(e);

                throw genExp;
            }
        }

        final Variant enableSSL = getOptionalSetting("ssl", requestMap);
        // This also marks ssl as defined in the live map, so an ssl key is not forwarded as a
        // server side property.
        m_definedSettings.put("ssl", true);
        if (null != enableSSL) {
            try {
                if (1 == enableSSL.getInt()) {
                	settings.m_serverSSLSettings.m_enableSSL = true;
                }
                else {
                	settings.m_serverSSLSettings.m_enableSSL = false;
                }
            } catch (Exception e) {
                ErrorException genExp = HiveJDBCCommonDriver.s_HiveMessages.
                    createGeneralException(HiveJDBCMessageKey.CONN_CONF_ERROR.name(), new String[]{"ssl", enableSSL.getString(), "0 , 1"});
                genExp.initCause(e);

                throw genExp;
            }
        }

        //check transport mode is valid or not, if not, use default transport mode
        final Variant parsableTransportMode = getOptionalSetting("transportMode", requestMap);
        if (null != parsableTransportMode) {
            final String strTransportMode = parsableTransportMode.getString();
            // Unlike establishConnection, an unknown transport name maps to SASL here without a
            // warning.
            if (strTransportMode.equalsIgnoreCase("http")) {
                settings.m_transportMode = TransportMode.HTTP;
            } else if (strTransportMode.equalsIgnoreCase("binary")) {
                settings.m_transportMode = TransportMode.BINARY;
            } else {
                settings.m_transportMode = TransportMode.SASL;
            }
        }

        // check service discovery mode
        verifyOptionalSetting("ServiceDiscoveryMode", requestMap, responseMap);
        final Variant parsableServiceDiscoveryMode = getOptionalSetting("ServiceDiscoveryMode", requestMap);
        // An explicit NO_SERVICE_DISCOVERY wins. Otherwise ZooKeeper is chosen when zk is present
        // or ZOOKEEPER is named and the factory supports it; AOSS when AOSSStatusEndpoints is
        // present, or AOSS is named and supported; else no discovery.
        if (null != parsableServiceDiscoveryMode && ServiceDiscoveryMode.NO_SERVICE_DISCOVERY.name().equalsIgnoreCase(parsableServiceDiscoveryMode.getString())) {
            settings.m_serviceDiscoveryMode = ServiceDiscoveryMode.NO_SERVICE_DISCOVERY;
        } else {
            final Variant parsableZK = getOptionalSetting("zk", requestMap);
            final Variant parsableAOSSURL = getOptionalSetting("AOSSStatusEndpoints", requestMap);
            getOptionalSetting("Host", requestMap);
            if ((null != parsableZK || (null != parsableServiceDiscoveryMode && ServiceDiscoveryMode.ZOOKEEPER.name().equalsIgnoreCase(parsableServiceDiscoveryMode.getString()))) 
                && m_factory.supportServiceDiscoveryMode(ServiceDiscoveryMode.ZOOKEEPER, getConnectionLog())) {
                settings.m_serviceDiscoveryMode = ServiceDiscoveryMode.ZOOKEEPER ;
            } else if (null != parsableAOSSURL || (null != parsableServiceDiscoveryMode && ServiceDiscoveryMode.AOSS.name().equalsIgnoreCase(parsableServiceDiscoveryMode.getString())
                && m_factory.supportServiceDiscoveryMode(ServiceDiscoveryMode.AOSS, getConnectionLog()))) {
                settings.m_serviceDiscoveryMode = ServiceDiscoveryMode.AOSS ;
            } else {
                settings.m_serviceDiscoveryMode = ServiceDiscoveryMode.NO_SERVICE_DISCOVERY;
            }
        }
        // Host is always required if no-service discovery, otherwise its not needed
        if (ServiceDiscoveryMode.NO_SERVICE_DISCOVERY == settings.m_serviceDiscoveryMode) {
            // Host is verified as required only without service discovery. Port is required only
            // when the subclass says so through isPortRequired.
            verifyRequiredSetting("Host", requestMap, responseMap);

            if (isPortRequired()) {
                verifyRequiredSetting("Port", requestMap, responseMap);
            } else {
                verifyOptionalSetting("Port", requestMap, responseMap);
            }
        }

        // DatabaseType is required in every mode, and the remaining keys are verified as optional.
        verifyRequiredSetting("DatabaseType", requestMap, responseMap);
        verifyOptionalSetting("DefaultStringColumnLength", requestMap, responseMap);
        verifyOptionalSetting("AsyncExecPollInterval", requestMap, responseMap);
        verifyOptionalSetting("RowsFetchedPerBlock", requestMap, responseMap);
        verifyOptionalSetting("AuthMech", requestMap, responseMap);
        verifyOptionalSetting("SocketTimeOut", requestMap, responseMap);
        verifyOptionalSetting("DelegationUID", requestMap, responseMap);
        verifyOptionalSetting("ConnSchema", requestMap, responseMap);
        verifyOptionalSetting("ssl", requestMap, responseMap);
        verifyOptionalSetting("CatalogSchemaSwitch", requestMap, responseMap);
        verifyOptionalSetting("PreparedMetaLimitZero", requestMap, responseMap);
        verifyOptionalSetting("UseNativeQuery", requestMap, responseMap);
        verifyOptionalSetting("UseCustomTypeCoercionMap", requestMap, responseMap);
        verifyOptionalSetting("StripCatalogName", requestMap, responseMap);
        verifyOptionalSetting("AutomaticColumnRename", requestMap, responseMap);
        
        verifyOptionalSetting("DelegationToken", requestMap, responseMap);
        verifyOptionalSetting("ServerVersion", requestMap, responseMap);
        verifyOptionalSetting("FastConnection", requestMap, responseMap);

        verifyOptionalSetting("NonSSPs", requestMap, responseMap);
        verifyOptionalSetting("SocketFactory", requestMap, responseMap);
        verifyOptionalSetting("SocketFactoryArg", requestMap, responseMap);
        verifyOptionalSetting("DnsResolver", requestMap, responseMap);
        verifyOptionalSetting("DnsResolverArg", requestMap, responseMap);

        verifyOptionalSetting("krbJAASFile", requestMap, responseMap);

        // Subclasses extend the verification by overriding the three-argument overload, which
        // receives the partly filled settings.
        return updateConnectionSettings(settings, requestMap, responseMap);
    }

    public ConnSettingResponseMap updateConnectionSettings(HiveJDBCSettings originalSettings, ConnSettingRequestMap requestMap, ConnSettingResponseMap responseMap)
    {
        // The base implementation adds nothing and returns the response map built so far.
        return responseMap;
    }

    public abstract IHiveCustomScalarFnFactory getScalarFnHelper(); 

    /**
     * Helper function, Subclasses that need port number as a required setting should override. 
     * @return
     */
    protected boolean isPortRequired(){
        // Returning false makes Port optional both during verification and in
        // setNoServiceDiscovery, where a missing port falls back to setDefaultPort.
        return false;
    }

    /**
     * helper method to set driver specific settings
     */
    protected void setDriverSpecificSettings(){
    }

    /**
     * Creates the connection log if it does not exist yet.
     *
     * @param analyticLogLevel
     * @param analyticLogPath
     * @param analyticLogNamespace
     */
    protected void createConnectionLog(LogLevel analyticLogLevel, String analyticLogPath, String analyticLogNamespace){
        // Computed outside the lock, which only guards the null check and the shared counter.
        String logFileName = getConnectionLogFileName();
        synchronized (s_loggerLock) {
            // For example, a file name X with the counter at 3 gives the log name X3 and leaves
            // the counter at 4.
            if(null == m_log) {
                m_log = new HiveJDBCCommonConnectionLogger(
                    logFileName + Integer.toString(s_connectionID++),
                    analyticLogLevel,
                    analyticLogPath,
                    analyticLogNamespace);

                m_log.setLocale(getLocale());
            }
        }

    }

    /**
     * Helper method for reading settings after the client has been created.
     * @throws ErrorException
     */
    protected void configureSettingsAfterEstablishConnection(ConnSettingRequestMap requestMap) throws ErrorException {
        LogUtilities.logFunctionEntrance(getConnectionLog());

        // port is a defined setting when using zookeeper
        if (ServiceDiscoveryMode.ZOOKEEPER == m_settings.m_serviceDiscoveryMode) {
            // Port is marked again here for ZooKeeper. setDefinedSettings already registered it
            // before the server side property map was built.
            m_definedSettings.put("Port", true);
        }

        m_definedSettings.put("DisableTranslatedToOriginalQueryFallback", true);
        m_settings.m_disableTranslatedToOriginalQueryFallback = readOptionalBooleanSetting(requestMap,
        	"DisableTranslatedToOriginalQueryFallback",
        	false,
            HiveJDBCMessageKey.CONN_CONF_ERROR);
        // column indexes of the show tables result depend on the server version
        m_settings.m_tableNameColIndex = m_settings.m_platformVersionUtils.getTableNameColIndex(m_settings.m_serverVersion);
        m_settings.m_isTemporaryColIndex = m_settings.m_platformVersionUtils.getIsTemporaryColIndex(m_settings.m_serverVersion);

        /* hidden tableName/isTemporary column index setting for show tables only*/
        m_definedSettings.put("ShowTablesTableNameColIdx", true);
        final Variant showTablesTableNameColIdx = getOptionalSetting("ShowTablesTableNameColIdx", requestMap);
        if (null != showTablesTableNameColIdx) {
            try {
                int tempTableNameColIndex = showTablesTableNameColIdx.getInt();
                // Negative overrides are ignored, keeping the index derived from the server
                // version; only a non-integer posts a warning.
                m_settings.m_tableNameColIndex = 0 <= tempTableNameColIndex ?  tempTableNameColIndex : m_settings.m_tableNameColIndex;
            } catch (Exception e) {
                getWarningListener().postWarning(new Warning(WarningCode.GENERAL_WARNING, 101,
                    HiveJDBCMessageKey.CONN_SHOW_TABLES_TABLE_NAME_COL_IDX.name()));
            }
        }
        m_definedSettings.put("ShowTablesIsTempTableColIdx", true);
        final Variant showTablesIsTempTableColIdx = getOptionalSetting("ShowTablesIsTempTableColIdx", requestMap);
        if (null != showTablesIsTempTableColIdx) {
            try {
                int tempIsTemporaryColIndex = showTablesIsTempTableColIdx.getInt();
                m_settings.m_isTemporaryColIndex = 0 <= tempIsTemporaryColIndex ?  tempIsTemporaryColIndex : m_settings.m_isTemporaryColIndex;
            } catch (Exception e) {
                getWarningListener().postWarning(new Warning(WarningCode.GENERAL_WARNING, 101,
                    HiveJDBCMessageKey.CONN_SHOW_TABLES_IS_TEMP_TABLE_COL_IDX.name()));
            }
        }

        m_definedSettings.put("RenameJoinColumn", true);
        m_settings.m_renameJoinColumn = readOptionalBooleanSetting(requestMap,
            "RenameJoinColumn",
            false,
            HiveJDBCMessageKey.CONN_INVALID_CONN_PROP_VAL_ERR);

        // setup query translation level
        m_definedSettings.put("GetTablesWithQuery", true);
        m_definedSettings.put("GetSchemasWithQuery", true);
        m_definedSettings.put("GetColumnsWithQuery", true);


        // If either of these are set to true, we need to force current catalog only
       m_settings.m_forceCurrentCatalogOnlyForCatalogFunc =
            m_settings.m_getTablesWithQuery ||
            m_settings.m_getSchemasWithQuery ||
            m_settings.m_getColumnsWithQuery;

        m_definedSettings.put("ServerReturnsCorrectNullability", true);
        // The default depends on what the detected or user-set server version supports, which is
        // why this read follows the connection.
        m_settings.m_isServerReturnsCorrectNullability = readOptionalBooleanSetting(requestMap,
            "ServerReturnsCorrectNullability",
                m_settings.m_platformVersionUtils.supportsGetColumnsAPINullability(m_settings.m_serverVersion),
                HiveJDBCMessageKey.CONN_CONF_ERROR);

        m_definedSettings.put("CteReturnsQueryResultSet", true);
        m_settings.m_cteQueryResultSet = readOptionalBooleanSetting(requestMap,
            "CteReturnsQueryResultSet",
            m_settings.m_cteQueryResultSet,
            HiveJDBCMessageKey.CONN_INVALID_CONN_PROP_VAL_ERR);

        m_definedSettings.put("SetKeyValueQueryResultSet", true);
        m_settings.m_setKeyValueQueryResultSet = readOptionalBooleanSetting(requestMap,
            "SetKeyValueQueryResultSet",
            m_settings.m_setKeyValueQueryResultSet,
            HiveJDBCMessageKey.CONN_INVALID_CONN_PROP_VAL_ERR);

        // if arrow enabled check if we need to set the netty reflection property
        if(m_hiveClient.isArrowEnabled()) {
            // Registered only while Arrow is active, but setDefinedSettings already covered this
            // key before the server side property map was built.
            m_definedSettings.put("ArrowNettyReflectionProperty", true);
            boolean tryReflectionSetAccessible = true;
            // An explicit value decides. Otherwise the property is set only on Java versions above
            // 8, and a version string that cannot be parsed leaves the default true.
            if (null != getOptionalSetting("ArrowNettyReflectionProperty", requestMap)) {
                tryReflectionSetAccessible = readOptionalBooleanSetting(requestMap,
                    "ArrowNettyReflectionProperty",
                    tryReflectionSetAccessible,
                    HiveJDBCMessageKey.CONN_INVALID_CONN_PROP_VAL_ERR);
            } else {
                try {
                    tryReflectionSetAccessible = parseJavaMajorVersion() > JDK_8_MAJOR_VER;
                } catch (Exception e) {
                    // ignore, keep default
                }
            }

            if (tryReflectionSetAccessible) {
                // This is a JVM-wide system property, so it affects every connection in the
                // process, not only this one.
                System.setProperty("com.nortevik.client.jdbc42.internal.io.netty.tryReflectionSetAccessible", "true");
            }
        }

        m_definedSettings.put("ConvertUnionToUnionAll", true);
        m_settings.m_convertUnionToUnionAll = readOptionalBooleanSetting(requestMap,
            "ConvertUnionToUnionAll", false,
            HiveJDBCMessageKey.CONN_CONF_ERROR);

        // default comes from whether the server version supports a default order by
        m_definedSettings.put("SupportsDefaultOrderBy", true);
        m_settings.m_supportsDefaultOrderBy = readOptionalBooleanSetting(requestMap,
            "SupportsDefaultOrderBy",
                m_settings.m_platformVersionUtils.hqlSupportsDefaultOrderBy(m_settings.m_serverVersion),
                HiveJDBCMessageKey.CONN_CONF_ERROR);

        m_definedSettings.put("EnableDMLResult", true);
        // The default comes from the platform utilities rather than from the current setting.
        m_settings.m_supportsDMLResults = readOptionalBooleanSetting(requestMap,
        	"EnableDMLResult",
                m_settings.m_platformVersionUtils.supportsDMLResults(),
                HiveJDBCMessageKey.CONN_CONF_ERROR);

        m_definedSettings.put("SupportsNumModifiedRows", true);
        m_settings.m_supportsNumRowsModified = readOptionalBooleanSetting(requestMap,
        "SupportsNumModifiedRows",
        m_settings.m_supportsNumRowsModified,
        HiveJDBCMessageKey.CONN_CONF_ERROR);

        // Are unrecognized statements that return a query result-set fetchable
        // i.e., supported?
        m_definedSettings.put("UnrecognizedStmtReturnsQueryResult", true);
        m_settings.m_unrecognizedStmtReturnsQueryResult = readOptionalBooleanSetting(requestMap,
            "UnrecognizedStmtReturnsQueryResult",
            m_settings.m_unrecognizedStmtReturnsQueryResult,
            HiveJDBCMessageKey.CONN_CONF_ERROR);

        m_definedSettings.put("UseCustomTimestampConverter", true);
        m_settings.m_useCustomTimestampConverter = readOptionalBooleanSetting(requestMap,
            "UseCustomTimestampConverter",
            m_settings.m_useCustomTimestampConverter,
            HiveJDBCMessageKey.CONN_CONF_ERROR);

        m_definedSettings.put("DataConversionInFetchThread", true);
        m_settings.m_dataConversionInFetchThread = readOptionalBooleanSetting(requestMap,
            "DataConversionInFetchThread",
            m_settings.m_dataConversionInFetchThread,
            HiveJDBCMessageKey.CONN_CONF_ERROR);

        // Runs last, after every other setting, so the SET statements use the finished server side
        // property map and a live client.
        if (m_settings.m_applySSPWithQueries) {
            setServersidePropertiesWithQuery(requestMap);
        }

    }

    /**
     * Helper method to get Connection Log File Name
     * @return the connection Log FileName
     */
    protected abstract String getConnectionLogFileName();

    /**
     * Helper method to read and set service discovery settings, this is an optional method and depending on service discovery mode a driver supports
     * connection settings can be read here.
     * @param serviceDiscoveryMode  service discovery mode that is read for connection settings
     * @param requestMap entire map for connection settings
     * @return return true is serviceDiscoveryMode is set, false otherwise(default)
     * @throws ErrorException
     */
    protected boolean readServiceDiscoverySettings(String serviceDiscoveryMode, ConnSettingRequestMap requestMap) throws ErrorException {
        // Returning false tells readServiceDiscoverySettings(requestMap) to fall back to host and
        // port without discovery.
        return false;
    }

    /**
     * Helper method to create and return productInfoHandler for each driver
     * @return Each driver should implement adding appropriate Handler
     */
    protected abstract ProductInfoHandler getProductInfoHandler();

    /**
     * Helper method to evaluate authMech and transportMode combination.
     * @param settings
     * @return if not authMech-transportMode are compatible returns false.
     */
    protected boolean isAuthMechValid(HiveJDBCSettings settings) {
        // BINARY allows NOAUTH and UIDPWD, SASL allows SASL_KERBEROS, SASL_PLAIN_UID and UIDPWD,
        // and HTTP defers to the platform utilities. SASL with NOAUTH is therefore invalid.
        switch(settings.m_transportMode) {
            case BINARY:
                return (AuthMech.NOAUTH == settings.m_authMech) || (AuthMech.UIDPWD == settings.m_authMech);

            case SASL:
                return (AuthMech.SASL_KERBEROS == settings.m_authMech) || (AuthMech.SASL_PLAIN_UID == settings.m_authMech) || (AuthMech.UIDPWD == settings.m_authMech);

            case HTTP:
                return m_settings.m_platformVersionUtils.supportsHttp(settings.m_authMech);

        }


        // Reached for any transport mode without a case above, which counts as invalid.
        return false;
    }

    /**
     * Helper method to read boolean value from request map if exist, log error and use default value if necessary
     * @param requestMap request map from connection settings
     * @param key the request key
     * @param defaultValue default value in case of invalid value or not exist
     * @param messageKey for error detail
     * @return boolean value interpreted from request map or default value if not exist
     */
    protected boolean readOptionalBooleanSetting (final ConnSettingRequestMap requestMap, final String key, final boolean defaultValue, final HiveJDBCMessageKey messageKey) {
        // Returns directly for 0 or 1. Every other path reaches the default at the end.
        boolean booleanValue = defaultValue;

        // read optional setting
        final Variant parsableConf = getOptionalSetting(key, requestMap);

        if (null != parsableConf) {
            try {
                final int nConf = parsableConf.getInt();

                if( 1== nConf){
                    return true;
                } else if(0 == nConf) {
                    return false;
                }

            } catch (Exception e) {
                // invalid value, warn below
            }
            // Out-of-range integers and parse failures share one warning. Its parameter order
            // depends on the message key, and a message key other than the two handled posts
            // nothing.
            if (null != getWarningListener()) {
                if (HiveJDBCMessageKey.CONN_CONF_ERROR == messageKey) {
                    final Warning warning = new Warning(WarningCode.GENERAL_WARNING, 101,
                         messageKey.name(), new String[]{key, parsableConf.getString(), "0 or 1"});
                    getWarningListener().postWarning(warning);  
                } else if (HiveJDBCMessageKey.CONN_INVALID_CONN_PROP_VAL_ERR ==messageKey) {
                    final Warning warning = new Warning(WarningCode.GENERAL_WARNING, 101,
                        messageKey.name(), new String[]{parsableConf.getString(), key, String.valueOf(defaultValue)});
                    getWarningListener().postWarning(warning);
                }
            }
        }
        return booleanValue;
    }    

    /**
     * Helper method to read boolean value from request map if exist. Returns whether the property was set by the user and the value to use.
     * @param requestMap request map from connection settings
     * @param key the request key
     * @param defaultValue default value in case of invalid value or not exist
     * @param messageKey for error detail
     * @return boolean[2]. index 0 tells whether a valid value for the key was specified in requestMap.
     *                     index 1 is the boolean value interpreted from request map, or default value if not 
     *                     specified or invalid.
     */
    protected boolean [] readOptionalBooleanIfSet (final ConnSettingRequestMap requestMap, final String key, final boolean defaultValue, final HiveJDBCMessageKey messageKey) {
        // Same parsing as readOptionalBooleanSetting, but the result also says whether the value
        // came from the user. 1 gives {true, true}, and an absent key or 7 gives {false,
        // defaultValue}.
        final Variant parsableConf = getOptionalSetting(key, requestMap);

        if (null != parsableConf) {
            try {
                final int nConf = parsableConf.getInt();

                if( 1== nConf){
                    return new boolean[]{true, true};
                } else if(0 == nConf) {
                    return new boolean[]{true, false};
                }

            } catch (Exception e) {
                // invalid value, warn below
            }
            if (null != getWarningListener()) {
                if (HiveJDBCMessageKey.CONN_CONF_ERROR == messageKey) {
                    final Warning warning = new Warning(WarningCode.GENERAL_WARNING, 101,
                         messageKey.name(), new String[]{key, parsableConf.getString(), "0 or 1"});
                    getWarningListener().postWarning(warning);  
                } else if (HiveJDBCMessageKey.CONN_INVALID_CONN_PROP_VAL_ERR ==messageKey) {
                    final Warning warning = new Warning(WarningCode.GENERAL_WARNING, 101,
                        messageKey.name(), new String[]{parsableConf.getString(), key, String.valueOf(defaultValue)});
                    getWarningListener().postWarning(warning);
                }
            }
        }
        return new boolean[]{false, defaultValue};
    }

    /**
     * Helper method to read integer value from request map if exist
     * @param requestMap request map from connection settings
     * @param key key
     * @param defaultValue default value in case of invalid value or not exist
     * @return integer value interpreted from request map or default value if is not exist
     */
    protected int readOptionalIntegerSetting (ConnSettingRequestMap requestMap, String key, int defaultValue) {
        // Delegates to HiveCommonConnectionUtils with this connection's log and warning listener.
        return HiveCommonConnectionUtils.readOptionalIntegerSetting(
            requestMap, key, defaultValue, getConnectionLog(), getWarningListener());
    }

    /**
     * Helper method to read integer value from request map if exist, and is greater than or equal to 0
     * @param requestMap request map from connection settings
     * @param key key
     * @param defaultValue default value in case of invalid value or not exist
     * @return integer value interpreted from request map or default value if is not exist
     */
    protected int readOptionalPositiveIntegerSetting (ConnSettingRequestMap requestMap, String key, int defaultValue) {
        // Delegates to HiveCommonConnectionUtils. It is used here for sizes and intervals such as
        // BinaryColumnLength, ExpectedFetchSize and FetchHeartbeatInterval.
        return HiveCommonConnectionUtils.readOptionalPositiveIntegerSetting(
                requestMap, key, defaultValue, getConnectionLog(), getWarningListener());
    }

    /**
     * Helper method to read string value from request map if exist
     * @param requestMap request map from connection settings
     * @param key key
     * @param defaultValue default value in case of invalid value or not exist
     * @return string value interpreted from request map or default value if is not exist
     */
    protected String readOptionalStringSetting (ConnSettingRequestMap requestMap, String key, String defaultValue) {
        // No validation is done: any value present replaces the default.
        String strBuiltConfig = defaultValue;
        final Variant parsableConf = getOptionalSetting(key, requestMap);

        if (null != parsableConf) {
            strBuiltConfig = parsableConf.getString();
        }

        return strBuiltConfig;
    }



    /**
     * Helper method to read serviceDiscoveryMode from requestMap first and read serviceDiscoverySettings
     * Default will call No ServiceDiscovery Mode
     * Each driver should override readServiceDiscoverySettings
     * @param requestMap
     * @throws ErrorException
     */
    protected void readServiceDiscoverySettings(ConnSettingRequestMap requestMap) throws ErrorException {
        String strServiceDiscovery = null;
        // Only the literal NO_SERVICE_DISCOVERY name, in any case, bypasses the subclass hook. Any
        // other value, or none, is offered to readServiceDiscoverySettings(String, ...) first.
        final Variant parsableServiceDiscoveryMode = getOptionalSetting("ServiceDiscoveryMode", requestMap);
        if (null != parsableServiceDiscoveryMode) {
            strServiceDiscovery = parsableServiceDiscoveryMode.getString();
        }
        if (null != strServiceDiscovery && strServiceDiscovery.equalsIgnoreCase(ServiceDiscoveryMode.NO_SERVICE_DISCOVERY.name())) {
            setNoServiceDiscovery(requestMap, getRequiredSetting("Host", requestMap));

        // otherwise let the driver read its service discovery settings, falling back to no service discovery
        } else {
            // A false return from the hook means no discovery was configured, so Host becomes
            // required and the port and server type are read directly.
            if (!readServiceDiscoverySettings(strServiceDiscovery, requestMap)) {
                //Host and port is required only if no service discovery is specified
                setNoServiceDiscovery(requestMap, getRequiredSetting("Host", requestMap));
            }
        }
    }


    /**
     * Helper method specific to driver settings to be initialized.
     * @param requestMap
     * @throws ErrorException
     */
    protected void readDriverSpecificSettings(ConnSettingRequestMap requestMap) throws ErrorException {
        LogUtilities.logFunctionEntrance(getConnectionLog());

    }
    /**
     * Helper method to set default connection properties.
     * <p>
     * @throws ErrorException
     */
    protected void setDefaultProperties() throws ErrorException {

        // Catalog is provided by the driver
        String connectionCatalog = null;
        // The catalog name comes only from a HiveJDBCCommonDriver; otherwise null is stored.
        if(DSIDriverSingleton.getInstance() instanceof HiveJDBCCommonDriver){
            connectionCatalog =  ((HiveJDBCCommonDriver) DSIDriverSingleton.getInstance()).getCatalogName();
        }

        // The numeric keys are passed straight to setProperty. Any failure is rethrown as
        // CONN_DEFAULT_PROP_SETTING_ERR carrying the original message.
        try {
            setProperty(101, new Variant(0, "DatabricksJDBC"));
            setProperty(139, new Variant(0, "User"));
            setProperty(22, new Variant(0, connectionCatalog));

            setProperty(58, new Variant(0, "`"));
            setProperty(66, new Variant(2, Character.valueOf('\u0080')));
            setProperty(68, new Variant(2, Character.valueOf('\u0080')));
            setProperty(76, new Variant(2, Character.valueOf('\u0080')));
            setProperty(81, new Variant(2, Character.valueOf('\u0080')));
            setProperty(83, new Variant(2, Character.valueOf('\u0080')));
            setProperty(80, new Variant(0, "N"));
        } catch (Exception e) {
            throw HiveJDBCCommonDriver.s_HiveMessages.
                createGeneralException(HiveJDBCMessageKey.CONN_DEFAULT_PROP_SETTING_ERR.name(), e.getMessage());
        }
        
    }


    /**
     * Helper method to set defaultport
     * to be overriden by specific implementation
     */
    protected abstract void setDefaultPort();

    /**
     * Helper method to set default setings.
     * to be overriden by specific implementation
     */
    protected abstract void setImplementationDefaultSettings();
    
    /**
     * Helper method to check if the license is valid.
     * @throws ErrorException
     */

    private void validateLicenseFile() throws ErrorException{
    	// A recognised license failure is rebuilt with the same message key and parameters. Any
    	// exception that is not an ErrorException becomes LICENSE_VALIDATION_ERROR with the
    	// original as cause.
    	try {
    		getProductInfoHandler().validateLicense();
    	}catch (Exception e) {
    		if(e instanceof ErrorException) {
    			if(HiveJDBCMessageKey.LICENSE_FILE_LOCATION_ERROR.name().equals(e.getLocalizedMessage())){
    				throw HiveJDBCCommonDriver.s_HiveMessages.
		    		createGeneralException(HiveJDBCMessageKey.LICENSE_FILE_LOCATION_ERROR.name(), 
		    				((ErrorException) e).getMessageParams());
    			} else if(HiveJDBCMessageKey.LICENSE_FILE_READ_ERROR.name().equals(e.getLocalizedMessage())) {
    				throw HiveJDBCCommonDriver.s_HiveMessages.
		    		createGeneralException(HiveJDBCMessageKey.LICENSE_FILE_READ_ERROR.name(),
		    				((ErrorException) e).getMessageParams());
    			} else if(HiveJDBCMessageKey.LICENSE_VALIDATION_ERROR.name().equals(e.getLocalizedMessage())) {
    				throw HiveJDBCCommonDriver.s_HiveMessages.
    					createGeneralException(HiveJDBCMessageKey.LICENSE_VALIDATION_ERROR.name(), 
    					((ErrorException) e).getMessageParams());
    			}
    		}else {
    			final ErrorException genExp = HiveJDBCCommonDriver.s_HiveMessages.
        		createGeneralException(HiveJDBCMessageKey.LICENSE_VALIDATION_ERROR.name());
                genExp.initCause(e);
    			
                throw genExp;
    		}
    	}
    }

    /**
     * Add support for the supported HTTP Retry Types.
     */
    protected abstract void setSupportedHttpRetryType();

    /**
     * Helper method to parse java major version.
     * @return Java major version
     */
    private int parseJavaMajorVersion() {
        // 1.8.0_292 yields 8 from the single character after "1.", and 11.0.2 yields 11 from the
        // text before the first dot. The only caller catches any exception thrown here.
        String strVersion = System.getProperty("java.version");
            if(strVersion.startsWith("1.")) {
                strVersion = strVersion.substring(2, 3);
                return Integer.parseInt(strVersion);
            } else {
                int dotPos = strVersion.indexOf(".");
                strVersion = strVersion.substring(0, dotPos);
                return Integer.parseInt(strVersion);
            }
    } 

    private void parseNonRowcountQueryPrefixes (String builtString) {
        // Null or empty input adds nothing, leaving the list as it was built so far.
        if (null == builtString || builtString.isEmpty()) {
            return;
        }
        String[] tokens = builtString.split(",");
        for (String token : tokens) {
            // Tokens are trimmed and upper-cased, so " set " is stored as SET.
            token = token.trim().toUpperCase();
            m_settings.m_nonRowcountQueryPrefixes.add(token);
        }
    }

    /**
    * Set properties modified for OAuth2 authentication
    * @param settings
    * @param requestMap
    * @param password
    * @throws ErrorException
    */
    private void setOAuthConfig(final HiveJDBCSettings settings, final ConnSettingRequestMap requestMap, Variant password) throws ErrorException {
        // Everything below applies only to OAUTH_2, which rectifyAuthMech also produces from
        // OAUTH_CLIENT_CREDENTIALS.
        if (AuthMech.OAUTH_2 == m_settings.m_authMech) {
            final int awsHostSuffixLength = DATABRICKS_AWS_HOSTSUFFIX.length();
            final int gcpHostSuffixLength = DATABRICKS_GCP_HOSTSUFFIX.length();
            final int azureNetHostSuffixLength = DATABRICKS_AZURE_NET_HOSTSUFFIX.length();
            final int azureCnHostSuffixLength = DATABRICKS_AZURE_CN_HOSTSUFFIX.length();
            final int azureUsHostSuffixLength = DATABRICKS_AZURE_US_HOSTSUFFIX.length();

            // The host was set by service discovery earlier in establishConnection, and the suffix
            // checks below read it.
            String m_host = m_settings.m_host;

            /*
             *read oauth connection settings
             */
            setOAuthProperties(requestMap);

            if (null != m_settings.m_oAuthSettings) {

                m_definedSettings.put("EnableTokenCache", true);
                m_settings.m_enableTokenCache = readOptionalBooleanSetting(
                    requestMap,
                    "EnableTokenCache",
                    m_settings.m_enableTokenCache,
                    HiveJDBCMessageKey.CONN_CONF_ERROR);
                // A browser flow with the token cache on requires TokenCachePassPhrase, so leaving
                // it out fails the connection through getRequiredSetting.
                if (OAuthFlow.BROWSER == m_settings.m_oAuthSettings.m_authFlow && m_settings.m_enableTokenCache) {
                    // Get the token handling passphrase
                    m_definedSettings.put("TokenCachePassPhrase", true);
                    final Variant parsablePassphrase = getRequiredSetting("TokenCachePassPhrase", requestMap);
                    m_settings.m_tokenCachePassphrase = parsablePassphrase.getString();
                }

                m_definedSettings.put("OAuthWebServerTimeoutTakesPrecedence", true);
                m_settings.m_oAuthSettings.OAuthWebServerTimeoutTakesPrecedence = readOptionalBooleanSetting(
                    requestMap,
                    "OAuthWebServerTimeoutTakesPrecedence",
                    m_settings.m_oAuthSettings.OAuthWebServerTimeoutTakesPrecedence,
                    HiveJDBCMessageKey.CONN_CONF_ERROR);

                m_definedSettings.put("OAuth2ConnAuthCodeChallengeMethodKey", true);
                m_settings.m_oAuthSettings.OAuth2CodeChallengeMethod = readOptionalStringSetting(requestMap,
                "OAuth2ConnAuthCodeChallengeMethodKey",
                DEFAULT_OAUTH2_CODE_CHALLENGE_METHOD);

                m_definedSettings.put("OAuthWebServerTimeout", true);
                m_settings.m_oAuthSettings.OAuthWebServerTimeout = readOptionalPositiveIntegerSetting(requestMap,
                    "OAuthWebServerTimeout",
                    DEFAULT_OAUTH2_TIME_OUT);

                m_definedSettings.put("OAuth2Secret", true);
                m_settings.m_oAuthSettings.m_authClientSecret = readOptionalStringSetting(requestMap, "OAuth2Secret", m_settings.m_oAuthSettings.m_authClientSecret);
                m_definedSettings.put("OAuth2ClientId", true);
                // The client ID falls back to DEFAULT_OAUTH2_CLIENT_ID, unlike the secret, which
                // keeps any value already read by setOAuthProperties.
                m_settings.m_oAuthSettings.m_authClientID = readOptionalStringSetting(requestMap, "OAuth2ClientId", DEFAULT_OAUTH2_CLIENT_ID);
            }
            // Only the browser and client-credentials flows need endpoints. Other flows, such as
            // TOKEN_PASSTHROUGH, skip host matching entirely.
            if ( (m_settings.m_oAuthSettings.m_authFlow == OAuthFlow.BROWSER) || (m_settings.m_oAuthSettings.m_authFlow == OAuthFlow.CLIENT_CREDENTIALS) ) {

                // The Azure source is recognised by any of three host suffixes. Each test requires
                // the host to be strictly longer than the suffix, so a host equal to a suffix does
                // not match.
                if (m_host.length() > azureNetHostSuffixLength && m_host.substring(
                        m_host.length() - azureNetHostSuffixLength, m_host.length()).equals(DATABRICKS_AZURE_NET_HOSTSUFFIX) || (m_host.length() > azureCnHostSuffixLength && m_host.substring(
                                m_host.length() - azureCnHostSuffixLength, m_host.length()).equals(DATABRICKS_AZURE_CN_HOSTSUFFIX) || (m_host.length() > azureUsHostSuffixLength && m_host.substring(
                                        m_host.length() - azureUsHostSuffixLength, m_host.length()).equals(DATABRICKS_AZURE_US_HOSTSUFFIX)))) {
                    // Azure oauth2 endpoints
                    m_settings.m_oAuthSettings.m_authSource = OAuthSettings.OAuthSource.AZURE;
                    // The default scope depends on the flow, with separate Azure constants for the
                    // browser and client-credentials flows.
                    if (m_settings.m_oAuthSettings.m_authFlow == OAuthFlow.BROWSER) {
                        m_settings.m_oAuthSettings.m_authScope = readOptionalStringSetting(requestMap, "OAuth2ConnAuthAuthscopeKey", DEFAULT_OAUTH2_AUTH_SCOPE_AZURE);
                    } else if (m_settings.m_oAuthSettings.m_authFlow == OAuthFlow.CLIENT_CREDENTIALS) {
                        m_settings.m_oAuthSettings.m_authScope = readOptionalStringSetting(requestMap, "OAuth2ConnAuthAuthscopeKey", DEFAULT_OAUTH2_AUTH_SCOPE_AZURE_M2M);
                    }
                    m_definedSettings.put("OAuth2ConnAuthAuthorizeEndpoint", true);
                    m_settings.m_oAuthSettings.m_Oauth2AuthorizeEndpoint = readOptionalStringSetting(requestMap, "OAuth2ConnAuthAuthorizeEndpoint", DEFAULT_OAUTH2_AUTHORIZE_ENDPOINT_AZURE);
                    m_definedSettings.put("OAuth2ConnAuthTokenEndpoint", true);
                    m_settings.m_oAuthSettings.m_Oauth2TokenEndpointKey = readOptionalStringSetting(requestMap, "OAuth2ConnAuthTokenEndpoint", DEFAULT_OAUTH2_TOKEN_ENDPOINT_AZURE);
                } else if (m_host.length() > awsHostSuffixLength && m_host.substring(
                        m_host.length() - awsHostSuffixLength, m_host.length()).equals(DATABRICKS_AWS_HOSTSUFFIX) && (m_host.length() > gcpHostSuffixLength && !m_host.substring(
                                m_host.length() - gcpHostSuffixLength, m_host.length()).equals(DATABRICKS_GCP_HOSTSUFFIX))) {
                    // AWS oauth2 endpoints
                    m_settings.m_oAuthSettings.m_authSource = OAuthSettings.OAuthSource.AWS;
                    // A host that ends in the GCP suffix also ends in the AWS suffix. The extra
                    // test above therefore sends GCP hosts to the exception below rather than into
                    // this branch.
                    m_definedSettings.put("OAuth2ConnAuthAuthscopeKey", true);
                    if (m_settings.m_oAuthSettings.m_authFlow == OAuthFlow.BROWSER) {
                        m_settings.m_oAuthSettings.m_authScope = readOptionalStringSetting(requestMap, "OAuth2ConnAuthAuthscopeKey", DEFAULT_OAUTH2_AUTH_SCOPE_AWS);
                    } else if (m_settings.m_oAuthSettings.m_authFlow == OAuthFlow.CLIENT_CREDENTIALS) {
                        m_settings.m_oAuthSettings.m_authScope = readOptionalStringSetting(requestMap, "OAuth2ConnAuthAuthscopeKey", DEFAULT_OAUTH2_AUTH_SCOPE_AWS_M2M);
                    }
                    m_definedSettings.put("OAuth2ConnAuthAuthorizeEndpoint", true);
                    m_settings.m_oAuthSettings.m_Oauth2AuthorizeEndpoint = readOptionalStringSetting(requestMap, "OAuth2ConnAuthAuthorizeEndpoint", DEFAULT_OAUTH2_AUTHORIZE_ENDPOINT_AWS);
                    m_definedSettings.put("OAuth2ConnAuthTokenEndpoint", true);
                    m_settings.m_oAuthSettings.m_Oauth2TokenEndpointKey = readOptionalStringSetting(requestMap, "OAuth2ConnAuthTokenEndpoint", DEFAULT_OAUTH2_TOKEN_ENDPOINT_AWS);
                } else {
                    // Other platforms are not supported for these OAuth2 flows
                    throw HiveJDBCCommonDriver.s_HiveMessages.createGeneralException(HiveJDBCMessageKey.NOT_SUPPORTED_ON_NON_AWS_AZURE_PLATFORM.name());
                }
            }
        } //end of AuthMech.OAUTH_2
    }

    /**
     * Adjusts the auth mech and transport mode so that they are a valid combination.
     * @param settings JDBCSettings for which auth mech values need to be validated
     * @throws ErrorException
     */
    private void rectifyAuthMech(HiveJDBCSettings settings ) throws ErrorException {
        // The SSL-forcing mechs are split into a base mech, a fixed transport and forced SSL, so
        // SASL_PLAIN_UIDPWD_SSL becomes UIDPWD over SASL with m_forceSSL set.
        if (AuthMech.NOAUTH_SSL == m_settings.m_authMech) {
            m_settings.m_authMech = AuthMech.NOAUTH;
            m_settings.m_transportMode = TransportMode.BINARY;
            m_settings.m_forceSSL = true;
        } else if (AuthMech.SASL_PLAIN_UIDPWD_SSL == m_settings.m_authMech) {
            m_settings.m_authMech = AuthMech.UIDPWD;
            m_settings.m_transportMode = TransportMode.SASL;
            m_settings.m_forceSSL = true;
        } else if (AuthMech.OAUTH_CLIENT_CREDENTIALS == m_settings.m_authMech){
            m_settings.m_authMech = AuthMech.OAUTH_2;
            // Client credentials become OAUTH_2 with a new OAuthSettings preset to
            // CLIENT_CREDENTIALS. setOAuthProperties keeps that flow instead of applying the
            // platform default.
            m_settings.m_oAuthSettings = new OAuthSettings();
            m_settings.m_oAuthSettings.m_authFlow = OAuthFlow.CLIENT_CREDENTIALS;
        }

        if (AuthMech.OAUTH_2 == m_settings.m_authMech) {
            // OAuth and SAML both set m_throwDifferentExceptionOnRedirect on the Thrift HTTP
            // settings and fail when the platform utilities report the mech as unsupported.
            m_settings.m_thriftHTTPSettings.m_throwDifferentExceptionOnRedirect = true;
            if (!m_settings.m_platformVersionUtils.supportsAuthMech(m_settings.m_authMech)) {
                    throw HiveJDBCCommonDriver.s_HiveMessages.
                    createGeneralException(HiveJDBCMessageKey.CONN_INVALID_AUTH_MECH_ERROR.name(), "OAuth authentication is not supported for " + m_settings.m_dbmsName);
            }
        }

        if (AuthMech.SAML_2_0 == m_settings.m_authMech) {
            m_settings.m_thriftHTTPSettings.m_throwDifferentExceptionOnRedirect = true;
            if (!m_settings.m_platformVersionUtils.supportsAuthMech(m_settings.m_authMech)) {
                throw HiveJDBCCommonDriver.s_HiveMessages.
                    createGeneralException(HiveJDBCMessageKey.CONN_INVALID_AUTH_MECH_ERROR.name(), m_settings.m_authMech.getDisplayName() + " authentication is not supported for " + m_settings.m_dbmsName);
            }

            // SAML 2.0 requires HTTP transport
            if (TransportMode.HTTP != m_settings.m_transportMode) {
                throw HiveJDBCCommonDriver.s_HiveMessages.createGeneralException(HiveJDBCMessageKey.INVALID_TRANSPORT_MODE_FOR_AUTH_MECH.name(), new String[]{m_settings.m_authMech.getDisplayName(), TransportMode.HTTP.name()});
            }
        }

        if (AuthMech.JWT == m_settings.m_authMech) {
            // JWT requires HTTP transport
            if (TransportMode.HTTP != m_settings.m_transportMode) {
                throw HiveJDBCCommonDriver.s_HiveMessages.createGeneralException(HiveJDBCMessageKey.INVALID_TRANSPORT_MODE_FOR_AUTH_MECH.name(), new String[]{m_settings.m_authMech.getDisplayName(), TransportMode.HTTP.name()});
            }
        }

        // An HTTP transport with a mech the platform cannot use over HTTP is downgraded to UIDPWD,
        // with warnings when a listener exists, and the mech no longer counts as user-specified.
        if (TransportMode.HTTP == m_settings.m_transportMode &&
            !m_settings.m_platformVersionUtils.supportsHttp(m_settings.m_authMech)) {

            if (null != getWarningListener()) {
                final Warning warning = new Warning(WarningCode.GENERAL_WARNING, 101, 
                    HiveJDBCMessageKey.CONN_INVALID_AUTH_MECH_ERROR.name(), new String[]{m_settings.m_authMech.toString()});
                getWarningListener().postWarning(warning);
            }
            m_settings.m_authMech = AuthMech.UIDPWD;

            m_authMechSpecifiedByUser = false;

            if (null != getWarningListener()) {
                final Warning warning = new Warning(WarningCode.GENERAL_WARNING, 101, 
                    HiveJDBCMessageKey.CONN_AUTH_MECH_SET_TO_DEFAULT.name(), new String[]{m_settings.m_authMech.toString()});
                getWarningListener().postWarning(warning);
            }
        }

        // With a user-chosen transport, an incompatible mech is replaced by the platform default.
        // Otherwise the transport follows the mech, and NOAUTH forces binary.
        if (m_transportModeSpecifiedByUser) {
            if (!isAuthMechValid(m_settings)) {
                m_settings.m_authMech = m_settings.m_platformVersionUtils.resolveDefaultAuthMech(m_settings);

                m_authMechSpecifiedByUser = false;

                if (null != getWarningListener()) {
                    final Warning warning = new Warning(WarningCode.GENERAL_WARNING, 101, 
                        HiveJDBCMessageKey.CONN_AUTH_MECH_SET_TO_DEFAULT.name(), new String[]{m_settings.m_authMech.toString()});
                    getWarningListener().postWarning(warning);
                }
            }
        } else {
            //set the default transport mode based on auth mech
            if (AuthMech.NOAUTH == m_settings.m_authMech ||
                ((AuthMech.UIDPWD == m_settings.m_authMech) && !m_useSasl)) {

                m_settings.m_transportMode = TransportMode.BINARY;
            }
        }
    }

    /**
     * Initializes the http Headers for the given connection.
     * @param requestMap containing the required and optional settings.
     */
    private void setCustomHTTPHeaders(ConnSettingRequestMap requestMap) {
        String key = null;
        Iterator<String> it = requestMap.getKeysIterator();
        // The header name is the key text after the prefix, so http.header.X-Trace adds a header
        // X-Trace carrying that key's value.
        int thriftSubKeyStartIndex = "http.header.".length();

        while (it.hasNext()) {
            key = it.next();
            if (key.startsWith("http.header.")) {
                m_settings.m_thriftHTTPSettings.addCustomHeader(key.substring(thriftSubKeyStartIndex), requestMap.getProperty(key).getString());
            }
        }
    }

    /**
     * Helper method to set in connection Settings which can be marked as defined immediately
     * before connection to server.
     */
    private void setDefinedSettings() {
        // This mark all the settings that are available to the connection

        m_definedSettings.put("Port", true);
        // These keys are read only in configureSettingsAfterEstablishConnection, after
        // initializeSSPMap has run, so they must be registered here or they would be sent to the
        // server as properties.
        m_definedSettings.put("DisableTranslatedToOriginalQueryFallback", true);
        m_definedSettings.put("ShowTablesTableNameColIdx", true);
        m_definedSettings.put("ShowTablesIsTempTableColIdx", true);
        m_definedSettings.put("RenameJoinColumn", true);
        m_definedSettings.put("GetTablesWithQuery", true);
        m_definedSettings.put("GetSchemasWithQuery", true);
        m_definedSettings.put("GetColumnsWithQuery", true);
        m_definedSettings.put("ServerReturnsCorrectNullability", true);
        m_definedSettings.put("CteReturnsQueryResultSet", true);
        m_definedSettings.put("SetKeyValueQueryResultSet", true);
        m_definedSettings.put("ArrowNettyReflectionProperty", true);
        m_definedSettings.put("ConvertUnionToUnionAll", true);
        m_definedSettings.put("SupportsDefaultOrderBy", true);
        m_definedSettings.put("EnableDMLResult", true);
        m_definedSettings.put("SupportsNumModifiedRows", true);
        m_definedSettings.put("UnrecognizedStmtReturnsQueryResult", true);
        // LoginTimeout is not read in this class, but registering it keeps it from becoming a
        // server side property.
        m_definedSettings.put("LoginTimeout", true);

    }

    /**
     * Method to set the host, port and server type when no service discovery is used.
     * The method also assumes that m_port is already set by calling setImplementationDefaultSettings
     * @param requestMap
     * @throws ErrorException
     */
    protected void setNoServiceDiscovery(ConnSettingRequestMap requestMap, Variant hostProp) throws ErrorException {
        // Called with the required Host value. The default port from
        // setImplementationDefaultSettings is overridden only when a usable Port is given.
        m_settings.m_serviceDiscoveryMode = ServiceDiscoveryMode.NO_SERVICE_DISCOVERY;
        m_settings.m_host = hostProp.getString();

        Variant portProp;
        if (isPortRequired()) {
            portProp = getRequiredSetting("Port", requestMap);
        } else {
            portProp = getOptionalSetting("Port", requestMap);
        }

        m_definedSettings.put("Port", true);

        // HiveServerType is required even when Port is optional, so an absent key fails before the
        // try block.
        final Variant hiveVersion = getRequiredSetting("HiveServerType", requestMap);
        try {
            // A missing optional port uses the subclass default port. If the port is not an
            // integer, the required case fails and the optional case falls back to the subclass
            // default port. In both of those cases HiveServerType is skipped.
            if (null != portProp) {
                m_settings.m_port = portProp.getInt();
            } else {
                setDefaultPort();
            }
            if (1 == hiveVersion.getInt()) {
                m_settings.m_hiveServerType = HiveServerType.HiveServer1;
            } else if (2 == hiveVersion.getInt()) {
                m_settings.m_hiveServerType = HiveServerType.HiveServer2;
            }

            m_definedSettings.put("HiveServerType", true);
        } catch (Exception e) {
            if(isPortRequired()){
                ErrorException genExp = HiveJDBCCommonDriver.s_HiveMessages.
                        createGeneralException(HiveJDBCMessageKey.CONN_HIVESERVERTYPE_ERR.name(),
                                e.getMessage());
                genExp.initCause(e);

                throw genExp;
            } else {
                setDefaultPort();
            }
        }
    }

    private void setServersidePropertiesWithQuery (final ConnSettingRequestMap requestMap) throws ErrorException {
        LogUtilities.logDebug(m_settings.m_sspValues.toString(), m_log);
        // The sensitive-key check runs before the loop, so a match aborts with an exception before
        // any SET statement is sent.
        if (null != m_settings.m_sspValues && !m_settings.m_sspValues.isEmpty() && m_settings.m_testSensitiveDataInSsp) {
            testSensitiveDataInSsp(m_settings.m_sspValues);
        }
        for (final String key : m_settings.m_sspValues.keySet()) {
            // A key foo.bar with value 1 sends SET foo.bar=1. Keys are visited in the
            // case-insensitive order of the TreeMap.
            final String sql = "SET " + key + "=" + m_settings.m_sspValues.get(key);
            try {
                // A failure posts a warning and moves on to the next key, except when error
                // emulation is on and TestConfigExclusionFromSSP is set, in which case it is
                // rethrown.
                m_hiveClient.executeUpdate(sql, null);
            } catch (ErrorException e) {
                // TestConfigExclusionFromSSP shall be used for negative test case only.
                if (m_settings.m_enableErrorEmulation && !m_settings.m_testConfigExclusionFromSSP.isEmpty()) {
                    // throw when error emulation is on and exclusion configs are set
                    throw e;
                } else {
                    if (null != getWarningListener()) {
                        final Warning warning = new Warning(WarningCode.GENERAL_WARNING, 101,
                                e.getMessageKeyOrText(), e.getMessageParams());
                        getWarningListener().postWarning(warning);
                    }
                }
            }
        }
    }

    /**
     * Helper method to set JWT
     * @param requestMap
     */
    private void setJWTProperties(final ConnSettingRequestMap requestMap) throws BadAuthException {
        String jwt;
        try {
            // When the JWTString property is missing, the environment variable of the same name is
            // used. If both are missing, the original BadAuthException propagates.
            final Variant parsableJwtString = getRequiredSetting("JWTString", requestMap);
            jwt = parsableJwtString.getString();
        }
        catch (final BadAuthException e) {
            jwt = System.getenv("JWTString");
            if (null == jwt) {
                throw e;
            }
        }
        m_definedSettings.put("JWTString", true);
        // The token is stored as a custom Authorization header on the Thrift HTTP settings, for
        // example Bearer abc.
        m_settings.m_thriftHTTPSettings.addCustomHeader(JWT_AUTH_HEADER_KEY, JWT_AUTH_HEADER_VALUE_PREFIX + jwt);
    }

    /**
     * Helper method for setting AOSS specific settings
     * @param requestMap
     * @throws ErrorException
     */
    private void readAOSSSettings(ConnSettingRequestMap requestMap) throws ErrorException {

        // read AOSS username and password, and read SSL settings
        if (AuthMech.UIDPWD == m_settings.m_AOSS_authMech) {

            // username
            final Variant aossUser = getOptionalSetting(AOSS_PREFIX + "UID", requestMap);
            // AOSS_UID falls back to the main UID. An empty result fails with
            // REQUIRED_PROP_NOT_FOUND naming AOSS_UID.
            if (null != aossUser) {
                m_settings.m_AOSS_username = aossUser.getString();
            } else {
                m_settings.m_AOSS_username = m_settings.m_username;
            }

            if (null == m_settings.m_AOSS_username || 0 == m_settings.m_AOSS_username.length()) {
                throw HiveJDBCCommonDriver.s_HiveMessages.createGeneralException(HiveJDBCMessageKey.REQUIRED_PROP_NOT_FOUND.name(), new String[]{AOSS_PREFIX + "UID"});
            }

            // AOSS_PWD falls back to the main password in the same way, and an empty result fails
            // naming AOSS_PWD.
            final Variant aossPassword = getOptionalSetting(AOSS_PREFIX + "PWD", requestMap);
            if (null != aossPassword) {
                m_settings.m_AOSS_password = aossPassword.getString();
            } else {
                m_settings.m_AOSS_password = m_settings.m_password;
            }
            if (null == m_settings.m_AOSS_password || 0 == m_settings.m_AOSS_password.length()) {
                throw HiveJDBCCommonDriver.s_HiveMessages.createGeneralException(HiveJDBCMessageKey.REQUIRED_PROP_NOT_FOUND.name(), new String[]{AOSS_PREFIX + "PWD"});
            }
        }
        m_settings.m_AOSS_SSLSettings = new SSLSettings();
        // The AOSS_-prefixed SSL keys are read with the server SSL settings passed where the main
        // read passed null, and SSL is not forced for AOSS.
        DSConnectionUtils.readSSLSettings(requestMap, m_settings.m_serverSSLSettings, m_settings.m_AOSS_SSLSettings, false, AOSS_PREFIX, getWarningListener());
        }
    
    /**
     * Helper method for setting OAuth2 specific settings
     * @param requestMap
     * @throws ErrorException
     */
    private void setOAuthProperties(ConnSettingRequestMap requestMap) throws ErrorException {
        // Marks the HTTP settings as OAuth and keeps an OAuthSettings created by rectifyAuthMech
        // for client credentials, creating one only when none exists.
        m_settings.m_thriftHTTPSettings.m_isOAuth = true;
        if (null == m_settings.m_oAuthSettings) {
            m_settings.m_oAuthSettings = new OAuthSettings();
        }
        // The token endpoint gets its own SSLSettings. UseServerSSLConfigsForOAuthEndPoint=1
        // passes the server SSL settings to readOAuthProperties, and otherwise null is passed.
        SSLSettings oauthSSLSettings = new SSLSettings();
        m_settings.m_oAuthSettings.m_tokenEndpointSSLSettings = oauthSSLSettings;
        m_definedSettings.put("UseServerSSLConfigsForOAuthEndPoint", true);
        if (readOptionalBooleanSetting(requestMap, "UseServerSSLConfigsForOAuthEndPoint", false, HiveJDBCMessageKey.CONN_CONF_ERROR)) {
            DSConnectionUtils.readOAuthProperties(requestMap, m_settings.m_oAuthSettings, m_settings.m_serverSSLSettings, getWarningListener());
        } else {
                DSConnectionUtils.readOAuthProperties(requestMap, m_settings.m_oAuthSettings, null, getWarningListener());
        }

        // When readOAuthProperties leaves the flow unset, the platform's default flow applies.
        if (null == m_settings.m_oAuthSettings.m_authFlow) {
                m_settings.m_oAuthSettings.m_authFlow = m_settings.m_platformVersionUtils.getDefaultOAuthFlow();
            }

        // For token passthrough with a token present, the client info property holds either the
        // mask or the real token, and it is masked by default.
        if ((OAuthFlow.TOKEN_PASSTHROUGH == m_settings.m_oAuthSettings.m_authFlow) &&
                (null != m_settings.m_oAuthSettings.m_accessToken)) {
                m_settings.m_oAuthSettings.m_maskClientInfoAccessToken = readOptionalBooleanSetting(requestMap,
                    "MaskAccessTokenClientInfoValue",
                    true,
                    HiveJDBCMessageKey.CONN_INVALID_CONN_PROP_VAL_ERR);
                setClientInfoProperty(new ClientInfoData("Auth_AccessToken",
                    Integer.MAX_VALUE,
                    ((m_settings.m_oAuthSettings.m_maskClientInfoAccessToken)? MASKED_FIELD_VAL :
                        m_settings.m_oAuthSettings.m_accessToken),
                    "OAuth access token"));
            }


        m_definedSettings.put("Auth_Flow", true);
        m_definedSettings.put("Auth_Client_ID", true);
        m_definedSettings.put("Auth_Client_Secret", true);
        m_definedSettings.put("Auth_Scope", true);
        m_definedSettings.put("AuthorizationUrl", true);
        m_definedSettings.put("Auth_AccessToken", true);
        m_definedSettings.put("MaskAccessTokenClientInfoValue", true);


        // Registers the OAuth_-prefixed SSL keys, such as OAuth_SSLTrustStore, as driver-owned.
        addSslPropertiesToDefinedSettings("OAuth_");

    }

    private void addSslPropertiesToDefinedSettings(String prefix) {
            m_definedSettings.put(prefix + "AllowAllHostNames", true);
            m_definedSettings.put(prefix + "ssl", true);
            m_definedSettings.put(prefix + "CAIssuedCertNamesMismatch", true);
            m_definedSettings.put(prefix + "SSLKeyStore", true);
            m_definedSettings.put(prefix + "SSLKeyStorePwd", true);
            m_definedSettings.put(prefix + "SSLTrustStore", true);
            m_definedSettings.put(prefix + "SSLTrustStorePwd", true);
            m_definedSettings.put(prefix + "AllowSelfSignedCerts", true);
            m_definedSettings.put(prefix + "CAIssuedCertNamesMismatch", true);
            m_definedSettings.put(prefix + "SubjectAlternativeNamesHostNames", true);
            m_definedSettings.put(prefix + "SSLTrustStoreType", true);
            m_definedSettings.put(prefix + "SSLTrustStoreProvider", true);
            m_definedSettings.put(prefix + "SSLKeyStoreType", true);
            m_definedSettings.put(prefix + "SSLKeyStoreProvider", true);
    }

    /**
     * Creates the map of server side properties from the connection settings that
     * are not defined driver settings.
     *
     * @param requestMap driver connections strings
     */
    private void initializeSSPMap(ConnSettingRequestMap requestMap) {

        // Case-insensitive, so later lookups such as those in testSensitiveDataInSsp match keys in
        // any case.
        m_settings.m_sspValues = new TreeMap<String, String>( String.CASE_INSENSITIVE_ORDER );
        Iterator<String> requestKeys = requestMap.getKeysIterator();

        while(requestKeys.hasNext()) {
            String key = requestKeys.next();
            // A key becomes a server side property only if it is not a defined driver setting
            // (checked case-insensitively), is not in m_nonSSPs, has no non-SSP prefix and is not
            // one of the four locale and logging keys.
            if(!m_definedSettings.containsKey(key) &&
                !m_settings.m_nonSSPs.contains(key) &&
                !keyStartsWithNonSSPPrefix(key) &&
                !key.equals("DriverLocale") && !key.equals("LogLevel") && !key.equals("LogPath") && !key.equals("LogNamespace"))
                m_settings.m_sspValues.put(key, requestMap.getProperty(key).getString());
        }

    }

    private boolean keyStartsWithNonSSPPrefix (final String key) {
        for (final String nonSSPPrefix : m_settings.m_nonSSPPrefixes) {
            // Plain startsWith, so prefix matching is case-sensitive: HTTP.HEADER.x does not match
            // http.header..
            if (key.startsWith(nonSSPPrefix)) return true;
        }
        return false;
    }

    /**
     * A test-only private method to check for sensitive data sent through the server side properties with runtime queries.
     */
    private void testSensitiveDataInSsp(final Map<String, String> sspValues) throws ErrorException {
        // Key names are split on commas and trimmed, as in the default UID,Username,PWD,Password,
        // and empty entries are skipped.
        final List<String> sensitiveKeys = Arrays.asList(m_settings.m_sensitiveKeysInSsp.split(","));
        final StringBuffer sensitiveKeyValues = new StringBuffer();
        for (final String key : sensitiveKeys) {
            final String nonWhiteSpaceKey = key.trim();
            if (!nonWhiteSpaceKey.isEmpty() && sspValues.containsKey(nonWhiteSpaceKey)) {
                sensitiveKeyValues.append(nonWhiteSpaceKey).append(",");
            }
        }
        if (sensitiveKeyValues.length() > 0) {
            // The trailing comma is removed so the message lists only names, such as UID,PWD. The
            // values themselves are not put in the message.
            sensitiveKeyValues.deleteCharAt(sensitiveKeyValues.length() - 1);
            throw HiveJDBCCommonDriver.s_HiveMessages.createGeneralException(
                    HiveJDBCMessageKey.SENSITIVE_DATA_IN_SSP_ERROR.name(),
                    sensitiveKeyValues.toString());
        }
    }
}
