package org.garvora.collectors.jdbc.postgres;

import com.google.common.net.HostAndPort;

/**
 * Builds PostgreSQL JDBC URLs from connection parts.
 */
public class PostgresUtil {

    /**
     * Without a database the URL names none, and the driver connects to the database named like
     * the user.
     */
    public static String makeJdbcUrl(String host, Integer port, String database) {
        HostAndPort server = null;

        if (host != null) {
            server = (port != null) ? HostAndPort.fromParts(host, port) : HostAndPort.fromHost(host);
        }

        return String.format("jdbc:postgresql://%s/%s", server, (database == null) ? "" : database);
    }
}
