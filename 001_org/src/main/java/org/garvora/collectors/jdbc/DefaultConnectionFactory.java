/*
 * The default ConnectionFactory, handing the URL and properties straight to DriverManager.
 */
package org.garvora.collectors.jdbc;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

/**
 * Connects through the drivers registered with {@link DriverManager}.
 */
public class DefaultConnectionFactory implements ConnectionFactory {
    @Override
    public Connection getConnection(String url, Properties props) throws SQLException {
        // Throws SQLException when no registered driver accepts the URL or the connection fails.
        return DriverManager.getConnection(url, props);
    }
}
