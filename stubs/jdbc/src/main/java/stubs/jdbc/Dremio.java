package stubs.jdbc;

import java.util.Properties;

/**
 * Dremio: jdbc:dremio:direct=host:port names no database; the datasets Dremio serves over JDBC are
 * the tables of the PostgreSQL database "dremio". dremio.sql creates nothing.
 */
public class Dremio implements Vendor {
    @Override
    public String name() {
        return "dremio";
    }

    @Override
    public boolean acceptsURL(String url) {
        return url.startsWith("jdbc:dremio:");
    }

    @Override
    public String database(String url, Properties info) {
        return "dremio";
    }

    @Override
    public String productName() {
        return "Dremio";
    }
}
