/*
 * Maps each URL to a new JarInJarConnection, so reading from a URL with this handler goes through
 * that connection type.
 */
package com.brameto.athena.jdbc.classloader;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

/**
 * Stream handler that opens JarInJarConnection instances.
 *
 */
public class JarInJarStreamHandler extends URLStreamHandler {
    protected URLConnection openConnection(URL url) throws IOException {
        return (new JarInJarConnection(url));
    }
}
