package stubs.jdbc;

import java.util.Properties;

/**
 * Presto: jdbc:presto://host:port/catalog; the catalog names the PostgreSQL database. presto.sql creates nothing.
 */
public class Presto implements Vendor {
    @Override
    public String name() {
        return "presto";
    }

    @Override
    public boolean acceptsURL(String url) {
        return url.startsWith("jdbc:presto://");
    }

    @Override
    public String database(String url, Properties info) {
        return Urls.afterHostPort(url);
    }

    @Override
    public String productName() {
        return "Presto";
    }
}
