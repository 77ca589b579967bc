/*
 * Source of JDBC drivers and connections, which collectors accept through their constructors. Each
 * default overload funnels down to getConnection(url, props); user and password are copied into
 * the properties only when they are non-null.
 */
package world.data.catalog.collector.jdbc;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.SQLException;
import java.util.Properties;

public interface ConnectionFactory {
    Driver getDriver(String url) throws SQLException;

    Connection getConnection(String url, Properties props) throws SQLException;

    default Connection getConnection(String url) throws SQLException {
        // With null user and password neither credential key is set, so the connection gets an
        // empty Properties.
        return getConnection(url, null, null);
    }

    default Connection getConnection(String url, String user, String password) throws SQLException {
        return getConnection(url, user, password, new Properties());
    }

    /**
     * The given Properties is modified in place, so a caller that reuses the object keeps the
     * credentials in it afterwards.
     */
    default Connection getConnection(String url, String user, String password, Properties props) throws SQLException {
        if (user != null) {
            props.put("user", user);
        }
        if (password != null) {
            props.put("password", password);
        }
        return getConnection(url, props);
    }
}
