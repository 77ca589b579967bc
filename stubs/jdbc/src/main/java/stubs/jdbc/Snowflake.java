/*
 * Stands in for the Snowflake driver on PostgreSQL. database picks the PostgreSQL database, login
 * the credentials, and sessionSetup sets the account and organization names. translate rewrites
 * each statement with regular expressions, so SQL that no pattern matches passes on unchanged.
 */
package stubs.jdbc;

import java.security.PrivateKey;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Snowflake: jdbc:snowflake://[org-]account.snowflakecomputing.com/?role=...[&warehouse=...]. The
 * URL names no database: the connection property "db" (--jdbc-property db=...) names the PostgreSQL
 * database, else -Dstubs.jdbc.snowflake.database (default "snowflake"); it is the one database of
 * the account. Its INFORMATION_SCHEMA and SNOWFLAKE.ACCOUNT_USAGE views are in snowflake.sql, as the
 * schemas "INFORMATION_SCHEMA" and "ACCOUNT_USAGE"; the three-part names that reach them lose their
 * database part, and SHOW DATABASES / VIEWS / STREAMLITS / DATA METRIC FUNCTIONS / PARAMETERS and
 * DESCRIBE STREAMLIT read the views and tables of schema "SHOW". PARSE_JSON, TO_CHAR, FLATTEN,
 * TO_TIMESTAMP_LTZ, REGEXP, VARIANT paths (value:key::string) and the table function
 * INFORMATION_SCHEMA.DATA_METRIC_FUNCTION_REFERENCES become their PostgreSQL forms.
 * Key-pair login: with a private key in the connection properties, PostgreSQL (which knows no key
 * pairs) is logged in to as the user with -Dstubs.jdbc.snowflake.password.
 */
public class Snowflake implements Vendor {
    private static final Pattern INFORMATION_SCHEMA = Pattern.compile("(?:(?:\"[^\"]*\"|\\w+)\\s*\\.\\s*)?\\bINFORMATION_SCHEMA\\s*\\.\\s*"
            + "(?=(?:SCHEMATA|TABLES|COLUMNS|FUNCTIONS|PROCEDURES)\\b)", Pattern.CASE_INSENSITIVE);
    private static final Pattern ACCOUNT_USAGE = Pattern.compile("\\bSNOWFLAKE\\s*\\.\\s*ACCOUNT_USAGE\\s*\\.", Pattern.CASE_INSENSITIVE);
    private static final Pattern CURRENT_NAME = Pattern.compile("\\bCURRENT_(ACCOUNT|ORGANIZATION)_NAME\\s*\\(\\s*\\)", Pattern.CASE_INSENSITIVE);
    private static final Pattern PARSE_JSON = Pattern.compile("\\bPARSE_JSON\\s*\\(([^()]*)\\)", Pattern.CASE_INSENSITIVE);
    private static final Pattern TO_CHAR = Pattern.compile("\\bTO_CHAR\\s*\\(\\s*([\\w.]+)\\s*\\)", Pattern.CASE_INSENSITIVE);
    private static final Pattern FLATTEN = Pattern.compile("\\bFLATTEN\\s*\\(([^()]*)\\)\\s+(\\w+)", Pattern.CASE_INSENSITIVE);
    private static final Pattern TO_TIMESTAMP_LTZ = Pattern.compile("\\bTO_TIMESTAMP_LTZ\\s*\\(([^(),]*),\\s*(\\d+)\\s*\\)", Pattern.CASE_INSENSITIVE);
    /** a string literal, or a path into a VARIANT with its cast: value:key::string, value:"a.b"::int */
    private static final Pattern PATH = Pattern.compile("'(?:[^']|'')*'|([\\w.]+):(\"[^\"]*\"|\\w+)(?:::(\\w+))?", Pattern.CASE_INSENSITIVE);
    /** a select item value:key::string alias, whose alias Snowflake lets WHERE name */
    private static final Pattern STRING_ALIAS = Pattern.compile("([\\w.]+):(\\w+)::string\\s+(?:AS\\s+)?(\\w+)\\s*,", Pattern.CASE_INSENSITIVE);
    private static final Pattern WHERE = Pattern.compile("(?is)(\\bwhere\\b)(.*?)(\\bgroup\\s+by\\b|\\border\\s+by\\b|$)");
    private static final Pattern WORD = Pattern.compile("'(?:[^']|'')*'|(?<![.\\w])(\\w+)(?![\\w(])");
    private static final Pattern DMF_REFERENCES = Pattern.compile("\\bTABLE\\s*\\(\\s*(?:(?:\"[^\"]*\"|\\w+)\\s*\\.\\s*)?INFORMATION_SCHEMA\\s*\\.\\s*"
            + "DATA_METRIC_FUNCTION_REFERENCES\\s*\\(\\s*METRIC_NAME\\s*=>\\s*'((?:[^']|'')*)'\\s*\\)\\s*\\)", Pattern.CASE_INSENSITIVE);
    private static final Pattern IDENTIFIER = Pattern.compile("\"(?:[^\"]|\"\")*\"|[^.\"]+");
    private static final Pattern DESCRIBE_STREAMLIT = Pattern.compile("^\\s*DESCRIBE\\s+STREAMLIT\\s+(\"(?:[^\"]|\"\")*\"|\\w+)\\s*\\.\\s*"
            + "(\"(?:[^\"]|\"\")*\"|\\w+)\\s*\\.\\s*(\"(?:[^\"]|\"\")*\"|\\w+)\\s*;?\\s*$", Pattern.CASE_INSENSITIVE);
    private static final Pattern SHOW = Pattern.compile("^\\s*SHOW\\s+(?:TERSE\\s+)?(DATABASES|VIEWS|STREAMLITS|DATA METRIC FUNCTIONS|PARAMETERS)(?:\\s+LIKE\\s+('(?:[^']|'')*'))?"
            + "(?:\\s+IN\\s+ACCOUNT|\\s+IN\\s+(?:(?:DATABASE|SCHEMA)\\s+)?(\"(?:[^\"]|\"\")*\"|\\w+)(?:\\s*\\.\\s*(\"(?:[^\"]|\"\")*\"|\\w+))?)?\\s*;?\\s*$", Pattern.CASE_INSENSITIVE);

    @Override
    public String name() {
        return "snowflake";
    }

    @Override
    public boolean acceptsURL(String url) {
        return url.startsWith("jdbc:snowflake://");
    }

    @Override
    public String database(String url, Properties info) {
        // Without a db property the Snowflake driver opens a session with no current database.
        // Here the session always has one: "snowflake", unless the system property names another.
        return info.getProperty("db", System.getProperty("stubs.jdbc.snowflake.database", "snowflake"));
    }

    @Override
    public Properties login(Properties info) throws SQLException {
        Object key = info.get("privateKey");
        if (key == null) {
            return Vendor.super.login(info);
        }
        // Any RSA private key is accepted here. Snowflake itself checks the key pair against the
        // public key registered for the user.
        if (!(key instanceof PrivateKey) || !"RSA".equals(((PrivateKey) key).getAlgorithm())) {
            throw new SQLException("JWT token is invalid: privateKey is no RSA private key", "28000");
        }
        Properties pgInfo = new Properties();
        pgInfo.setProperty("user", info.getProperty("user"));
        pgInfo.setProperty("password", System.getProperty("stubs.jdbc.snowflake.password", ""));
        return pgInfo;
    }

    /**
     * The account identifier [org-]account of the host, as CURRENT_ORGANIZATION_NAME() and
     * CURRENT_ACCOUNT_NAME() answer.
     */
    @Override
    public String sessionSetup(String url) {
        String host = url.substring(url.indexOf("://") + 3).replaceFirst("[.:/?].*$", "").toUpperCase();
        int dash = host.indexOf('-');
        return "SET snowflake.account = " + literal(host.substring(dash + 1)) + "; SET snowflake.organization = "
                + literal(dash < 0 ? "" : host.substring(0, dash));
    }

    @Override
    public String translate(String sql) {
        Matcher show = SHOW.matcher(sql);
        if (show.matches()) {
            // TERSE is accepted, but the full column set of the SHOW view comes back, where
            // Snowflake returns only a few columns for SHOW TERSE.
            String select = "SELECT * FROM \"SHOW\"." + show.group(1).toLowerCase().replace(' ', '_') + " WHERE true";
            if (show.group(2) != null) {
                select += (show.group(1).equalsIgnoreCase("PARAMETERS") ? " AND key ILIKE " : " AND name ILIKE ") + show.group(2);
            }
            if (show.group(4) != null) {
                select += " AND schema_name = " + literal(unquote(show.group(4)));
            } else if (show.group(3) != null && show.group(1).matches("(?i)VIEWS|STREAMLITS")) {
                select += " AND database_name = " + literal(unquote(show.group(3)));
            }
            return select;
        }
        Matcher describe = DESCRIBE_STREAMLIT.matcher(sql);
        if (describe.matches()) {
            return "SELECT * FROM \"SHOW\".streamlits WHERE database_name = " + literal(unquote(describe.group(1))) + " AND schema_name = "
                    + literal(unquote(describe.group(2))) + " AND name = " + literal(unquote(describe.group(3)));
        }
        sql = DMF_REFERENCES.matcher(sql).replaceAll(m -> {
            Matcher part = IDENTIFIER.matcher(m.group(1).replace("''", "'"));
            String[] name = new String[3];
            for (int i = 0; i < 3 && part.find(); i++) {
                name[i] = literal(unquote(part.group().trim()));
            }
            return Matcher.quoteReplacement("(SELECT * FROM \"ACCOUNT_USAGE\".data_metric_function_references WHERE metric_database_name = "
                    + name[0] + " AND metric_schema_name = " + name[1] + " AND metric_name = " + name[2] + ") dmf_references");
        });
        sql = INFORMATION_SCHEMA.matcher(sql).replaceAll("\"INFORMATION_SCHEMA\".");
        sql = ACCOUNT_USAGE.matcher(sql).replaceAll("\"ACCOUNT_USAGE\".");
        sql = PARSE_JSON.matcher(sql).replaceAll("CAST($1 AS jsonb)");
        sql = TO_CHAR.matcher(sql).replaceAll("to_char($1, 'YYYY-MM-DD HH24:MI:SS.MS TZHTZM')");
        sql = FLATTEN.matcher(sql).replaceAll("jsonb_array_elements($1) $2(value)");
        sql = TO_TIMESTAMP_LTZ.matcher(sql).replaceAll("to_timestamp(($1) / 1e$2)");
        sql = sql.replaceAll("(?i)\\bREGEXP\\b", "~");
        Map<String, String> aliases = new HashMap<>();
        Matcher alias = STRING_ALIAS.matcher(sql);
        while (alias.find()) {
            aliases.put(alias.group(3).toLowerCase(), "(" + alias.group(1) + "->>" + literal(alias.group(2)) + ")");
        }
        sql = PATH.matcher(sql).replaceAll(m -> {
            if (m.group(1) == null) {
                return Matcher.quoteReplacement(m.group());
            }
            String key = m.group(2).startsWith("\"") ? m.group(2).substring(1, m.group(2).length() - 1) : m.group(2);
            // Snowflake's INT is NUMBER(38, 0)
            String cast = m.group(3) == null ? "variant" : m.group(3).toLowerCase().replaceFirst("^(int|integer|bigint|number)$", "numeric");
            String path = m.group(1) + (cast.equals("variant") ? "->" : "->>") + literal(key);
            return Matcher.quoteReplacement("(" + (cast.matches("variant|string") ? path : "(" + path + ")::" + cast) + ")");
        });
        if (!aliases.isEmpty()) {
            sql = WHERE.matcher(sql).replaceFirst(m -> Matcher.quoteReplacement(m.group(1) + WORD.matcher(m.group(2)).replaceAll(w -> Matcher.quoteReplacement(
                    w.group(1) == null ? w.group() : aliases.getOrDefault(w.group(1).toLowerCase(), w.group(1)))) + m.group(3)));
        }
        return CURRENT_NAME.matcher(sql).replaceAll(m -> "NULLIF(current_setting('snowflake." + m.group(1).toLowerCase() + "', true), '')");
    }

    private static String unquote(String identifier) {
        return identifier.startsWith("\"") ? identifier.substring(1, identifier.length() - 1).replace("\"\"", "\"") : identifier.toUpperCase();
    }

    private static String literal(String value) {
        return "'" + value.replace("'", "''") + "'";
    }

    @Override
    public String productName() {
        return "Snowflake";
    }
}
