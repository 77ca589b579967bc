package stubs.jdbc;

import java.util.Properties;

/**
 * Denodo: jdbc:denodo://host:port/database, which has views and no schemas. The VIEW_DEPENDENCIES()
 * function is in denodo.sql.
 */
public class Denodo implements Vendor {
    @Override
    public String name() {
        return "denodo";
    }

    @Override
    public boolean acceptsURL(String url) {
        return url.startsWith("jdbc:denodo://");
    }

    @Override
    public String database(String url, Properties info) {
        return Urls.afterHostPort(url);
    }

    /**
     * A Denodo database holds its views with no schemas: every lookup reaches the tables and views
     * of the PostgreSQL database, and names no schema.
     */
    @Override
    public boolean hasSchemas() {
        return false;
    }

    @Override
    public String productName() {
        return "Denodo";
    }
}
