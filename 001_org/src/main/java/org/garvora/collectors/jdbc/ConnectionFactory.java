package org.garvora.collectors.jdbc;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Properties;

/**
 * Opens a JDBC connection for a URL and driver properties. A functional interface, so a caller may
 * hand in a lambda (url, props) -> ...
 */
@FunctionalInterface
public interface ConnectionFactory {
    /**
     * Failures reach the caller as SQLException; DefaultConnectionFactory goes through
     * DriverManager.
     */
    Connection getConnection(String url, Properties props) throws SQLException;
}
