package stubs.jdbc;

import java.util.Properties;

/**
 * Salesforce: jdbc:salesforce: with the user and password (password and security token) as properties; the organization's objects are the tables of the PostgreSQL database "salesforce". salesforce.sql creates nothing.
 */
public class Salesforce implements Vendor {
    @Override
    public String name() {
        return "salesforce";
    }

    @Override
    public boolean acceptsURL(String url) {
        return url.startsWith("jdbc:salesforce:");
    }

    @Override
    public String database(String url, Properties info) {
        return "salesforce";
    }

    @Override
    public String productName() {
        return "Salesforce";
    }
}
