package com.brameto.athena.jdbc.classloader;

import java.net.URLStreamHandler;
import java.net.URLStreamHandlerFactory;

/**
 * StreamHandlerFactory for translating URLs with sbprotocol protocol to the proper handler.
 *
 */
public class JarInJarStreamHandlerFactory implements URLStreamHandlerFactory {
    /**
     * Null when no factory was installed before this one; other protocols then fall back to the
     * JDK defaults.
     */
    private final URLStreamHandlerFactory m_delegate;

    /**
     * Constructor.
     * @param delegate - the URLStreamHandlerFactory that was set prior to the
     * construction of this JarInJarStreamHandlerFactory object, if any.
     */
    public JarInJarStreamHandlerFactory(URLStreamHandlerFactory delegate) {
        m_delegate = delegate;
    }

    /**
     * Empty constructor. This is used when the previously-set handlerFactory (that is, the
     * factory that was set before this one), is null, and, therefore will not be used.
     */
    public JarInJarStreamHandlerFactory() {
        m_delegate = null;
    }

    public URLStreamHandler createURLStreamHandler(String protocol) {
        // Only the exact lowercase name sbprotocol is handled here; every other protocol goes to
        // the delegate.
        if ("sbprotocol".equals(protocol)) {
            return(new JarInJarStreamHandler());
        } else if (m_delegate != null) {
            return(m_delegate.createURLStreamHandler(protocol));
        } else {
            // Returning null makes URL use its built-in handler for the protocol.
            return(null);
        }
    }
}
