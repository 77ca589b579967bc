package com.nortevik.client.hivecommon;

/**
 * This file provides a centralized place for all the preferences relating to branding
 */
public final class BrandingPreferences {
    /* BRANDING PREFERENCES */
    /** Stores the default setting for whether CatalogName and SchemaName properties are switched */
    public final static Boolean defaultCatalogSchemaSwitch = Boolean.FALSE;

    /** Stores the default driver major version */
    public final static int defaultDriverMajorVersion = 2;

    /** Stores the default driver minor version */
    public final static int defaultDriverMinorVersion = 6;

    /** Stores the default driver hot fix version */
    public final static int defaultDriverHotFixVersion = 36;

    /** Stores the default driver version build number */
    public final static int defaultDriverBuildNumber = 1062;

    /** Stores the default driver name */
    public final static String defaultDriverName = "DatabricksJDBC";

    /** Stores the default PreparedMetaLimitZero setting value */
    public final static boolean defaultPreparedMetaLimitZero = false;

    /** Stores the default vendor name */
    public final static String defaultVendorName = "Databricks";

    /** Stores the default setting for Thrift session tagging */
    public final static boolean defaultThriftSessionTagging = true;

    /** Whether to bypass the check for applying SSPs with queries */
    public final static boolean bypassCheckForApplySSPWithQueries = false;

    /** Set the default AuthMech to UIDPWD */
    public final static AuthMech defaultAuthMech = AuthMech.UIDPWD;

    /** Determines the default asynchronous execution polling interval */
    public final static int defaultAsyncExecPollInterval = 1;

    /** Whether catalog calls using queries are disabled */
    public final static boolean disableCatalogCallsUsingQueries = true;

    /** If the ConnectionLogFileName isn't provided in the connection String, this name is used */
    public final static String defaultConnectionLogFileName ="DatabricksJDBC_connection_";

    /** If DriverLogName isn't provided in the connection String, this name is used */
    public final static String defaultDriverLogName = "DatabricksJDBC_driver";

    /** If NonRowcountQueryPrefixes isn't provided in the connection String, this is used as the default list of
     * prefixes.
     */
    public final static String defaultNonRowcountQueryPrefixes = null;

    /** Stores the default port number */
    public final static int defaultPort = 443;

    /** Stores the default SSL Enabled setting */
    public final static boolean defaultSSLEnabled = true;

    /** Stores the default connection protocol/subprotocol name */
    public final static String defaultSubprotocolName = "databricks";

    /** Stores the default TransportMode */
    public final static TransportMode defaultTransportMode = TransportMode.HTTP;

    /** Stores the default UID */
    public final static String defaultUID = "token";

    /** Stores the default UseNativeQuery setting. */
    public final static int defaultUseNativeQuery = 2;

    /** Stores the driver component name */
    public final static String driverComponentName = "JDBCDriver";

    /**  Whether specifying a port is required or not, by default it isn't required */
    public final static boolean isPortRequired = false;

    /** Whether warnings are logged as debug logs */
    public final static boolean isSuppressWarningAsDebugLog = false;

    /** Enable MapR sasl authentication in the Hive driver */
    public final static boolean enableMapRSasl = false;

    /*BRANDING PREFERENCES END*/
}
