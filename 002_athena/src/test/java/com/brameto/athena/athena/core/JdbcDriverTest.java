/*
 * Exercises the JDBC layer from two ends. It first checks that DriverManager resolves the
 * awsathena URL to the registered driver and fails at the licence check. It then checks the
 * java.sql objects that AJJDBC41ObjectFactory wraps around an already open connection from
 * StandIn. Through the connection helper, the tests cover statements, result sets, prepared
 * statements, concurrent prepares, logger clean-up, pooled handles, arrays and metadata in both
 * retrieval modes. Each test uses its own table names. The one test that sets a run delay on the
 * shared stub clears it in a finally block.
 */
package com.brameto.athena.athena.core;

import com.brameto.athena.athena.jdbc41.AJJDBC41ObjectFactory;
import com.brameto.athena.athena.utilities.AJAWSLogAppender;
import com.brameto.athena.dsi.dataengine.interfaces.IArray;
import com.brameto.athena.jdbc.common.SConnection;
import com.brameto.athena.jdbc.jdbc41.S41PooledConnection;
import com.brameto.athena.shaded.apache.log4j.Logger;
import com.interfaces.core.IStatementQueryInfoProvider;
import org.junit.jupiter.api.Test;

import java.sql.Array;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.sql.ConnectionEvent;
import javax.sql.ConnectionEventListener;
import javax.sql.PooledConnection;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The JDBC layer: the registered driver up to the licence check, then java.sql objects over a connection opened
 * behind it (the object factory wraps the already-open DSI connection, as the driver does after connect).
 */
class JdbcDriverTest
{
    @Test
    void driverManagerReachesTheLicenceCheck() throws Exception
    {
        Properties props = new Properties();
        props.setProperty("UID", "test");
        props.setProperty("PWD", "test");
        // The URL carries only endpoint and output location, so connect goes on to licence
        // validation and throws there.
        SQLException e = assertThrows(SQLException.class, () -> DriverManager.getConnection(
            "jdbc:awsathena://athena.us-east-1.amazonaws.com:443;S3OutputLocation=s3://bucket/out/", props));
        assertTrue(e.getMessage().contains("License validation failed"), e.getMessage());
        // Any jdbc:awsathena URL resolves to the jdbc41 Driver class.
        assertEquals(com.brameto.athena.jdbc41.Driver.class, DriverManager.getDriver("jdbc:awsathena://x").getClass());
    }

    private static Connection connection(String... extra) throws Exception
    {
        // Extra "key=value" settings are passed to StandIn.connection, and the factory wraps the
        // open connection under the given URL string.
        return new AJJDBC41ObjectFactory().newConnection(StandIn.connection(extra), "jdbc:awsathena://127.0.0.1");
    }

    @Test
    void statementsResultSetsAndQueryIdOverTheStandIn() throws Exception
    {
        try (Connection conn = connection(); Statement stmt = conn.createStatement())
        {
            // DDL produces no result set, so execute returns false.
            assertFalse(stmt.execute("CREATE TABLE jdbc_items (id INTEGER, name VARCHAR(20))"));
            // The four-row VALUES list gives an update count of 4.
            assertEquals(4, stmt.executeUpdate("INSERT INTO jdbc_items VALUES (1,'a'),(2,'b'),(3,NULL),(4,'d')"));

            // The fetch size is smaller than the four rows the query returns.
            stmt.setFetchSize(3);
            List<String> names = new ArrayList<>();
            try (ResultSet rs = stmt.executeQuery("SELECT id, name FROM jdbc_items ORDER BY id"))
            {
                assertEquals("name", rs.getMetaData().getColumnName(2));
                while (rs.next())
                {
                    // INTEGER ids are converted to Short by getObject, and wasNull reflects the
                    // getString just before it, so row 3 becomes "3=null(null)".
                    names.add(rs.getObject("id", Short.class) + "=" + rs.getString(2) + (rs.wasNull() ? "(null)" : ""));
                }
            }
            assertEquals(List.of("1=a", "2=b", "3=null(null)", "4=d"), names);
            assertNotNull(stmt.unwrap(IStatementQueryInfoProvider.class).getQueryId());
            // executeUpdate rejects a query that returns rows.
            assertThrows(SQLException.class, () -> stmt.executeUpdate("SELECT 1"));

            try (PreparedStatement ps = conn.prepareStatement("SELECT name FROM jdbc_items WHERE id > ? AND name <> ?"))
            {
                // Executing before any parameter is bound throws.
                assertThrows(SQLException.class, ps::executeQuery);
                // With id > 1 and name <> 'b', id 2 is excluded, and id 3 drops out because NULL
                // <> 'b' is not true, leaving only 'd'.
                ps.setInt(1, 1);
                ps.setString(2, "b");
                try (ResultSet rs = ps.executeQuery())
                {
                    assertTrue(rs.next());
                    assertEquals("d", rs.getString("name"));
                    assertFalse(rs.next());
                }
                // The prepared statement implements the query-info interface directly, so a cast
                // works where the plain statement used unwrap.
                assertNotNull(((IStatementQueryInfoProvider) ps).getQueryId());
            }
        }
    }

    @Test
    void oneStatementRunsSelectThenInsertAndDrop() throws Exception
    {
        try (Connection conn = connection(); Statement stmt = conn.createStatement())
        {
            // One Statement object is reused for DDL, queries and updates in turn.
            stmt.execute("CREATE TABLE jdbc_reuse (id INTEGER)");
            try (ResultSet rs = stmt.executeQuery("SELECT count(*) FROM jdbc_reuse"))
            {
                assertTrue(rs.next());
                assertEquals(0, rs.getInt(1));
            }
            assertEquals(2, stmt.executeUpdate("INSERT INTO jdbc_reuse VALUES (1), (2)"));
            try (ResultSet rs = stmt.executeQuery("SELECT sum(id) FROM jdbc_reuse"))
            {
                assertTrue(rs.next());
                assertEquals(3, rs.getInt(1));
            }
            // DROP reports 0 rows, and querying the dropped table then throws.
            assertEquals(0, stmt.executeUpdate("DROP TABLE jdbc_reuse"));
            assertThrows(SQLException.class, () -> stmt.executeQuery("SELECT id FROM jdbc_reuse"));
        }
    }

    @Test
    void preparedStatementWithALikeEscapeAfterItsParameter() throws Exception
    {
        try (Connection conn = connection(); Statement stmt = conn.createStatement())
        {
            stmt.execute("CREATE TABLE jdbc_like (id INTEGER, name VARCHAR(20))");
            stmt.executeUpdate("INSERT INTO jdbc_like VALUES (1,'a_1'),(2,'a_2'),(3,'ab')");
            // The single '?' sits between two LIKE clauses, and its ESCAPE clause follows it, so
            // placeholder handling must skip quoted text. '!' escapes the underscore, so 'ab'
            // fails, and id 1 fails id > 1, leaving id 2.
            try (PreparedStatement ps = conn.prepareStatement(
                "SELECT id FROM jdbc_like WHERE name LIKE 'a%' AND id > ? AND name LIKE 'a!_%' ESCAPE '!'"))
            {
                ps.setInt(1, 1);
                try (ResultSet rs = ps.executeQuery())
                {
                    assertTrue(rs.next());
                    assertEquals(2, rs.getInt(1));
                    assertFalse(rs.next());
                }
            }
        }
    }

    @Test
    void preparedStatementsOnTwoThreadsKeepTheirOwnParameterCounts() throws Exception
    {
        // A second thread lets both prepares overlap.
        ExecutorService other = Executors.newSingleThreadExecutor();
        try (Connection slow = connection(); Connection quick = connection())
        {
            slow.createStatement().execute("CREATE TABLE IF NOT EXISTS jdbc_params (id INTEGER, name VARCHAR(20))");
            // Each query, including the LIMIT 0 query a prepare runs, stays running for 1.5 s.
            StandIn.stub().setRunDelayMillis(1500);
            // The two-parameter statement's LIMIT 0 query is still running when the other connection prepares.
            Future<PreparedStatement> two =
                other.submit(() -> slow.prepareStatement("SELECT name FROM jdbc_params WHERE id > ? AND name <> ?"));
            // The 500 ms pause lets the slow prepare start first, so the quick prepare must not
            // pick up its two-parameter count.
            Thread.sleep(500);
            assertEquals(1, quick.prepareStatement("INSERT INTO jdbc_params VALUES (?, 'x')").getParameterMetaData()
                .getParameterCount());
            // get() waits for the slow prepare to finish.
            assertEquals(2, two.get().getParameterMetaData().getParameterCount());
        }
        finally
        {
            // Clearing the delay and shutting down the executor in finally keeps a failure from
            // leaking into other tests.
            StandIn.stub().setRunDelayMillis(0);
            other.shutdown();
        }
    }

    @Test
    void closedConnectionsLeaveNoAwsLogAppenderOnTheRootLogger() throws Exception
    {
        // Two connections opened with UseAwsLogger=1 and closed must not leave any
        // AJAWSLogAppender on the root logger.
        connection("UseAwsLogger=1").close();
        connection("UseAwsLogger=1").close();
        assertFalse(Collections.list(Logger.getRootLogger().getAllAppenders()).stream()
            .anyMatch(AJAWSLogAppender.class::isInstance));
    }

    @Test
    void aPooledStatementGivesItsConnectionHandleNotThePhysicalConnection() throws Exception
    {
        SConnection physical = connection().unwrap(SConnection.class);
        PooledConnection pooled = new S41PooledConnection(physical);
        List<ConnectionEvent> closed = new ArrayList<>();
        // Only close events are recorded; error events are ignored.
        pooled.addConnectionEventListener(new ConnectionEventListener()
        {
            public void connectionClosed(ConnectionEvent event)
            {
                closed.add(event);
            }

            public void connectionErrorOccurred(ConnectionEvent event)
            {
            }
        });
        Connection handle = pooled.getConnection();
        try (PreparedStatement ps = handle.prepareStatement("SELECT 1"))
        {
            // Statements return the logical handle, so closing through ps.getConnection fires
            // exactly one close event and leaves the physical connection open.
            assertSame(handle, ps.getConnection());
            ps.getConnection().close();
        }
        assertEquals(1, closed.size());
        assertFalse(physical.isClosed());
        pooled.close();
    }

    @Test
    void arrayResultSetHasARowForEachElement() throws Exception
    {
        try (Connection conn = connection())
        {
            SConnection sconn = conn.unwrap(SConnection.class);
            // Three VARCHAR elements with a null in the middle.
            IArray elements = new IArray()
            {
                public int getBaseType()
                {
                    return Types.VARCHAR;
                }

                public Object[] getArray()
                {
                    return new Object[] {"a", null, "c"};
                }
            };
            Array array = sconn.getObjectFactory().newArray(elements, sconn, sconn.getWarningListener(), sconn.getLogger());
            // The index is 1-based and the count is capped at the elements present: from 2, asking
            // for 5 yields only elements 2 and 3, with INDEX holding each position.
            ResultSet rs = array.getResultSet(2, 5);
            List<String> rows = new ArrayList<>();
            while (rs.next())
            {
                rows.add(rs.getLong("INDEX") + "=" + rs.getString("VALUE"));
            }
            assertEquals(List.of("2=null", "3=c"), rows);
            rs.close();
            // Once closed, the array result set throws on next.
            assertThrows(SQLException.class, rs::next);
        }
    }

    @Test
    void databaseMetaDataListsTablesAndColumns() throws Exception
    {
        try (Connection conn = connection())
        {
            conn.createStatement().execute("CREATE TABLE IF NOT EXISTS jdbc_meta (id BIGINT, label VARCHAR(40))");
            DatabaseMetaData md = conn.getMetaData();
            List<String> tables = new ArrayList<>();
            // Null table-name and type patterns list every table in the default schema.
            try (ResultSet rs = md.getTables("AwsDataCatalog", "default", null, null))
            {
                while (rs.next())
                {
                    tables.add(rs.getString("TABLE_NAME"));
                }
            }
            assertTrue(tables.contains("jdbc_meta"), tables.toString());
            List<String> columns = new ArrayList<>();
            try (ResultSet rs = md.getColumns("AwsDataCatalog", "default", "jdbc_meta", "%"))
            {
                while (rs.next())
                {
                    columns.add(rs.getString("COLUMN_NAME") + ":" + rs.getInt("DATA_TYPE"));
                }
            }
            // Columns come back in table order with their java.sql.Types codes.
            assertEquals(List.of("id:" + java.sql.Types.BIGINT, "label:" + java.sql.Types.VARCHAR), columns);
        }
    }

    /**
     * Joins the named columns of each row with '.', consuming every row and closing the result set
     * on exit.
     */
    private static List<String> names(ResultSet rs, String... columns) throws SQLException
    {
        List<String> names = new ArrayList<>();
        try (rs)
        {
            while (rs.next())
            {
                StringBuilder name = new StringBuilder(rs.getString(columns[0]));
                for (int i = 1; i < columns.length; i++)
                {
                    name.append('.').append(rs.getString(columns[i]));
                }
                names.add(name.toString());
            }
        }
        return names;
    }

    @Test
    void databaseMetaDataFindsTablesAndColumnsByPatternInBothModes() throws Exception
    {
        // Both metadata retrieval methods must give the same answers.
        for (String mode : List.of("Query", "ProxyAPI"))
        {
            try (Connection conn = connection("MetadataRetrievalMethod=" + mode); Statement stmt = conn.createStatement())
            {
                stmt.execute("CREATE TABLE IF NOT EXISTS jdbc_pat_a (id BIGINT, ident VARCHAR(9), other INTEGER)");
                stmt.execute("CREATE TABLE IF NOT EXISTS jdbc_pat_b (id BIGINT)");
                DatabaseMetaData md = conn.getMetaData();
                assertTrue(names(md.getTables(null, "default", "%", null), "TABLE_NAME")
                    .containsAll(List.of("jdbc_pat_a", "jdbc_pat_b")), mode);
                // In the pattern '%' matches any run and '_' any one character, so exactly the two
                // jdbc_pat tables return, in name order.
                assertEquals(List.of("jdbc_pat_a", "jdbc_pat_b"),
                    names(md.getTables(null, "default", "jdbc_pat%", null), "TABLE_NAME"), mode);
                // 'id%' matches id and ident but not other; rows are ordered by table and then by
                // column position.
                assertEquals(List.of("jdbc_pat_a.id", "jdbc_pat_a.ident", "jdbc_pat_b.id"),
                    names(md.getColumns(null, "default", "jdbc_pat%", "id%"), "TABLE_NAME", "COLUMN_NAME"), mode);
            }
        }
    }
}
