package org.garvora.collectors.jdbc.postgres;

import com.google.common.net.HostAndPort;

/**
 * Builds PostgreSQL JDBC URLs from connection parts.
 */
public class PostgresUtil {

    /**
     * Without a database the URL names the maintenance database "postgres" that every cluster
     * has, from where the other databases are listed.
     */
    public static String makeJdbcUrl(String host, Integer port, String database) {
        HostAndPort server = null;

        if (host != null) {
            // fromParts rejects a port outside 0 to 65535, and fromHost rejects a host string that
            // already carries a port.
            server = (port != null) ? HostAndPort.fromParts(host, port) : HostAndPort.fromHost(host);
        }

        return String.format("jdbc:postgresql://%s/%s", server, (database == null) ? "postgres" : database);
    }
}
