package stubs.jdbc;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Teradata: jdbc:teradata://host/DBS_PORT=port[,DATABASE=db]. A Teradata system is one PostgreSQL
 * database (-Dstubs.jdbc.teradata.database, default "teradata") and each Teradata database is a
 * schema in it; the URL's DATABASE becomes the session's default (its search path). The DBC views
 * are in teradata.sql; "SELECT DATABASE" asks for the default database and "SHOW PROCEDURE db.name"
 * reads the procedure's text from DBC.TablesV.
 */
public class Teradata implements Vendor {
    private static final Pattern SHOW_PROCEDURE = Pattern.compile("^\\s*SHOW\\s+PROCEDURE\\s+([^.\\s]+)\\.(\\S+?)\\s*;?\\s*$", Pattern.CASE_INSENSITIVE);
    private static final Pattern SELECT_DATABASE = Pattern.compile("^\\s*SELECT\\s+DATABASE\\s*;?\\s*$", Pattern.CASE_INSENSITIVE);

    @Override
    public String name() {
        return "teradata";
    }

    @Override
    public boolean acceptsURL(String url) {
        return url.startsWith("jdbc:teradata://");
    }

    @Override
    public String database(String url, Properties info) {
        return System.getProperty("stubs.jdbc.teradata.database", "teradata");
    }

    @Override
    public String sessionSetup(String url) {
        String database = null;
        for (String part : url.substring(url.indexOf("://") + 3).split("[/,]")) {
            if (part.toUpperCase().startsWith("DATABASE=")) {
                database = part.substring("DATABASE=".length());
            }
        }
        return database == null ? null : "SET search_path = \"" + database.replace("\"", "\"\"") + "\", dbc";
    }

    /**
     * The default database, as Teradata's driver answers.
     */
    @Override
    public String catalog(Connection pg) throws SQLException {
        try (Statement s = pg.createStatement(); ResultSet rs = s.executeQuery("SELECT current_schema()")) {
            return rs.next() ? rs.getString(1) : null;
        }
    }

    /**
     * Teradata has no catalogs: the lookups name the database as the schema.
     */
    @Override
    public boolean hasCatalogs() {
        return false;
    }

    @Override
    public String translate(String sql) {
        if (SELECT_DATABASE.matcher(sql).matches()) {
            return "SELECT current_schema()";
        }
        Matcher show = SHOW_PROCEDURE.matcher(sql);
        if (show.matches()) {
            return "SELECT requesttext AS \"RequestText\" FROM dbc.tablesv WHERE tablekind = 'P' AND databasename = "
                    + literal(show.group(1)) + " AND tablename = " + literal(show.group(2));
        }
        return sql;
    }

    private static String literal(String identifier) {
        return "'" + identifier.replaceAll("^\"|\"$", "").replace("'", "''") + "'";
    }

    @Override
    public String productName() {
        return "Teradata";
    }
}
