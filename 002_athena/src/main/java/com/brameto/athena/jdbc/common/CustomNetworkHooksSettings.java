package com.brameto.athena.jdbc.common;

/**
 * The custom network hooks a connection string names (SocketFactory, DnsResolver, each with an optional
 * String argument for its constructor), as DSConnectionUtils reads them: a plain holder like {@link SSLSettings}.
 */
public class CustomNetworkHooksSettings
{
    /**
     * Nothing here sets or checks these fields, so a hook the connection string leaves out stays
     * null.
     */
    public String m_socketFactory;
    public String m_socketFactoryArg;
    public String m_dnsResolver;
    public String m_dnsResolverArg;
}
