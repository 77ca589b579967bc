/*
 * Builds the Thrift transport and HiveServer2 client for one connection from HiveJDBCSettings.
 * createClient calls createTransport and wraps the result in a binary protocol and an HS2Client.
 * createTransport works in stages. It first resolves the host through the custom network hooks. It
 * then builds either a raw or SSL socket (binary mode) or an HttpClientBuilder (HTTP mode). Next
 * it picks a SASL, HTTP-header, SSO or Kerberos transport by authentication mechanism, and finally
 * opens the transport. On any failure it closes what it created and rethrows the error as an
 * ErrorException keyed by the failure kind.
 */
package com.nortevik.client.hivecommon.api;

import com.nortevik.client.dsi.core.impl.DSIDriverSingleton;
import com.nortevik.client.hivecommon.AuthMech;
import com.nortevik.client.hivecommon.HiveJDBCSettings;
import com.nortevik.client.hivecommon.KrbAuthType;
import com.nortevik.client.hivecommon.ServiceDiscoveryMode;
import com.nortevik.client.hivecommon.TransportMode;
import com.nortevik.client.hivecommon.core.HiveJDBCCommonDriver;
import com.nortevik.client.hivecommon.exceptions.HiveJDBCMessageKey;
import com.nortevik.client.hivecommon.utils.kerberos.KerberosHttpInterceptor;
import com.nortevik.client.jdbc.common.SSLTransportParameters;
import com.nortevik.client.jdbc.http.extention.ExtendedHttpClient;
import com.nortevik.client.jdbc.kerberos.Kerberos;
import com.nortevik.client.jdbc.rpc.CustomDnsResolverLoader;
import com.nortevik.client.jdbc.rpc.HttpClientFactory;
import com.nortevik.client.jdbc.utils.rpc.CustomNetworkHooks;
import com.nortevik.client.jdbc42.internal.apache.commons.codec.binary.Base64;
import com.nortevik.client.jdbc42.internal.apache.http.client.CookieStore;
import com.nortevik.client.jdbc42.internal.apache.http.conn.DnsResolver;
import com.nortevik.client.jdbc42.internal.apache.http.impl.NoConnectionReuseStrategy;
import com.nortevik.client.jdbc42.internal.apache.http.impl.client.BasicCookieStore;
import com.nortevik.client.jdbc42.internal.apache.http.impl.client.HttpClientBuilder;
import com.nortevik.client.jdbc42.internal.apache.thrift.protocol.TBinaryProtocol;
import com.nortevik.client.jdbc42.internal.apache.thrift.transport.TSaslClientTransport;
import com.nortevik.client.jdbc42.internal.apache.thrift.transport.TSocket;
import com.nortevik.client.jdbc42.internal.apache.thrift.transport.TTransport;
import com.nortevik.client.jdbc42.internal.apache.thrift.transport.TTransportException;
import com.nortevik.client.support.ILogger;
import com.nortevik.client.support.IMessageSource;
import com.nortevik.client.support.IWarningListener;
import com.nortevik.client.support.LogUtilities;
import com.nortevik.client.support.exceptions.ErrorException;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.security.PrivilegedExceptionAction;
import java.security.Provider;
import java.security.Security;
import java.util.Enumeration;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.net.SocketFactory;
import javax.security.auth.Subject;
import javax.security.auth.login.LoginException;
import javax.security.sasl.Sasl;
import javax.security.sasl.SaslClient;
import javax.security.sasl.SaslClientFactory;

import org.apache.hadoop.security.UserGroupInformation;

/**
 * This class is responsible for creating the underlying transport and client for HiveServer2.
 */
public class HiveServer2ClientFactory implements IHiveClientFactory
{
    // MAPR related
    static public final String MAPR_SECURITY = "MAPR-SECURITY";
    /**
     * The MAPRSASL branch loads this provider class by reflection and registers it. It then
     * accepts any SASL mechanism name that ends with MAPR_SECURITY.
     */
    static public final String MAPR_SASL_PROVIDER_IMPLIMENTATION = "com.mapr.security.maprsasl.MaprSaslProvider";

    /**
     * {@inheritDoc}
     */
    @Override
    public IHiveClient<? extends IHiveServerBuffer> createClient(HiveJDBCSettings in_settings, ILogger in_logger, IWarningListener in_warningListener) throws ErrorException
    {
        // The message source and locale come from the warning listener, so errors raised while
        // building the transport are worded in the caller's locale.
        TTransport transport = createTransport(in_settings, in_warningListener.getMessageSource(), 
            in_warningListener.getLocale(), in_logger);
        
        // Whatever createTransport returns, whether a socket, a SASL wrapper or an HTTP client, is
        // framed with the Thrift binary protocol before HS2Client takes it.
        TBinaryProtocol binaryProtocol = new TBinaryProtocol(transport);
        return new HS2Client(in_settings, binaryProtocol, in_logger, in_warningListener);
    }

    /**
     * Service discovery is not supported; logs a warning and defaults to NoServiceDiscovery.
     * @return Always false.
     */
    @Override
    public boolean supportServiceDiscoveryMode(ServiceDiscoveryMode in_mode, ILogger in_logger) 
    {        
        // The exception built here is never thrown. It exists only to load a localized warning for
        // the log, and the method then reports the mode as unsupported in every case.
        LogUtilities.logFunctionEntrance(in_logger, in_mode, in_logger);
        ErrorException errException = HiveJDBCCommonDriver.s_HiveMessages.createGeneralException(HiveJDBCMessageKey.SERVICE_DISCOVERY_MODE_NOT_SUPPORTED.name(), 
                new String[] { in_mode.name(),
                "Platform does not support Service discovery, defaulting to NoServiceDiscovery"});
        // The message is loaded from the driver singleton's source and locale rather than a
        // connection's, because no warning listener is passed to this method.
        errException.loadMessage(DSIDriverSingleton.getInstance().getMessageSource(), DSIDriverSingleton.getInstance().getLocale());
        LogUtilities.logWarning(errException, in_logger);
        return false;
    }
    
    /**
     * Apply idle HTTP connection expiry to the provided HttpClientBuilder if 
     * idle HTTP connection expiry is enabled. 
     * 
     * @param in_settings The settings for the connection.
     * @param io_builder The HttpClientBuilder to configure.
     */
    protected static void applyIdleHttpConnectionExpiry(HiveJDBCSettings in_settings, HttpClientBuilder io_builder)
    {
        // Does nothing unless expiry is enabled. A value of 0 turns off connection reuse entirely,
        // so each request gets a new connection. A positive value, for example 60, evicts
        // connections that have sat idle for 60 seconds.
        if (in_settings.m_enableIdleHttpConnectionExpiry)
        {
            if(in_settings.m_idleHttpConnectionExpiry == 0)
            {
                io_builder.setConnectionReuseStrategy(new NoConnectionReuseStrategy());
            }
            else
            {
                io_builder.evictIdleConnections(in_settings.m_idleHttpConnectionExpiry, TimeUnit.SECONDS);
            }
        }
    }

    /**
     * This helper method creates and opens the appropriate transport to be used by the client
     * based on the transport mode and whether SSL is enabled or not.
     */
    protected static TTransport createTransport(HiveJDBCSettings in_settings, IMessageSource in_messageSource, Locale in_locale, ILogger in_logger) throws ErrorException
    {
        // The transport and the socket live outside the try block so the catch handler can close
        // whichever of them was created before a failure.
        TTransport transport = null;
        TSocket socket = null;
      
        HttpClientBuilder httpClientBuilder = null;
      
        // The custom socket factory and DNS resolver come from the network hooks settings. The SSL
        // and HTTP builders below receive them, so every connection path uses the same hooks.
        SocketFactory customSocketFactory = CustomNetworkHooks.getCustomSocketFactory(in_settings.m_customNetworkHooksSettings, in_logger);
        DnsResolver dnsResolver = CustomDnsResolverLoader.getDnsResolver(in_settings.m_customNetworkHooksSettings, in_logger);
        
        // The resolved host is stored back into the settings. It is used for the proxy tunnel and
        // for the direct connect below, and by getFullHttpPath when m_useResolvedHostname is set.
        in_settings.m_customNetworkHooksSettings.m_resolvedHost = CustomDnsResolverLoader.getResolvedHost(dnsResolver, in_settings.m_host, in_logger);
        try
        {
            /*
             * BINARY and HTTP mode have different authentication/SSL requirements
             */
            if (TransportMode.HTTP != in_settings.m_transportMode)
            {
                // Tunnel through the HTTP proxy, if one is configured.
                Socket sock = null;
                // With a proxy configured, the tunnelled socket is already connected to the
                // resolved host and port. Both the SSL and plain branches reuse it instead of
                // dialing directly.
                if (in_settings.m_proxySettings.m_useProxy)
                {
                    sock = HttpClientFactory.getSocketFromHTTPProxyTunnel(
                        in_settings.m_customNetworkHooksSettings.m_resolvedHost, in_settings.m_port,
                        in_settings.m_proxySettings, in_logger);
                }
                
                // In binary mode with SSL, the SSL factory builds the socket, wrapping the
                // tunnelled socket if there is one. The final open step is skipped for this
                // combination.
                if (in_settings.m_serverSSLSettings.m_enableSSL)
                {
                    socket = TETSSLTransportFactory.getClientSocket(in_settings,
                            createTETSSLTransportParams(in_settings), customSocketFactory, sock, in_logger);
                }
                else
                {
                    // With no custom factory, the JVM default factory is used, so the plain path
                    // always has a factory to create a socket from.
                    if (null == customSocketFactory)
                        customSocketFactory = SocketFactory.getDefault();
                    // A fresh socket is connected only when no proxy tunnel supplied one. The
                    // connect timeout is m_timeout in milliseconds, and 0 means wait indefinitely,
                    // as with java.net.Socket.
                    if (null == sock)
                    {
                        sock = customSocketFactory.createSocket();
                        sock.connect(new InetSocketAddress(in_settings.m_customNetworkHooksSettings.m_resolvedHost, in_settings.m_port), 
                                in_settings.m_timeout);
                    }
                    // The read timeout on the Thrift socket is set to the same m_timeout value as
                    // the connect timeout.
                    socket = new TSocket(sock);
                    socket.setTimeout(in_settings.m_timeout);
                }
            }
            // HTTP mode
            else
            {
                // getFullHttpPath appends m_httpPath to build the request URL, so a null or empty
                // path is rejected here before any HTTP client is built.
                if (null == in_settings.m_httpPath || 0 == in_settings.m_httpPath.length())
                {
                    throw HiveJDBCCommonDriver.s_HiveMessages.createGeneralException(HiveJDBCMessageKey.CONN_HTTP_PATH_ERR.name());
                }
                
                // Non-SSL case configures proxy server if present.
                if (in_settings.m_serverSSLSettings.m_enableSSL)
                {
                    httpClientBuilder = TETSSLTransportFactory.getHttpsClient(in_settings, 
                        createTETSSLTransportParams(in_settings), customSocketFactory, dnsResolver, in_logger);
                }
                else
                { 
                    httpClientBuilder = HttpClientFactory.createHttpClient(
                        customSocketFactory, dnsResolver, in_settings.m_proxySettings, 
                        in_settings.m_timeout, in_logger);
                }
                
                // The resolver is set again after either builder is created, so the SSL and
                // non-SSL HTTP builders both resolve names through the custom hook.
                httpClientBuilder.setDnsResolver(dnsResolver);
                
                // Idle-expiry settings are applied to the builder here, before any authentication
                // branch builds the HTTP client from it.
                applyIdleHttpConnectionExpiry(in_settings, httpClientBuilder);
            }
            
            // Do the auth specific transport creation.
            switch (in_settings.m_authMech)
            {
            case MAPRSASL: // Create SASL Client
                SaslClient saslClient = null;
                
                // The provider is registered with java.security.Security, which leaves the list
                // unchanged when a provider of the same name is already installed, so repeated
                // connections do not stack copies.
                Security.addProvider((Provider) Class
                        .forName(MAPR_SASL_PROVIDER_IMPLIMENTATION).getConstructor()
                        .newInstance());
         
                // Every registered SASL client factory is scanned. If several offer a matching
                // mechanism, the last client created is the one kept.
                Enumeration saslFactories = Sasl.getSaslClientFactories();
                while (saslFactories.hasMoreElements()) {
                    final SaslClientFactory factory = (SaslClientFactory) saslFactories.nextElement();
                    
                    for (String mech : factory.getMechanismNames(null)) {
                        if (mech.endsWith(MAPR_SECURITY)) {
                            // Hadoop's current user runs the client creation, so the SASL client
                            // is built with that user's credentials.
                            saslClient = (SaslClient) UserGroupInformation.getCurrentUser().doAs(
                              new PrivilegedExceptionAction<SaslClient>() {
                                
                                @Override
                                public SaslClient run() throws Exception {
                                  return factory.createSaslClient(new String[] {MAPR_SECURITY}, null, null, null, null, null);
                                }
                              });
                            // A matching factory that returns null fails at once with a client
                            // error, and no later factory is tried.
                            if (null == saslClient) {
                                throw HiveJDBCCommonDriver.s_HiveMessages.createGeneralException(
                                  HiveJDBCMessageKey.MAPSASL_CLIENT_ERROR.name(), "Failed to get MaprSASL client");
                            }
                        }
                    }
                }
            
                // This check catches the case where no factory offered a matching mechanism at
                // all, which is reported as an authentication failure.
                if (null == saslClient) {
                    throw HiveJDBCCommonDriver.s_HiveMessages.createGeneralException(
                      HiveJDBCMessageKey.CONN_AUTHENTICATION_FAILED.name(), "Failed to get MaprSASL client");
                }
                // The SASL client wraps the socket built above. The SASL exchange happens when the
                // transport is opened at the end of this method.
                transport = new TSaslClientTransport(saslClient, socket);
                break;
            case NOAUTH:
                // If HTTP transport mode, then expect callback
                if (in_settings.m_transportMode == TransportMode.HTTP
                        && in_settings.m_platformVersionUtils
                                .supportsHttp(in_settings.m_authMech)) {
                    // In HTTP mode with platform HTTP support, no SASL is used. Basic credentials
                    // are added as a header only when a username is set, and otherwise requests
                    // carry no Authorization header.
                    applyIdleHttpConnectionExpiry(in_settings,
                            httpClientBuilder);
                    // HTTP Mode: Need an intermediate step to get an http
                    // transport.
                    TETHttpClient tETHttpClient = getTETHTTPClient(in_settings,
                            httpClientBuilder, in_logger);
                    if (null != in_settings.m_username) {
                        addCredentialsToHeader(in_settings, tETHttpClient);
                    }
                    transport = tETHttpClient;
                } else // BINARY transport
                {
                    // In every other case for NOAUTH, the plain or SSL socket is used as the
                    // transport with no authentication layer.
                    transport = socket;
                }
                break;
            case DELEGATION_TOKEN:
                DelegationToken token = null;
                // A missing token string fails immediately with the message shown below. A token
                // that fails to decode is reported as a decode error, and that error is nested
                // inside the general delegation-token error, whose message it supplies.
                if (null != in_settings.m_delegationToken) {
                    try {
                        token = DelegationToken.decodeToken(in_settings.m_delegationToken);
                    } catch (Exception e) {
                        ErrorException e11 = HiveJDBCCommonDriver.s_HiveMessages
                                .createGeneralException(HiveJDBCMessageKey.CONN_DELEGATION_TOKEN_DECODE_FAILED.name());
                        e11.initCause(e);
                        // The message is loaded before it is read, so the outer exception carries
                        // the localized decode-failure text rather than a bare key.
                        e11.loadMessage(in_messageSource, in_locale);
                        ErrorException e1 = HiveJDBCCommonDriver.s_HiveMessages
                                .createGeneralException(HiveJDBCMessageKey.CONN_DELEGATION_TOKEN_FAILED.name(),
                                        e11.getMessage());
                        e1.initCause(e11);
                        throw e1;
                    }
                }
                else
                {
                    throw HiveJDBCCommonDriver.s_HiveMessages.createGeneralException(
                        HiveJDBCMessageKey.CONN_DELEGATION_TOKEN_FAILED.name(), 
                        "Unable to obtain the token from the connection string");
                }
                try {
                    // The decoded token is handed to the callback handler for the DIGEST-MD5 SASL
                    // exchange over the socket, using "default" as the server name.
                    transport = new TSaslClientTransport(
                            "DIGEST-MD5",
                            null, null,
                            "default",
                            null, new SaslCallbackHandler(token), socket);
                } catch (Exception e) {
                    ErrorException e1 = HiveJDBCCommonDriver.s_HiveMessages.createGeneralException(
                            HiveJDBCMessageKey.CONN_DELEGATION_TOKEN_FAILED.name(), e.getMessage());
                    e1.initCause(e);
                    throw e1;
                }
                break;
            // The PLAIN mechanism gets the username and password from the callback handler built
            // from the settings. Like the other SASL cases, it wraps the binary-mode socket.
            case SASL_PLAIN_UID:
                // Create SASL Client
                transport = new TSaslClientTransport("PLAIN", null,
                        null, null, null, new SaslCallbackHandler(in_settings),
                        socket);
                break;
            case UIDPWD:
                // In HTTP mode, credentials go in a Basic Authorization header on every request.
                // In BINARY mode the bare socket is used. Any other transport mode falls through
                // to SASL PLAIN over the socket.
                if (TransportMode.HTTP == in_settings.m_transportMode) {
                    applyIdleHttpConnectionExpiry(in_settings, httpClientBuilder);
                    // HTTP Mode: Need an intermediate step to get an http
                    // transport.
                    TETHttpClient tETHttpClient = getTETHTTPClient(in_settings, httpClientBuilder, in_logger);
                    addCredentialsToHeader(in_settings, tETHttpClient);
                    transport = tETHttpClient;
                } else if (TransportMode.BINARY == in_settings.m_transportMode) {
                    transport = socket;
                } else {
                    // Create SASL Client
                    transport = new TSaslClientTransport("PLAIN", null,
                            null, null, null, new SaslCallbackHandler(in_settings), socket);
                }
                break;
            // OAUTH_2 and JWT share one path: an HTTP client built from the configured builder,
            // with nothing added to it here.
            case OAUTH_2:
            case JWT:
                // Create HTTP client
                applyIdleHttpConnectionExpiry(in_settings, httpClientBuilder);
                transport = getTETHTTPClient(in_settings, httpClientBuilder, in_logger);
                break;
            case SAML_2_0:
                applyIdleHttpConnectionExpiry(in_settings, httpClientBuilder);
                // A new cookie store is created for each connection and shared between the HTTP
                // client and the SSO client, so cookies set during the SAML exchange are sent on
                // later requests.
                transport = getSSOSAMLTHTTPClient(in_settings, httpClientBuilder, new BasicCookieStore(), in_logger);
                break;
            case SASL_KERBEROS:
                // Create SASL Client
                Subject subject = null;
                
                boolean jaasFailed = false;
                // An explicit JAAS or ticket-cache choice tries only that source, and a
                // LoginException there ends the connection attempt with a source-specific error.
                if (KrbAuthType.JAAS == in_settings.m_krbAuthType) {
                    try {
                        subject = Kerberos.getSubjectViaJAASConfig(in_settings.m_krbJaasConfigFile, in_logger);
                    } catch (LoginException e) {
                      ErrorException saslException = HiveJDBCCommonDriver.s_HiveMessages.createGeneralException(
                          HiveJDBCMessageKey.CONN_KERBEROS_AUTHENTICATION_ERROR_GET_JAASCONFIGURE.name(), e.getMessage());
                      saslException.initCause(e);
                      throw saslException;
                    }
                    if ((in_logger.isEnabled()) && (null != subject))
                        LogUtilities.logDebug("Kerberos subject retrieved via JAAS config", in_logger);
                } else if (KrbAuthType.TICKET_CACHE == in_settings.m_krbAuthType) {
                    try {
                        subject = Kerberos.getSubjectViaTicketCache( in_logger);
                    } catch (LoginException e) {
                        ErrorException saslException = HiveJDBCCommonDriver.s_HiveMessages.createGeneralException(
                            HiveJDBCMessageKey.CONN_KERBEROS_AUTHENTICATION_ERROR_GET_TICKETCACHE.name(), e.getMessage());
                        saslException.initCause(e);
                        throw saslException;
                    }
                    if ((in_logger.isEnabled()) && (null != subject))
                        LogUtilities.logDebug("Kerberos subject retrieved via ticket cache lookup", in_logger);
                } else if (KrbAuthType.NATIVE_GSSAPI == in_settings.m_krbAuthType) {
                    // Native GSSAPI takes whatever subject the current access control context has,
                    // even none. It also sets a JVM-wide system property, which affects every
                    // Kerberos user in the process and not just this connection.
                    subject = Kerberos.getSubjectViaAccessControlContext(in_logger);
                    System.setProperty("sun.security.jgss.native", "true");
                } else
                // Connection did not prescribe specific type
                {
                    // With no explicit type, the sources are tried in order: access control
                    // context, then JAAS config, then ticket cache. Each later source runs only
                    // when the ones before it yielded no subject.
                    subject = Kerberos.getSubjectViaAccessControlContext(in_logger);
                    if ((in_logger.isEnabled()) && (null != subject))
                        LogUtilities.logDebug("Kerberos subject retrieved via AccessControlContext", in_logger);

                    if (null == subject) { // Can't use ACC for some reason
                        try {
                            subject = Kerberos.getSubjectViaJAASConfig(in_settings.m_krbJaasConfigFile, in_logger);
                        } catch (LoginException e) {
                            // A JAAS login failure here is only logged, so the ticket cache still
                            // gets a chance. A ticket-cache failure is fatal.
                            LogUtilities.logWarning(e, in_logger);
                            jaasFailed = true;
                        }
                        if ((in_logger.isEnabled()) && (null != subject))
                            LogUtilities.logDebug("Kerberos subject retrieved via JAAS config", in_logger);

                        if ((null == subject) || jaasFailed) {
                            // We are here because both the ACC and JAAS approaches failed.
                            try {
                                subject = Kerberos.getSubjectViaTicketCache(in_logger);
                            } catch (LoginException e) {
                                ErrorException saslException = HiveJDBCCommonDriver.s_HiveMessages
                                        .createGeneralException(
                                                HiveJDBCMessageKey.CONN_KERBEROS_AUTHENTICATION_ERROR_GET_TICKETCACHE.name(),
                                                e.getMessage());
                                saslException.initCause(e);
                                throw saslException;
                            }
                            if ((in_logger.isEnabled()) && (null != subject))
                                LogUtilities.logDebug("Kerberos subject retrieved via ticket cache lookup", in_logger);
                        }
                    } // End if (null == subject).
                } // End if (KrbAuthType not provided)

                // A missing subject is fatal for every type except native GSSAPI, which can run
                // without a Subject.
                if ((null == subject) && (KrbAuthType.NATIVE_GSSAPI != in_settings.m_krbAuthType)) {
                    throw HiveJDBCCommonDriver.s_HiveMessages
                        .createGeneralException(HiveJDBCMessageKey.SASL_KERSEROS_ERR.name(), "Cannot setup Kerberos authentication");
                }
                // Both the service name and the host FQDN are needed to form the Kerberos service
                // principal, for the binary SASL action and for the HTTP interceptor alike.
                if((null == in_settings.m_krbServiceName) || (null == in_settings.m_krbHostFQDN))
                {
                    throw HiveJDBCCommonDriver.s_HiveMessages
                        .createGeneralException(HiveJDBCMessageKey.SASL_KERSEROS_ERR.name(), "Kerberos service name error");
                }
                if (TransportMode.HTTP != in_settings.m_transportMode) {
                    HiveServerPrivilegedAction<?> privAction = new HiveServerPrivilegedAction<Object>(null, socket,
                        in_settings.m_krbServiceName, in_settings.m_krbHostFQDN, in_messageSource, in_locale,
                        in_settings.m_userGSSCredential);
                    // With no subject (the native GSSAPI case), the action runs directly in the
                    // current context. Otherwise it runs under the subject's credentials.
                    if (null == subject)
                        privAction.run();
                    else
                        Subject.doAs(subject, privAction);
                    // Binary Kerberos returns from inside the try block. The shared open step
                    // below is skipped, so the privileged action's transport is returned as
                    // produced.
                    return privAction.getTransKerberos();
                } else {
                    // The interceptor must be added before getTETHTTPClient calls build(), because
                    // the built client keeps only the interceptors registered at that point.
                    httpClientBuilder.addInterceptorLast(
                            new KerberosHttpInterceptor(in_settings.m_krbServiceName, in_settings.m_krbHostFQDN, subject));
                    applyIdleHttpConnectionExpiry(in_settings, httpClientBuilder);
                    transport = getTETHTTPClient(in_settings, httpClientBuilder, in_logger);
                }
                break;
            default:
                throw HiveJDBCCommonDriver.s_HiveMessages.createGeneralException(
                    HiveJDBCMessageKey.CONN_CREATE_AUTHENTICATION_TRANSPORT_ERR.name(),
                    "Unexpected authentication mechanism selected!");
            }
            
            // Open the transport if not done already.
            if ((in_settings.m_transportMode != TransportMode.BINARY || !in_settings.m_serverSSLSettings.m_enableSSL)
                    && !transport.isOpen()){
                // Most paths reach this open step, but it is skipped for binary mode with SSL, and
                // the isOpen check avoids opening a transport twice.
                transport.open();
            }
        }
        catch (Exception e)
        {
            // In order to support HTTP mode the logic has been modified so it is possible for the auth logic to be
            // coupled with transport logic and perform processing on the transport outside the transport factory 
            // (i.e.SAML and Oauth SSO). As a result now on failure these transports should also be closed if necessary.
            if (transport != null) {
                // Both objects are closed because an authentication wrapper such as
                // TSaslClientTransport may not own the socket it wraps. Closing both releases the
                // connection on every failure path.
                transport.close();
            }
            if(socket != null) {
                socket.close();
            }
            // A Thrift transport error caused by a socket timeout becomes a dedicated socket
            // error, so timeouts are reported apart from authentication failures.
            if (e instanceof TTransportException && e.getCause() != null
                && e.getCause() instanceof SocketTimeoutException)
            {
                ErrorException err = HiveJDBCCommonDriver.s_HiveMessages.createGeneralException(HiveJDBCMessageKey.CONN_HS2_CLIENT_SOCKET_ERR.name());
                err.initCause(e);
                throw err;
            }
            // If it already is one, keep and throw it. 
            else if (e instanceof ErrorException)
                throw ((ErrorException)e);
            else if (AuthMech.DELEGATION_TOKEN == in_settings.m_authMech)
            {
                ErrorException err = HiveJDBCCommonDriver.s_HiveMessages.createGeneralException(HiveJDBCMessageKey.CONN_DELEGATION_TOKEN_FAILED.name(), e.getMessage());
                err.initCause(e);
                throw err;
            }
            else
            {
                // Other exceptions are reported as transport-creation errors. When the exception
                // has no message of its own, the localized authentication-failed text is used
                // instead.
                String excMsg = e.getMessage();
                // In the case where there is no message use the default authentication failed message.
                if( null == excMsg )
                {
                    excMsg = in_messageSource.loadMessage(in_locale, 101, HiveJDBCMessageKey.CONN_AUTHENTICATION_FAILED.name());    
                }
                ErrorException err = HiveJDBCCommonDriver.s_HiveMessages.createGeneralException(HiveJDBCMessageKey.CONN_CREATE_AUTHENTICATION_TRANSPORT_ERR.name(), excMsg);
                err.initCause(e);
                throw err;
            }
        }
        // Reached only after the open step. The binary Kerberos path has already returned earlier
        // with its own transport.
        return transport;
    }
    
    /**
     * Creates an SSO SAML HTTP client that shares the given cookie store with the builder.
     */
    protected static SSOSAMLTHttpClient getSSOSAMLTHTTPClient(HiveJDBCSettings in_settings,
        HttpClientBuilder in_httpClientBuilder, CookieStore in_cookieStore, ILogger in_logger) throws TTransportException {

        // The cookie store must be set before build(), because the built client captures the
        // builder's store at that point.
        in_httpClientBuilder.setDefaultCookieStore(in_cookieStore);
        
        // The SSO client is given the same cookie store as the built HTTP client, so it reads the
        // cookies set on responses.
        return new SSOSAMLTHttpClient(getFullHttpPath(in_settings), new ExtendedHttpClient(in_httpClientBuilder.build()), in_settings.m_thriftHTTPSettings, in_settings.m_ssoSettings, in_cookieStore, in_logger);
    }

    /**
     * Helper function to create the HTTP transport client for the full HTTP path.
     * 
     */
    protected static TETHttpClient getTETHTTPClient(HiveJDBCSettings in_settings, 
        HttpClientBuilder in_httpClientBuilder, ILogger in_logger) throws TTransportException
    {
        // Each call builds a new HTTP client from the builder, targeting the full URL from
        // getFullHttpPath.
        return new TETHttpClient(getFullHttpPath(in_settings), new ExtendedHttpClient(in_httpClientBuilder.build()), 
           in_settings.m_thriftHTTPSettings, in_logger);
    }
    
    private static void addCredentialsToHeader(HiveJDBCSettings in_settings, TETHttpClient in_tetHttpClient)
    {
        // For example, user "u" with password "p" gives "u:p", which Base64-encodes to "dTpw", so
        // the header is "Basic dTpw". getBytes uses the platform default charset.
        byte[] credentials = Base64.encodeBase64((in_settings.m_username + ":" + in_settings.m_password).getBytes());
        in_tetHttpClient.setCustomHeader("Authorization", "Basic " + new String(credentials)); 
    }

    /**
     * Create SSLTransportParameters from connection settings.
     * 
     * Note: ClientAuth always set to false.
     */
    private static SSLTransportParameters createTETSSLTransportParams(HiveJDBCSettings in_settings)
    {
        SSLTransportParameters parameters = new SSLTransportParameters();
        // Key and trust stores are set only when a path is configured, so a null path leaves the
        // SSL parameters at their defaults.
        if(null != in_settings.m_serverSSLSettings.m_sslKeyStore)
        {
            parameters.setKeyStore(in_settings.m_serverSSLSettings.m_sslKeyStore, 
                    in_settings.m_serverSSLSettings.m_sslKeyStorePwd, 
                    null, 
                    in_settings.m_serverSSLSettings.m_sslKeyStoreType,
                    in_settings.m_serverSSLSettings.m_sslKeyStoreProvider);
        }
        
        if(null != in_settings.m_serverSSLSettings.m_sslTrustStore)
        {
            parameters.setTrustStore(in_settings.m_serverSSLSettings.m_sslTrustStore, 
                    in_settings.m_serverSSLSettings.m_sslTrustStorePwd, 
                    null,
                    in_settings.m_serverSSLSettings.m_sslTrustStoreType,
                    in_settings.m_serverSSLSettings.m_sslTrustStoreProvider);
        }
        
        // Client authentication is never requested. The self-signed, name-mismatch and SAN options
        // are copied straight from the server SSL settings.
        parameters.requireClientAuth(false);
        parameters.allowSelfSigned(in_settings.m_serverSSLSettings.m_allowSelfSigned);
        parameters.certNamesMismatch(in_settings.m_serverSSLSettings.m_certNamesMismatch);
        parameters.hostNameInSAN(in_settings.m_serverSSLSettings.m_hostNameInSAN);
        return parameters;
    }


    /**
     * Helper function to get the full HTTP path to issue requests to.
     *  
     */
    private static String getFullHttpPath(HiveJDBCSettings in_settings)
    {
        StringBuilder sb = new StringBuilder();
        // The scheme follows the SSL flag alone. Callers must have checked m_httpPath first, as
        // createTransport does, because it is dereferenced below.
        sb.append(in_settings.m_serverSSLSettings.m_enableSSL ? "https://" : "http://");
        // When m_useResolvedHostname is set, the host resolved through the DNS hook replaces the
        // configured host name in the URL.
        if (in_settings.m_useResolvedHostname)
            sb.append(in_settings.m_customNetworkHooksSettings.m_resolvedHost);
        else
            sb.append(in_settings.m_host);
        sb.append(":");
        sb.append(in_settings.m_port);
        sb.append(in_settings.m_httpPath.startsWith("/") ? "" : "/");
        sb.append(in_settings.m_httpPath);
        
        return sb.toString();
    }
}
