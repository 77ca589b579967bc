/*
 * Stand-in for the cloud SQL query service that the JDBC driver in 002_athena calls (its AWS JSON 1.1 API), which
 * can't be had here. It serves HTTPS on 127.0.0.1 with a certificate made at run time with keytool, and runs each
 * statement on an in-process H2 database (MySQL mode, lower-case names, schema `default`):
 *   AmazonAthena.StartQueryExecution / GetQueryExecution / GetQueryResults (pages of MaxResults rows, NextToken,
 *   a header row first for SELECT/WITH/VALUES/EXECUTE, UpdateCount for DDL/DML) / StopQueryExecution
 *   AmazonAthena.CreatePreparedStatement / DeletePreparedStatement, run with EXECUTE name USING literals
 *   AmazonAthena.GetWorkGroup, ListDataCatalogs, ListDatabases, ListTableMetadata, GetTableMetadata
 *   SHOW SCHEMAS, SHOW TABLES IN `s` ['pattern'] and DESCRIBE `s`.`t` are answered from H2's information schema.
 * The SigV4 signature is not checked. Errors are HTTP 400 {"__type":"InvalidRequestException","Message":...}.
 *
 * Run: java -cp <stubs-athena jar, h2, jackson> stubs.athena.AthenaServiceStub [PORT]; it prints the port and
 * the trust store to give the driver's JVM (-Djavax.net.ssl.trustStore=... -Djavax.net.ssl.trustStorePassword=...),
 * and the driver is pointed at it with EndpointOverride=127.0.0.1:PORT.
 */
package stubs.athena;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds each started query in memory by its id, runs it on a pool thread against H2, and serves
 * its rows in pages. Several answers that Athena works out per account come back fixed here, and
 * the list operations return everything in one page.
 */
public class AthenaServiceStub implements AutoCloseable
{
    private static final ObjectMapper JSON = new ObjectMapper();
    private static final Pattern SHOW_SCHEMAS = Pattern.compile("(?is)SHOW\\s+(SCHEMAS|DATABASES)");
    private static final Pattern SHOW_TABLES =
        Pattern.compile("(?is)SHOW\\s+TABLES(?:\\s+(?:IN|FROM)\\s+`?([^`\\s]+)`?)?(?:\\s+'((?:[^'\\\\]|\\\\.)*)')?");
    private static final Pattern DESCRIBE = Pattern.compile("(?is)DESCRIBE\\s+`?([^`.\\s]+)`?\\s*\\.\\s*`?([^`\\s]+)`?");
    private static final Pattern EXECUTE = Pattern.compile("(?is)EXECUTE\\s+(\\w+)(?:\\s+USING\\s+(.*))?");

    private final HttpsServer m_server;
    private final File m_trustStore;
    private final String m_password;
    private final String m_h2Url;
    private final Connection m_keepAlive;
    private final ExecutorService m_pool = Executors.newCachedThreadPool();
    private final Map<String, Query> m_queries = new ConcurrentHashMap<>();
    private final Map<String, String> m_prepared = new ConcurrentHashMap<>();
    private volatile long m_runDelayMillis;
    private volatile String m_lastCredential;

    /** One query execution and, once it has run, its result. */
    private static final class Query
    {
        final String m_id = UUID.randomUUID().toString();
        final String m_sql;
        final String m_database;
        final String m_workGroup;
        final List<Long> m_pollTimes = Collections.synchronizedList(new ArrayList<>());
        volatile String m_state = "QUEUED";
        volatile String m_reason;
        volatile PreparedStatement m_running;
        volatile boolean m_cancelled;
        final List<ObjectNode> m_columns = new ArrayList<>();
        final List<List<String>> m_rows = new ArrayList<>();
        Long m_updateCount;

        Query(String sql, String database, String workGroup)
        {
            m_sql = sql;
            m_database = database;
            m_workGroup = workGroup;
        }
    }

    private AthenaServiceStub(int port) throws Exception
    {
        File dir = Files.createTempDirectory("athena-stub").toFile();
        m_password = UUID.randomUUID().toString();
        File keyStore = new File(dir, "stub-key.p12");
        File cert = new File(dir, "stub.cer");
        m_trustStore = new File(dir, "stub-trust.p12");
        keytool("-genkeypair", "-alias", "stub", "-keyalg", "RSA", "-keysize", "2048", "-validity", "2",
            "-dname", "CN=localhost", "-ext", "SAN=ip:127.0.0.1,dns:localhost", "-storetype", "PKCS12",
            "-keystore", keyStore.getPath(), "-storepass", m_password, "-keypass", m_password);
        keytool("-exportcert", "-alias", "stub", "-keystore", keyStore.getPath(), "-storepass", m_password,
            "-file", cert.getPath());
        keytool("-importcert", "-noprompt", "-alias", "stub", "-file", cert.getPath(), "-storetype", "PKCS12",
            "-keystore", m_trustStore.getPath(), "-storepass", m_password);

        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore))
        {
            ks.load(in, m_password.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, m_password.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);

        m_h2Url = "jdbc:h2:mem:athena-" + m_password + ";MODE=MySQL;DATABASE_TO_LOWER=TRUE";
        m_keepAlive = DriverManager.getConnection(m_h2Url);
        try (PreparedStatement ps = m_keepAlive.prepareStatement("CREATE SCHEMA IF NOT EXISTS `default`"))
        {
            ps.execute();
        }

        m_server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        m_server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        m_server.setExecutor(m_pool);
        m_server.createContext("/", this::handle);
        m_server.start();
    }

    /** Starts a stand-in on a free port of 127.0.0.1. */
    public static AthenaServiceStub start() throws Exception
    {
        return new AthenaServiceStub(0);
    }

    public static void main(String[] args) throws Exception
    {
        AthenaServiceStub stub = new AthenaServiceStub(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("port " + stub.port());
        System.out.println("-Djavax.net.ssl.trustStore=" + stub.trustStore() + " -Djavax.net.ssl.trustStorePassword="
            + stub.trustStorePassword());
    }

    public int port()
    {
        return m_server.getAddress().getPort();
    }

    public String trustStore()
    {
        return m_trustStore.getPath();
    }

    public String trustStorePassword()
    {
        return m_password;
    }

    /** Keeps each query RUNNING for at least this long, as a busy service would. */
    public void setRunDelayMillis(long millis)
    {
        m_runDelayMillis = millis;
    }

    /** When (System.nanoTime / 1e6) the state of a query was asked for. */
    public List<Long> pollTimesMillis(String queryId)
    {
        return new ArrayList<>(m_queries.get(queryId).m_pollTimes);
    }

    /**
     * The credential of the last signed request, "key id/date/region/service/aws4_request" (the signature itself
     * is not checked).
     */
    public String lastCredential()
    {
        return m_lastCredential;
    }

    @Override
    public void close() throws SQLException
    {
        m_server.stop(0);
        m_pool.shutdownNow();
        m_keepAlive.close();
    }

    private static void keytool(String... args) throws IOException, InterruptedException
    {
        List<String> cmd = new ArrayList<>();
        cmd.add(new File(System.getProperty("java.home"), "bin/keytool").getPath());
        Collections.addAll(cmd, args);
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (0 != p.waitFor())
        {
            throw new IOException("keytool failed: " + out);
        }
    }

    private void handle(HttpExchange exchange) throws IOException
    {
        int status = 200;
        JsonNode reply;
        try
        {
            String target = String.valueOf(exchange.getRequestHeaders().getFirst("X-Amz-Target"));
            Matcher credential = Pattern.compile("Credential=([^,\\s]+)").matcher(
                String.valueOf(exchange.getRequestHeaders().getFirst("Authorization")));
            if (credential.find())
            {
                m_lastCredential = credential.group(1);
            }
            JsonNode request = JSON.readTree(exchange.getRequestBody());
            if (target.endsWith(".GetQueryResultsStream"))
            {
                stream(exchange, query(request), request);
                return;
            }
            reply = dispatch(target.substring(target.indexOf('.') + 1), request);
        }
        catch (RequestException e)
        {
            status = 400;
            reply = JSON.createObjectNode().put("__type", e.m_type).put("Message", e.getMessage());
        }
        catch (Exception e)
        {
            status = 500;
            reply = JSON.createObjectNode().put("__type", "InternalServerException").put("Message", e.toString());
        }
        byte[] body = JSON.writeValueAsBytes(reply);
        exchange.getResponseHeaders().set("Content-Type", "application/x-amz-json-1.1");
        exchange.getResponseHeaders().set("x-amzn-RequestId", UUID.randomUUID().toString());
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody())
        {
            out.write(body);
        }
    }

    private static final class RequestException extends Exception
    {
        final String m_type;

        RequestException(String type, String message)
        {
            super(message);
            m_type = type;
        }
    }

    private static String text(JsonNode node, String field, String otherwise)
    {
        JsonNode value = null == node ? null : node.get(field);
        return null == value || value.isNull() ? otherwise : value.asText();
    }

    private JsonNode dispatch(String op, JsonNode req) throws Exception
    {
        ObjectNode out = JSON.createObjectNode();
        switch (op)
        {
            case "StartQueryExecution":
            {
                Query q = new Query(text(req, "QueryString", ""),
                    text(req.get("QueryExecutionContext"), "Database", "default"), text(req, "WorkGroup", "primary"));
                m_queries.put(q.m_id, q);
                m_pool.execute(() -> run(q));
                return out.put("QueryExecutionId", q.m_id);
            }
            case "GetQueryExecution":
            {
                Query q = query(req);
                q.m_pollTimes.add(System.nanoTime() / 1_000_000);
                // Only the id, query text, work group, state and reason come back; Athena's
                // response also carries statistics, the result configuration and the statement
                // type.
                ObjectNode qe = out.putObject("QueryExecution").put("QueryExecutionId", q.m_id).put("Query", q.m_sql)
                    .put("WorkGroup", q.m_workGroup);
                qe.putObject("Status").put("State", q.m_state).put("StateChangeReason", q.m_reason);
                return out;
            }
            case "GetQueryResults":
                return results(query(req), req);
            case "StopQueryExecution":
            {
                Query q = query(req);
                q.m_cancelled = true;
                PreparedStatement running = q.m_running;
                if (null != running)
                {
                    running.cancel();
                }
                if ("QUEUED".equals(q.m_state) || "RUNNING".equals(q.m_state))
                {
                    q.m_state = "CANCELLED";
                }
                return out;
            }
            case "GetWorkGroup":
            {
                ObjectNode wg = out.putObject("WorkGroup").put("Name", text(req, "WorkGroup", "primary"))
                    .put("State", "ENABLED");
                // Any work-group name is reported ENABLED on engine version 3, where Athena
                // answers a work group that does not exist with an error.
                wg.putObject("Configuration").putObject("EngineVersion").put("SelectedEngineVersion", "AUTO")
                    .put("EffectiveEngineVersion", "Athena engine version 3");
                return out;
            }
            case "CreatePreparedStatement":
            {
                String key = text(req, "WorkGroup", "primary") + "/" + text(req, "StatementName", "");
                if (null != m_prepared.putIfAbsent(key, text(req, "QueryStatement", "")))
                {
                    throw new RequestException("InvalidRequestException", "Prepared statement exists: " + key);
                }
                return out;
            }
            case "DeletePreparedStatement":
            {
                String key = text(req, "WorkGroup", "primary") + "/" + text(req, "StatementName", "");
                if (null == m_prepared.remove(key))
                {
                    throw new RequestException("ResourceNotFoundException", "No prepared statement " + key);
                }
                return out;
            }
            case "ListDataCatalogs":
                // Always the one catalog, whatever the account has.
                out.putArray("DataCatalogsSummary").addObject().put("CatalogName", "AwsDataCatalog")
                    .put("Type", "GLUE");
                return out;
            case "ListDatabases":
            {
                ArrayNode list = out.putArray("DatabaseList");
                // CatalogName, MaxResults and NextToken are ignored: every H2 schema comes back in
                // one page, where Athena pages the list.
                for (List<String> row : select("SELECT SCHEMA_NAME FROM INFORMATION_SCHEMA.SCHEMATA ORDER BY 1"))
                {
                    list.addObject().put("Name", row.get(0));
                }
                return out;
            }
            case "ListTableMetadata":
            {
                ArrayNode list = out.putArray("TableMetadataList");
                String expression = text(req, "Expression", null);
                // Here too there is no paging and the catalog is ignored; every matching table
                // comes back at once.
                for (List<String> row : select("SELECT TABLE_NAME FROM INFORMATION_SCHEMA.TABLES WHERE "
                    + "TABLE_SCHEMA = ? AND TABLE_NAME LIKE ? ESCAPE '!' ORDER BY 1", text(req, "DatabaseName", ""),
                    null == expression ? "%" : like(expression)))
                {
                    list.add(tableMetadata(text(req, "DatabaseName", ""), row.get(0)));
                }
                return out;
            }
            case "GetTableMetadata":
                if (select("SELECT TABLE_NAME FROM INFORMATION_SCHEMA.TABLES WHERE TABLE_SCHEMA = ? AND TABLE_NAME = ?",
                    text(req, "DatabaseName", ""), text(req, "TableName", "")).isEmpty())
                {
                    throw new RequestException("MetadataException", "Entity Not Found");
                }
                out.set("TableMetadata", tableMetadata(text(req, "DatabaseName", ""), text(req, "TableName", "")));
                return out;
            default:
                throw new RequestException("UnknownOperationException", "Unknown operation " + op);
        }
    }

    private Query query(JsonNode req) throws RequestException
    {
        Query q = m_queries.get(text(req, "QueryExecutionId", ""));
        if (null == q)
        {
            throw new RequestException("InvalidRequestException", "QueryExecution " + text(req, "QueryExecutionId",
                "") + " was not found");
        }
        return q;
    }

    private ObjectNode results(Query q, JsonNode req) throws RequestException
    {
        if (!"SUCCEEDED".equals(q.m_state))
        {
            throw new RequestException("InvalidRequestException", "Query has not yet finished. Current state: "
                + q.m_state);
        }
        // The token is the row offset as decimal text, where Athena hands out opaque tokens, and
        // MaxResults is not held to Athena's limit of 1000. For example, 2500 rows read 1000 at a
        // time give the tokens "1000" and "2000", and the last page has 500 rows and no token.
        int from = Integer.parseInt(text(req, "NextToken", "0"));
        int max = Integer.parseInt(text(req, "MaxResults", "1000"));
        int to = Math.min(q.m_rows.size(), from + max);
        ObjectNode out = JSON.createObjectNode();
        if (null != q.m_updateCount)
        {
            out.put("UpdateCount", q.m_updateCount);
        }
        ObjectNode rs = out.putObject("ResultSet");
        ArrayNode rows = rs.putArray("Rows");
        for (List<String> row : q.m_rows.subList(from, to))
        {
            ArrayNode data = rows.addObject().putArray("Data");
            for (String value : row)
            {
                ObjectNode datum = data.addObject();
                if (null != value)
                {
                    datum.put("VarCharValue", value);
                }
            }
        }
        rs.putObject("ResultSetMetadata").putArray("ColumnInfo").addAll(q.m_columns);
        if (to < q.m_rows.size())
        {
            out.put("NextToken", String.valueOf(to));
        }
        return out;
    }

    /**
     * AthenaStreamingService.GetQueryResultsStream: a page as lines, the column metadata first, then the rows, then
     * the next page token ("t" and the offset) if rows are left; the update count in header x-amz-update-count.
     */
    private void stream(HttpExchange exchange, Query q, JsonNode req) throws IOException, RequestException
    {
        // The stream's token is "t" plus the offset, so dropping its first character gives the
        // offset that results expects; with no token, "t0" starts at row 0.
        ObjectNode page = results(q, ((ObjectNode) req.deepCopy()).put("NextToken", text(req, "NextToken", "t0").substring(1)));
        StringBuilder out = new StringBuilder();
        ObjectNode metadata = JSON.createObjectNode();
        ArrayNode columns = metadata.putArray("columnInfo");
        page.get("ResultSet").get("ResultSetMetadata").get("ColumnInfo").forEach(c -> columns.add(camel(c)));
        out.append(metadata).append('\n');
        page.get("ResultSet").get("Rows").forEach(r -> out.append(camel(r)).append('\n'));
        if (page.has("NextToken"))
        {
            out.append('t').append(page.get("NextToken").asText()).append('\n');
        }
        if (null != q.m_updateCount)
        {
            exchange.getResponseHeaders().set("x-amz-update-count", String.valueOf(q.m_updateCount));
        }
        byte[] body = out.toString().getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream os = exchange.getResponseBody())
        {
            os.write(body);
        }
    }

    /** The same JSON with field names starting in lower case, as the stream's lines have them. */
    private static JsonNode camel(JsonNode node)
    {
        if (node.isArray())
        {
            ArrayNode out = JSON.createArrayNode();
            node.forEach(n -> out.add(camel(n)));
            return out;
        }
        if (!node.isObject())
        {
            return node;
        }
        ObjectNode out = JSON.createObjectNode();
        node.fields().forEachRemaining(e -> out.set(Character.toLowerCase(e.getKey().charAt(0))
            + e.getKey().substring(1), camel(e.getValue())));
        return out;
    }

    private void run(Query q)
    {
        try
        {
            if (q.m_cancelled)
            {
                return;
            }
            q.m_state = "RUNNING";
            Thread.sleep(m_runDelayMillis);
            try (Connection c = DriverManager.getConnection(m_h2Url))
            {
                c.setSchema(q.m_database);
                execute(c, q);
            }
            q.m_state = q.m_cancelled ? "CANCELLED" : "SUCCEEDED";
        }
        catch (SQLException | RequestException e)
        {
            q.m_reason = e.getMessage();
            q.m_state = q.m_cancelled ? "CANCELLED" : "FAILED";
        }
        catch (InterruptedException e)
        {
            q.m_state = "CANCELLED";
        }
    }

    private void execute(Connection c, Query q) throws SQLException, RequestException
    {
        // Only one trailing semicolon is removed, so text holding several statements goes to H2 as
        // one string.
        String sql = q.m_sql.trim().replaceAll(";\\s*$", "");
        boolean header = sql.matches("(?is)(SELECT|WITH|VALUES|EXECUTE)\\b.*");
        List<String> params = new ArrayList<>();
        Matcher m;
        if ((m = SHOW_SCHEMAS.matcher(sql)).matches())
        {
            sql = "SELECT SCHEMA_NAME AS database_name FROM INFORMATION_SCHEMA.SCHEMATA ORDER BY 1";
        }
        else if ((m = SHOW_TABLES.matcher(sql)).matches())
        {
            sql = "SELECT TABLE_NAME AS tab_name FROM INFORMATION_SCHEMA.TABLES WHERE TABLE_SCHEMA = ? "
                + "AND TABLE_NAME LIKE ? ESCAPE '!' ORDER BY 1";
            params.add(null == m.group(1) ? q.m_database : m.group(1));
            params.add(null == m.group(2) ? "%" : like(m.group(2).replaceAll("\\\\(.)", "$1")));
        }
        else if ((m = DESCRIBE.matcher(sql)).matches())
        {
            describe(c, q, m.group(1), m.group(2));
            return;
        }
        else if ((m = EXECUTE.matcher(sql)).matches())
        {
            String text = m_prepared.get(q.m_workGroup + "/" + m.group(1));
            if (null == text)
            {
                throw new RequestException("InvalidRequestException", "Prepared statement not found: " + m.group(1));
            }
            // The USING literals are pasted into the stored text as written rather than bound as
            // values, so each one is run as part of the SQL.
            sql = bind(text, null == m.group(2) ? new ArrayList<>() : splitArgs(m.group(2)));
        }
        try (PreparedStatement ps = c.prepareStatement(sql))
        {
            for (int i = 0; i < params.size(); i++)
            {
                ps.setString(i + 1, params.get(i));
            }
            q.m_running = ps;
            if (!ps.execute())
            {
                q.m_updateCount = (long) ps.getUpdateCount();
                return;
            }
            try (ResultSet rs = ps.getResultSet())
            {
                read(rs, q, header);
            }
        }
        finally
        {
            q.m_running = null;
        }
    }

    private static void read(ResultSet rs, Query q, boolean header) throws SQLException
    {
        ResultSetMetaData md = rs.getMetaData();
        List<String> names = new ArrayList<>();
        for (int i = 1; i <= md.getColumnCount(); i++)
        {
            names.add(md.getColumnLabel(i));
            q.m_columns.add(JSON.createObjectNode().put("CatalogName", "hive").put("SchemaName", "")
                .put("TableName", "").put("Name", md.getColumnLabel(i)).put("Label", md.getColumnLabel(i))
                .put("Type", typeName(md.getColumnType(i))).put("Precision", md.getPrecision(i))
                .put("Scale", md.getScale(i)).put("Nullable", "UNKNOWN").put("CaseSensitive",
                    Types.VARCHAR == md.getColumnType(i) || Types.CHAR == md.getColumnType(i)));
        }
        if (header)
        {
            q.m_rows.add(names);
        }
        while (rs.next())
        {
            List<String> row = new ArrayList<>();
            for (int i = 1; i <= md.getColumnCount(); i++)
            {
                String value = rs.getString(i);
                row.add(null != value && Types.BOOLEAN == md.getColumnType(i) ? value.toLowerCase(Locale.ROOT)
                    : value);
            }
            q.m_rows.add(row);
        }
    }

    /** DESCRIBE: one row (col_name, data_type, comment) per column, in order. */
    private static void describe(Connection c, Query q, String schema, String table) throws SQLException
    {
        for (String name : new String[] {"col_name", "data_type", "comment"})
        {
            q.m_columns.add(JSON.createObjectNode().put("Name", name).put("Label", name).put("Type", "string")
                .put("Precision", 0).put("Scale", 0).put("Nullable", "UNKNOWN").put("CaseSensitive", false));
        }
        try (ResultSet rs = c.getMetaData().getColumns(null, schema, table, null))
        {
            while (rs.next())
            {
                List<String> row = new ArrayList<>();
                row.add(rs.getString("COLUMN_NAME"));
                row.add(typeName(rs.getInt("DATA_TYPE"), rs.getInt("COLUMN_SIZE"), rs.getInt("DECIMAL_DIGITS")));
                row.add(null == rs.getString("REMARKS") ? "" : rs.getString("REMARKS"));
                q.m_rows.add(row);
            }
        }
    }

    private ObjectNode tableMetadata(String schema, String table) throws SQLException
    {
        // Every table, views included, is reported as EXTERNAL_TABLE, and there are no partition
        // keys, parameters or times, all of which Athena's table metadata has.
        ObjectNode t = JSON.createObjectNode().put("Name", table).put("TableType", "EXTERNAL_TABLE");
        ArrayNode cols = t.putArray("Columns");
        try (Connection c = DriverManager.getConnection(m_h2Url);
             ResultSet rs = c.getMetaData().getColumns(null, schema, table, null))
        {
            while (rs.next())
            {
                cols.addObject().put("Name", rs.getString("COLUMN_NAME")).put("Type", typeName(rs.getInt("DATA_TYPE"),
                    rs.getInt("COLUMN_SIZE"), rs.getInt("DECIMAL_DIGITS"))).put("Comment", rs.getString("REMARKS"));
            }
        }
        return t;
    }

    private List<List<String>> select(String sql, String... params) throws SQLException
    {
        Query q = new Query(sql, "default", "primary");
        try (Connection c = DriverManager.getConnection(m_h2Url); PreparedStatement ps = c.prepareStatement(sql))
        {
            for (int i = 0; i < params.length; i++)
            {
                ps.setString(i + 1, params[i]);
            }
            try (ResultSet rs = ps.executeQuery())
            {
                read(rs, q, false);
            }
        }
        return q.m_rows;
    }

    /** The service's type name of a JDBC type. */
    private static String typeName(int sqlType)
    {
        switch (sqlType)
        {
            case Types.BOOLEAN:
            case Types.BIT:
                return "boolean";
            case Types.TINYINT:
                return "tinyint";
            case Types.SMALLINT:
                return "smallint";
            case Types.INTEGER:
                return "integer";
            case Types.BIGINT:
                return "bigint";
            case Types.REAL:
                return "float";
            case Types.FLOAT:
            case Types.DOUBLE:
                return "double";
            case Types.DECIMAL:
            case Types.NUMERIC:
                return "decimal";
            case Types.CHAR:
                return "char";
            case Types.DATE:
                return "date";
            case Types.TIMESTAMP:
                return "timestamp";
            case Types.TIME:
                return "time";
            case Types.BINARY:
            case Types.VARBINARY:
            case Types.LONGVARBINARY:
                return "varbinary";
            case Types.ARRAY:
                return "array";
            default:
                return "varchar";
        }
    }

    /** The type name with its parameters, as in a table's column list. */
    private static String typeName(int sqlType, int size, int digits)
    {
        String name = typeName(sqlType);
        switch (name)
        {
            case "decimal":
                return name + "(" + size + "," + digits + ")";
            case "char":
            case "varchar":
                return name + "(" + size + ")";
            default:
                return name;
        }
    }

    /** A SHOW TABLES pattern ('*' any run) as a LIKE pattern with '!' as the escape character. */
    private static String like(String pattern)
    {
        return pattern.replace("!", "!!").replace("%", "!%").replace("_", "!_").replace('*', '%');
    }

    /** Splits "1, 'a,b', x" at the commas outside quotes and parentheses. */
    private static List<String> splitArgs(String args)
    {
        List<String> out = new ArrayList<>();
        int depth = 0;
        boolean quoted = false;
        StringBuilder cur = new StringBuilder();
        for (char ch : args.toCharArray())
        {
            if ('\'' == ch)
            {
                quoted = !quoted;
            }
            else if (!quoted && '(' == ch)
            {
                depth++;
            }
            else if (!quoted && ')' == ch)
            {
                depth--;
            }
            if (!quoted && 0 == depth && ',' == ch)
            {
                out.add(cur.toString().trim());
                cur.setLength(0);
            }
            else
            {
                cur.append(ch);
            }
        }
        if (cur.length() > 0)
        {
            out.add(cur.toString().trim());
        }
        return out;
    }

    /** Puts the literals in place of the '?' outside quotes, in order. */
    private static String bind(String text, List<String> literals) throws RequestException
    {
        StringBuilder out = new StringBuilder();
        boolean quoted = false;
        int next = 0;
        for (char ch : text.toCharArray())
        {
            if ('\'' == ch)
            {
                quoted = !quoted;
            }
            if (!quoted && '?' == ch)
            {
                if (next >= literals.size())
                {
                    throw new RequestException("InvalidRequestException", "Too few parameters for: " + text);
                }
                out.append(literals.get(next++));
            }
            else
            {
                out.append(ch);
            }
        }
        return out.toString();
    }
}
