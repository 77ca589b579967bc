package org.garvora.collectors.jdbc.sqlserver;

import com.google.common.net.HostAndPort;

import java.util.regex.Pattern;

import org.garvora.collectors.jdbc.JdbcUrl;

public class SqlServerUtil {
    /**
     * Port and databaseName are optional; a URL without them still matches, leaving those groups
     * empty.
     */
    private static final Pattern JDBC_URL_PATTERN = Pattern.compile(".*sqlserver://(?<host>[^;:]*):?(?<port>\\d*)?;?(?:.*[dD]atabaseName=(?<db>[^;\\s$]*)?)?");

    /**
     * Constructs a JDBC URL for the specified SQL Server {@code host}, {@code port}, and {@code database}.
     *
     * @param host     SQL Server host name or address.
     * @param port     SQL Server port. If {@code null}, then no port is set in the URL.
     * @param database target database. If {@code null}, then no {@code databaseName} property is added to the URL.
     * @return JDBC URL, not {@code null}.
     */
    public static String makeJdbcUrl(String host, Integer port, String database) {
        // With a null host, server stays null and formats as the text "null" in the URL.
        HostAndPort server = null;
        if (null != host) {
            // HostAndPort.fromParts rejects ports outside 0 to 65535.
            server = null != port ? HostAndPort.fromParts(host, port) : HostAndPort.fromHost(host);
        }
        var url = String.format("jdbc:sqlserver://%s", server);
        if (null != database) {
            url += ";databaseName=%s".formatted(database);
        }
        return url;
    }

    /**
     * Cracks SQL Server JDBC URL for host, port, and database information.
     *
     * @param jdbcUrl JDBC URL to parse, not {@code null}.
     * @return Parsed URL value holders.
     */
    public static final JdbcUrl getParsedUrl(String jdbcUrl) {
        return JdbcUrl.from(JDBC_URL_PATTERN.matcher(jdbcUrl));
    }

}
