package com.brameto.athena.iamsupport;

/**
 * <p>This class is designed to be a placeholder for member functions and variables that enables Athena JDBC
 * driver to support IAM/AWS authentication.
 */
public class IamSupport {
    // Credentials
    public static final String USERNAME = "UID";
    /**
     * Alternate key accepted for the same setting as USERNAME.
     */
    public static final String USERNAME_ALT = "user";
    /**
     * Together with PASSWORD_ALT, two accepted spellings for the password property.
     */
    public static final String PASSWORD = "PWD";
    public static final String PASSWORD_ALT = "password";

    // Database credentials
    public static final String DB_USER = "DbUser";
    public static final String DB_GROUPS = "DbGroups";
    public static final String USER_AUTOCREATE = "AutoCreate";

    // Region
    public static final String AWS_REGION = "Region";
    /**
     * Alternate key for AWS_REGION.
     */
    public static final String AWS_REGION_ALT = "AWSRegion";

    // IAM role
    public static final String DEFAULT_ROLE_SESSION_PREFIX = "sb-jdbc";

    // Plugin name
    public static final String KEY_PLUGIN_NAME = "plugin_name";
    /**
     * KEY_PLUGIN_NAME and both alternates are spellings of one credentials provider property.
     */
    public static final String KEY_PLUGIN_NAME_ALT = "AwsCredentialsProviderClass";
    public static final String KEY_PLUGIN_NAME_ALT2 = "aws_credentials_provider_class";

    // Proxy information
    public static final String PROXY_HOST = "ProxyHost";
    public static final String PROXY_PORT = "ProxyPort";
    public static final String PROXY_UID = "ProxyUID";
    public static final String PROXY_PWD = "ProxyPWD";
    public static final String PROXY_DOMAIN = "ProxyDomain";
    public static final String PROXY_WORKSTATION = "ProxyWorkstation";

    /**
     * Separate from the proxy settings above; it decides whether those proxy values also apply to
     * identity provider requests.
     */
    public static final String USE_PROXY_FOR_IDP = "UseProxyForIdp";

    // LakeFormationEnabled specifies whether or not driver should get credentials for lake formation
    public static final String LAKE_FORMATION_ENABLED = "LakeformationEnabled";
}
