package stubs.jdbc;

import java.util.Properties;

/**
 * Hive (HiveServer2): jdbc:hive2://host:port/database. Read through the standard database metadata; hive.sql creates nothing.
 */
public class Hive implements Vendor {
    @Override
    public String name() {
        return "hive";
    }

    @Override
    public boolean acceptsURL(String url) {
        return url.startsWith("jdbc:hive2://");
    }

    @Override
    public String database(String url, Properties info) {
        return Urls.afterHostPort(url);
    }

    @Override
    public String productName() {
        return "Apache Hive";
    }
}
