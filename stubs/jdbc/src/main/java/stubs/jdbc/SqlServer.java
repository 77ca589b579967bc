package stubs.jdbc;

import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * SQL Server: jdbc:sqlserver://host[:port][;databaseName=db]; without a database it connects to
 * PostgreSQL's "postgres", as SQL Server to master. The sys.* catalog views and sp_spaceused are in
 * sqlserver.sql; the EXEC-less call of sp_spaceused becomes a SELECT from that function, its object name
 * (bare, or qualified with the schema) resolved as SQL Server resolves it.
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

    private static final Pattern NAME_PART = Pattern.compile("\\[((?:[^\\]]|\\]\\])*)\\]|\"((?:[^\"]|\"\")*)\"|([^.\\[\\]\"]+)");

    @Override
    public String translate(String sql) {
        Matcher m = SP_SPACEUSED.matcher(sql);
        return m.matches() ? "SELECT * FROM sys.sp_spaceused('" + qualifiedName(m.group(1)).replace("'", "''") + "')" : sql;
    }

    /**
     * The object name of the quoted literal as SQL Server reads it ([database.]schema.]name, each part plain, in
     * [brackets] or in "double quotes"), written as PostgreSQL's quoted qualified name.
     */
    private static String qualifiedName(String literal) {
        Matcher part = NAME_PART.matcher(literal.substring(1, literal.length() - 1).replace("''", "'"));
        StringBuilder name = new StringBuilder();
        while (part.find()) {
            String identifier = part.group(1) != null ? part.group(1).replace("]]", "]")
                    : part.group(2) != null ? part.group(2).replace("\"\"", "\"") : part.group(3).trim();
            name.append(name.length() == 0 ? "\"" : ".\"").append(identifier.replace("\"", "\"\"")).append('"');
        }
        return name.toString();
    }

    @Override
    public String productName() {
        return "Microsoft SQL Server";
    }
}
