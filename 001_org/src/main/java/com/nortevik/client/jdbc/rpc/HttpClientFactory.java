package com.nortevik.client.jdbc.rpc;

import com.nortevik.client.jdbc.common.ProxySettings;
import com.nortevik.client.jdbc.core.DSDriver;
import com.nortevik.client.jdbc.exceptions.CommonJDBCMessageKey;
import com.nortevik.client.jdbc.http.extention.ExtendedPlainConnectionSocketFactory;
import com.nortevik.client.jdbc.http.extention.ExtentedSSLConnectionSocketFactory;
import com.nortevik.client.jdbc.http.extention.SocksPlainConnectionSocketFactory;
import com.nortevik.client.jdbc.http.extention.SocksSSLConnectionSocketFactory;
import com.nortevik.client.jdbc42.internal.apache.http.HttpHost;
import com.nortevik.client.jdbc42.internal.apache.http.auth.AuthScope;
import com.nortevik.client.jdbc42.internal.apache.http.auth.UsernamePasswordCredentials;
import com.nortevik.client.jdbc42.internal.apache.http.client.CredentialsProvider;
import com.nortevik.client.jdbc42.internal.apache.http.client.config.RequestConfig;
import com.nortevik.client.jdbc42.internal.apache.http.config.Registry;
import com.nortevik.client.jdbc42.internal.apache.http.config.RegistryBuilder;
import com.nortevik.client.jdbc42.internal.apache.http.conn.DnsResolver;
import com.nortevik.client.jdbc42.internal.apache.http.conn.socket.ConnectionSocketFactory;
import com.nortevik.client.jdbc42.internal.apache.http.conn.socket.PlainConnectionSocketFactory;
import com.nortevik.client.jdbc42.internal.apache.http.conn.ssl.NoopHostnameVerifier;
import com.nortevik.client.jdbc42.internal.apache.http.conn.ssl.SSLConnectionSocketFactory;
import com.nortevik.client.jdbc42.internal.apache.http.impl.client.BasicCredentialsProvider;
import com.nortevik.client.jdbc42.internal.apache.http.impl.client.HttpClientBuilder;
import com.nortevik.client.jdbc42.internal.apache.http.impl.client.HttpClients;
import com.nortevik.client.jdbc42.internal.apache.http.impl.client.ProxyClient;
import com.nortevik.client.jdbc42.internal.apache.http.impl.conn.BasicHttpClientConnectionManager;
import com.nortevik.client.jdbc42.internal.apache.http.impl.conn.DefaultSchemePortResolver;
import com.nortevik.client.jdbc42.internal.apache.http.impl.conn.ManagedHttpClientConnectionFactory;
import com.nortevik.client.support.ILogger;
import com.nortevik.client.support.LogUtilities;
import com.nortevik.client.support.exceptions.ErrorException;

import java.net.Socket;

import javax.net.SocketFactory;
import javax.net.ssl.SSLContext;

/**
 * HttpClientFactory Factory class for creating HttpClient instances preconfigured with the DnsResolver and SSL
 * configuration indicated.
 */
public class HttpClientFactory{

    private static final String HTTP_SCHEME = "http";
    private static final String HTTPS_SCHEME = "https";

    /**
     * Create a https DS HttpClient
     *
     * @param socketFactory the SocketFactory to be used for sockets within the client, indicate null to get the default factory
     * @param sslContext    SSLContext for the client to use
     * @param dnsResolver   message DnsResolver to be used within the client, indicate null to use default resolution
     * @param disableHostnameVerification Determined whether to disable hostname verification.
     * @return a configured instance of HttpClientBuilder
     */
    public static HttpClientBuilder createHttpsClient(SocketFactory socketFactory, SSLContext sslContext, DnsResolver dnsResolver, 
    		boolean disableHostnameVerification, int timeout, ILogger logger)
            throws ErrorException 
    {
    	return createHttpClientBuilder(socketFactory, sslContext, dnsResolver, disableHostnameVerification,
            null, timeout, logger);
    }

    /**
     * Create a http DS HttpClient
     *
     * @param socketFactory the SocketFactory to be used for sockets within the client, indicate null to get the default
     * @param dnsResolver  message DnsResolver to be used within the client, indicate null to use default resolution.
     * @return a configured instance of HttpClientBuilder
     */
    public static HttpClientBuilder createHttpClient(SocketFactory socketFactory, DnsResolver dnsResolver, int timeout, ILogger logger)
    	throws ErrorException
    {
        return createHttpClientBuilder(socketFactory, null, dnsResolver, false,
                null, timeout, logger);
    }

    /**
     * Create a http DS HttpClient with the given proxy settings.
     *
     * @param socketFactory the SocketFactory to be used for sockets within the client, indicate null to get the default
     * @param dnsResolver  message DnsResolver to be used within the client, indicate null to use default resolution
     * @param proxySettings  proxy settings
     * @return configured instance of HttpClientBuilder
     */
    public static HttpClientBuilder createHttpClient(SocketFactory socketFactory, DnsResolver dnsResolver, ProxySettings proxySettings, 
    		int timeout, ILogger logger)
        throws ErrorException 
    {
        return createHttpClientBuilder(socketFactory, null, dnsResolver, false,
                proxySettings, timeout, logger);
    }

    /**
     * Create a http/https DS HttpClient depending on whether sslContext is null.
     *
     * @param socketFactory the SocketFactory to be used for sockets within the client, indicate null to get the default
     * @param sslContext   SSLContext for the client to use
     * @param dnsResolver  message DnsResolver to be used within the client, indicate null to use default resolution
     * @param disableHostnameVerification Determined whether to disable hostname verification.
     * @param proxySettings  proxy settings
     * @return configured instance of HttpClientBuilder
     */
    public static HttpClientBuilder createHttpClientBuilder(SocketFactory socketFactory, SSLContext sslContext,
                                                     DnsResolver dnsResolver, boolean disableHostnameVerification, ProxySettings proxySettings,
                                                     int timeout, ILogger logger)
        throws ErrorException 
    {
        LogUtilities.logFunctionEntrance(logger, socketFactory, sslContext, dnsResolver, disableHostnameVerification, proxySettings);
                  
        ExtendedPlainConnectionSocketFactory extendedSocketFactory = null;
        ExtentedSSLConnectionSocketFactory extendedSslSocketFactory = null;
        HttpClientBuilder httpClientBuilder;

        // A null SSLContext selects plain HTTP: only the "http" scheme is registered, so an https
        // route has no socket factory in this client.
        if(null == sslContext)
        {
            // Substituted only on the plain path. The SOCKS branch below does not take a
            // SocketFactory, so the argument has no effect when a SOCKS proxy is enabled.
            if(null == socketFactory)
            {
                socketFactory = SocketFactory.getDefault();
            }

            extendedSocketFactory = null;
            if (null != proxySettings)
            {
                // m_useProxy is checked first, so m_proxyType is read only when a proxy is
                // enabled.
                if(proxySettings.m_useProxy && proxySettings.m_proxyType.equals(ProxySettings.ProxyType.DS_PT_SOCKS))
                {
                    extendedSocketFactory = new SocksPlainConnectionSocketFactory(logger);
                }
            }
            
            if(null == extendedSocketFactory)
            {
                extendedSocketFactory = new ExtendedPlainConnectionSocketFactory(socketFactory, logger);
            }

            // Proxy settings are deliberately not passed here: a plain client always gets a single
            // "http" entry, whatever the proxy type.
            Registry<ConnectionSocketFactory> socketFactoryRegistry = createSocketFactoryRegistry(extendedSocketFactory, null, HTTP_SCHEME, logger);
            // The DnsResolver goes to the connection manager, not the builder, because the
            // connection manager resolves target hosts when it opens connections.
            BasicHttpClientConnectionManager connectionManager
                    = new BasicHttpClientConnectionManager(socketFactoryRegistry,
                    ManagedHttpClientConnectionFactory.INSTANCE,
                    DefaultSchemePortResolver.INSTANCE,
                    dnsResolver);
            
            httpClientBuilder = HttpClients.custom().setConnectionManager(connectionManager);
        }
        else
        {
            extendedSslSocketFactory = null;
            SSLConnectionSocketFactory sslSocketFactory = null;

            if(null == socketFactory)
            {
                // Defaulting from the SSLContext keeps plain sockets and TLS on the same context.
                // Only the non-SOCKS factory below uses this value.
                socketFactory = sslContext.getSocketFactory();
            }

            if (null != proxySettings)
            {
                // SOCKS proxying is handled inside the socket factory itself, so the proxy host is
                // never given to the builder for this type.
                if(proxySettings.m_useProxy && proxySettings.m_proxyType.equals(ProxySettings.ProxyType.DS_PT_SOCKS))
                {
                    if(disableHostnameVerification)
                    {
                        extendedSslSocketFactory
                            = new SocksSSLConnectionSocketFactory(sslContext, NoopHostnameVerifier.INSTANCE, logger);
                    }
                    else
                    {
                        extendedSslSocketFactory = new SocksSSLConnectionSocketFactory(sslContext, logger);
                    } 
                }
            }

            // Reached when there is no proxy, the proxy is disabled, or the proxy type is HTTP.
            if(null == extendedSslSocketFactory)
            {
                if(disableHostnameVerification)
                {
                    extendedSslSocketFactory
                        = new ExtentedSSLConnectionSocketFactory(sslContext, NoopHostnameVerifier.INSTANCE, socketFactory, logger);
                }
                else
                {
                    extendedSslSocketFactory = new ExtentedSSLConnectionSocketFactory(sslContext, socketFactory, logger);
                } 
            }
            
            sslSocketFactory = extendedSslSocketFactory;
            // Unlike the plain path, proxy settings are passed so that an HTTP or SOCKS proxy also
            // gets an "http" entry for the hop to the proxy.
            Registry<ConnectionSocketFactory> socketFactoryRegistry = createSocketFactoryRegistry(sslSocketFactory, proxySettings, HTTPS_SCHEME, logger);
            BasicHttpClientConnectionManager connectionManager
                    = new BasicHttpClientConnectionManager(socketFactoryRegistry,
                    ManagedHttpClientConnectionFactory.INSTANCE,
                    DefaultSchemePortResolver.INSTANCE,
                    dnsResolver);
            
            httpClientBuilder = HttpClientBuilder
                    .create()
                    .setConnectionManager(connectionManager)
                    .setSSLSocketFactory(sslSocketFactory);
        }

        // One value, in milliseconds, bounds connecting, waiting for a pooled connection, and each
        // socket read. For example, 30000 gives 30 s for each. In HttpClient, 0 means no limit.
        RequestConfig requestConfig = RequestConfig.custom()
                .setConnectTimeout(timeout)
                .setConnectionRequestTimeout(timeout)
                .setSocketTimeout(timeout)
                .build();
        httpClientBuilder.setDefaultRequestConfig(requestConfig);

        // Runs after the request config because it only adds a proxy route and credentials.
        // Nothing is set for SOCKS here.
        setProxySettings(httpClientBuilder, proxySettings, logger);
        
        return httpClientBuilder;
    }

    /**
     * Opens a CONNECT tunnel through the HTTP proxy in proxySettings and returns the connected
     * socket. Any failure, including a null proxySettings, is rethrown as CONN_PROXY_TUNNEL_ERR
     * with the original exception as its cause.
     */
    public static Socket getSocketFromHTTPProxyTunnel(String targetHost, int targetPort, ProxySettings proxySettings, ILogger logger)
        throws ErrorException 
    {
        LogUtilities.logFunctionEntrance(logger, targetHost, targetPort, proxySettings);
                
        try
        {
            HttpHost target = new HttpHost(targetHost, targetPort);
            HttpHost proxyHttpHost = new HttpHost(proxySettings.m_proxyHost, proxySettings.m_proxyPort);
            ProxyClient proxyClient = new ProxyClient();
            
            UsernamePasswordCredentials credentials = null;
            // Only BASIC sends the configured uid and password to the proxy.
            if(ProxySettings.ProxyAuthentication.BASIC == proxySettings.m_proxyAuth)
            {
                credentials = new UsernamePasswordCredentials(proxySettings.m_proxyUid, proxySettings.m_proxyPwd);
            }
            else
            {
                credentials = new UsernamePasswordCredentials("", null);
            }
            
            return proxyClient.tunnel(proxyHttpHost, target, credentials);
        }
        catch(Exception e)
        {
            ErrorException errEx = DSDriver.s_CommonMessages.createGeneralException(CommonJDBCMessageKey.CONN_PROXY_TUNNEL_ERR, e.getMessage());
            errEx.initCause(e);
            throw errEx;
        }
    }
    
    private static void setProxySettings(HttpClientBuilder httpClientBuilder, ProxySettings proxySettings, ILogger logger)
    {
        LogUtilities.logFunctionEntrance(logger, httpClientBuilder, proxySettings);
        
        if (null != proxySettings)
        {
            // Only an enabled HTTP proxy is set on the builder; SOCKS traffic is routed by the
            // registered socket factories.
            if(proxySettings.m_useProxy && proxySettings.m_proxyType.equals(ProxySettings.ProxyType.DS_PT_HTTP))
            {
                HttpHost proxyHttpHost = new HttpHost(proxySettings.m_proxyHost,proxySettings.m_proxyPort);

                LogUtilities.logDebug("ProxyAuth is set to " + proxySettings.m_proxyAuth + " with ProxyHost and ProxyPort values as " + proxySettings.m_proxyHost + " and " + proxySettings.m_proxyPort, logger);
                // When an HTTP proxy is enabled, m_proxyAuth must be non-null, because equals is
                // called on it.
                if(proxySettings.m_proxyAuth.equals(ProxySettings.ProxyAuthentication.BASIC))
                {
                    LogUtilities.logDebug("Set ProxyUid and ProxyPwd values for Basic proxy authentication", logger);

                    CredentialsProvider credentialsProvider = new BasicCredentialsProvider();

                    UsernamePasswordCredentials credentials = new UsernamePasswordCredentials(proxySettings.m_proxyUid, proxySettings.m_proxyPwd);
                        
                    // Scoping the credentials to the proxy host and port means they are offered
                    // only when the proxy challenges, not to the target server.
                    credentialsProvider.setCredentials(new AuthScope(proxySettings.m_proxyHost, proxySettings.m_proxyPort), credentials);
                
                    httpClientBuilder.setDefaultCredentialsProvider(credentialsProvider);
                }
                
                httpClientBuilder.setProxy(proxyHttpHost);
            }
        }
    }
    
    /**
     * Maps URI schemes to socket factories. Returns null when a proxy is enabled for https but its
     * type is neither HTTP nor SOCKS, or when the scheme is neither "http" nor "https".
     */
    private static Registry<ConnectionSocketFactory> createSocketFactoryRegistry(ConnectionSocketFactory socketFactory, ProxySettings proxySettings, String scheme, ILogger logger)
        throws ErrorException
    {
        LogUtilities.logFunctionEntrance(logger, socketFactory, proxySettings, scheme);
        
        Registry<ConnectionSocketFactory> result = null;
        
        if (null != proxySettings && proxySettings.m_useProxy && scheme.equals(HTTPS_SCHEME))
        {
            // For https connection inside http proxy, socket factory for SSL and
            // clear socket factory should be used. For https connection inside socks proxy,
            // same socket factory based on SOCKS should be used for both SSL and clear socket.
            // This will create registry with two connection factory for SSL request/reply and
            // clear request/reply.
            if(proxySettings.m_proxyType.equals(ProxySettings.ProxyType.DS_PT_HTTP))
            {
                result = RegistryBuilder.<ConnectionSocketFactory>create()
                        .register("http", new PlainConnectionSocketFactory())
                        .register("https", socketFactory).build();
            }
            else if(proxySettings.m_proxyType.equals(ProxySettings.ProxyType.DS_PT_SOCKS))
            {
                result = RegistryBuilder.<ConnectionSocketFactory>create()
                        .register("http", new SocksPlainConnectionSocketFactory(logger))
                        .register("https", socketFactory).build();
            }
        }
        else
        {
            // No proxy, a disabled proxy, or plain HTTP: the given factory is registered under the
            // requested scheme only.
            if(scheme.equals(HTTPS_SCHEME))
            {
                result = RegistryBuilder.<ConnectionSocketFactory>create()
                        .register(HTTPS_SCHEME, socketFactory).build();
            }
            else if(scheme.equals(HTTP_SCHEME))
            {
                result = RegistryBuilder.<ConnectionSocketFactory>create()
                        .register(HTTP_SCHEME, socketFactory).build();
            }
        }
        
        return result;
    }
}
