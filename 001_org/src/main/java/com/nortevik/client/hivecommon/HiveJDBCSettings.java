package com.nortevik.client.hivecommon;

import com.nortevik.client.hivecommon.api.SSOSettings;
import com.nortevik.client.hivecommon.api.TEHTTPSettings;
import com.nortevik.client.hivecommon.api.ZookeeperSettings;
import com.nortevik.client.jdbc.common.CustomNetworkHooksSettings;
import com.nortevik.client.jdbc.common.OAuthSettings;
import com.nortevik.client.jdbc.common.ProxySettings;
import com.nortevik.client.jdbc.common.SSLSettings;
import com.nortevik.client.jdbc42.internal.apache.hive.service.rpc.thrift.TProtocolVersion;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.ietf.jgss.GSSCredential;

/**
 * The class stores all the member variables for Hive JDBC driver, which are needed both in
 * connection and statement object.
 */
public class HiveJDBCSettings
{
    /** Whether to add the API call to TTransportException messages **/
    public boolean m_addApiCallToTTransportExceptionMessage = true;

    /** The host Name of the Hive server **/
    public String m_host;

    /** The port number of the Hive server **/
    public int m_port;

    /** The timeout **/
    public int m_timeout;

    /** The number of rows to fetch per block **/
    public int m_rowsFetchedPerBlock;

    /** The max string column size **/
    public short m_stringColumnSize;

    /** Determines asynchronous execution polling interval. **/
    public int m_asyncExecPollInterval;

    /** The Hive server type **/
    public HiveServerType m_hiveServerType;

    /** The authentication mechanism **/
    public AuthMech m_authMech;

    /** The username **/
    public String m_username;

    /** The password **/
    public String m_password;

    /** The Kerberos realm of the Hive server **/
    public String m_krbRealm;

    /** The Kerberos service principal name of the Hive server */
    public String m_krbServiceName;

    /** The FQDN of the Hive server host **/
    public String m_krbHostFQDN;

    /** Kerberos auth type to be used */
    public KrbAuthType m_krbAuthType;

    /** Setting to define whether the driver uses native queries. */
    public boolean m_useNativeQuery;

    /**
     * The connection DB type
     */
    public String m_connDBType;

    /** If non-empty, use this catalog **/
    public String m_catalog;

    /** If non-empty, use this schema **/
    public String m_Schema;

    /** The delegation UID from connection property. **/
    public String m_delegationUID;

    /** Platform default UID. */
    public String m_platformDefaultUID;

    /** Platform delegation UID property key. */
    public String m_platformDelegationUIDPropertyKey;

    /** The DBMS name */
    public String m_dbmsName;

    /** The platform catalog name */
    public String m_platformCatalog;

    /** The server version utils, which determine the version specific behaviors. */
    public IServerVersionUtils m_platformVersionUtils;

    /** The server version */
    public IServerVersion m_serverVersion;

    /** The server version string */
    public String m_strServerVersion;

    /* Whether the user sets this server version explicitly */
    public boolean m_serverVersionSetByUser = false;

    /**
     * The decimal scale used when the user does not specify the decimal scale.
     */
    public short m_decimalColumnScale;

    /**
     * If true, switch catalog and schema.
     */
    public boolean m_switchCataANDSchema;

    /** This indicates if we want to set limit zero for prepared statement metadata or not */
    public boolean m_preparedStmtGetMetadataLimitZero;

    /** The case used for column name aliases */
    public HiveJDBCCasePreservingAlias m_columnNameAliaseCase;

    /** If true, we pushdown catalog function filters to the server. */
    public boolean m_pushdownCatalogFunctionFilters;

    /** The transport mode **/
    public TransportMode m_transportMode;

    /** The HTTP path **/
    public String m_httpPath;

    /** Whether to optimize inserts */
    public boolean m_optimizedInsert;

    /** If true, we are going to remove catalog name concatenated with the column name **/
    public boolean m_stripCatalogName;

    /** If true, we will support time only timestamp **/
    public boolean m_supportTimeOnlyTimestamp;

    /** The Kerberos ticket being used */
    public GSSCredential m_userGSSCredential;

    /**
     * Column index of the table name in the getTables result set.
     */
    public int m_tableNameColIndex;

    /**
     * Column index of the isTemporary column in the getTables result set.
     */
    public int m_isTemporaryColIndex;

    /**
     * Wait time for fetch end operation.
     */
    public long m_fetchEndWaitTime;

    /** Determines whether to use custom coercion map or not */
    public boolean m_useCustomCoercionMap;

    /** Determines whether to automatically rename columns or not */
    public boolean m_automaticColumnRename;

    /** Determines whether test for async query or not */
    public boolean m_hiveAsyncQueryTest;

    /** The delegation token */
    public String m_delegationToken;

    /** Determines whether to enable fast connect */
    public boolean m_fastConnect;

    /** The non SSP keys */
    public List<String> m_nonSSPs;

    /** The non SSP key prefix */
    public List<String> m_nonSSPPrefixes;

    /** Determines whether to configure socket timeout for Thrift when connection is established */
    public boolean m_socketTimeoutAfterConnected;

    /** The service discovery mode */
    public ServiceDiscoveryMode m_serviceDiscoveryMode;

    /** The service discovery endpoints */
    public String[] m_serviceDiscoveryEndpoints;

    /** The AOSS socket timeout */
    public int m_AOSSSocketTimeout;

    /** AOSS Auth Mechanism, if set, will be used to connect to AOSS */
    public AuthMech m_AOSS_authMech;

    /** The AOSS Password */
    public String m_AOSS_password;

    /** AOSS SSL Settings */
    public SSLSettings m_AOSS_SSLSettings;

    /** The AOSS Username */
    public String m_AOSS_username;

    /** The server client SSL settings */
    public SSLSettings m_serverSSLSettings;

    /** Whether to cast string literals for insert */
    public boolean m_castStringLiteralForInsert;

    /** Whether to cast string params for insert */
    public boolean m_castStringParamsForInsert;

    /** Boolean flag to know if SSL is force enabled by the client */
    public boolean m_forceSSL;

    /** Customer Network Hooks i.e. Interceptors & Decorators Settings */
    public CustomNetworkHooksSettings m_customNetworkHooksSettings;

    /** OAuth related properties **/
    public OAuthSettings m_oAuthSettings;

    /** Jaas file needed by the GSS API login **/
    public String m_krbJaasConfigFile;

    /** Determines whether to use resolved host name or not */
    public boolean m_useResolvedHostname;

    /** Determines whether to rename join columns **/
    public boolean m_renameJoinColumn;

    /** Determines whether to disable translated to original Query Fallback **/
    public boolean m_disableTranslatedToOriginalQueryFallback;

    /** Determines additional settings related to thrift and http transport */
    public TEHTTPSettings m_thriftHTTPSettings;

    /** Whether there is an attempt to fetch all results & result description in one RPC call */
    public boolean m_enableDirectResults;

    /** The protocol version **/
    public TProtocolVersion m_protocolVersion;

    /** Whether getTables API call will be implemented using sql queries **/
    public boolean m_getTablesWithQuery;

    /** Whether getSchemas API call will be implemented using sql queries **/
    public boolean m_getSchemasWithQuery;

    /** Whether getColumns API call will be implemented using sql queries **/
    public boolean m_getColumnsWithQuery;

    /** Whether empty table type should be mapped to Table or not **/
    public boolean m_mapEmptyTableTypeToTable;

    /** Whether to enable arrow serialization */
    public boolean m_enableArrow;

    /** Max bytes per batch of Arrow data. */
    public long m_arrowMaxBytesPerFetch;

    /** Whether to convert catalog restrictions to upper case */
    public boolean m_convertCatlogRestrictionToUpperCase;

    /** Whether Arrow timestamps are returned as strings */
    public boolean m_arrowTimestampAsString;

    /** Indicates whether CTE queries return a result set **/
    public boolean m_cteQueryResultSet;

    /** Indicates whether queries starting with SET key=value return a result set **/
    public boolean m_setKeyValueQueryResultSet;

    /** Determines whether to convert UNION to UNION ALL **/
    public boolean m_convertUnionToUnionAll;

    /** Proxy settings */
    public ProxySettings m_proxySettings;

    /** Whether the statement fetch size set by setFetchSize takes precedence */
    public boolean m_setFetchSizeTakesPrecedence;

    /** Enables setFetchSize testing */
    public boolean m_enableSetFetchSizeTesting;
    
    /** The expected fetch size in setFetchSize testing. */
    public int m_expectedFetchSize;

    /** Supported HTTP retry types **/
    public ArrayList<HttpRetryType> m_supportedHttpRetryType;

    /** Indicates if the server supports default order by clause or not **/
    public boolean m_supportsDefaultOrderBy;

    /** Determines whether to return result set column names in upper case **/
    public boolean m_upperCaseResultSetColName;

    /**
     * Column size reported for binary columns.
     */
    public int m_binaryColumnSize;

    /** Whether there is a live connection to the server */
    public boolean m_isConnAlive;
    
    /**
     * Settings for ZooKeeper-based service discovery.
     */
    public ZookeeperSettings m_zookeeperSettings;

    /** Setting for SSO related properties */
    public SSOSettings m_ssoSettings;

    /** flag to know if we should wait for the DML be executed and return the row count value. */
    public boolean m_supportsDMLResults;

    /** Whether the number of rows modified is supported */
    public boolean m_supportsNumRowsModified;

    /**
     * Whether a statement the driver does not recognize is treated as returning a query result.
     */
    public boolean m_unrecognizedStmtReturnsQueryResult;

    /** Whether server returns the correct "hasMoreRows" field of the fetch results. */
    public Boolean m_isServerReturnsCorrectHasMoreRows;

    /** Enables testing of whether the qualifier type is returned */
    public boolean m_enableIsQualifierTypeReturnedTesting;

    /** Whether the server returns correct column nullability */
    public Boolean m_isServerReturnsCorrectNullability;

    /** Whether to report char/varchar support for Spark */
    public Boolean m_reportCharAndVarcharSupportForSpark;

    /** Whether to report GET FUNCTIONS API call */
    public boolean m_reportGetFunctionsApiCallSupport;

    /** Enables testing of sensitive data in ssp properties */
    public Boolean m_testSensitiveDataInSsp;

    /** Key names that have sensitive data */
    public String m_sensitiveKeysInSsp;

    /** Whether to cast empty strings for insert. */
    public boolean m_castEmptyStringsForInsert;

    /**
     * Created here so this field is never null on a new instance, unlike the other settings
     * objects.
     */
    public DownloadableResultSettings m_downloadableResultSettings = new DownloadableResultSettings();

    /** Determines if HeartBeat thread to be enabled or not */
    public boolean m_isEnableHeartBeat;

    /** Determines after what interval heartbeat should be sent */
    public int m_heartBeatInterval;

    /**
     * Whether to pass highest version supported by the client via openSession api
     */
    public boolean m_isPassMaxProtocolVerInOpenSessionReq;

    /** Determines whether to enable LZ4 compression of row-based query results or not **/
    public boolean m_isEnableQueryResultLZ4Compression;

    /** Whether the server supports namespaces */
    public boolean m_isServerSupportsNamespace;

    /**
     * Whether the client asks for multi-catalog support; true by default. m_enableMultiCatalog
     * holds whether it ended up enabled.
     */
    public boolean m_requestEnableMultiCatalog = true;
    
    public boolean m_enableMultiCatalog;

    /**
     * Whether a set-catalog call runs a query against the server.
     */
    public boolean m_executeSetQueryOnSetCatalogCall;

    /** Whether setSchema executes a query **/
    public boolean m_executeSetQueryOnSetSchemaCall = true;

    /** Whether the user set a catalog */
    public boolean m_catalogSetByUser;

    /**
     * Whether an empty string is accepted as a catalog name.
     */
    public boolean m_acceptEmptyStringAsCatalog;

    /**
     * Tells an explicit AuthMech apart from one filled in by default.
     */
    public boolean m_authMechSpecifiedByUser;

    /** Whether to convert a synthetic catalog to null for catalog functions */
    public boolean m_convertSyntheticCatalogToNullForCatalogFunc;

    /** Whether to convert a synthetic catalog to the current catalog for queries */
    public boolean m_convertSyntheticCatalogToCurrCatalogForQuery;

    /** Whether catalog functions only use the current catalog */
    public boolean m_forceCurrentCatalogOnlyForCatalogFunc;

    /**
     * Server-side property keys and values for the session.
     */
    public Map<String, String> m_sspValues;

    /**
     * Whether server-side properties are applied by running queries.
     */
    public boolean m_applySSPWithQueries;

    /**
     * Skips the checks done before applying server-side properties with queries.
     */
    public boolean m_bypassChecksForSSPWithQueries;

    /**
     * Empty by default, not null, so callers can use it without a null check.
     */
    public String m_globalTempCatalog = "";

    /**
     * Whether the current catalog is tracked from executed queries.
     */
    public boolean m_trackCatalogFromQueries;

    /**
     * Catalog value taken from a server-side property.
     */
    public String m_databricksCatalogSSP;

    /**
     * Boxed Boolean: null means unset, which differs from false.
     */
    public Boolean m_useLegacyCatalogRemovalLogic;

    /**
     * Test switch for catalog removal; boxed, so it can also be null.
     */
    public Boolean m_enableCatalogRemovalForTest;
    
    /**
     * Whether the server is a Spark Livy server.
     */
    public boolean m_isSparkLivyServer;

    /**
     * Queries starting with one of these prefixes are not expected to return a row count.
     */
    public List<String> m_nonRowcountQueryPrefixes;
    
    /**
     * Raw integer form of the UseNativeQuery setting; m_useNativeQuery is the boolean form.
     */
    public int m_useNativeQueryVal;
    
    /**
     * Boxed Boolean, so null stays separate from an explicit false.
     */
    public Boolean m_useSqlStateFromServer;
    
    /** Idle HTTP connection expiry */
    public int m_idleHttpConnectionExpiry = 60;

    /** Whether to enable idle http connection expiry */
    public Boolean m_enableIdleHttpConnectionExpiry = true;

    /** suppress warnings and log them as debug logs */
    public boolean m_suppressWarningsAsDebugLog = false;

    /**
     * Index used when redacting queries in error messages and logs; defaults to 10.
     */
    public int m_errMsgAndLogQueryRedactIndex = 10;
    /** logging cloud fetch urls */
    public Boolean m_enableCloudFetchUrlLogging = false;

    /** enable cloud fetch error testing */
    public Boolean m_enableCloudFetchErrorTesting = false;

    /** Whether to enable primary key / foreign key support **/
    public Boolean m_enablePKFK  = true;

    /** simulate error for not supported api test */
    public Boolean m_pkfkApiNotSupportedTest = false;

    /** Whether to enable PK FK and send async request **/
    public Boolean m_AsyncExecPKFk = true;

    /** Whether to enable error emulation in testing */
    public Boolean m_enableErrorEmulation = false;

    /** Whether to enable testGetOperationStatusOnRunAsyncPkFk in tests and in code */
    public Boolean m_enableTestGetOperationStatusOnRunAsyncPkFk = false;

    /** Whether to enable testSetAsyncPKFK in tests and in code */
    public Boolean m_enableTestSetAsyncPkFk = false;

    /** Whether to enable testGetDirectResultsPkFk in tests and in code */
    public Boolean m_enableTestGetDirectResultsPkFk = false;

    /**
     * Whether to enable testOverrideAuthorizationUrl for HTTP Connection
     */
    public Boolean m_enableTestOverrideAuthorizationUrl = false;

    /** Whether to enable testThrowUnsupportedRestrictionexceptionPkFk in tests and in code */
    public Boolean m_enableThrowUnsupportedRestrictionexceptionPkFk = false;

    /** Whether to enable testGetOperationHandleCountHeartBeatThread **/
    public Boolean m_enableTestGetOperationHandleCountHeartBeatThread = false;

    /** Server protocol version to emulate */
    public int m_emulateServerProtocolVersion = -1;
    
    /** Whether to enable additional headers for cloud fetch **/
    public Boolean m_enableAdditionalHttpHeadersForCloudFetch = true;
    
    /**
     * Config keys excluded from server-side properties in tests; empty by default.
     */
    public String m_testConfigExclusionFromSSP = "";
    
    /** Whether to use custom timestamp converter */
    public Boolean m_useCustomTimestampConverter = true;

    /** Whether to enable data conversion in fetch results thread **/
    public Boolean m_dataConversionInFetchThread = false;

    /** cache token encryption passphrase **/
    public String m_tokenCachePassphrase = "";

    /** Whether to enable oauth tokens caching */
    public Boolean m_enableTokenCache = true;
}
