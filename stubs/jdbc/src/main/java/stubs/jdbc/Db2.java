package stubs.jdbc;

import java.util.Properties;

/**
 * DB2: jdbc:db2://host:port/database. The SYSCAT views are in db2.sql.
 */
public class Db2 implements Vendor {
    @Override
    public String name() {
        return "db2";
    }

    @Override
    public boolean acceptsURL(String url) {
        return url.startsWith("jdbc:db2://");
    }

    @Override
    public String database(String url, Properties info) {
        return Urls.afterHostPort(url);
    }

    @Override
    public String productName() {
        // Fixed here, while DB2 reports the server's platform, such as DB2/NT64 on Windows.
        return "DB2/LINUXX8664";
    }
}
