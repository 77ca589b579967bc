package com.brameto.athena.jdbc.classloader;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * Connection to a jar inside the jar this driver is loaded from: an sbprotocol URL
 * ("sbprotocol:/" + the inner jar's path in the outer jar) reads that entry through the class
 * loader that loaded the driver.
 */
public class JarInJarConnection extends URLConnection {

    public JarInJarConnection(URL url) {
        super(url);
    }

    @Override
    public void connect() {
        // Only marks the connection as connected; nothing is read until getInputStream.
        connected = true;
    }

    @Override
    public InputStream getInputStream() throws IOException {
        connect();
        // The path is "/" + the inner jar's path, as JarInJarClassLoader builds it.
        InputStream in = JarInJarConnection.class.getClassLoader().getResourceAsStream(url.getPath().substring(1));
        // A null stream means the outer jar has no such entry, which is reported as a missing
        // file.
        if (null == in) {
            throw new FileNotFoundException(url.toString());
        }
        return in;
    }
}
