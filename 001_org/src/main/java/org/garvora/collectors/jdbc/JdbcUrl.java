package org.garvora.collectors.jdbc;

import java.util.regex.Matcher;

import lombok.Data;

/**
 * The host, port and database parsed out of a JDBC URL.
 */
@Data
public class JdbcUrl {
    private String host;
    private Integer port;
    private String database;

    /**
     * Reads the named groups "host", "port" and "db" of a URL pattern; an empty group counts as
     * absent. Returns null when the URL does not match.
     */
    public static JdbcUrl from(Matcher matcher) {
        if (!matcher.find()) {
            return null;
        }
        final JdbcUrl jdbcUrl = new JdbcUrl();
        jdbcUrl.setHost(emptyToNull(matcher.group("host")));
        final String port = emptyToNull(matcher.group("port"));
        jdbcUrl.setPort(port == null ? null : Integer.valueOf(port));
        jdbcUrl.setDatabase(emptyToNull(matcher.group("db")));
        return jdbcUrl;
    }

    private static String emptyToNull(String s) {
        return s == null || s.isEmpty() ? null : s;
    }
}
