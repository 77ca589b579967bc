package org.garvora.collectors.jdbc;

import java.util.regex.Matcher;

import lombok.Data;

/**
 * Host, port and database parsed out of a JDBC URL.
 */
@Data
public class JdbcUrl {
    private String host;
    private Integer port;
    private String database;

    /**
     * Reads the named groups host, port and db of a matcher; empty groups become null. Returns
     * null when the URL does not match.
     */
    public static JdbcUrl from(Matcher matcher) {
        // Uses find, not matches, so the pattern may hit anywhere in the URL. Each call advances
        // the matcher, so a second call reads the next hit.
        if (!matcher.find()) {
            return null;
        }
        JdbcUrl ret = new JdbcUrl();
        // The pattern must define groups host, port and db, or group throws
        // IllegalArgumentException.
        ret.setHost(emptyToNull(matcher.group("host")));
        String port = emptyToNull(matcher.group("port"));
        ret.setPort(port == null ? null : Integer.valueOf(port));
        ret.setDatabase(emptyToNull(matcher.group("db")));
        return ret;
    }

    private static String emptyToNull(String s) {
        return s == null || s.isEmpty() ? null : s;
    }
}
