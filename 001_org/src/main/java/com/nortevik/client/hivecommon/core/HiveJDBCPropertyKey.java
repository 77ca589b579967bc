package com.nortevik.client.hivecommon.core;

import com.nortevik.client.dsi.utilities.DSIPropertyKey;

/**
 * Holds string names for Hive connection and driver settings, on top of those inherited from
 * DSIPropertyKey. Each value is a compile-time constant, so classes that use it carry their own
 * copy of the string; changing a value requires rebuilding every user. A field here with the same
 * name as one in DSIPropertyKey hides the inherited one for code that refers to it through this
 * class. Values must stay distinct from each other and from the inherited ones, or two settings
 * would share one key. Pairs that differ only in wording, such as "UID" and "Username", are
 * separate keys.
 */
public class HiveJDBCPropertyKey extends DSIPropertyKey {

  /**
   * TypeName: String
   * Property Access: Read/Write
   * Description: The username the driver should use to authenticate itself with
   * the Hive server.
   */
  public static final String USERNAME = "UID";

  /**
   * Type: String
   * Property Access: Read/Write
   * Description: The password the driver should use to authenticate itself with
   * the Hive server.
   */
  public static final String PASSWORD = "PWD";

  /**
   * Type: String
   * Property Access: Read/Write
   * Description: The language to use for all client facing error messages. See
   * the various supported languages defined in the Language enum.
   */
  public static final String LANGUAGE = "Language";

  /**
   * Type: String
   * Property Access: Read/Write
   * Description: Defines if the driver is run in normal or SDK mode.
   */
  public static final String MODE = "Mode";

  /**
   * Type: String
   * Property Access: Read/Write
   * Description: The hostname of the Hive server that the driver will connect
   * to.
   */
  public static final String HOST_KEY = "Host";

  /**
   * Type: integer
   * Property Access: Read/Write
   * Description: The port that the driver will be used to connect to the remote
   * Hive server.
   */
  public static final String PORT_KEY = "Port";

  /**
   * Type: String
   * Property Access: Read/Write 
   * Description: The schema which the driver should default to when making
   * queries. This is equivalent to running the command use 'schema_name'.
   */
  public static final String SCHEMA_KEY = "ConnSchema";

  /**
   * Type: String
   * Property Access: Read/Write
   * Description: The catalog which the driver should default to when making
   * queries. This is equivalent to running the command use catalog 'catalog_name'.
   */
  public static final String CATALOG_KEY = "ConnCatalog";

  /**
   * Type: Integer
   * Property Access: Read/Write
   * Description: The default string column length to use if the maximum column
   * length is unavailable.
   */
  public static final String DEFAULT_STRING_LENGTH_KEY = "DefaultStringColumnLength";

  /**
   * Type: Integer
   * Property Access: Read/Write
   * Description: The Hive server type the driver should run against.
   */
  public static final String HIVE_SERVER_TYPE_KEY = "HiveServerType";

  /**
   * Type: String
   * Property Access: Read/Write
   * Description: The authentication method that the driver should use to
   * authenticate itself with the Hive server.
   */
  public static final String AUTH_MECH_KEY = "AuthMech";

  /**
   * Type: String
   * Property Access: Read/Write
   * Description: The Kerberos realm that the driver should use to authenticate
   * itself with the Hive server.
   */
  public static final String KRB_REALM_KEY = "KrbRealm";

  /**
   * Type: String
   * Property Access: Read/Write
   * Description: The Kerberos host's fully qualified domain name that the driver
   * should use to authenticate itself with the Hive server.
   */
  public static final String KRB_HOST_FQDN_KEY = "KrbHostFQDN";

  /**
   * Type: String
   * Property Access: Read/Write
   * Description: The Kerberos Service name that the driver should use to
   * authenticate itself with the Hive server.
   */
  public static final String KRB_SERVICE_NAME_KEY = "KrbServiceName";
  
  /**
   * Type: String (Element of an enumeration.)
   * Property Access: Read/Write
   * Description: Indicates the Kerberos authentication type. 
   */
  public static final String KRB_AUTH_TYPE_KEY = "krbAuthType";

  /**
   * Type: String
   * Property Access: Read/Write
   * Description: The JWT string that driver should use to authenticate 
   * itself with the Hive Server 2 server.
   */
  public static final String JWT_KEY = "JWTString";

  /**
   * Type: Boolean
   * Property Access: Read/Write
   * Description: Enable SSL support in the driver.
   */
  public static final String SSL_ENABLE = "ssl";

  /**
   * Type: String
   * Property Access: Read/Write
   * Description: The path to the client SSL key store.
   */
  public static final String SSL_KEYSTORE_KEY = "SSLKeyStore";

  /**
   * Type: String (encrypted)
   * Property Access: Read/Write
   * Description: The password for the client SSL key store.
   */
  public static final String SSL_KEYSTORE_PWD_KEY = "SSLKeyStorePwd";

  /**
   * Type: String
   * Property Access: Read/Write
   * Description: The path to the client SSL trust store.
   */
  public static final String SSL_TRUSTSTORE_KEY = "SSLTrustStore";

  /**
   * Type: String (encrypted)
   * Property Access: Read/Write
   * Description: The password for the client SSL trust store.
   */
  public static final String SSL_TRUSTSTORE_PWD_KEY = "SSLTrustStorePwd";

  /**
   * Type: String
   * Property Access: Read/Write
   * Description: The User to be Delegated for the connection in Hive server.
   */
  public static final String DELEGATION_UID_KEY = "DelegationUID";

  /**
   * Type: Integer
   * Property Access: Read/Write
   * Description: Enable/Disable CA issued certificate names mismatch with host name.
   */
  public static final String CA_ISSUED_CERT_NAMES_MISMATCH_KEY = "CAIssuedCertNamesMismatch";

  /**
   * Type: Integer
   * Property Access: Read/Write
   * Description: Enable (1) or Disable (0) Self-Signed Certs
   */
  public static final String ALLOW_SELF_SIGNED_CERTS_KEY = "AllowSelfSignedCerts";

  /**
   * Type: Boolean
   * Property Access: Read/Write
   * Description: Flag to determine whether the user wants to use native query
   * or convert the original query into HiveQL.
   */
  public static final String USE_NATIVE_QUERY_KEY = "UseNativeQuery";

  /**
   * Type: Boolean
   * Property Access: Read/Write
   * Description: Flag to disable the custom default setting of UseNativeQuery.
   */
  public static final String DISABLE_CUSTOM_USE_NATIVE_QUERY_DEFAULT_KEY = "DisableCustomUseNativeQueryDefault";
  /**
   * Type: Integer
   * Property Access: Read/Write
   * Description: Indicates the type of backend database for the current connection.
   */
  public static final String CONN_DB_TYPE_KEY = "DatabaseType";

  /**
   * Type: Integer
   * Property Access: Read/Write
   * Description: Flag to determine whether the user wants to set socket
   * timeout or not for the global socket.
   */
  public static final String SOCKET_TIMEOUT_KEY = "SocketTimeOut";

  /**
   * Type: Integer
   * Property Access: Read/Write
   * Description: Used specify number of rows fetched per block.
   */
  public static final String ROWS_FETCHED_PER_BLOCK_KEY = "RowsFetchedPerBlock";

  /**
   * Type: Integer
   * Property Access: Read/Write
   * Description: Used to specify decimal column scale.
   */
  public static final String DECIMAL_COLUMN_SCALE = "DecimalColumnScale";

  /**
   * Type: Integer
   * Property Access: Read/Write
   * Description: Specify the position of catalog and schema when queries are 
   * sent across to backend. 
   * 1: Swap the catalog and schema if the first piece of the name is catalog.
   * 0: Abide default order "catalog.schema".
   */
  public static final String SWITCH_CATALOG_SCHEMA = "CatalogSchemaSwitch";

  /**
   * Type: Integer
   * Property Access: Read/Write
   * Description: Specify whether prepared metadata requires a query with limit 0.
   */
  public static final String PREPARED_META_LIMIT_ZERO = "PreparedMetaLimitZero";

  /**
   * Type: Integer
   * Property Access: Readonly
   * Description: Indicates whether the current dynamic service discovery mode is via ZooKeeper.
   */
  public static final String ZOOKEEPER_INFO = "zk";

  /**
   * Type: Integer
   * Property Access: Read/Write
   * Description: Indicates whether lowercase column name of the backend query is needed.
   * 1: yes
   * 0: no
   */
  public static final String LOWERCASE_ALIASE_COLUMNNAME = "LowerCaseResultSetColumnName";

  /**
   * Type: Integer
   * Property Access: Read/Write
   * Description: Indicates whether the DatabaseMetaData functions like getTables(), getColumns(), etc
   * should push down the catalog function filters applied on them.
   */
  public static final String PUSHDOWN_CATALOG_FUNCTION_FILTERS = "PushdownCatalogFunctionFilters";
  
  /**
   * Type: Integer
   * Property Access: Readonly
   * Description: Indicates the transport mode the driver uses to communicate
   * with the Hive server; binary or HTTP.
   */
  public static final String TRANSPORT_MODE = "transportMode";

  /**
   * Type: Boolean
   * Property Access: Read/Write
   * Description: Indicates whether should use SASL.
   */
  public static final String USE_SASL = "UseSasl";

  /**
   * Type: String
   * Property Access: Read/Write
   * Description: Indicates the http path the driver use to communicate
   * with the Hive Server 2 server
   */
  public static final String HTTP_PATH = "httpPath";

  /**
   * Type: Boolean
   * Property Access: Read/Write
   * Description: Flag to determine whether we allow all hostnames for the
   * server.
   */
  public static final String ALLOW_ALL_HOSTNAMES = "AllowAllHostNames";

  /**
   * Type: boolean
   * Property Access: Read/Write
   * Description: Indicates whether the queries like "insert into values"
   * should be translated to "insert select" or not.
   */
  public static final String OPTIMIZED_INSERT = "OptimizedInsert";

  /**
   * Type: String
   * Property Access: Read/Write
   * Description: Controls how catalog name is reported to the client.
   */
  public static final String STRIP_CATALOG_NAME = "StripCatalogName";

  /**
   * Type: Integer
   * Property Access: Read/Write
   * Accepted Values: { 1, 0 }
   * Description: 1(true)- support timestamp that only has time
   *              0(false) - no support
   */
  public static final String SUPPORTS_TIME_ONLY_TIMESTAMP = "SupportTimeOnlyTimestamp";

  /**
   * Type: String
   * Property Access: Read/Write
   * Description: Indicates whether delegation credential is used to authenticate user
   * with Hive server.
   */
  public static final String USER_GSSCREDENTIAL_ID = "userGSSCredentialID";

  /**
   * Type: Integer
   * Property Access: Read-Only
   * Description: Default interval between polls for get operation status calls.
   * (In milliseconds)
   */
  public static final String ASYNC_EXEC_POLL_INTERVAL_KEY = "AsyncExecPollInterval";

  /**
   * Type: void *
   * Property Access: Read/Write
   * Description: The GSS Credential object holding credentials of impersonated subject
   *              in byte[] format
   */
  public static final String USER_GSSCREDENTIAL_PROPERTY_KEY = "userGSSCredential";

  /**
   * Type: Integer
   * Property Access: Read/Write
   * Description: Used specify 0 based index of table name column in result set 
   * when calling "show tables [from db]".
   */
  public static final String SHOW_TABLES_TABLE_NAME_COL_IDX_KEY = "ShowTablesTableNameColIdx";

  /**
   * Type: Integer
   * Property Access: Read/Write
   * Description: Used specify 0 based index of isTemporary column in result set 
   * when calling "show tables [from db]".
   */
  public static final String SHOW_TABLES_IS_TEMP_TABLE_COL_IDX_KEY = "ShowTablesIsTempTableColIdx";


  /**
   * Type: Long
   * Property Access: Read/Write
   * Description: Used to specify the wait time when we reach the end of query result.
   * The specified value is in milliseconds.
   */
  public static final String FETCH_END_WAIT_TIME = "FetchEndWaitTime";

  /**
   * Type: String
   * Property Access: Read/Write
   * Description: Flag to specify whether or not customized CoerceType needs to be used.
   */
  public static final String CUSTOM_COERCE_TYPE_USAGE = "UseCustomTypeCoercionMap";

  /**
   * Type: Boolean
   * Property Access: Read/Write
   * Description: Flag for automating column renaming.
   */
  public static final String AUTOMATIC_COLUMN_RENAME = "AutomaticColumnRename";

  /**
   * Type: boolean
   * Property Access: read/Write
   * Accepted Values: { 1, 0 } (1 means true and 0 means false)
   * Description: This property is used to enable or disable Hive async query testing.
   */
  public static final String HIVE_ASYNC_QUERY_TEST = "HiveAsyncQueryTest";

  /**
   * Type: boolean
   * Property Access: read/Write
   * Accepted Values: { 1, 0 } (1 means true and 0 means false)
   * Description: This property is used to enable or disable subject alternative names check
   * of host names.
   */
  public static final String SUBJECT_ALTERNATIVE_NAMES_HOSTNAMES = "SubjectAlternativeNamesHostNames";

  /**
   * Type: String
   * Property Access: Read/Write
   * Description: The delegation token obtained from Hive server, which is used to
   * connect with Hive server 2.
   */
  public static final String DELEGATION_TOKEN_KEY = "DelegationToken";

  /**
   * Type: boolean
   * Property Access: Read/Write
   * Accepted Values: { 1, 0 } (1 means true and 0 means false)
   * Description: Indicates whether the connection should be made with the protocol
   * version of the earliest server version or not.
   */
  public static final String FAST_CONNECTION = "FastConnection";

  /**
   * Type: String
   * Property Access: Read-Only
   * Description: Current server version
   */
  public static final String SERVER_VERSION = "ServerVersion";

  /**
   * Type: boolean
   * Property Access: Read/Write
   * Accepted Values: { 1, 0 } (1 means true and 0 means false)
   * Description: Indicates whether there are non SSPs.
   */
  public static final String NON_SSP = "NonSSPs";
  /**
   * Type: String
   * Property Access: Read/Write
   * Description: Indicates prefix of non SSPs.
   */
  public static final String NON_SSP_PREFIXES = "NonSSPPrefixes";
  /**
   * Type: Integer
   * Property Access: Read/Write
   * Description: Used to specify timeout for socket connection in seconds after
   * the connection is established.
   */
  public static final String SOCKET_TIMEOUT_AFTER_CONNECTED = "SocketTimeoutAfterConnected";

  /**
   * Type: String
   * Property Access: Read/Write
   * Description: CSV list of AOSS status endpoints used by driver for opening sessions.
   */
  public static final String AOSS_STATUS_ENDPOINTS = "AOSSStatusEndpoints";

  /**
   * Type: Integer
   * Property Access: Read/Write
   * Description: AOSS status endpoints request timeout in seconds.
   */
  public static final String AOSS_STATUS_REQUEST_TIMEOUT = "AOSSStatusRequestTimeout";

  /**
   * Type: Integer
   * Property: Read/Write
   * Description: Indicates the service discovery mode.
   */
  public static final String SERVICE_DISCOVERY_MODE = "ServiceDiscoveryMode";

  /**
   * Type: String
   * Property Access: Read/Write
   * Description: The authentication method used for AOSS.
   */
  public static final String AOSS_AUTH_MECH_KEY = "AOSS_AuthMech";

  /**
   * Type: String (encrypted)
   * Property Access: Read/Write
   * Description: The password for authenticating the driver to the AOSS.
   */
  public static final String AOSS_PASSWORD = "AOSS_PWD";

  /**
   * Type: Boolean
   * Property Access: Read/Write
   * Description: Enable SSL support in the driver for AOSS.
   */
  public static final String AOSS_SSL_ENABLE = "AOSS_ssl";

  /**
   * Type: String
   * Property Access: Read/Write
   * Description: The username the driver should use to authenticate itself with
   * the AOSS.
   */
  public static final String AOSS_USERNAME = "AOSS_UID";

  /**
   * Property Access: Read/Write
   * Description: Indicates whether string literals should be cast or not.
   */
  public static final String CAST_STRING_LITERALS_FOR_INSERT = "CastStringLiteralsForInsert";
  /**
   * Property Access: Read/Write
   * Description: Indicates whether string parameterized values should be cast or not.
   */
  public static final String CAST_STRING_PARAMS_FOR_INSERT = "CastStringParamsForInsert";

  /**
   * Type: String
   * Property Access: Read/Write
   * Accepted Values: { 0, 1 } (0 means false and 1 means true)
   * Description: Indicates whether driver should use server SSL configs for the
   * OAuth endpoint.
   */
  public static final String USE_SERVER_SSL_CONFIGS_FOR_OAUTH_ENDPOINT = "UseServerSSLConfigsForOAuthEndPoint";
  /**
   * TypeName: String
   * Property Access: Read/Write
   * Description: The Kerberos JAAS file name that driver should use
   * to authenticate itself with the Hive Server 2 server.
   */
  public static final String KRB_JAAS_FILE = "krbJAASFile";
  /**
   * Type: Integer (Element of an enumeration)
   * Property Access: Read/Write
   * Description: Indicates whether to rename join columns in metadata result sets.
   */
  public static final String RENAME_JOIN_COLUMN = "RenameJoinColumn";

  /**
   * Type: Boolean
   * Property Access: Read/Write
   * Description: Flag to set whether we disable translated-to-original query fallback.
   */
  public static final String DISABLE_TRANSLATED_TO_ORIGINAL_QUERY_FALLBACK_KEY = "DisableTranslatedToOriginalQueryFallback";

  /**
   * Type: boolean
   * Property Access: Read/Write
   * Accepted Values: { 1, 0 } (1 means true and 0 means false)
   * Description: Indicates whether the host name should be resolved to canonical name or not.
   */
  public static final String USE_RESOLVED_HOSTNAME = "UseResolvedHostname";

  /**
   * Type: String
   * Property Access: Read/Write
   * Description: A string to be added to 'User-Agent' HTTP request header.
   */
  public static final String USER_AGENT_ENTRY = "UserAgentEntry";

  /**
   * Type: boolean
   * Property Access: read/Write
   * Accepted Values: { 1, 0 } (1 means true and 0 means false)
   * Description: This property is used to enable or disable use of legacy User-Agent format.
   */
  public static final String LEGACY_USER_AGENT = "UseLegacyUserAgent";

  /**
   * Type: boolean
   * Property Access: read/Write
   * Accepted Values: { 1, 0 } (1 means true and 0 means false)
   * Description: This property is used to enable or disable sending the thrift session tag.
   */
  public static final String ENABLE_THRIFT_SESSION_TAG = "EnableThriftSessionTag";

  /**
   * Type: boolean
   * Property Access: read/Write
   * Accepted Values: { 1, 0 } (1 means true and 0 means false)
   * Description: This property is used to enable or disable use of direct results.
   */
  public static final String ENABLE_DIRECT_RESULTS = "EnableDirectResults";

  /**
   * Type: String
   * Property Access: Read/Write
   * Description: The query string to send to the underlying implementation when getTables() is called.
   */
  public static final String GET_TABLES_WITH_QUERY = "GetTablesWithQuery";

  /**
   * Type: String
   * Property Access: Read/Write
   * Description: The query string to send to the underlying implementation when getColumns() is called.
   */
  public static final String GET_COLUMNS_WITH_QUERY = "GetColumnsWithQuery";

  /**
   * Type: String
   * Property Access: Read/Write
   * Description: The query string to send to the underlying implementation when getSchemas() is called.
   */
  public static final String GET_SCHEMAS_WITH_QUERY = "GetSchemasWithQuery";

  /**
   * Type: boolean
   * Property Access: Read/Write
   * Accepted Values: { 1, 0 } (1 means true and 0 means false)
   * Description: This property is used to enable or disable arrow format for query results.
   */
  public static final String ENABLE_ARROW = "EnableArrow";

  /**
   * Type: int
   * Property Access: Read/Write
   * Description: Used to specify max bytes of query result to get per fetch
   * request made by driver to the server.
   */
  public static final String ARROW_FETCH_MAX_BYTES = "MaxBytesPerFetchRequest";

  /**
   * Type: boolean
   * Property Access: Read/Write
   * Description: This property is used to have Arrow timestamp column as
   * string type instead of converting them to java timestamp.
   */
  public static final String ARROW_TIMESTAMP_AS_STRING = "ArrowTimestampAsString";

  /**
   * Key "ArrowNettyReflectionProperty". Unlike its neighbours, the string itself ends in
   * "Property", and that suffix is part of the name that is looked up.
   */
  public static final String ARROW_NETTY_REFLECTION = "ArrowNettyReflectionProperty";

  /**
   * Type: boolean
   * Property Access: Read/Write
   * Description: Indicates whether common table expression query should return the results or not.
   */
  public static final String CTE_QUERY_RESULTS = "CteReturnsQueryResultSet";

  /**
   * Type: boolean
   * Property Access: Read/Write
   * Description: Indicates whether set key value query (i.e. SET `property`) should return the results or not.
   */
  public static final String SET_KEY_VALUE_RS = "SetKeyValueQueryResultSet";

  /**
   * Type: boolean
   * Property Access: Read/Write
   * Description: Specifies if user set fetch size takes precedence over ResultSet fetch size.
   */
  public static final String SET_FETCH_SIZE_TAKES_PRECEDENCE_KEY = "SetFetchSizeTakesPrecedence";

  /**
   * Type: boolean
   * Property Access: Read/Write
   * Description: Flag to enable the testing of the SetFetchSize functionality.
   */
  public static final String ENABLE_SET_FETCH_SIZE_TESTING = "EnableSetFetchSizeTesting";

  /**
   * Type: Integer
   * Property Access: Read/Write
   * Description: Specifies the expected fetch size for use by
   * the setFetchSize test mode.
   */
  public static final String EXPECTED_FETCH_SIZE = "ExpectedFetchSize";

  /**
   * Type: boolean
   * Property Access: Read/Write
   * Description: Indicates whether UNION would be converted to UNION ALL.
   */
  public static final String CONVERT_UNION_TO_UNION_ALL = "ConvertUnionToUnionAll";
  /**
   * Type: boolean
   * Property Access: Read/Write
   * Description: Indicates whether "default order by" would be supported.
   */
  public static final String HQL_DEFAULT_ORDER_BY = "SupportsDefaultOrderBy";
  /**
   * Type: boolean
   * Property Access: Read/Write
   * Description: Indicates whether result set column name should be upper case.
   */
  public static final String UPPER_CASE_RESULT_SET_COLUMN_NAME = "UpperCaseResultSetColName";
  /**
   * Type: Integer
   * Property Access: Read/Write
   * Description: Used to specify the maximum length of the VARBINARY data type.
   */
  public static final String BINARY_COLUMN_LENGTH = "BinaryColumnLength";

  /**
   * Type: boolean
   * Property Access: Read/Write
   * Description: Indicates whether query of "INSERT INTO ..." like DML statement 
   * should return the count of rows modified or not.
   */
  public static final String ENABLE_DML_RESULTS = "EnableDMLResult";

  /**
   * Type: boolean
   * Property Access: Read/Write
   * Description: Indicates whether returning the number of rows modified is supported.
   */
  public static final String SUPPORT_NUM_MODIFIED_ROWS = "SupportsNumModifiedRows";

  /**
   * Type: boolean
   * Property Access: Read/Write
   * Description: Indicated whether or not we should have ResultSet return even
   * if the statement is unrecognized. 
   */
  public static final String UNRECOGNIZED_STMT_RETURNS_QUERY_RESULT_KEY = "UnrecognizedStmtReturnsQueryResult";

  /**
   * Type: boolean
   * Property Access: Read/Write
   * Description: Flag for enabling the Test Hooks in the Producer for Zookeeper Emulation.
   */
  public static final String ZOOKEEPER_EMULATION_TESTING_KEY = "EnableZookeeperTesting";

  /**
   * Type: boolean
   * Property Access: Read/Write
   * Description: Flag to enable the round robin strategy for zookeeper.
   */
  public static final String ZOOKEEPER_ENABLE_ROUND_ROBIN = "EnableZkRoundRobinStrategy";

  /**
   * Type: Integer
   * Property Access: Read/Write
   * Description: Used for testing several connection attempts in the case of balancing.
   */
  public static final String ZOOKEEPER_MAX_SERVER_LISTS_KEY = "MaxNumServerLists";
  
  /**
   * Type: String
   * Property Access: Read/Write
   * Description: Host lists to be used for Zookeeper Emulation Testing Mode.
   */
  public static final String ZOOKEEPER_TEST_HOSTS_KEY = "ZKTestHosts";
  
  /**
   * Type: String
   * Property Access: Read/Write
   * Description: Server list poll times to be used for Zookeeper Emulation Testing Mode.
   */
  public static final String ZOOKEEPER_TEST_INDICES_KEY = "ZKTestIndices";
  
  /**
   * Type: String
   * Property Access: Read/Write
   * Description: Zookeeper test set index to be used for Zookeeper Emulation Testing Mode.
   */
  public static final String ZOOKEEPER_TEST_SET_INDEX = "ZKTestSetCallIndex";

  /**
   * Type: boolean
   * Property Access: Read/Write
   * Description: Flag to enable the Test Hooks in the Producer for Impala Zero Rows.
   */
  public static final String ENABLE_ZERO_ROWS_TESTING = "EnableZeroRowsTesting";

  /**
   * Type: Integer
   * Property Access: Read/Write
   * Description: This is to emulate when the server will return an empty fetch result.
   */
  public static final String IMPALA_EMULATED_ZERO_ROW_FETCH_BLOCKS = "EmulateZeroRowFetchBlocks";

  /**
   * Type: boolean
   * Property Access: Read/Write
   * Description: Flag to enable the Test Hooks to indicate that the server returns the correct "hasMoreRows"
   * values.
   */
  public static final String SERVER_RETURNS_CORRECT_HAS_MORE_ROWS = "ServerReturnsCorrectHasMoreRows";
  
  /**
   * Type: boolean
   * Property Access: Read/Write
   * Description: Flag to use the emulation properties for the IS_AUTOINCREMENT and IS_GENERATEDCOLUMN
   * columns of the SQLColumns() result set.
   */
  public static final String ENABLE_IS_QUALIFIER_TYPE_RETURNED_TESTING = "EnableIsQualifierTypeReturnedTesting";
  
  /**
   * Type: boolean
   * Property Access: Read/Write
   * Description: Flag to indicate whether to use the nullable fields in the API. 
   */
  public static final String SERVER_RETURNS_CORRECT_NULLABILITY = "ServerReturnsCorrectNullability";
  
  /**
   * Type: Integer
   * Property Access: Read/Write
   * Description: The port where browser will send SAML response.
   */
  public static final String SSO_BROWSER_RESPONSE_PORT = "SSOWebServerPort";

  /**
   * Type: Integer
   * Property Access: Read/Write
   * Description: Timeout where the saml response is expected.
   */
  public static final String SSO_BROWSER_TIMEOUT = "SSOWebServerTimeout";

  /**
   * Type: Boolean
   * Property Access: Read/Write
   * Description: If set, then web server timeout will take precedence.
   */
  public static final String SSO_BROWSER_TIMEOUT_PRECEDENCE = "SSOWebServerTimeoutTakesPrecedence";

  /**
   * Type: Boolean
   * Property Access: Read/Write
   * Description: Controls whether sensitive token info is logged.
   */
  public static final String SSO_LOG_SENSITIVE_INFO = "SSOLogSensitiveInfo";

  /**
   * Type: Integer
   * Property Access: Read/Write
   * Description: Max number of times we will try to auth through some SSO auth mech until we fail.
   */
  public static final String SSO_MAX_NUM_CONSECUTIVE_AUTH_TRIES = "SSOMaxNumConsecutiveAuthTries";

  /**
   * Type: String
   * Property Access: Read/Write
   * Description: Specifies the expected auth flow for the response.
   */
  public static final String SSO_SAML_AUTH_FLOW = "Auth_Flow";

  /**
   * Type: Boolean
   * Property Access: Read/Write
   * Description: This parameter is used for testing purpose to allow non-SSL SSO.
   */
  public static final String SSO_TEST_ALLOW_NON_SSL = "SSOTestingAllowNonSSL";

  /**
   * Type: Boolean
   * Property Access: Read/Write
   * Description: This parameter is used for testing purpose to use development headers.
   */
  public static final String SSO_TEST_USE_DEV_HEADERS = "SSOTestingUseDevHeaders";

  /**
   * Type: Boolean
   * Property Access: Read/Write
   * Description: This parameter is used to enable request retry of non-idempotent
   * calls when the token expired.
   */
  public static final String SSO_REAUTH_UNSAFE_CALLS = "SSOEnableNonIdempotentApiCallRetryOnTokenExpired";
  
  /**
   * Type: boolean
   * Property Access: Read/Write
   * Description: Indicated whether or not and how we should report the char and varchar support.
   */
  public static final String REPORT_CHAR_AND_VARCHAR_SUPPORT_FOR_SPARK = "ReportCharAndVarcharSupportForSpark";

  /**
   * Type: boolean
   * Property Access: Read/Write
   * Description: Indicated whether or not we should report the GetFunctions Api Call Support.
   */
  public static final String REPORT_GET_FUNCTIONS_API_CALL_SUPPORT = "ReportGetFunctionsApiCallSupport";

  /**
   * Type: Boolean
   * Property Access: Read/Write
   * Description: Flag to enable testing for sensitive data sent in SSP.
   */
  public static final String TEST_SENSITIVE_DATA_IN_SSP = "TestSensitiveDataInSsp";

  /**
   * Type: String
   * Property Access: Read/Write
   * Description: A comma seperated list of connection string properties that should
   * be treated as sensitive, and should be redacted from all the outputs.
   * Make sure to add the sensitive value in lower-case characters.
   */
  public static final String SENSITIVE_KEYS_IN_SSP = "SensitiveKeysInSsp";

  /**
   * Type: boolean
   * Property Access: Read/Write
   * Description: Indicated whether or not to use String data type for empty strings in INSERT OVERWRITE TABLE or INSERT INTO.
   */
  public static final String CAST_EMPTY_STRINGS_FOR_INSERT = "CastEmptyStringsForInsert";
  
  /**
   * Type: String
   * Property Access: Read/Write
   * Description: The Username for the connection in Hive server.
   */
  public static final String USERNAME_KEY = "Username";
  
  /**
   * Type: boolean
   * Property Access: Read/Write
   * Description: Indicates whether query result download is enabled.
   */
  public static final String ENABLE_QUERY_RESULT_DOWNLOAD_KEY = "EnableQueryResultDownload";

  /**
   * Type: boolean
   * Property Access: Read/Write
   *
   * Description: Enables or disables LZ4 compression.
   */
  public static final String ENABLE_QUERY_RESULT_LZ4_COMPRESSION_KEY = "EnableQueryResultLZ4Compression";

  /**
   * Type: boolean
   * Property Access: Read/Write
   *
   * Description: Enables or disables mandatory SSL check
   * for downloading results from cloud storage URLs.
   */
  public static final String SSL_REQUIRED_FOR_RESULT_DOWNLOAD_KEY =
      "SslRequiredForResultDownload";

  /**
   * Type: long
   * Property Access: Read/Write
   *
   * Description: Maximum number of consecutive result file download failures
   * before the operation is cancelled.
   */
  public static final String MAX_CONSECUTIVE_RESULT_FILE_DOWNLOAD_RETRIES_KEY =
      "MaxConsecutiveResultFileDownloadRetries";

  /**
   * Type: long
   * Property Access: Read/Write
   *
   * Description: Indicates maximum number of threads to perform download
   * with.
   */
  public static final String MAX_RESULT_FILE_DOWNLOAD_THREADS = "MaxResultFileDownloadThreads";

  /**
   * Type: long
   * Property Access: Read/Write
   *
   * Description: Maximum amount of memory (in bytes) per downloaded result file.
   */
  public static final String RESULT_FILE_MAX_BYTES_PER_FILE = "ResultFileMaxBytesPerFile";

  /**
   * Type: String
   * Property Access: Read/Write
   *
   * Indicates HTTP status code which can be retried.
   */
  public static final String RESULT_FILE_RETIRABL_HTTP_CODE = "ResultFileRetriableHttpCode";

  /**
   * Type: long
   * Property Access: Read/Write
   *
   * Description: Time in milliseconds to wait to download
   * a remote file.
   */
  public static final String RESULT_FILE_DOWNLOAD_TIMEOUT_KEY = "ResultFileDownloadTimeout";

  /**
   * Type: long
   * Property Access: Read/Write
   *
   * Description: Time in milliseconds to wait between download
   * retries
   */
  public static final String RESULT_FILE_DOWNLOAD_RETRY_WAIT_TIME_KEY = "ResultFileDownloadRetryWaitTime";

  /**
   * Type: boolean
   * Property Access: Read/Write
   * Description: Enables or disables fetch heartbeat.
   */
  public static final String ENABLE_FETCH_HEARTBEAT_KEY = "EnableFetchHeartbeat";

  /**
   * Type: int
   * Property Access: Read/Write
   * Description: Sets the interval of heartbeat in seconds.
   */
  public static final String FETCH_HEARTBEAT_INTERVAL_KEY = "FetchHeartbeatInterval";

  /**
   * Type: Boolean
   * Property Access: Read/Write
   * Description: Indicates whether the maximum protocol version is passed in the
   * open session request.
   */
  public static final String PASS_MAX_PROTOCOL_VER_IN_OPENSESSION_REQ_KEY = "PassMaxProtocolVerInOpenSessionReq";

  /**
   * Type: Boolean
   * Property Access: Read/Write
   * Description: Indicates whether all errors should be considered retriable
   * during file download.
   */
  public static final String CONSIDER_ALL_RESULT_FILE_DOWNLOAD_ERRORS_RETRIABLE_KEY = "ConsiderAllResultFileDownloadErrorsRetriable";
  
  /**
   * Type: String
   * Property Access: Read/Write
   * Description: Indicates value of the catalog property that driver will set in spark SSP.
   */
  public static final String DATABRICKS_SSP_CATALOG = "databricks.catalog";

  /**
   * Boolean flag to indicate whether to enable multi catalog support.
   */
  public static final String ENABLE_MULTI_CATALOG = "EnableMultipleCatalogSupport";
  
  /**
   * Boolean flag to indicate whether to apply session conf with query 
   */
  public static final String APPLY_SSP_WITH_QUERIES = "ApplySSPWithQueries";

  /**
   * Key "UseLegacyCatalogRemovalLogic". It is distinct from EnableMultipleCatalogSupport and
   * StripCatalogName, so setting it leaves those keys unchanged.
   */
  public static final String USE_LEGACY_CATALOG_REMOVAL_LOGIC_KEY = "UseLegacyCatalogRemovalLogic";
  /**
   * Key "EnableCatalogRemovalForTest", named as a test switch. It is separate from the
   * legacy-logic key above, so each has to be set on its own.
   */
  public static final String ENABLE_CATALOG_REMOVAL_FOR_TEST_KEY = "EnableCatalogRemovalForTest";
  
  /**
   * Boolean flag to use sqlstate from server response
   */
  public static final String USE_SQL_STATE_FROM_SERVER_KEY = "UseSqlStateFromServer";
  
  /**
   * String flag to specify the query prefixes that are not treated as row count queries.
   */
  public static final String NON_ROWCOUNT_QUERY_PREFIXES = "NonRowcountQueryPrefixes";

  /**
   * Key "IdleHttpConnectionExpiry". It is paired by name with the enable key below, which is a
   * separate string.
   */
  public static final String IDLE_HTTP_CONNECTION_EXPIRY_KEY = "IdleHttpConnectionExpiry";
  /**
   * Key "EnableIdleHttpConnectionExpiry". Setting only one of the two idle-expiry keys leaves the
   * other at whatever the reading code defaults to.
   */
  public static final String ENABLE_IDLE_HTTP_CONNECTION_EXPIRY_KEY = "EnableIdleHttpConnectionExpiry";

  /**
   * Type: boolean
   * Description: Enable this setting to log warnings as debug logs
   * */
  public static final String SUPPRESS_WARNINGS_AS_DEBUG_LOG = "SuppressWarningsAsDebugLog";

  /**
   * Type: long
   * Description: Time in milliseconds to wait before the browser is closed after
   * successful authentication.
   * */
  public static final String AUTH_SUCCESS_BROWSER_CLOSE_WAIT_TIME = "AuthSuccessBrowserAutoCloseWaitTimeMs";
  
  /**
   * Type: integer
   * Description: Index in the query string used for redaction in error messages and logs.
   * The index starts from 1 i.e. 1st character/digit represented by 1.
   */
  public static final String ERR_MSG_AND_LOG_QUERY_REDACT_INDEX = "ErrMsgAndLogQueryRedactIndex";

  /**
   * Type: boolean
   * Property Access: Read/Write
   * Description: Enables or disables logging of cloud fetch URLs.
   */
  public static final String ENABLE_CLOUD_FETCH_URL_LOGGING = "EnableCloudFetchUrlLogging";
  /**
   * Key "EnableCloudFetchErrorTesting", named as a test switch. It is independent of
   * EnableCloudFetchUrlLogging above.
   */
  public static final String ENABLE_CLOUD_FETCH_ERROR_TESTING = "EnableCloudFetchErrorTesting";
  /**
   * Key "EnablePKFK". The keys that follow, up to EnableThrowUnsupportedRestrictionExceptionPkFk,
   * share the PkFk naming, but their strings mix "PKFK" and "PkFk". Copy the exact spelling of
   * each when referring to it.
   */
  public static final String ENABLE_PK_FK = "EnablePKFK";
  /**
   * Key "PkFkApiNotSupportedTest", named as a test setting.
   */
  public static final String PK_FK_API_NOT_SUPPORTED_TEST = "PkFkApiNotSupportedTest";
  /**
   * Key "AsyncExecPkFk". It shares the AsyncExec prefix with AsyncExecPollInterval but is a
   * different key.
   */
  public static final String ASYNC_EXEC_PKFK = "AsyncExecPkFk";
  /**
   * Key "EnableErrorEmulation". Its name ties it to no PkFk key, despite its place in this group.
   */
  public static final String ENABLE_ERROR_EMULATION = "EnableErrorEmulation";
  /**
   * The identifier contains RUN but the string does not; "EnableTestGetOperationStatusOnAsyncPKFK"
   * is the key.
   */
  public static final String ENABLE_TEST_GET_OPERATION_STATUS_ON_RUN_ASYNC_PKFK = "EnableTestGetOperationStatusOnAsyncPKFK";
  /**
   * Key "EnableTestSetAsyncPkFk", spelled with "PkFk", unlike the "PKFK" in the key above.
   */
  public static final String ENABLE_TEST_SET_ASYNC_PKFK = "EnableTestSetAsyncPkFk";
  /**
   * Key "EnableTestGetDirectResultsPkFk". It is separate from EnableDirectResults, so neither sets
   * the other.
   */
  public static final String ENABLE_TEST_GET_DIRECT_RESULTS_PKFK = "EnableTestGetDirectResultsPkFk";
  /**
   * Key "EnableTestOverrideAuthorizationUrl". Its string has no OAuth2 prefix, unlike the
   * authorize endpoint key below.
   */
  public static final String ENABLE_TEST_OVERRIDE_AUTHORIZATION_URL = "EnableTestOverrideAuthorizationUrl";
  /**
   * Key "EnableTestGetOperationHandleCountHeartBeatThread". Its string writes "HeartBeat", while
   * EnableFetchHeartbeat and FetchHeartbeatInterval write "Heartbeat".
   */
  public static final String ENABLE_TEST_GET_OPERATION_HANDLE_COUNT_HEARTBEAT_THREAD = "EnableTestGetOperationHandleCountHeartBeatThread";
  /**
   * Key "EnableThrowUnsupportedRestrictionExceptionPkFk", the last of the PkFk group.
   */
  public static final String ENABLE_THROW_UNSUPPORTED_RESTRICTION_EXCEPTION_PKFK = "EnableThrowUnsupportedRestrictionExceptionPkFk";
  /**
   * The OAuth keys follow. Their strings start with "OAuth2ConnAuth", "OAuth2" or "OAuth" and do
   * not always match the identifier, so refer to them by constant rather than retyping the string.
   */
  public static final String OAUTH2_AUTHORIZE_ENDPOINT = "OAuth2ConnAuthAuthorizeEndpoint";
  /**
   * The string "OAuth2ConnAuthAuthscopeKey" ends in "Key", and that suffix is part of the property
   * name itself.
   */
  public static final String OAUTH2_SCOPE_KEY = "OAuth2ConnAuthAuthscopeKey";
  /**
   * "OAuth2ConnAuthCodeChallengeMethodKey" likewise keeps the trailing "Key" in the property name.
   */
  public static final String OAUTH2_CODE_CHALLENGE_METHOD_KEY = "OAuth2ConnAuthCodeChallengeMethodKey";  
  /**
   * Key "OAuth2ClientId". It is distinct from the "OAuth2Secret" key below, so each is set
   * separately.
   */
  public static final String OAUTH2_CLIENT_ID = "OAuth2ClientId";  
  /**
   * The identifier is spelled SERVBER, but the key string is "OAuthWebServerTimeout"; code
   * compiles against the identifier as written.
   */
  public static final String OAUTH_WEB_SERVBER_TIMEOUT = "OAuthWebServerTimeout"; 
  /**
   * Key "OAuthWebServerTimeoutTakesPrecedence", named in parallel with
   * SSOWebServerTimeoutTakesPrecedence; the two are separate keys.
   */
  public static final String OAUTH_WEB_SERVER_TIMEOUT_TAKES_PRECEDENCE = "OAuthWebServerTimeoutTakesPrecedence";  
  /**
   * The identifier begins AUTH2 while the string begins "OAuth2"; the string
   * "OAuth2ConnAuthTokenEndpoint" is what names the property.
   */
  public static final String AUTH2_TOKEN_ENDPOINT = "OAuth2ConnAuthTokenEndpoint"; 
  /**
   * If this key is to be redacted through SensitiveKeysInSsp, the entry there must be in lower
   * case, "oauth2secret", as that key's description requires.
   */
  public static final String OAUTH_CLIENT_SECRET = "OAuth2Secret";
  /**
   * Key "EmulateServerProtocolVersion", named as an emulation setting. It is a separate key from
   * FastConnection and PassMaxProtocolVerInOpenSessionReq.
   */
  public static final String EMULATE_SERVER_PROTOCOL_VERSION = "EmulateServerProtocolVersion";

/**
* Type: boolean
* Property Access: Read/Write
* Description: Enables or disables the use of additional http headers for cloud fetch.
*/
  public static final String ENABLE_ADDITIONAL_HTTP_HEADERS_FOR_CLOUD_FETCH = "EnableAdditionalHttpHeadersForCloudFetch";
  /**
   * Key "TestConfigExclusionFromSSP" writes "SSP" in capitals, while SensitiveKeysInSsp and
   * TestSensitiveDataInSsp write "Ssp".
   */
  public static final String TEST_CONFIG_EXCLUSION_FROM_SSP = "TestConfigExclusionFromSSP";
  /**
   * Key "UseCustomTimestampConverter". It is separate from ArrowTimestampAsString and
   * UseCustomTypeCoercionMap, so setting it leaves those unchanged.
   */
  public static final String USE_CUSTOM_TIMESTAMP_CONVERTER = "UseCustomTimestampConverter";
  /**
   * Key "DataConversionInFetchThread". Unlike most switches in this class it has no Enable or Use
   * prefix, so search by the full string.
   */
  public static final String DATA_CONVERSION_IN_FETCH_THREAD = "DataConversionInFetchThread";
  /**
   * If this key is to be redacted through SensitiveKeysInSsp, the entry there must be in lower
   * case, "tokencachepassphrase", as that key's description requires.
   */
  public static final String TOKEN_CACHE_PASSPHRASE = "TokenCachePassPhrase";
  /**
   * Key "EnableTokenCache". It is a separate key from TokenCachePassPhrase, so setting one does
   * not set the other.
   */
  public static final String ENABLE_TOKEN_CACHE = "EnableTokenCache";
}
