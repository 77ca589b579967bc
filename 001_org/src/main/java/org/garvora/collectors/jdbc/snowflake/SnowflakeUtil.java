/*
 * Builds and parses Snowflake JDBC URLs and attaches a private key from a file to the connection
 * properties for key-pair login. The key helpers only delegate loading to PrivateKeyReader and
 * then store the result. The URL helpers are independent string operations.
 */
package org.garvora.collectors.jdbc.snowflake;

import java.security.PrivateKey;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.garvora.KosCollectorLogMessageHandler;
import org.garvora.collectors.jdbc.JdbcUrl;
import org.garvora.events.EventReporter;

public class SnowflakeUtil {

    private static final String SNOWFLAKE_DOMAIN = ".snowflakecomputing.com";
    private static final Pattern SNOWFLAKE_JDBC_URL_PATTERN = Pattern.compile(".*snowflake://(?<host>[^:?/]*):?(?<port>\\d*)?/?\\??(?:.*[dD]atabaseName=(?<db>[^;\\s$]*)?)?");

    public static String makeJdbcUrl(String host, String role, String application, String warehouse) {
        if (role == null) {
            // A null role is written as an empty role= parameter rather than left out.
            role = "";
        }
        return String.format("jdbc:snowflake://%s/?JDBC_QUERY_RESULT_FORMAT=JSON&role=%s" + ((application!=null)?"&application="+application:"") + ((warehouse!=null)?"&warehouse="+warehouse:""), host, role);
    }

    public static String getFullyQualifiedHostName(String snowflakeTenant) {
        String ret = snowflakeTenant;
        // The suffix check is case-sensitive: acct becomes acct.snowflakecomputing.com, while a
        // name already ending in the domain is returned as is.
        if (!snowflakeTenant.endsWith(SNOWFLAKE_DOMAIN)) {
            ret += SNOWFLAKE_DOMAIN;
        }
        return ret;
    }

    public static JdbcUrl getParsedUrl(String snowflakeJdbcUrl) {
        Matcher urlMatcher = SNOWFLAKE_JDBC_URL_PATTERN.matcher(snowflakeJdbcUrl);
        return JdbcUrl.from(urlMatcher);
    }

    /**
     * Loads a private key from a file path and adds to a Properties registry
     *
     * @param properties the Jdbcurl properties used to connect - will be altered on success by adding the private key
     * @param keyFilePath the private key file path
     * @param keyFilePassword the private key file passphrase (if needed)
     */
    public static void addKeyFileToProperties(Properties properties,
                                              String keyFilePath,
                                              String keyFilePassword,
                                              KosCollectorLogMessageHandler logMessageHandler)
    {
        PrivateKey privateKey = PrivateKeyReader.getKeyFromFile(keyFilePath, keyFilePassword, logMessageHandler);
        // Uses put rather than setProperty because the value is a PrivateKey object, not a string;
        // if loading fails, the exception escapes before this line and the properties are left
        // untouched.
        properties.put("privateKey", privateKey);
    }

    public static void addKeyFileToProperties(Properties properties,
                                              String keyFilePath,
                                              String keyFilePassword,
                                              EventReporter eventReporter)
    {
        // Works the same way as the overload above, but failures are reported through the event
        // reporter instead of the log.
        PrivateKey privateKey = PrivateKeyReader.getKeyFromFile(keyFilePath, keyFilePassword, eventReporter);
        properties.put("privateKey", privateKey);
    }

}
