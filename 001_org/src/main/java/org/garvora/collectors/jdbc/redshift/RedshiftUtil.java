package org.garvora.collectors.jdbc.redshift;

import com.google.common.net.HostAndPort;

/**
 * Builds Redshift JDBC URLs from connection parts.
 */
public class RedshiftUtil {

    public static String makeJdbcUrl(String host, Integer port, String db) {
        // A null host leaves this null, which formats as the text "null" in the URL.
        HostAndPort hostAndPort = null;
        if (host != null) {
            if (port != null) {
                // fromParts rejects a port outside 0 to 65535 with an exception; host "h" with
                // port 5439 gives "h:5439".
                hostAndPort = HostAndPort.fromParts(host, port);
            }
            else {
                hostAndPort = HostAndPort.fromHost(host);
            }
        }
        return String.format("jdbc:redshift://%s/%s", hostAndPort, db);
    }
}
