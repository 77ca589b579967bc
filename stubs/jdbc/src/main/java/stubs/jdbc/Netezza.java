package stubs.jdbc;

import java.util.Properties;

/**
 * Netezza: jdbc:netezza://host:port/database. The _v_* system views are in netezza.sql.
 */
public class Netezza implements Vendor {
    @Override
    public String name() {
        return "netezza";
    }

    @Override
    public boolean acceptsURL(String url) {
        return url.startsWith("jdbc:netezza://");
    }

    @Override
    public String database(String url, Properties info) {
        return Urls.afterHostPort(url);
    }

    @Override
    public String productName() {
        return "Netezza NPS";
    }
}
