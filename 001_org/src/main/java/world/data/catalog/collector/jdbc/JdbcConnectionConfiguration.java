package world.data.catalog.collector.jdbc;

import java.util.Map;
import java.util.Properties;

import com.google.common.net.HostAndPort;

import lombok.Builder;
import lombok.Value;

/**
 * Where a JDBC collector connects: the server, the database and the driver properties.
 */
@Value
@Builder
public class JdbcConnectionConfiguration {
    /** No server, no database and no driver properties: for collectors given a whole URL. */
    public static final JdbcConnectionConfiguration EMPTY = JdbcConnectionConfiguration.builder().build();

    /**
     * Every field may be null; EMPTY leaves them all unset.
     */
    String host;
    Integer port;
    String database;
    Map<String, String> parameters;

    /**
     * The configured server, or null when no host is configured.
     */
    public HostAndPort getServer() {
        if (host == null) {
            return null;
        }
        // A missing port gives a HostAndPort without one, so callers choose the default. fromParts
        // throws IllegalArgumentException for a port outside 0 to 65535.
        return port == null ? HostAndPort.fromHost(host) : HostAndPort.fromParts(host, port);
    }

    /**
     * A new Properties object holding the driver properties, so callers may add to it.
     */
    public Properties getProperties() {
        final Properties properties = new Properties();
        if (parameters != null) {
            properties.putAll(parameters);
        }
        return properties;
    }
}
