/*
 * Obtains OAuth access tokens by posting form-encoded token requests to the configured
 * authorization URL and reading the JSON reply. Each public flow validates the URL through
 * getServerURI and checkInvalidAuthorizationUrl, builds an HttpPost with grant-specific fields,
 * disables redirects, sends it with executeRequest, which rejects any status other than 200, then
 * extracts fields with parseJsonResponse. setExpiryTime writes the computed expiry into the passed
 * OAuthSettings object, and the browser flow may also store the refresh token in the supplied
 * token cache. Failures detected here surface as ErrorException built from DSDriver's common
 * messages.
 */
package com.nortevik.client.jdbc.oauth;

import com.nortevik.client.hivecommon.HiveJDBCSettings;
import com.nortevik.client.hivecommon.utils.OAuthTokenCache;
import com.nortevik.client.jdbc.common.CommonUtils;
import com.nortevik.client.jdbc.common.OAuthFlow;
import com.nortevik.client.jdbc.common.OAuthSettings;
import com.nortevik.client.jdbc.common.SSLSettings;
import com.nortevik.client.jdbc.core.DSDriver;
import com.nortevik.client.jdbc.exceptions.CommonJDBCMessageKey;
import com.nortevik.client.jdbc.internal.fasterxml.jackson.databind.JsonNode;
import com.nortevik.client.jdbc.internal.fasterxml.jackson.databind.ObjectMapper;
import com.nortevik.client.jdbc42.internal.apache.commons.codec.binary.Base64;
import com.nortevik.client.jdbc42.internal.apache.http.HttpResponse;
import com.nortevik.client.jdbc42.internal.apache.http.NameValuePair;
import com.nortevik.client.jdbc42.internal.apache.http.client.HttpClient;
import com.nortevik.client.jdbc42.internal.apache.http.client.config.RequestConfig;
import com.nortevik.client.jdbc42.internal.apache.http.client.entity.UrlEncodedFormEntity;
import com.nortevik.client.jdbc42.internal.apache.http.client.methods.HttpPost;
import com.nortevik.client.jdbc42.internal.apache.http.conn.ssl.SSLSocketFactory;
import com.nortevik.client.jdbc42.internal.apache.http.impl.client.HttpClients;
import com.nortevik.client.jdbc42.internal.apache.http.message.BasicNameValuePair;
import com.nortevik.client.jdbc42.internal.apache.http.util.EntityUtils;
import com.nortevik.client.support.ILogger;
import com.nortevik.client.support.LogUtilities;
import com.nortevik.client.support.exceptions.ErrorException;

import java.io.IOException;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The class is supposed to perform the requests necessary to get the oauth
 * token value exchanging the client credentials
 */
public class OAuthFactory {

    /**
     * Field names read from the token endpoint's JSON reply; error and error_description are only
     * read when the status is 400.
     */
    private static final String JSON_ACCESS_TOKEN_KEY = "access_token";
    private static final String JSON_REFRESH_TOKEN_KEY = "refresh_token";
    private static final String EXPIRY_TIME_KEY = "expires_in";
    private static final String JSON_ERROR_KEY = "error";
    private static final String JSON_ERROR_DESCRIPTION_KEY = "error_description";

    /**
     * Form field names and grant values sent in the request body; the refresh grant in
     * setTokenRequestParams reuses JSON_REFRESH_TOKEN_KEY as its grant_type value.
     */
    private static final String GRANT_TYPE_KEY = "grant_type";
    private static final String SCOPE_KEY = "scope";
    private static final String CLIENT_ID_KEY = "client_id";
    private static final String CLIENT_SECRET_KEY = "client_secret";
    private static final String CLIENT_CRED_GRANT = "client_credentials";
    private static final String UTF_8_CHARSET = "UTF-8";
    private static final String CODE = "code";
    private static final String REDIRECT_URI = "redirect_uri";
    private static final String CODE_VERIFIER = "code_verifier";
    private static final String BROWSER_CRED_GRANT = "authorization_code";

    /**
     * Case-insensitive regex alternatives searched anywhere in the full URL text, so a match in
     * the path or query rejects the URL just as a match in the host does.
     */
    private static final String INVALID_AUTHORIZATION_URL_STRINGS = "metadata|fd00:ec2::254|169.254.169.254";
    private static final String HTTPS_STRING = "https";
    /**
     * Detail texts passed with AUTHORIZATIONN_URL_ERROR; HTTPS_ERROR_DESC is used only by
     * tokenCredentialOauth.
     */
    private static final String HTTPS_ERROR_DESC = "HTTPS required";
    private static final String LOCAL_ADDRESS_ERROR_DESC = "Invalid local Address";
    private static final String URL_ERROR_DESC = "Invalid URL";
    private static final String METADATA_ERROR_DESC = "Invalid metadata access";

    /**
     * The function to extract the URI from the m_AuthorizationUrl present in
     * oauth
     */
    public static URI getServerURI(OAuthSettings oAuth) throws ErrorException {
        URL serverURL = null;
        URI serverURI = null;
        // Validation runs before parsing, so a rejected URL fails with AUTHORIZATIONN_URL_ERROR
        // rather than FAILURE_OAUTH_REQUEST.
        checkInvalidAuthorizationUrl(oAuth.m_authorizationUrl);
        try {
            serverURL = new URL(oAuth.m_authorizationUrl);
            serverURI = serverURL.toURI();
            return serverURI;
        } catch (Exception e) {
            // Any parse or conversion failure, such as a string that URL accepts but toURI
            // rejects, is reported as FAILURE_OAUTH_REQUEST carrying the original message.
            throw DSDriver.s_CommonMessages.createGeneralException(
                    CommonJDBCMessageKey.FAILURE_OAUTH_REQUEST.name(), new String[]{e.getMessage()});
        }
    }

    /**
     * Method to verify the AuthorizationUrl is not having metadata access or
     * invalid local URL
     */
    public static void checkInvalidAuthorizationUrl(String authorizationUrl) throws ErrorException {
        // Checks run in a fixed order and the last failing one sets errmsg: a null URL sets
        // validate and then fails URL parsing with MalformedURLException, so it reports
        // URL_ERROR_DESC, while a pattern match overrides any earlier message.
        boolean validate = false;
        String errmsg = "";
        Boolean is_valid_local_address = false;

        if (authorizationUrl == null) {
            validate = true;
        }

        Pattern p = Pattern.compile(INVALID_AUTHORIZATION_URL_STRINGS, Pattern.CASE_INSENSITIVE);
        // A null URL is matched against an empty string so the pattern check does not fail on
        // null.
        Matcher m = p.matcher((CharSequence) (authorizationUrl == null ? "" : authorizationUrl));
        try {
            URL testURL = new URL(authorizationUrl);
            // Check if host is valid and if it is a local address. Throws
            // UnknownHostException if host is not valid.
            InetAddress hostName = InetAddress.getByAddress(InetAddress.getByName(testURL.getHost()).getAddress());
            // Site-local (private range), loopback and link-local addresses are rejected here.
            is_valid_local_address = hostName.isSiteLocalAddress() || hostName.isLoopbackAddress()
                    || hostName.isLinkLocalAddress();
            if (is_valid_local_address) {
                validate = true;
                errmsg = LOCAL_ADDRESS_ERROR_DESC;
            }
        } catch (UnknownHostException v) {
            validate = true;
            errmsg = URL_ERROR_DESC;
        } catch (MalformedURLException w) {
            validate = true;
            errmsg = URL_ERROR_DESC;
        }

        if (m.find()) {
            validate = true;
            errmsg = METADATA_ERROR_DESC;
        }
        // Throw Error of URL/Metadata access
        ErrorException exception = DSDriver.s_CommonMessages
                .createGeneralException(CommonJDBCMessageKey.AUTHORIZATIONN_URL_ERROR.name(), errmsg);
        // The exception is built on every call but thrown only when some check set validate; a URL
        // passing all checks returns normally.
        if (validate) {
            throw exception;
        }
    }

    /**
     * Public Method to handle Client Credentials OAuth
     */
    public static String clientCredentialOAuth(OAuthSettings oAuthSettings, SSLSettings sslSettings,
                                               ILogger logger) throws ErrorException {
        LogUtilities.logFunctionEntrance(logger, oAuthSettings, sslSettings, logger);
        String accessToken = null;
        URI serverURI = getServerURI(oAuthSettings);
        String responseJson = null;
        HttpPost post = new HttpPost(serverURI);
        // setRequestParams chooses the form fields by m_authFlow and m_authSource and may add a
        // Basic Authorization header directly to post.
        post = setRequestParams(oAuthSettings, post);
        // With redirects off, a 3xx reply is returned as is and rejected by checkResponse, so the
        // request body goes only to the validated URI.
        RequestConfig requestConfig = RequestConfig.custom().setRedirectsEnabled(false).build();
        post.setConfig(requestConfig);
        // executeRequest has already thrown for any non-200 status, so responseJson here is the
        // body of a 200 reply.
        responseJson = executeRequest(oAuthSettings, serverURI, post);
        accessToken = parseJsonResponse(responseJson.toString(), JSON_ACCESS_TOKEN_KEY);
        // Expiry is computed before the null access-token check, so a 200 reply without expires_in
        // fails inside setExpiryTime instead of with FAILURE_OAUTH_REQUEST.
        setExpiryTime(responseJson, oAuthSettings, logger);
        if (null == accessToken) {
            throw DSDriver.s_CommonMessages.createGeneralException(
                    CommonJDBCMessageKey.FAILURE_OAUTH_REQUEST.name());
        }
        return accessToken;
    }

    /**
     * Public Method to handle Browser Credentials OAuth
     */
    public static String browerCredentialOauth(ILogger logger, OAuthTokenCache oAuthTokenCache,
                                               HiveJDBCSettings settings, String connectionURL) throws ErrorException {
        LogUtilities.logFunctionEntrance(logger, settings);
        String accessToken = null;
        // The same OAuthSettings instance is used to build the request and is written by
        // setExpiryTime, so the caller sees the new m_expiryTime through settings.
        OAuthSettings oAuthSettings = settings.m_oAuthSettings;
        URI serverURI = getServerURI(oAuthSettings);
        String responseJson = null;
        HttpPost post = new HttpPost(serverURI);
        post = setRequestParams(oAuthSettings, post);
        RequestConfig requestConfig = RequestConfig.custom().setRedirectsEnabled(false).build();
        post.setConfig(requestConfig);
        responseJson = executeRequest(settings.m_oAuthSettings, serverURI, post);
        accessToken = parseJsonResponse(responseJson.toString(), JSON_ACCESS_TOKEN_KEY);
        // The refresh token is cached only for the browser flow with token caching enabled, keyed
        // by connectionURL; if the reply has no refresh_token, null is passed to the cache.
        if (settings.m_oAuthSettings.m_authFlow == OAuthFlow.BROWSER) {
            if (settings.m_enableTokenCache) {
                String refreshToken = parseJsonResponse(responseJson.toString(), JSON_REFRESH_TOKEN_KEY);
                oAuthTokenCache.getTokenCache().setValue(connectionURL, refreshToken, (System.currentTimeMillis() * 2));
            }
        }
        setExpiryTime(responseJson, oAuthSettings, logger);
        if (null == accessToken) {
            throw DSDriver.s_CommonMessages.createGeneralException(
                    CommonJDBCMessageKey.FAILURE_OAUTH_REQUEST.name());
        }
        return accessToken;
    }

    /**
     * Public Method to handle token Credentials OAuth
     */

    public static String tokenCredentialOauth(OAuthSettings oAuthSettings, SSLSettings sslSettings,
                                              ILogger logger, OAuthTokenCache oAuthTokenCache, HiveJDBCSettings settings)
            throws ErrorException {
        // The sslSettings argument is only logged; the TLS setup used by executeRequest comes from
        // settings.m_oAuthSettings.m_tokenEndpointSSLSettings.
        LogUtilities.logFunctionEntrance(logger, oAuthSettings, sslSettings, logger);
        String accessToken = null;
        URI serverURI = getServerURI(oAuthSettings);
        String responseJson = null;
        HttpPost post = new HttpPost(serverURI);
        post = setTokenRequestParams(oAuthSettings, post);
        RequestConfig requestConfig = RequestConfig.custom().setRedirectsEnabled(false).build();
        post.setConfig(requestConfig);
        // Only this flow requires HTTPS, and the check runs before anything is sent, so a refresh
        // token is never posted to an http URL.
        if (!post.getURI().getScheme().equals(HTTPS_STRING)) {
            throw DSDriver.s_CommonMessages.createGeneralException(
                    CommonJDBCMessageKey.AUTHORIZATIONN_URL_ERROR.name(), HTTPS_ERROR_DESC);
        }
        // Only the SSL settings are taken from settings.m_oAuthSettings here; the request body and
        // the expiry update use the oAuthSettings argument.
        responseJson = executeRequest(settings.m_oAuthSettings, serverURI, post);
        accessToken = parseJsonResponse(responseJson.toString(), JSON_ACCESS_TOKEN_KEY);
        setExpiryTime(responseJson, oAuthSettings, logger);
        if (null == accessToken) {
            throw DSDriver.s_CommonMessages.createGeneralException(
                    CommonJDBCMessageKey.FAILURE_OAUTH_REQUEST.name());
        }
        return accessToken;
    }

    private static void setExpiryTime(String responseJson, OAuthSettings oAuthSettings,
                                      ILogger logger) throws ErrorException {
        // expires_in must be a whole number of seconds: a missing field gives null and
        // Integer.valueOf throws NumberFormatException, and a fractional value such as 3600.0 also
        // fails to parse.
        int tokenExpiresIn = Integer.valueOf(parseJsonResponse(responseJson.toString(), EXPIRY_TIME_KEY));
        // Example: expires_in 3600 with a buffer of 300 gives 3300 seconds, so the token is
        // treated as expiring five minutes early; a buffer of 3600 or more leaves 3600 unchanged
        // and logs a warning.
        int tokenBuffer = oAuthSettings.m_tokenExpiryBuffer;
        // token buffer is used to refresh the authentication tokens when not
        // expired yet
        if (tokenBuffer < tokenExpiresIn) {
            // after applying token buffer, adjusted tokenExpiresIn should not
            // be <= 0
            tokenExpiresIn = tokenExpiresIn - tokenBuffer;
        } else {
            LogUtilities.logWarning("Token expiry buffer " + tokenBuffer + " is greater than the token expiry time "
                    + tokenExpiresIn + ". No buffer is used for token expiry time.", logger);
        }
        // Stored as an absolute epoch time in milliseconds on the settings object; with 3300
        // seconds this is now plus 3,300,000 ms.
        oAuthSettings.m_expiryTime = System.currentTimeMillis() + (tokenExpiresIn * 1000);
    }

    private static void checkResponse(HttpResponse response, String responseJson) throws ErrorException {
        // Only 200 counts as success, so other 2xx codes are rejected as well; any status other
        // than 200 or 400 reports its code and reason phrase, e.g. 302 for a redirect.
        int errorStatus = response.getStatusLine().getStatusCode();
        // 400 is the only error status we must parse. Everything else
        // should throw a general exception
        if (errorStatus == 200) {
        } else if (errorStatus == 400) {
            // The OAuth error and error_description fields become message arguments and either may
            // be null if absent; a 400 body that is not JSON instead raises
            // ERROR_PARSING_JSON_RESPONSE from parseJsonResponse.
            String errorKey = parseJsonResponse(responseJson, JSON_ERROR_KEY);
            String errorDescriptionKey = parseJsonResponse(responseJson,
                    JSON_ERROR_DESCRIPTION_KEY);
            throw DSDriver.s_CommonMessages.createGeneralException(
                    CommonJDBCMessageKey.FAILURE_OAUTH_REQUEST.name(), new String[]{errorKey, errorDescriptionKey});
        } else {
            throw DSDriver.s_CommonMessages.createGeneralException(
                    CommonJDBCMessageKey.FAILURE_OAUTH_REQUEST.name(),
                    new String[]{Integer.toString(errorStatus), response.getStatusLine().getReasonPhrase()});
        }
    }

    // Gets responseJson and key and returns corresponding valueKey
    private static String parseJsonResponse(String response, String key) throws ErrorException {
        // A new ObjectMapper is built and the whole body reparsed on every call, so each key
        // lookup parses the reply again.
        ObjectMapper om = null;
        JsonNode root = null;
        try {
            om = new ObjectMapper();
            root = om.readTree(response);
        } catch (IOException e) {
            // Malformed JSON becomes ERROR_PARSING_JSON_RESPONSE with the Jackson exception kept
            // as the cause.
            ErrorException exception = DSDriver.s_CommonMessages.createGeneralException(
                    CommonJDBCMessageKey.ERROR_PARSING_JSON_RESPONSE.name(), e.getMessage());
            exception.initCause(e);
            throw exception;
        }

        // Only top-level keys are looked up; a missing key yields null, numbers come back in text
        // form (3600 becomes "3600"), and a JSON null becomes the text "null".
        JsonNode valueNode = root.get(key);
        String valueKey = (null == valueNode) ? null : valueNode.asText();
        return valueKey;
    }

    private static HttpPost setRequestParams(OAuthSettings oAuthSettings, HttpPost post)
            throws ErrorException {
        // The initial capacity of 2 is only a hint; the browser flow with a scope adds six
        // entries.
        List<NameValuePair> params = new ArrayList<NameValuePair>(2);
        // Browser flow: an authorization-code exchange carrying the client id, code, redirect URI
        // and code verifier taken from the settings.
        if (OAuthFlow.BROWSER == oAuthSettings.m_authFlow) {
            params.add(new BasicNameValuePair(GRANT_TYPE_KEY, BROWSER_CRED_GRANT));
            params.add(new BasicNameValuePair(CLIENT_ID_KEY, oAuthSettings.m_authClientID));
            params.add(new BasicNameValuePair(CODE, oAuthSettings.m_code));
            params.add(new BasicNameValuePair(REDIRECT_URI, oAuthSettings.m_redirectUri));
            params.add(new BasicNameValuePair(CODE_VERIFIER, oAuthSettings.m_codeVerifier));
        } else if (OAuthFlow.CLIENT_CREDENTIALS == oAuthSettings.m_authFlow) {
            params.add(new BasicNameValuePair(GRANT_TYPE_KEY, CLIENT_CRED_GRANT));
            // Azure sends client id and secret as form fields, AWS sends them as a Basic header
            // holding base64 of "id:secret" encoded with the platform default charset, and any
            // other source sends only grant_type and scope.
            if (oAuthSettings.m_authSource == OAuthSettings.OAuthSource.AZURE){
                params.add(new BasicNameValuePair(CLIENT_ID_KEY, oAuthSettings.m_authClientID));
                params.add(new BasicNameValuePair(CLIENT_SECRET_KEY, oAuthSettings.m_authClientSecret));
            } else if (oAuthSettings.m_authSource == OAuthSettings.OAuthSource.AWS){
                post.addHeader("Authorization", "Basic " + new String(Base64.encodeBase64((
                        oAuthSettings.m_authClientID + ":" +
                                oAuthSettings.m_authClientSecret).getBytes())));
            }
        }
        // Scope is added whenever set, including for flows that matched neither branch above and
        // so carry no grant_type.
        if (null != oAuthSettings.m_authScope) {
            params.add(new BasicNameValuePair(SCOPE_KEY, oAuthSettings.m_authScope));
        }
        try {
            // Encoding failures are reported as FAILURE_OAUTH_REQUEST with the message and cause
            // text.
            post.setEntity(new UrlEncodedFormEntity(params, UTF_8_CHARSET));
        } catch (final Exception e) {
            throw DSDriver.s_CommonMessages.createGeneralException(
                    CommonJDBCMessageKey.FAILURE_OAUTH_REQUEST.name(),
                    new String[]{e.getMessage(), String.valueOf(e.getCause())});
        }
        return post;
    }

    private static String executeRequest(OAuthSettings oAuthSettings, URI serverURI, HttpPost post)
            throws ErrorException {
        HttpClient client = null;
        SSLSettings sslSettings = oAuthSettings.m_tokenEndpointSSLSettings;
        // A new HttpClient is built per request with a socket factory chosen for the endpoint host
        // and the token-endpoint SSL settings.
        SSLSocketFactory l_factory = CommonUtils.getSocketFactory(serverURI.getHost(), sslSettings);
        client = HttpClients.custom().setSSLSocketFactory(l_factory).build();
        HttpResponse response = null;
        String responseJson = null;
        try {
            response = client.execute(post);
            // The body is read into a string before the status is checked so that a 400 reply's
            // JSON error fields can be reported.
            responseJson = EntityUtils.toString(response.getEntity());
        } catch (final Exception e) {
            // I/O or protocol failures during sending or reading become FAILURE_OAUTH_REQUEST with
            // the message and cause text.
            throw DSDriver.s_CommonMessages.createGeneralException(
                    CommonJDBCMessageKey.FAILURE_OAUTH_REQUEST.name(),
                    new String[]{e.getMessage(), String.valueOf(e.getCause())});
        }
        checkResponse(response, responseJson);
        return responseJson;
    }

    private static HttpPost setTokenRequestParams(OAuthSettings oAuthSettings, HttpPost post)
            throws ErrorException {
        // Refresh-token grant: grant_type is "refresh_token" and the token goes in a field of the
        // same name with the client id; no client secret or scope is sent.
        List<NameValuePair> params = new ArrayList<NameValuePair>(2);
        params.add(new BasicNameValuePair(GRANT_TYPE_KEY, JSON_REFRESH_TOKEN_KEY));
        params.add(new BasicNameValuePair(JSON_REFRESH_TOKEN_KEY, oAuthSettings.m_refreshToken));
        params.add(new BasicNameValuePair(CLIENT_ID_KEY, oAuthSettings.m_authClientID));
        try {
            post.setEntity(new UrlEncodedFormEntity(params, UTF_8_CHARSET));
        } catch (Exception e) {
            throw DSDriver.s_CommonMessages.createGeneralException(
                    CommonJDBCMessageKey.FAILURE_OAUTH_REQUEST.name(),
                    new String[]{e.getMessage(), String.valueOf(e.getCause())});
        }
        return post;
    }
}
