package stubs.jdbc;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Properties;

/**
 * One vendor database that the stand-in driver ({@link StandInDriver}) stands in for. See the
 * driver's header for how to add one.
 */
public interface Vendor {

    /**
     * The short name: the setup script is the resource {@code stubs/jdbc/<name>.sql}.
     */
    String name();

    /**
     * Whether this vendor's driver would take the URL.
     */
    boolean acceptsURL(String url);

    /**
     * The name of the local PostgreSQL database that holds what the vendor URL names.
     */
    String database(String url, Properties info);

    /**
     * The PostgreSQL login for the connection properties the collector hands over; by default its
     * user and password.
     */
    default Properties login(Properties info) throws SQLException {
        Properties pgInfo = new Properties();
        for (String key : new String[] {"user", "password"}) {
            if (info.getProperty(key) != null) {
                pgInfo.setProperty(key, info.getProperty(key));
            }
        }
        return pgInfo;
    }

    /**
     * A statement run on each new connection (such as the default schema a URL names), or null.
     */
    default String sessionSetup(String url) {
        return null;
    }

    /**
     * What {@code Connection.getCatalog()} answers; by default PostgreSQL's database.
     */
    default String catalog(Connection pg) throws SQLException {
        return pg.getCatalog();
    }

    /**
     * Whether the vendor has catalogs; without, the DatabaseMetaData lookups ignore their catalog
     * argument and their rows carry no *_CAT value.
     */
    default boolean hasCatalogs() {
        return true;
    }

    /**
     * Whether the vendor has schemas; without, the connection has no schema, getSchemas has no rows,
     * the other DatabaseMetaData lookups ignore their schema argument and their rows carry no *_SCHEM value.
     */
    default boolean hasSchemas() {
        return true;
    }

    /**
     * The statement as PostgreSQL runs it; by default unchanged, since the setup script has made
     * the vendor's catalog views.
     */
    default String translate(String sql) {
        return sql;
    }

    /**
     * What {@code DatabaseMetaData.getDatabaseProductName()} answers.
     */
    String productName();
}
