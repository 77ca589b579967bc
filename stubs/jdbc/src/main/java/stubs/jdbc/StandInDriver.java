/*
 * STAND-IN, not a vendor driver: a JDBC driver for the vendor databases that can't be had on this
 * machine (DB2, Netezza, Oracle, SQL Server, Teradata, Snowflake, ...). It accepts each vendor's
 * URL as the collectors build it and hands every statement on to the local PostgreSQL, where the
 * vendor's catalog views (SYSCAT.*, _v_*, ALL_*, sys.*, DBC.*, ...) are defined over PostgreSQL's
 * real catalog. Nothing is answered from canned rows.
 *
 * Where PostgreSQL runs: -Dstubs.jdbc.postgres=host:port (default localhost:5432). The user and
 * password given to the collector are PostgreSQL's, so a wrong password fails as it would.
 *
 * To add a vendor:
 *   1. a class implementing stubs.jdbc.Vendor (its URL prefix, which PostgreSQL database a URL
 *      names, and, where PostgreSQL can't run a vendor statement, a translate(sql); a
 *      sessionSetup(url) for what the URL sets on the session; a login(info) where it logs in other
 *      than by user and password);
 *   2. its name on a line of META-INF/services/stubs.jdbc.Vendor;
 *   3. a setup script src/main/resources/stubs/jdbc/<name>.sql that creates the vendor's catalog
 *      views, tables and functions over the real catalog (CREATE ... IF NOT EXISTS / OR REPLACE:
 *      it runs on the first connection to each database). No other file changes.
 */
package stubs.jdbc;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.util.Properties;
import java.util.ServiceLoader;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

public class StandInDriver implements Driver {

    private static final Set<String> SET_UP = ConcurrentHashMap.newKeySet();

    static {
        try {
            DriverManager.registerDriver(new StandInDriver());
        } catch (SQLException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private static Vendor vendorFor(String url) {
        if (url == null) {
            return null;
        }
        for (Vendor vendor : ServiceLoader.load(Vendor.class, StandInDriver.class.getClassLoader())) {
            if (vendor.acceptsURL(url)) {
                return vendor;
            }
        }
        return null;
    }

    @Override
    public boolean acceptsURL(String url) {
        return vendorFor(url) != null;
    }

    @Override
    public Connection connect(String url, Properties info) throws SQLException {
        Vendor vendor = vendorFor(url);
        if (vendor == null) {
            return null;
        }
        String database = vendor.database(url, info);
        String pgUrl = "jdbc:postgresql://" + System.getProperty("stubs.jdbc.postgres", "localhost:5432") + "/" + database;
        Properties pgInfo = vendor.login(info);
        Connection pg = new org.postgresql.Driver().connect(pgUrl, pgInfo);
        if (SET_UP.add(vendor.name() + "@" + pgUrl)) {
            try (Statement s = pg.createStatement()) {
                s.execute(setupScript(vendor));
            } catch (SQLException | RuntimeException e) {
                SET_UP.remove(vendor.name() + "@" + pgUrl);
                pg.close();
                throw e;
            }
        }
        String session = vendor.sessionSetup(url);
        if (session != null) {
            try (Statement s = pg.createStatement()) {
                s.execute(session);
            }
        }
        return wrap(Connection.class, pg, vendor);
    }

    private static String setupScript(Vendor vendor) throws SQLException {
        String name = "/stubs/jdbc/" + vendor.name() + ".sql";
        try (InputStream in = StandInDriver.class.getResourceAsStream(name)) {
            if (in == null) {
                throw new SQLException("stand-in setup script missing: " + name);
            }
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new SQLException(e);
        }
    }

    /**
     * Hands every call on to PostgreSQL's object; SQL text passes through the vendor's translate,
     * and the statements and metadata that come back are wrapped the same way.
     */
    @SuppressWarnings("unchecked")
    static <T> T wrap(Class<T> type, T target, Vendor vendor) {
        InvocationHandler handler = (proxy, method, args) -> {
            if (type == DatabaseMetaData.class && method.getName().equals("getDatabaseProductName")) {
                return vendor.productName();
            }
            if (type == ResultSet.class && (!vendor.hasCatalogs() || !vendor.hasSchemas()) && method.getName().equals("getString")) {
                String label = (args[0] instanceof String ? (String) args[0]
                        : ((ResultSet) target).getMetaData().getColumnLabel((Integer) args[0])).toUpperCase();
                if (!vendor.hasCatalogs() && label.endsWith("_CAT") || !vendor.hasSchemas() && label.endsWith("_SCHEM")) {
                    return null;
                }
            }
            if (type == Connection.class && method.getName().equals("getCatalog")) {
                return vendor.catalog((Connection) target);
            }
            if (type == Connection.class && method.getName().equals("getSchema") && !vendor.hasSchemas()) {
                return null;
            }
            if (type == DatabaseMetaData.class && method.getName().equals("getSchemas") && !vendor.hasSchemas()) {
                Statement none = ((DatabaseMetaData) target).getConnection().createStatement();
                none.closeOnCompletion();
                return wrap(ResultSet.class, none.executeQuery("SELECT NULL::text AS \"TABLE_SCHEM\", NULL::text AS \"TABLE_CATALOG\" WHERE false"), vendor);
            }
            if (type == DatabaseMetaData.class && method.getName().startsWith("get") && args != null && args.length > 1
                    && method.getParameterTypes()[0] == String.class) {
                args[0] = vendor.hasCatalogs() ? args[0] : null;
                args[1] = vendor.hasSchemas() || method.getParameterTypes()[1] != String.class ? args[1] : null;
            }
            if (args != null && args.length > 0 && args[0] instanceof String
                    && (method.getName().startsWith("prepare") || method.getName().startsWith("execute")
                        || method.getName().equals("addBatch") || method.getName().equals("nativeSQL"))) {
                args[0] = vendor.translate((String) args[0]);
            }
            Object result;
            try {
                result = method.invoke(target, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            if (result instanceof CallableStatement) {
                return wrap(CallableStatement.class, (CallableStatement) result, vendor);
            } else if (result instanceof PreparedStatement) {
                return wrap(PreparedStatement.class, (PreparedStatement) result, vendor);
            } else if (result instanceof Statement) {
                return wrap(Statement.class, (Statement) result, vendor);
            } else if (result instanceof Connection) {
                return wrap(Connection.class, (Connection) result, vendor);
            } else if (result instanceof ResultSet && type == DatabaseMetaData.class) {
                return wrap(ResultSet.class, (ResultSet) result, vendor);
            } else if (result instanceof DatabaseMetaData) {
                return wrap(DatabaseMetaData.class, (DatabaseMetaData) result, vendor);
            }
            return result;
        };
        return (T) Proxy.newProxyInstance(StandInDriver.class.getClassLoader(), new Class<?>[] {type}, handler);
    }

    @Override
    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
        // An empty list here, where a vendor driver may describe the connection properties it
        // takes.
        return new DriverPropertyInfo[0];
    }

    @Override
    public int getMajorVersion() {
        return 1;
    }

    @Override
    public int getMinorVersion() {
        return 0;
    }

    @Override
    public boolean jdbcCompliant() {
        return false;
    }

    @Override
    public Logger getParentLogger() throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }
}
