/*
 * Builds Oracle thin-driver JDBC URLs and parses such URLs back into host, port and database with
 * one regular expression.
 */
package org.garvora.collectors.jdbc.oracle;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.garvora.collectors.jdbc.JdbcUrl;

public class OracleUtil {
    private final static Pattern ORACLE_JDBC_URL_PATTERN = Pattern.compile(".*oracle:thin:@?([^:;]*):?(\\d*)?:([^?]*)");

    // A SID is separated from the port by ':', a service name by '/'
    public static String makeJdbcUrl(String host, int port, String dbOrSid, boolean databaseIsSid) {
        // Example: dbhost, 1521 and ORCL with the SID flag give
        // jdbc:oracle:thin:@dbhost:1521:ORCL; without the flag the last separator is a slash.
        return String.format("jdbc:oracle:thin:@%s:%s" + (databaseIsSid ? ":" : "/") + "%s",
                host,
                port,
                dbOrSid);
    }

    public static final JdbcUrl getParsedUrl(String jdbcUrl) {
        Matcher m = ORACLE_JDBC_URL_PATTERN.matcher(jdbcUrl);

        JdbcUrl ret = null;

        // For jdbc:oracle:thin:@dbhost:1521:ORCL the groups are dbhost, 1521 and ORCL. groupCount
        // counts the pattern's three groups, not the ones that matched, so every branch runs once
        // find succeeds. When nothing matches, the method returns null.
        if (m.find() && (m.groupCount() > 0)) {
            ret = new JdbcUrl();
            ret.setHost(m.group(1));

            if (m.groupCount() > 1) {
                String portS = m.group(2);
                // An empty or absent port group leaves the port null, and digits beyond int range
                // make parseInt throw NumberFormatException.
                ret.setPort((portS == null || portS.isEmpty()) ? null : Integer.parseInt(portS));
            }

            if (m.groupCount() > 2) {
                ret.setDatabase(m.group(3));
            }
        }

        return ret;
    }
}
