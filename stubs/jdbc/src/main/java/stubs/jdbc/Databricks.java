package stubs.jdbc;

import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Databricks SQL: jdbc:databricks://host:port;HttpPath=...;ConnCatalog=catalog. A catalog is a
 * PostgreSQL database (without ConnCatalog: the database named by -Dstubs.jdbc.databricks.catalog,
 * default postgres). The statements PostgreSQL lacks (SHOW CATALOGS, DESCRIBE ...) become calls of
 * the functions in databricks.sql; the information_schema tag views are the tables there.
 */
public class Databricks implements Vendor {

    private static final Pattern DESCRIBE = Pattern.compile(
        "(?is)\\s*DESCRIBE\\s+(TABLE\\s+EXTENDED|DETAIL|HISTORY|CATALOG)\\s+(?:`?(\\w+)`?\\.)?`?(\\w+)`?(.*)");
    private static final Pattern TAGS = Pattern.compile("(?i)\\b\\w+\\.information_schema\\.(catalog|schema|table|column)_tags\\b");

    @Override
    public String name() {
        return "databricks";
    }

    @Override
    public boolean acceptsURL(String url) {
        return url.startsWith("jdbc:databricks://");
    }

    @Override
    public String database(String url, Properties info) {
        String catalog = Urls.property(url, "ConnCatalog");
        return catalog != null ? catalog : System.getProperty("stubs.jdbc.databricks.catalog", "postgres");
    }

    @Override
    public String translate(String sql) {
        if (sql.trim().equalsIgnoreCase("show catalogs")) {
            return "SELECT datname AS catalog FROM pg_database WHERE datallowconn AND NOT datistemplate ORDER BY 1";
        }
        Matcher describe = DESCRIBE.matcher(sql);
        if (describe.matches()) {
            String function = describe.group(1).toLowerCase().replaceAll("\\s+", "_");
            // An unqualified name goes to schema public here; Databricks resolves it in the
            // current schema instead.
            String args = function.equals("catalog") ? "'" + describe.group(3) + "'"
                : "'" + (describe.group(2) == null ? "public" : describe.group(2)) + "', '" + describe.group(3) + "'";
            return "SELECT * FROM databricks.describe_" + function + "(" + args + ")" + describe.group(4);
        }
        return TAGS.matcher(sql).replaceAll("databricks.$1_tags");
    }

    @Override
    public String productName() {
        return "SparkSQL";
    }
}
