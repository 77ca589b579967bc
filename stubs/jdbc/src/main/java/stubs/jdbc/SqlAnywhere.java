package stubs.jdbc;

import java.util.Properties;

/**
 * SAP SQL Anywhere: jdbc:sqlanywhere:Host=host:port;DatabaseName=database. sqlanywhere.sql creates nothing.
 */
public class SqlAnywhere implements Vendor {
    @Override
    public String name() {
        return "sqlanywhere";
    }

    @Override
    public boolean acceptsURL(String url) {
        return url.startsWith("jdbc:sqlanywhere:");
    }

    @Override
    public String database(String url, Properties info) {
        // Host is ignored; DatabaseName picks the local PostgreSQL database.
        return Urls.property(url, "DatabaseName");
    }

    @Override
    public String productName() {
        return "SQL Anywhere";
    }
}
