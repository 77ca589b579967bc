package stubs.jdbc;

import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * SQL Server: jdbc:sqlserver://host[:port][;databaseName=db]; without a database it connects to
 * PostgreSQL's "postgres", as SQL Server to master. The sys.* catalog views and sp_spaceused are in
 * sqlserver.sql; the EXEC-less call of sp_spaceused becomes a SELECT from that function.
 */
public class SqlServer implements Vendor {
    private static final Pattern SP_SPACEUSED = Pattern.compile("^\\s*(?:EXEC(?:UTE)?\\s+)?sp_spaceused\\s+@objname\\s*=\\s*N?('(?:[^']|'')*')\\s*;?\\s*$",
            Pattern.CASE_INSENSITIVE);

    @Override
    public String name() {
        return "sqlserver";
    }

    @Override
    public boolean acceptsURL(String url) {
        return url.startsWith("jdbc:sqlserver://");
    }

    @Override
    public String database(String url, Properties info) {
        String database = Urls.property(url, "databaseName");
        return database == null ? "postgres" : database;
    }

    @Override
    public String translate(String sql) {
        Matcher m = SP_SPACEUSED.matcher(sql);
        return m.matches() ? "SELECT * FROM sys.sp_spaceused(" + m.group(1) + ")" : sql;
    }

    @Override
    public String productName() {
        return "Microsoft SQL Server";
    }
}
