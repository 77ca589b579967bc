/*
 * Drives the driver end to end against the stub service. Connections come from StandIn, which
 * opens the session directly, so each test can run DDL, DML, queries, prepared statements and
 * cancellation through the data engine's prepare and execute path and read rows back as plain
 * lists. Only the first test goes through connect, to show the licence check refusing. All tests
 * share one stub and its tables, so each test uses its own table names.
 */
package com.brameto.athena.athena.core;

import com.brameto.athena.dsi.core.utilities.Variant;
import com.brameto.athena.dsi.dataengine.interfaces.IQueryExecutor;
import com.brameto.athena.dsi.dataengine.utilities.DataWrapper;
import com.brameto.athena.dsi.dataengine.utilities.ExecutionContext;
import com.brameto.athena.dsi.dataengine.utilities.ExecutionContexts;
import com.brameto.athena.dsi.dataengine.utilities.ParameterInputValue;
import com.brameto.athena.dsi.dataengine.utilities.ParameterMetadata;
import com.brameto.athena.dsi.exceptions.OperationCanceledException;
import com.brameto.athena.support.exceptions.ErrorException;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The driver's jobs against the stand-in service, from the point just after the licence check.
 */
class AthenaJobsTest
{
    @Test
    void connectIsRefusedWithoutALicence() throws Exception
    {
        // connect runs the licence check that StandIn.connection skips; with no licence file
        // present it throws with this message.
        AJConnection conn = (AJConnection) new AJDriver().createEnvironment().createConnection();
        ErrorException e = assertThrows(ErrorException.class, () -> conn.connect(StandIn.settings()));
        assertTrue(e.getMessage().contains("License validation failed: No licence file"), e.getMessage());
    }

    @Test
    void credentialsComeFromUidAndPwdOrFromAProfile(@TempDir java.nio.file.Path home) throws Exception
    {
        StandIn.connection();
        // With UID=test, the credential the stub last received begins with the access key "test"
        // followed by a slash.
        assertTrue(StandIn.stub().lastCredential().startsWith("test/"));

        // Writes a credentials file holding the profile under a temporary home, and points
        // user.home at it so the profile lookup reads this file.
        java.nio.file.Files.createDirectories(home.resolve(".aws"));
        java.nio.file.Files.writeString(home.resolve(".aws/credentials"),
            "[athena-test]\naws_access_key_id = AKIDPROFILE\naws_secret_access_key = secret\n");
        String userHome = System.getProperty("user.home");
        System.setProperty("user.home", home.toString());
        try
        {
            StandIn.connection("profile=athena-test");
            assertTrue(StandIn.stub().lastCredential().startsWith("AKIDPROFILE/"));
        }
        finally
        {
            // Restores user.home even when the assertion fails, because the property is JVM-wide
            // and later tests would otherwise see the temporary home.
            System.setProperty("user.home", userHome);
        }
    }

    @Test
    void ddlAndDmlGiveUpdateCountsAndAQueryPagesItsRows() throws Exception
    {
        AJConnection conn = StandIn.connection();
        AJStatement stmt = (AJStatement) conn.createStatement();
        StandIn.execute(stmt, "CREATE TABLE paged (id INTEGER, name VARCHAR(20), price DECIMAL(6,2))");
        IQueryExecutor insert = StandIn.execute(stmt,
            "INSERT INTO paged VALUES (1,'a',1.50),(2,'b',NULL),(3,'c',3.00),(4,'d',4.25),(5,'e',5.00)");
        // The INSERT's first result carries the affected row count: five value tuples give 5.
        assertEquals(5L, insert.getResults().getResults().get(0).getRowCount());

        stmt.setProperty(6, new Variant(Variant.TYPE_UINT32, 2L)); // rows per page, as setFetchSize gives it
        // With 2 rows per page, the five rows span pages of 2, 2 and 1, so getting all five shows
        // paging continues past the first page.
        List<List<Object>> rows = StandIn.rows(StandIn.resultSet(StandIn.execute(stmt,
            "SELECT id, name, price FROM paged ORDER BY id")));
        assertEquals(5, rows.size());
        // INTEGER reads back as Integer and DECIMAL(6,2) as BigDecimal keeping scale 2, hence
        // "1.50" rather than "1.5".
        assertEquals(List.of(1, "a", new java.math.BigDecimal("1.50")), rows.get(0));
        // Arrays.asList is used because List.of rejects the null that row 2's NULL price reads
        // back as.
        assertEquals(java.util.Arrays.asList(2, "b", null), rows.get(1));
        assertEquals(5, rows.get(4).get(0));
        assertNotNull(stmt.getQueryInfoHandler().getQueryId());
    }

    @Test
    void streamingFetchesRowsAndUpdateCountsFromTheStreamService() throws Exception
    {
        // UseResultsetStreaming=1, with the streaming endpoint aimed at the stub's port, moves row
        // fetching to the stream service.
        AJStatement stmt = (AJStatement) StandIn.connection("UseResultsetStreaming=1",
            "StreamingEndpointOverride=127.0.0.1:" + StandIn.stub().port()).createStatement();
        StandIn.execute(stmt, "CREATE TABLE streamed (n BIGINT)");
        IQueryExecutor insert = StandIn.execute(stmt, "INSERT INTO streamed VALUES (1),(2),(3),(4),(5),(6),(7)");
        assertEquals(7L, insert.getResults().getResults().get(0).getRowCount());
        // A page size of 3 makes the seven rows arrive as 3, 3 and 1.
        stmt.setProperty(6, new Variant(Variant.TYPE_UINT32, 3L));
        List<List<Object>> rows = StandIn.rows(StandIn.resultSet(StandIn.execute(stmt,
            "SELECT n FROM streamed ORDER BY n")));
        assertEquals(7, rows.size());
        // BIGINT reads back as Long, so the last row holds 7L, not 7.
        assertEquals(List.of(7L), rows.get(6));
    }

    @Test
    void preparedStatementRunsWithItsParameters() throws Exception
    {
        AJStatement stmt = (AJStatement) StandIn.connection().createStatement();
        StandIn.execute(stmt, "CREATE TABLE prep (id INTEGER, name VARCHAR(20))");
        StandIn.execute(stmt, "INSERT INTO prep VALUES (1,'one'),(2,'two'),(3,'three')");
        IQueryExecutor executor = stmt.createDataEngine().prepare("SELECT name FROM prep WHERE id > ? AND name <> ?");
        // There is one metadata entry per ? marker, in marker order.
        List<ParameterMetadata> params = executor.getMetadataForParameters();
        assertEquals(2, params.size());
        ExecutionContexts contexts = new ExecutionContexts(params);
        ExecutionContext context = new ExecutionContext();
        DataWrapper id = new DataWrapper();
        id.setInteger(1);
        DataWrapper name = new DataWrapper();
        name.setVarChar("two");
        // Each input pairs a value with its marker's metadata: id binds 1 to the first marker,
        // name binds "two" to the second.
        context.getInputs().add(new ParameterInputValue(params.get(0), id));
        context.getInputs().add(new ParameterInputValue(params.get(1), name));
        // One context is one set of parameter values, so the query runs once.
        contexts.getContexts().add(context);
        executor.execute(contexts, stmt.getWarningListener());
        // id > 1 keeps two and three, and name <> 'two' drops two, leaving only "three".
        assertEquals(List.of(List.of("three")), StandIn.rows(StandIn.resultSet(executor)));
    }

    @Test
    void cancelStopsARunningQuery() throws Exception
    {
        AJStatement stmt = (AJStatement) StandIn.connection().createStatement();
        IQueryExecutor executor = stmt.createDataEngine().prepare("SELECT 1");
        // The stub holds each run for 3000 ms, so the cancel sent after 500 ms lands while the
        // query is still running.
        StandIn.stub().setRunDelayMillis(3000);
        try
        {
            java.util.concurrent.Future<?> run = java.util.concurrent.Executors.newSingleThreadExecutor().submit(
                () -> {
                    executor.execute(new ExecutionContexts(executor.getMetadataForParameters()), null);
                    return null;
                });
            Thread.sleep(500);
            // Cancelling from this thread makes execute on the worker thread throw
            // OperationCanceledException, which Future.get wraps in ExecutionException.
            executor.cancelExecute();
            java.util.concurrent.ExecutionException e =
                assertThrows(java.util.concurrent.ExecutionException.class, run::get);
            assertTrue(e.getCause() instanceof OperationCanceledException, String.valueOf(e.getCause()));
        }
        finally
        {
            // Resets the delay because the stub is shared, and later tests would otherwise wait 3
            // s on every run.
            StandIn.stub().setRunDelayMillis(0);
        }
    }
}
