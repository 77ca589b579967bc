package com.nortevik.client.jdbc.common;

//----------------------------------------------
// Struct in charge of storing OAuth settings
//----------------------------------------------
public class OAuthSettings
{
    // Client info
    public String   m_authClientID;
    public String   m_authClientSecret;
    public String   m_authorizationUrl;
    public String   m_authScope;
    public String   m_accessToken;
    /**
     * Defaults to true, and reading a supplied Auth_AccessToken sets it true again.
     */
    public boolean  m_refreshAccessToken = true;
    public String   m_refreshToken;
    public long     m_expiryTime;
    public boolean m_maskClientInfoAccessToken = true;

    // Buffer for (token expiry time - current time)
    public int m_tokenExpiryBuffer;

    // SSL settings for hitting the endpoint
    public SSLSettings m_tokenEndpointSSLSettings;

    public String m_Oauth2AuthorizeEndpoint;
    public String m_Oauth2TokenEndpointKey;

    public String m_code;
    public String m_redirectUri;

    public enum OAuthSource {
        AWS, AZURE
    }
    public OAuthSource m_authSource;

    public OAuthFlow m_authFlow;

    /* PKCE parameters */
    public String m_codeVerifier;
    public String OAuth2CodeChallengeMethod;

    /* Local web server timeout parameters */
    public Boolean OAuthWebServerTimeoutTakesPrecedence = false;
    public int OAuthWebServerTimeout;

    // SQL error state for token expiry
    public static final String OAUTH_TOKEN_EXP_SQLSTATE = "08006";

    public OAuthSettings()
    {
    }
}
