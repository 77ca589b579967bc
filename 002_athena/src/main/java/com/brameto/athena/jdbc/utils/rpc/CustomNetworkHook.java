package com.brameto.athena.jdbc.utils.rpc;

import com.brameto.athena.jdbc.common.SelectorProviderSettings;
import com.brameto.athena.jdbc.core.DSDriver;
import com.brameto.athena.jdbc.exceptions.CommonJDBCMessageKey;
import com.brameto.athena.support.exceptions.ErrorException;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.channels.SocketChannel;
import java.nio.channels.spi.SelectorProvider;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * Creates sockets through a configurable selector provider.
 *
 */
public class CustomNetworkHook
{
    /**
     * Create a socket according to the information in the setting and
     * connect it to the given address.
     * @param selectorProviderSettings selector provider setting
     * @param address host name or IP
     * @param port port to connect to
     * @param timeout connection time out in ms
     * @return created connected socket
     * @throws ErrorException error when creating or connecting the socket
     */
    public static Socket getCustomSocket(SelectorProviderSettings selectorProviderSettings, String address,
        int port, int timeout) throws ErrorException
    {
        // The channel comes from the configured provider, so its socket carries that provider's
        // behaviour; a plain new Socket() would bypass it.
        final SocketChannel sc = getCustomSocketChannel(selectorProviderSettings);
        InetSocketAddress remote =
            new InetSocketAddress(address, port);
        Socket s = sc.socket();
        try
        {
            // The timeout is in milliseconds; a value of zero means connect waits with no limit.
            s.connect(remote, timeout);
        }
        catch(Exception e)
        {
            // Any connect failure, including an unresolved host or a timeout, is reported under
            // CONN_SOCKET_CONNECT_ERROR with the original exception kept as the cause.
            ErrorException ex = DSDriver.s_CommonMessages.createGeneralException(
                CommonJDBCMessageKey.CONN_SOCKET_CONNECT_ERROR.name(), e.getMessage());
            ex.initCause(e);
            throw ex;
        }

        return s;
    }

    /**
     * Layers TLS over an already connected provider socket, passing true so that closing the SSL
     * socket also closes the underlying one.
     */
    public static SSLSocket getCustomSSLSocket(SSLSocketFactory factory,SelectorProviderSettings selectorProviderSettings, String host,
        int port, int timeout) throws ErrorException
    {
        final  SSLSocket sc = null;
        try
        {
            return (SSLSocket) factory.createSocket(
                getCustomSocket(selectorProviderSettings, host, port, timeout),
                host, port, true);
        }
        catch(Exception e)
        {
            // This also wraps the ErrorException raised by getCustomSocket, so a channel or
            // provider error is reported here as a connect error with the first error as its
            // cause.
            ErrorException ex = DSDriver.s_CommonMessages.createGeneralException(
                CommonJDBCMessageKey.CONN_SOCKET_CONNECT_ERROR.name(), e.getMessage());
            ex.initCause(e);
            throw ex;
        }
    }
    /**
     * Get the custom socket channel
     * @param setting Selector provider settings
     * @return created socket channel
     * @throws ErrorException error when creating socket channel
     */
    protected static SocketChannel getCustomSocketChannel(SelectorProviderSettings setting) throws ErrorException
    {
        // A bad provider class fails here, before any channel is opened.
        final SelectorProvider provider = getSelectorProvider(setting);

        final SocketChannel sc = null;
        try
        {
            return  provider.openSocketChannel();
        }
        catch(Exception e)
        {
            ErrorException ex = DSDriver.s_CommonMessages.createGeneralException(
                CommonJDBCMessageKey.CONN_OPEN_SOCKET_CHANNEL_ERROR.name(),  e.getMessage());
            ex.initCause(e);
            throw ex;
        }
    }

    /**
     * Get selector provider according to setting
     * @param setting Selector provider settings
     * @return created selector provider
     * @throws ErrorException issue when creating selector provider
     */
    protected static SelectorProvider getSelectorProvider(SelectorProviderSettings setting) throws ErrorException
    {
        SelectorProvider provider = null;

        //No selector provider
        if(null == setting.m_selectorProvider)
        {
            provider = SelectorProvider.provider();
        }
        else
        {
            try
            {
                // asSubclass makes a class that does not extend SelectorProvider fail here rather
                // than at the cast below.
                Class<?> clazz = Class.forName(setting.m_selectorProvider).asSubclass(SelectorProvider.class);
                // A non-null argument needs a public constructor taking one String; otherwise a
                // public no-argument constructor is needed.
                if( null == setting.m_selectorProviderArg)
                {
                        provider =  (SelectorProvider) clazz.getConstructor().newInstance();
                }
                else
                {
                    provider = (SelectorProvider) clazz.getConstructor(String.class).newInstance(setting.m_selectorProviderArg);
                }
            }
            catch(Exception e)
            {
                // The message gets both the configured class name and the failure text, so a
                // misspelled class name shows up in the error.
                ErrorException ex = DSDriver.s_CommonMessages.createGeneralException(
                    CommonJDBCMessageKey.CONN_INVALID_SELECTOR_PROVIDER_CLASS.name(),
                    new String[]{setting.m_selectorProvider, e.getMessage()});
                ex.initCause(e);
                throw ex;
            }
        }

        return provider;
    }
}
