package stubs.jdbc;

import java.util.Properties;

/**
 * Vertica: jdbc:vertica://host:port/database. vertica.sql creates nothing.
 */
public class Vertica implements Vendor {
    @Override
    public String name() {
        return "vertica";
    }

    @Override
    public boolean acceptsURL(String url) {
        return url.startsWith("jdbc:vertica://");
    }

    @Override
    public String database(String url, Properties info) {
        // Ignores the host; the path names PostgreSQL's database.
        return Urls.afterHostPort(url);
    }

    @Override
    public String productName() {
        return "Vertica Database";
    }
}
