/*
 * Wraps the HiveServer2 Thrift client so that requests carry an OAuth bearer token and survive one
 * server-reported token expiry. Each overridden send_ method calls validateTokens. That method
 * reuses or fetches the access token held in the shared settings object and writes it into the
 * Authorization header of the HTTP transport. Each overridden synchronous call runs under the
 * wrapper's monitor and catches TETokenExpirationException. It then clears the stored expiry
 * through handleTokenExpiration and retries exactly once. OpenSession first runs doAuthentication,
 * which does either the client-credentials exchange or the browser authorization-code flow with a
 * PKCE verifier and challenge, a local redirect listener and an optional refresh-token cache.
 */
package com.nortevik.client.hivecommon.api;

import com.nortevik.client.dsi.core.impl.DSIDriverSingleton;
import com.nortevik.client.hivecommon.HiveJDBCSettings;
import com.nortevik.client.hivecommon.core.HiveJDBCCommonDriver;
import com.nortevik.client.hivecommon.exceptions.HiveJDBCMessageKey;
import com.nortevik.client.hivecommon.exceptions.TETokenExpirationException;
import com.nortevik.client.hivecommon.utils.OAuthTokenCache;
import com.nortevik.client.jdbc.common.OAuthFlow;
import com.nortevik.client.jdbc.oauth.OAuthFactory;
import com.nortevik.client.jdbc42.internal.apache.hive.service.rpc.thrift.TCancelDelegationTokenReq;
import com.nortevik.client.jdbc42.internal.apache.hive.service.rpc.thrift.TCancelDelegationTokenResp;
import com.nortevik.client.jdbc42.internal.apache.hive.service.rpc.thrift.TCancelOperationReq;
import com.nortevik.client.jdbc42.internal.apache.hive.service.rpc.thrift.TCloseOperationReq;
import com.nortevik.client.jdbc42.internal.apache.hive.service.rpc.thrift.TCloseOperationResp;
import com.nortevik.client.jdbc42.internal.apache.hive.service.rpc.thrift.TCloseSessionReq;
import com.nortevik.client.jdbc42.internal.apache.hive.service.rpc.thrift.TCloseSessionResp;
import com.nortevik.client.jdbc42.internal.apache.hive.service.rpc.thrift.TExecuteStatementReq;
import com.nortevik.client.jdbc42.internal.apache.hive.service.rpc.thrift.TExecuteStatementResp;
import com.nortevik.client.jdbc42.internal.apache.hive.service.rpc.thrift.TFetchResultsReq;
import com.nortevik.client.jdbc42.internal.apache.hive.service.rpc.thrift.TFetchResultsResp;
import com.nortevik.client.jdbc42.internal.apache.hive.service.rpc.thrift.TGetCatalogsReq;
import com.nortevik.client.jdbc42.internal.apache.hive.service.rpc.thrift.TGetCatalogsResp;
import com.nortevik.client.jdbc42.internal.apache.hive.service.rpc.thrift.TGetColumnsReq;
import com.nortevik.client.jdbc42.internal.apache.hive.service.rpc.thrift.TGetColumnsResp;
import com.nortevik.client.jdbc42.internal.apache.hive.service.rpc.thrift.TGetDelegationTokenReq;
import com.nortevik.client.jdbc42.internal.apache.hive.service.rpc.thrift.TGetDelegationTokenResp;
import com.nortevik.client.jdbc42.internal.apache.hive.service.rpc.thrift.TGetFunctionsReq;
import com.nortevik.client.jdbc42.internal.apache.hive.service.rpc.thrift.TGetFunctionsResp;
import com.nortevik.client.jdbc42.internal.apache.hive.service.rpc.thrift.TGetInfoReq;
import com.nortevik.client.jdbc42.internal.apache.hive.service.rpc.thrift.TGetInfoResp;
import com.nortevik.client.jdbc42.internal.apache.hive.service.rpc.thrift.TGetOperationStatusReq;
import com.nortevik.client.jdbc42.internal.apache.hive.service.rpc.thrift.TGetOperationStatusResp;
import com.nortevik.client.jdbc42.internal.apache.hive.service.rpc.thrift.TGetResultSetMetadataReq;
import com.nortevik.client.jdbc42.internal.apache.hive.service.rpc.thrift.TGetResultSetMetadataResp;
import com.nortevik.client.jdbc42.internal.apache.hive.service.rpc.thrift.TGetSchemasReq;
import com.nortevik.client.jdbc42.internal.apache.hive.service.rpc.thrift.TGetSchemasResp;
import com.nortevik.client.jdbc42.internal.apache.hive.service.rpc.thrift.TGetTableTypesReq;
import com.nortevik.client.jdbc42.internal.apache.hive.service.rpc.thrift.TGetTableTypesResp;
import com.nortevik.client.jdbc42.internal.apache.hive.service.rpc.thrift.TGetTablesReq;
import com.nortevik.client.jdbc42.internal.apache.hive.service.rpc.thrift.TGetTablesResp;
import com.nortevik.client.jdbc42.internal.apache.hive.service.rpc.thrift.TGetTypeInfoReq;
import com.nortevik.client.jdbc42.internal.apache.hive.service.rpc.thrift.TGetTypeInfoResp;
import com.nortevik.client.jdbc42.internal.apache.hive.service.rpc.thrift.TOpenSessionReq;
import com.nortevik.client.jdbc42.internal.apache.hive.service.rpc.thrift.TOpenSessionResp;
import com.nortevik.client.jdbc42.internal.apache.hive.service.rpc.thrift.TRenewDelegationTokenReq;
import com.nortevik.client.jdbc42.internal.apache.hive.service.rpc.thrift.TRenewDelegationTokenResp;
import com.nortevik.client.jdbc42.internal.apache.thrift.TException;
import com.nortevik.client.jdbc42.internal.apache.thrift.protocol.TProtocol;
import com.nortevik.client.jdbc42.internal.apache.thrift.transport.TTransportException;
import com.nortevik.client.support.ILogger;
import com.nortevik.client.support.LogUtilities;
import com.nortevik.client.support.exceptions.ErrorException;

import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;

/**
 * OAuth state lives in m_settings.m_oAuthSettings, which this class both reads and rewrites:
 * access token, expiry, refresh token, code, verifier, redirect URI, authorization URL and the
 * passthrough refresh flag. A token fetched during one call is therefore the one that later calls
 * reuse.
 */
public class HS2OAuthClientWrapper extends HS2ClientWrapper {
    /**
     * Authorization key.
     */
    public static final String AUTHORIZATION_KEY = "Authorization";

    /**
     * "Bearer " token type.
     */
    public static final String TOKEN_TYPE_BEARER = "Bearer ";
	
    /**
     * Counts authentication attempts made from OpenSession. Nothing in this class resets it, so
     * doAuthentication compares the total over the wrapper's lifetime against the configured
     * maximum.
     */
    private int m_authTryConsecutiveCount = 0;
    /**
     * Created only for the BROWSER flow, where it supplies the local redirect port, opens the
     * authorize URL and reports the returned code. It stays null in other flows, which never reach
     * doBrowserOAuthWorkflow because doAuthentication only calls it for BROWSER.
     */
    private WebBrowserOAuthClient m_browserClient = null;
    /**
     * Also created only for BROWSER. It is read by host in doBrowserOAuthWorkflow and passed to
     * the token fetch calls in validateTokens.
     */
    private OAuthTokenCache m_tokenCache;
    /**
     * Verifier set by generateCodeChallenge. generateBrowserConnectionString derives the state
     * from it and doBrowserOAuthWorkflow passes it to retrieveTokens, so it must be generated
     * before either reads it.
     */
    private String m_codeVerifier;
    
    /**
     * Already ends in '&', so the next parameter name is appended directly without another
     * separator.
     */
    private static String OAUTH2_CODE_RESPONSE_TYPE_STR = "response_type=code&";
    private static String HTTP_LOCALHOST_PREFIX = "http://localhost:";
    private static String HTTPS_PREFIX = "https://";
    private static String OAUTH2_CLIENT_ID_STR = "client_id";
    private static String OAUTH2_CLIENT_SECRET_STR = "client_secret";
    private static String OAUTH2_REDIRECTURL_STR = "redirect_uri";
    private static String OAUTH2_CODE_CHALLENGE_STR = "code_challenge";
    private static String OAUTH2_CODE_CHALLENGE_METHOD_STR = "code_challenge_method";
    private static String OAUTH2_SCOPE_STR = "scope";
    private static String OAUTH2_STATE_STR = "state";
    /**
     * Random bytes drawn per round in generateCodeChallenge. Only ASCII letters and digits survive
     * the filter, so a round yields far fewer characters than this.
     */
    private static int OAUTH2_CODE_VERIFIER_GEN_LENGTH = 200;
    /**
     * The verifier loop keeps appending rounds until at least this many characters exist. The
     * result can be longer, because a whole filtered round is appended at once.
     */
    private static int OAUTH2_CODE_VERIFIER_MIN_LENGTH = 50;

    /** Instance of Logger. */
    private ILogger m_logger;
    /** Instance of Settings */
    private HiveJDBCSettings m_settings;

    /**
     * Constructor to initiate Thrift Client.
     *
     * @param protocol Protocol used by the Thrift client
     * @param logger instance of ILogger
     * @param sSettings Instance of HiveJDBCSettings store connection settings
     */
    public HS2OAuthClientWrapper(TProtocol protocol, ILogger logger, HiveJDBCSettings sSettings) throws ErrorException {
        // The base client is built first. The logger and settings are kept here because every
        // OAuth step reads and writes m_settings.
        super(protocol, logger, sSettings);
        LogUtilities.logFunctionEntrance(logger, protocol, logger, sSettings);
        m_logger = logger;
        m_settings = sSettings;
        // Browser-only helpers are built up front, so OpenSession can start the redirect listener
        // and consult the token cache without further setup.
        if(OAuthFlow.BROWSER == m_settings.m_oAuthSettings.m_authFlow) {
            m_browserClient = new WebBrowserOAuthClient(m_settings, m_logger);
            m_tokenCache = new OAuthTokenCache(m_logger, m_settings);
        }
    }

    @Override
    public TCancelDelegationTokenResp CancelDelegationToken(
        TCancelDelegationTokenReq req) throws TException
    {
        LogUtilities.logFunctionEntrance(m_logger, req);

        // Locking on this serializes the call, any token refresh and the retry with every other
        // synchronized call on this wrapper, so two threads cannot refresh the token at once.
        // validateTokens re-enters the same monitor, which Java allows.
        synchronized(this) {
            try {
                return super.CancelDelegationToken(req);
            } catch (TETokenExpirationException e) {
                // handleTokenExpiration either installs a new bearer header and returns, or
                // rethrows this exception. The retry below runs only once, so a second expiry
                // reaches the caller.
                handleTokenExpiration(e);
                return super.CancelDelegationToken(req);
            }
        }
    }

    @Override
    public TCloseOperationResp CloseOperation(TCloseOperationReq req)
        throws TException
    {
        LogUtilities.logFunctionEntrance(m_logger, req);

        synchronized(this) {
            try {
                return super.CloseOperation(req);
            } catch (TETokenExpirationException e) {
                // The same req object is resent unchanged; only the stored token and the
                // Authorization header differ on the retry.
                handleTokenExpiration(e);
                return super.CloseOperation(req);
            }
        }
    }

    @Override
    public TCloseSessionResp CloseSession(TCloseSessionReq req)
        throws TException
    {
        LogUtilities.logFunctionEntrance(m_logger, req);

        synchronized(this) {
            try {
                return super.CloseSession(req);
            } catch (TETokenExpirationException e) {
                // A close request is retried after a refresh too. When no refresh is possible, the
                // original expiry exception reaches the caller instead.
                handleTokenExpiration(e);
                return super.CloseSession(req);
            }
        }
    }

    @Override
    public TExecuteStatementResp ExecuteStatement(TExecuteStatementReq req)
        throws TException
    {
        LogUtilities.logFunctionEntrance(m_logger, req);

        synchronized(this) {
            try {
                return super.ExecuteStatement(req);
            } catch (TETokenExpirationException e) {
                // Only TETokenExpirationException triggers the retry; any other TException from
                // the first attempt passes straight to the caller.
                handleTokenExpiration(e);
                return super.ExecuteStatement(req);
            }
        }
    }

    @Override
    public TFetchResultsResp FetchResults(TFetchResultsReq req)
        throws TException
    {
        LogUtilities.logFunctionEntrance(m_logger, req);

        synchronized(this) {
            try {
                return super.FetchResults(req);
            } catch (TETokenExpirationException e) {
                // Anything thrown by the retried call, including a second expiry, is not caught
                // here.
                handleTokenExpiration(e);
                return super.FetchResults(req);
            }
        }
    }

    @Override
    public TGetCatalogsResp GetCatalogs(TGetCatalogsReq req)
    	throws TException
    {
        LogUtilities.logFunctionEntrance(m_logger, req);

        synchronized(this) {
            try {
                return super.GetCatalogs(req);
            } catch (TETokenExpirationException e) {
                handleTokenExpiration(e);
                return super.GetCatalogs(req);
            }
        }
    }

    @Override
    public TGetColumnsResp GetColumns(TGetColumnsReq req)
    	throws TException
    {
        LogUtilities.logFunctionEntrance(m_logger, req);

        synchronized(this) {
            try {
                return super.GetColumns(req);
            } catch (TETokenExpirationException e) {
                handleTokenExpiration(e);
                return super.GetColumns(req);
            }
        }
    }

    @Override
    public TGetDelegationTokenResp GetDelegationToken(TGetDelegationTokenReq req)
    	throws TException
    {
        LogUtilities.logFunctionEntrance(m_logger, req);

        synchronized(this) {
            try {
                return super.GetDelegationToken(req);
            } catch (TETokenExpirationException e) {
                // Here the OAuth bearer header is refreshed, not the delegation token named in the
                // request.
                handleTokenExpiration(e);
                return super.GetDelegationToken(req);
            }
        }
    }

   @Override
    public TGetFunctionsResp GetFunctions(TGetFunctionsReq req)
       throws TException
   {
       LogUtilities.logFunctionEntrance(m_logger, req);

       synchronized(this) {
           try {
               return super.GetFunctions(req);
           } catch (TETokenExpirationException e) {
               handleTokenExpiration(e);
               return super.GetFunctions(req);
           }
       }
    }

    @Override
    public TGetInfoResp GetInfo(TGetInfoReq req)
        throws TException
    {
        LogUtilities.logFunctionEntrance(m_logger, req);

        synchronized(this) {
            try {
                return super.GetInfo(req);
            } catch (TETokenExpirationException e) {
                handleTokenExpiration(e);
                return super.GetInfo(req);
            }
        }
    }

   @Override
   public TGetOperationStatusResp GetOperationStatus(TGetOperationStatusReq req)
       throws TException
   {
       LogUtilities.logFunctionEntrance(m_logger, req);

       synchronized(this) {
           try {
               return super.GetOperationStatus(req);
           } catch (TETokenExpirationException e) {
               handleTokenExpiration(e);
               return super.GetOperationStatus(req);
           }
       }
   }

  @Override
   public TGetResultSetMetadataResp GetResultSetMetadata(
           TGetResultSetMetadataReq req
       ) throws TException
   {
       LogUtilities.logFunctionEntrance(m_logger, req);

       synchronized(this) {
           try {
               return super.GetResultSetMetadata(req);
           } catch (TETokenExpirationException e) {
               handleTokenExpiration(e);
               return super.GetResultSetMetadata(req);
           }
       }
   }

   @Override
    public TGetSchemasResp GetSchemas(TGetSchemasReq req)
        throws TException
   {
       LogUtilities.logFunctionEntrance(m_logger, req);

       synchronized(this) {
           try {
               return super.GetSchemas(req);
           } catch (TETokenExpirationException e) {
               handleTokenExpiration(e);
               return super.GetSchemas(req);
           }
       }
    }

    @Override
    public TGetTableTypesResp GetTableTypes(TGetTableTypesReq req)
        throws TException
    {
        LogUtilities.logFunctionEntrance(m_logger, req);

        synchronized(this) {
            try {
                return super.GetTableTypes(req);
            } catch (TETokenExpirationException e) {
                handleTokenExpiration(e);
                return super.GetTableTypes(req);
            }
        }
    }

    @Override
    public TGetTablesResp GetTables(TGetTablesReq req)
        throws TException
    {
        LogUtilities.logFunctionEntrance(m_logger, req);

        synchronized(this) {
            try {
                return super.GetTables(req);
            } catch (TETokenExpirationException e) {
                handleTokenExpiration(e);
                return super.GetTables(req);
            }
        }
    }

    @Override
    public TGetTypeInfoResp GetTypeInfo(TGetTypeInfoReq req)
        throws TException
    {
        LogUtilities.logFunctionEntrance(m_logger, req);

        synchronized(this) {
            try {
                return super.GetTypeInfo(req);
            } catch (TETokenExpirationException e) {
                handleTokenExpiration(e);
                return super.GetTypeInfo(req);
            }
        }
    }

    @Override
    public TOpenSessionResp OpenSession(TOpenSessionReq req)
        throws TException
    {
        LogUtilities.logFunctionEntrance(m_logger, req);

        synchronized(this) {
            try {

                // Authentication runs before the session request so the access token is in place
                // first. Its TTransportException propagates, because only
                // TETokenExpirationException is caught here.
                doAuthentication();

                return super.OpenSession(req);
            } catch (TETokenExpirationException e) {
                handleTokenExpiration(e);
                // The retry does not repeat doAuthentication; it relies on handleTokenExpiration
                // having fetched a token and replaced the header.
                return super.OpenSession(req);
            }
        }
    }

    @Override
    public TRenewDelegationTokenResp RenewDelegationToken(
        TRenewDelegationTokenReq req) throws TException
    {
        LogUtilities.logFunctionEntrance(m_logger, req);

        synchronized(this) {
            try {
                return super.RenewDelegationToken(req);
            } catch (TETokenExpirationException e) {
                handleTokenExpiration(e);
                return super.RenewDelegationToken(req);
            }
        }
    }

    @Override
    public void send_CancelDelegationToken(TCancelDelegationTokenReq req)
    	throws TException
    {
        LogUtilities.logFunctionEntrance(m_logger);
        // Runs before the request is written, so a missing or expired token is replaced in the
        // Authorization header first. The boolean result matters only to handleTokenExpiration and
        // is ignored here.
        validateTokens();
        super.send_CancelDelegationToken(req);
    }

    @Override
    public void send_CancelOperation(TCancelOperationReq req)
        throws TException
    {
        LogUtilities.logFunctionEntrance(m_logger);
        // CancelOperation has no synchronous override in this class, so this send step is its only
        // token check here and it gets no expiry retry.
        validateTokens();
        super.send_CancelOperation(req);
    }

    @Override
    public void send_CloseOperation(TCloseOperationReq req)
        throws TException
    {
        LogUtilities.logFunctionEntrance(m_logger);
        validateTokens();
        super.send_CloseOperation(req);
    }

    @Override
    public void send_CloseSession(TCloseSessionReq req)
    	throws TException
    {
        LogUtilities.logFunctionEntrance(m_logger);
        validateTokens();
        super.send_CloseSession(req);
    }

    @Override
    public void send_ExecuteStatement(TExecuteStatementReq req)
    	throws TException
    {
        LogUtilities.logFunctionEntrance(m_logger);
        validateTokens();
        super.send_ExecuteStatement(req);
    }

    @Override
    public void send_FetchResults(TFetchResultsReq req)
    	throws TException
    {
        LogUtilities.logFunctionEntrance(m_logger);
        // Any exception from validateTokens stops the fetch before the request is written.
        validateTokens();
        super.send_FetchResults(req);
    }

    @Override
    public void send_GetCatalogs(TGetCatalogsReq req)
    	throws TException
    {
        LogUtilities.logFunctionEntrance(m_logger);
        validateTokens();
        super.send_GetCatalogs(req);
    }

    @Override
    public void send_GetColumns(TGetColumnsReq req)
    	throws TException
    {
        LogUtilities.logFunctionEntrance(m_logger);
        validateTokens();
        super.send_GetColumns(req);
    }

    @Override
    public void send_GetDelegationToken(TGetDelegationTokenReq req)
    	throws TException
    {
        LogUtilities.logFunctionEntrance(m_logger);
        validateTokens();
        super.send_GetDelegationToken(req);
    }

    @Override
    public void send_GetFunctions(TGetFunctionsReq req)
    	throws TException
    {
        LogUtilities.logFunctionEntrance(m_logger);
        validateTokens();
        super.send_GetFunctions(req);
    }

    @Override
    public void send_GetInfo(TGetInfoReq req)
    	throws TException
    {
        LogUtilities.logFunctionEntrance(m_logger);
       validateTokens();
        super.send_GetInfo(req);
    }

    @Override
    public void send_GetOperationStatus(TGetOperationStatusReq req)
    	throws TException
    {
        LogUtilities.logFunctionEntrance(m_logger);
        validateTokens();
        super.send_GetOperationStatus(req);
    }

    @Override
    public void send_GetResultSetMetadata(TGetResultSetMetadataReq req)
    	throws TException
    {
        LogUtilities.logFunctionEntrance(m_logger);
        validateTokens();
        super.send_GetResultSetMetadata(req);
    }

    @Override
    public void send_GetSchemas(TGetSchemasReq req)
    	throws TException
    {
        LogUtilities.logFunctionEntrance(m_logger);
        validateTokens();
        super.send_GetSchemas(req);
    }

    @Override
    public void send_GetTableTypes(TGetTableTypesReq req)
    	throws TException
    {
        LogUtilities.logFunctionEntrance(m_logger);
        validateTokens();
        super.send_GetTableTypes(req);
    }

    @Override
    public void send_GetTables(TGetTablesReq req)
    	throws TException
    {
        LogUtilities.logFunctionEntrance(m_logger);
        validateTokens();
        super.send_GetTables(req);
    }

    @Override
    public void send_GetTypeInfo(TGetTypeInfoReq req)
    	throws TException
    {
        LogUtilities.logFunctionEntrance(m_logger);
        validateTokens();
        super.send_GetTypeInfo(req);
    }

    @Override
    public void send_OpenSession(TOpenSessionReq req) throws TException {
        LogUtilities.logFunctionEntrance(m_logger);
        // In the passthrough flow, doAuthentication does nothing, so this check is where a
        // supplied token flagged for refresh is placed in the header.
        validateTokens();
        super.send_OpenSession(req);
    }

    @Override
    public void send_RenewDelegationToken(TRenewDelegationTokenReq req)
    	throws TException
    {
        LogUtilities.logFunctionEntrance(m_logger);
        // The same pre-send check applies to renewal requests; a TTransportException from
        // validateTokens stops the request before anything is sent.
        validateTokens();
        super.send_RenewDelegationToken(req);
    }

    /**
     * Validate the properties required for OAuth authentication are specified and fetch a new access token
     * when it is missing, expired or has to be refreshed.
     *
     * @return
     *   Returns true if the authorization header was updated with a new access token, false otherwise.
     *
     * @throws TException
     *   Thrown in case any of the required properties could not be set or the token could not be fetched.
     */
    private boolean validateTokens() throws TException {
        LogUtilities.logFunctionEntrance(m_logger);

        synchronized(this) {
            // Without settings there is nothing to authenticate with, so the request fails as a
            // transport error.
            if(null == m_settings || null == m_settings.m_oAuthSettings) {
                throw new TTransportException("Failed driver Initialization");
            }

            boolean shouldReplaceToken = false;

            // In passthrough, the caller supplies the token, and it is written to the header only
            // while m_refreshAccessToken is set. A null token at that point is an error.
            if (OAuthFlow.TOKEN_PASSTHROUGH == m_settings.m_oAuthSettings.m_authFlow) {
                if (!m_settings.m_oAuthSettings.m_refreshAccessToken) return false;
                if (null == m_settings.m_oAuthSettings.m_accessToken) {
                    throw new TTransportException("No access token provided");
                }
                shouldReplaceToken = true;

                // Clearing the flag makes later calls return false without touching the header
                // until the flag is set again, so each refresh request installs the token once.
                m_settings.m_oAuthSettings.m_refreshAccessToken = false;
            } else if ((null == m_settings.m_oAuthSettings.m_accessToken)
                  || (System.currentTimeMillis() >= m_settings.m_oAuthSettings.m_expiryTime)) {
                // Other flows fetch when no token is held or when the current time has reached
                // m_expiryTime; an expiry of 0 therefore always forces a fetch.
                try {
                    if (OAuthFlow.BROWSER == m_settings.m_oAuthSettings.m_authFlow) {

                        final String hostName = m_settings.m_host;
                        // A refresh token is exchanged only when one is present and caching is
                        // enabled. Otherwise browerCredentialOauth is called with the host name.
                        if (m_settings.m_oAuthSettings.m_refreshToken != null && m_settings.m_enableTokenCache) {
                            m_settings.m_oAuthSettings.m_accessToken =
                                OAuthFactory.tokenCredentialOauth(m_settings.m_oAuthSettings, m_settings.m_oAuthSettings.m_tokenEndpointSSLSettings, m_logger, m_tokenCache, m_settings);
                        } else {
                            m_settings.m_oAuthSettings.m_accessToken =
                                OAuthFactory.browerCredentialOauth(m_logger, m_tokenCache, m_settings, hostName);
                        }
                    } else if (OAuthFlow.CLIENT_CREDENTIALS == m_settings.m_oAuthSettings.m_authFlow ) {
                        // Client credentials exchange the configured client id and secret settings
                        // at the token endpoint for a fresh access token.
                        m_settings.m_oAuthSettings.m_accessToken =
                            OAuthFactory.clientCredentialOAuth(m_settings.m_oAuthSettings, m_settings.m_oAuthSettings.m_tokenEndpointSSLSettings, m_logger);
                    }
                } catch (ErrorException e) {
                    // ErrorException is rewrapped with its message and cause, so Thrift callers
                    // only deal with TException.
                    throw new TException(e.getMessage(), e.getCause());
                }
                shouldReplaceToken = true;
            }

            /*
            * Replace the header if required.
            */
            if (shouldReplaceToken && getOutputProtocol().getTransport() instanceof TETHttpClient) {

                ((TETHttpClient)getOutputProtocol().getTransport()).setCustomHeader(AUTHORIZATION_KEY,
                    TOKEN_TYPE_BEARER + m_settings.m_oAuthSettings.m_accessToken);
                // True only when a token was marked for replacement and the transport is a
                // TETHttpClient that accepts custom headers. For example, a token abc yields the
                // header value "Bearer abc", using the trailing space in TOKEN_TYPE_BEARER.
                return true;
            }
            // Also false when a new token was fetched but the transport is not a TETHttpClient,
            // which makes handleTokenExpiration rethrow instead of retrying.
            return false;
        }
    }

    /**
     * Do authentication using one the auth flows supported by the driver.
     * @throws TException
     */
    private void doAuthentication() throws TException {
        LogUtilities.logFunctionEntrance(m_logger);
        
        // The counter is incremented before the check, so with a maximum of 3 the fourth call
        // throws. A maximum of 0 disables the limit.
        m_authTryConsecutiveCount++;
        if(m_authTryConsecutiveCount > m_settings.m_ssoSettings.m_ssoMaxConsecutiveAuthTries &&
            0 != m_settings.m_ssoSettings.m_ssoMaxConsecutiveAuthTries) {
        	throw new TTransportException("Maximum number of consecutive authentication tries exceeded.");
        }

        // Passthrough and any other flow do no work here; their token handling happens in
        // validateTokens during send.
        if(OAuthFlow.CLIENT_CREDENTIALS == m_settings.m_oAuthSettings.m_authFlow) {
            doClientCredentialsOAuthWorkflow();
        } else if(OAuthFlow.BROWSER == m_settings.m_oAuthSettings.m_authFlow) {
            doBrowserOAuthWorkflow();
        }
    }

    /**
     * Generate Code Verifier And Code Challenge
     * @return the code challenge
     * @throws ErrorException
     */
    private String generateCodeChallenge() throws ErrorException {
        LogUtilities.logFunctionEntrance(m_logger);

        // Reset on each call, so every browser login gets a new verifier and therefore a new
        // challenge and state.
        m_codeVerifier = "";
        String codeChallenge = "";
        try {
            // Random bytes decoded as UTF-8 keep mostly ASCII letters and digits, about 62 of 256
            // byte values. A 200-byte round thus yields roughly 48 characters, and the loop may
            // need a second round to reach 50.
            while(OAUTH2_CODE_VERIFIER_MIN_LENGTH > m_codeVerifier.length()) {
                // Fill a byte array with random bytes.
                byte[] entropy = new byte[OAUTH2_CODE_VERIFIER_GEN_LENGTH];
                SecureRandom random = new SecureRandom();
                random.nextBytes(entropy);

                // Generate code verifier with A-Z, a-z, 0-9
                m_codeVerifier += new String(entropy, Charset.forName("UTF-8")).replaceAll("[^a-zA-Z0-9]+", "");
            }

            // Generates a 256-bit size SHA hashed and Base64 URL encoded challenge code from the verifier
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            // SHA-256 always yields a 32-byte digest, whatever the verifier length.
            byte[] digest = md.digest(m_codeVerifier.getBytes(Charset.forName("UTF-8")));
            // Standard Base64 of 32 bytes is 44 characters: eleven 4-character groups, the last
            // ending in one '='.
            byte[] codeChallengeBytes = Base64.getEncoder().encode(digest);
            codeChallenge = new String(codeChallengeBytes);
            // Swapping + for - and / for _ and dropping the padding turns standard Base64 into the
            // URL-safe form used as the challenge.
            codeChallenge = codeChallenge.replaceAll("\\+", "-");
            codeChallenge = codeChallenge.replaceAll("/", "_");
            // replace removes every '=' at once, so the body runs a single time and the
            // 44-character string becomes 43 characters.
            while (Character.compare(codeChallenge.charAt(codeChallenge.length()-1), '=') == 0) {
                codeChallenge = codeChallenge.replace("=", "");
            }
        } catch (Exception e) {
            // Any failure, such as a missing SHA-256 provider, is reported as
            // OAUTH_FAILED_CODE_CHALLENGE with the original message.
            throw HiveJDBCCommonDriver.s_HiveMessages.createGeneralException(
                HiveJDBCMessageKey.OAUTH_FAILED_CODE_CHALLENGE.name(),
                e.getMessage());
        }

        return codeChallenge;
    }

    /**
     * Generate the authorize connection string that the user will be prompted to open in the system's browser.
     *
     * @param port
     * @return
     */
    private String generateBrowserConnectionString(String port) throws ErrorException {
        LogUtilities.logFunctionEntrance(m_logger);

        // Generate code verifier and challenge
        String codeChallenge = generateCodeChallenge();
        // Must follow generateCodeChallenge, which sets m_codeVerifier. The state is its second
        // half; for example, a 60-character verifier gives its last 30 characters.
        String state = m_codeVerifier.substring(m_codeVerifier.length()/2);

        // Generates the URL required to get the code from the browser
        String connectionString = HTTPS_PREFIX + m_settings.m_host + m_settings.m_oAuthSettings.m_Oauth2AuthorizeEndpoint + '?' +
        					OAUTH2_CODE_RESPONSE_TYPE_STR +
                            OAUTH2_CLIENT_ID_STR + '=' + m_settings.m_oAuthSettings.m_authClientID + '&' +
                            OAUTH2_CODE_CHALLENGE_STR + '=' + codeChallenge + '&' +
                            OAUTH2_REDIRECTURL_STR + '=' + HTTP_LOCALHOST_PREFIX + port + '&' +
                            OAUTH2_SCOPE_STR + '=' + m_settings.m_oAuthSettings.m_authScope + '&' +
                            OAUTH2_CODE_CHALLENGE_METHOD_STR + '=' + m_settings.m_oAuthSettings.OAuth2CodeChallengeMethod + '&' +
                            OAUTH2_STATE_STR + '=' + state;

        // Parameter values are concatenated without URL encoding; doBrowserOAuthWorkflow only
        // turns spaces into %20 before building the URI. The client secret is added only when one
        // is configured.
        if (m_settings.m_oAuthSettings.m_authClientSecret != null) {
            connectionString += '&' + OAUTH2_CLIENT_SECRET_STR + '=' + m_settings.m_oAuthSettings.m_authClientSecret;
        }    

        return connectionString;
    }

    /**
     * Do authentication using Browser OAuth flow.
     *
     * @throws TTransportException
     *   Thrown when there is an error generating the SSO connection string or
     *   when there is an error in client authentication.
     */
    private void doBrowserOAuthWorkflow() throws TTransportException {
        LogUtilities.logFunctionEntrance(m_logger);

        try {
            // With caching on, the refresh token stored for this host overwrites the settings
            // value. validateTokens then takes the tokenCredentialOauth path when that value is
            // non-null.
            if(m_settings.m_enableTokenCache) {
                m_settings.m_oAuthSettings.m_refreshToken = m_tokenCache.getTokenCache().getValue(m_settings.m_host);
            }

            // check if driver properties are set correctly for browser auth flow
            checkDriverConfigurations();

            // local port on which the web client waits for the redirect from the browser
            final String port = String.valueOf(m_browserClient.getPort());

            // generate the authorize url that will be used for getting URL code
            String strConnectionString = generateBrowserConnectionString(port);
            // java.net.URI rejects raw spaces, so a scope of "openid email" becomes
            // "openid%20email". Other illegal characters raise URISyntaxException, which is
            // handled below.
            m_browserClient.setSSOUri(new URI(strConnectionString.replace(" ", "%20")));

            m_browserClient.doBrowserSSO();

            // A reply that was not successful gives the browser-auth-failed error with an empty
            // detail; no reply at all is reported as a timeout.
            if(!m_browserClient.isSuccess()) {
                if (m_browserClient.hasResponse()) {
                    throw HiveJDBCCommonDriver.s_HiveMessages.createGeneralException(
                            HiveJDBCMessageKey.SSO_BROWSER_AUTH_FAILED_WITH_MSG.name(),""
                        );
                } else {
                    throw HiveJDBCCommonDriver.s_HiveMessages.createGeneralException(
                        HiveJDBCMessageKey.SSO_RESPONSE_TIMEOUT.name());
                }   
            }
            if(!m_settings.m_enableTestOverrideAuthorizationUrl) {
                m_settings.m_oAuthSettings.m_authorizationUrl = HTTPS_PREFIX + m_settings.m_host + m_settings.m_oAuthSettings.m_Oauth2TokenEndpointKey;
            }
            // Retrieve the tokens using the location we get from the listener
            retrieveTokens( m_browserClient.getCode(), HTTP_LOCALHOST_PREFIX + port, m_codeVerifier, m_settings.m_oAuthSettings.m_authorizationUrl);

            LogUtilities.logDebug("Token retrieved from web client.", m_logger);
        } catch (ErrorException e) {
            // The message text is loaded from the driver's message source and locale before
            // wrapping, so the TTransportException carries readable text.
            e.loadMessage(DSIDriverSingleton.getInstance().getMessageSource(),
                    DSIDriverSingleton.getInstance().getLocale());
            throw new TTransportException(e);
        } catch (URISyntaxException e) {
            ErrorException errorException = HiveJDBCCommonDriver.s_HiveMessages.createGeneralException(
            		HiveJDBCMessageKey.SSO_INVALID_URL_RECEIVED.name());
            throw new TTransportException(errorException);
        }
    }

    private void doClientCredentialsOAuthWorkflow()
        throws TTransportException {
        LogUtilities.logFunctionEntrance(m_logger);

        try {

            // This must be set before validateTokens, which passes m_oAuthSettings to
            // clientCredentialOAuth.
            if(!m_settings.m_enableTestOverrideAuthorizationUrl) {
                m_settings.m_oAuthSettings.m_authorizationUrl = HTTPS_PREFIX + m_settings.m_host + m_settings.m_oAuthSettings.m_Oauth2TokenEndpointKey;
            }
            // Retrieve and validate OAuth credentials
            validateTokens();
        } catch( TException e ) {
                // Rewrapped so that doAuthentication, and through it OpenSession, see a transport
                // error.
                throw new TTransportException(e);
        }

    }
	
	/**
	 * Validate SSL in case if required by sso authentication.
     *
     *
     * @throws ErrorException
     *   Throws if driver configurations are invalid
     */
    private void checkDriverConfigurations() throws ErrorException {
        // The browser flow refuses to run unless SSL is enabled on the server connection. The
        // error names the configured authentication mechanism.
        if (!m_settings.m_serverSSLSettings.m_enableSSL) {
            throw HiveJDBCCommonDriver.s_HiveMessages.createGeneralException(
                    HiveJDBCMessageKey.SSL_NOT_ENABLED.name(),
                    m_settings.m_authMech.getDisplayName());
        }
    }

    /**
     * Retrieve tokens using authorization code and code verifier.
     *
     * @throws ErrorException
     *   Thrown when the tokens could not be fetched.
     */
    private void retrieveTokens(String code, String redirectUrl, String codeVerifier, String authorizationUrl) throws ErrorException {
        LogUtilities.logFunctionEntrance(m_logger);

        // These values are stored in the shared settings because validateTokens takes no arguments
        // and passes only the settings objects to the token fetch calls.
        m_settings.m_oAuthSettings.m_code = code;
        m_settings.m_oAuthSettings.m_redirectUri = redirectUrl;
        m_settings.m_oAuthSettings.m_codeVerifier = codeVerifier;
        m_settings.m_oAuthSettings.m_authorizationUrl = authorizationUrl;

        try {
            // If an access token is already held and not yet expired, nothing is fetched and the
            // new code goes unused.
            validateTokens();
        } catch( TException e ) {
            // Failures come back as OAUTH_TOKEN_FETCH_ERROR carrying the TException message.
            throw HiveJDBCCommonDriver.s_HiveMessages.createGeneralException(
                    HiveJDBCMessageKey.OAUTH_TOKEN_FETCH_ERROR,
                    e.getMessage());
        }
    }
	
    private void handleTokenExpiration( TETokenExpirationException e)
        throws TException {
        LogUtilities.logFunctionEntrance(m_logger);

        /*
         * For flows that can fetch a new access token, revalidate the credentials so the call can be performed again.
         * The local expiry time is cleared first because the server has rejected the current token.
         */
        if (OAuthFlow.CLIENT_CREDENTIALS == m_settings.m_oAuthSettings.m_authFlow ||
            OAuthFlow.BROWSER == m_settings.m_oAuthSettings.m_authFlow) {
            // Zero makes the expiry check in validateTokens true for any current time, forcing a
            // new fetch even though the token looked valid locally.
            m_settings.m_oAuthSettings.m_expiryTime = 0;
        }
        // Rethrows when the flow cannot fetch tokens, such as passthrough, or when no header was
        // replaced. The caller's retry therefore only happens once a new bearer header is in
        // place.
        if ((OAuthFlow.CLIENT_CREDENTIALS != m_settings.m_oAuthSettings.m_authFlow &&
            OAuthFlow.BROWSER != m_settings.m_oAuthSettings.m_authFlow) ||
            !validateTokens()) {
            throw e;
        }

        // Reached only when a new token was installed; the caller retries its request right after
        // this returns.
        LogUtilities.logInfo("Trying again as previous call failed beacuse access token was expired.", m_logger);
    }
}
