/*
 * Builds MySQL JDBC URLs, using Guava's HostAndPort to join the host and the optional port.
 */
package org.garvora.collectors.jdbc.mysql;

import com.google.common.net.HostAndPort;

public class MySqlUtil {

    public static String makeJdbcUrl(String host, Integer port, String database) {
        HostAndPort server = null;

        if (host != null) {
            server = (port != null) ? HostAndPort.fromParts(host, port) : HostAndPort.fromHost(host);
        }

        return String.format("jdbc:mysql://%s/%s", server, (database == null) ? "" : database);
    }

}
