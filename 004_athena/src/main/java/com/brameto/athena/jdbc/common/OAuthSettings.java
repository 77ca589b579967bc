package com.brameto.athena.jdbc.common;

/**
 * The details for connecting to a server that uses OAuth to secure client API interactions.
 */
public class OAuthSettings
{
    /**
     * SQLSTATE used when the OAuth access token has expired.
     */
    public static final String OAUTH_TOKEN_EXP_SQLSTATE = "08006";

    public OAuthFlow m_authFlow;
    public String m_accessToken;
    public boolean m_refreshAccessToken = true;
    /**
     * Expiry time and buffer are stored raw; callers decide units and when to refresh.
     */
    public int m_tokenExpiryBuffer;
    public long m_expiryTime;

    public String m_authrizationUrl;

    public boolean m_maskClientInfoAccessToken = true;  //default to masking the access token in the JDBC logs
    public String m_authClientID;
    public String m_authClientSecret;
    public String m_authScope;
    public SSLSettings m_tokenEndpointSSLSettings;
}
