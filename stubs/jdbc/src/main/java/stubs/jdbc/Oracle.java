package stubs.jdbc;

import java.util.Properties;

/**
 * Oracle: jdbc:oracle:thin:@host:port/service or jdbc:oracle:thin:@host:port:SID; the service or
 * SID names the database. The ALL_* dictionary views are in oracle.sql.
 */
public class Oracle implements Vendor {
    @Override
    public String name() {
        return "oracle";
    }

    @Override
    public boolean acceptsURL(String url) {
        return url.startsWith("jdbc:oracle:thin:");
    }

    @Override
    public String database(String url, Properties info) {
        String address = url.substring("jdbc:oracle:thin:".length()).replaceFirst("^@", "");
        // Service and SID alike just name the database here; Oracle connects by them differently.
        return address.substring(Math.max(address.lastIndexOf('/'), address.lastIndexOf(':')) + 1);
    }

    @Override
    public String productName() {
        return "Oracle";
    }
}
