package stubs.jdbc;

import java.util.Properties;

/**
 * Denodo: jdbc:denodo://host:port/database. The VIEW_DEPENDENCIES() function is in denodo.sql.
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

    @Override
    public String productName() {
        return "Denodo";
    }
}
