/*
 * Builds a PostgreSQL database named dremio and starts a DremioStub serving a JSON tree of catalog
 * entries, then runs catalog-dremio against both and checks the Turtle catalog it writes with
 * SPARQL. The JDBC side supplies the table and view, while the entries' "parents" ids supply the
 * lineage that the first query counts. The server is stopped in a finally block, so a failing run
 * still releases its port before the catalog is read.
 */
package world.data.catalog.cli;

import static org.assertj.core.api.Assertions.assertThat;

import java.io.File;

import org.apache.jena.query.QueryExecutionFactory;
import org.apache.jena.rdf.model.Model;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.fasterxml.jackson.databind.ObjectMapper;

import stubs.legacy.DremioStub;

/**
 * catalog-dremio: the datasets through the stand-in JDBC driver (PostgreSQL database "dremio"),
 * the lineage through the stand-in of the Dremio REST API.
 */
class LegacyDremioJobTest {
    @TempDir
    File out;

    @Test
    void datasetsAndTheirLineageAreCataloged() throws Exception {
        // createDatabase drops and recreates dremio first, so reruns start from an empty database;
        // the schema name is quoted because PostgreSQL folds unquoted names to lower case, and it
        // must stay "Sales" to match the Sales space path in the entries below.
        LegacyJobs.createDatabase(LegacyJobs.PG_ADMIN_URL, "jdbc:postgresql://localhost:5432/dremio", "dremio",
            "create schema \"Sales\"", "create table public.orders (id int primary key, total numeric)",
            "create view \"Sales\".big_orders as select * from public.orders where total > 100");
        // Port 0 is passed and the real port is read back with getPort for the -g URL; the entries
        // chain orders to big to top through "parents", and top sits inside the reports folder, so
        // reaching it needs the folder walked.
        final DremioStub api = new DremioStub(0, new ObjectMapper().readTree("{\"users\": {\"garvora\": \"garvora\"}, \"entries\": ["
            + "{\"id\": \"src\", \"path\": [\"pg\"], \"type\": \"CONTAINER\", \"containerType\": \"SOURCE\"},"
            + "{\"id\": \"orders\", \"path\": [\"pg\", \"public\", \"orders\"], \"type\": \"DATASET\"},"
            + "{\"id\": \"sales\", \"path\": [\"Sales\"], \"type\": \"CONTAINER\", \"containerType\": \"SPACE\"},"
            + "{\"id\": \"reports\", \"path\": [\"Sales\", \"reports\"], \"type\": \"CONTAINER\", \"containerType\": \"FOLDER\"},"
            + "{\"id\": \"big\", \"path\": [\"Sales\", \"big_orders\"], \"type\": \"DATASET\", \"parents\": [\"orders\"]},"
            + "{\"id\": \"top\", \"path\": [\"Sales\", \"reports\", \"top\"], \"type\": \"DATASET\", \"parents\": [\"big\"]}]}")).start();
        try {
            // Zero is the command's exit code on success; the -n value "lake" later becomes part
            // of the catalog file name.
            assertThat(LegacyJobs.run("catalog-dremio", "-a", "acme", "-n", "lake", "-o", out.getPath(), "-s", "localhost", "-p", "31010",
                "-d", "dremio", "-u", LegacyJobs.USER, "-P", LegacyJobs.PASSWORD, "-A", "-g", "http://localhost:" + api.getPort())).isZero();
        } finally {
            api.stop();
        }
        // The file name combines the collector's prefix with the -n value given above, so changing
        // either flag changes this name.
        final Model catalog = LegacyJobs.catalog(out, "dremio.lake.dwec.ttl");
        // COUNT(*) over every derivation triple must be exactly 2, so a missing or duplicated
        // lineage link both fail the test.
        try (var qe = QueryExecutionFactory.create("PREFIX dwec: <https://dwec.data.world/v0/> PREFIX dct: <http://purl.org/dc/terms/> "
            + "PREFIX prov: <http://www.w3.org/ns/prov#> SELECT (COUNT(*) AS ?n) { ?v prov:wasDerivedFrom ?t }", catalog)) {
            // big_orders from orders, and top (found in a folder) from big_orders
            assertThat(qe.execSelect().next().getLiteral("n").getInt()).isEqualTo(2);
        }
        // The view comes from the JDBC side, not from the entries, and must be typed as a view
        // rather than a table.
        try (var qe = QueryExecutionFactory.create("PREFIX dwec: <https://dwec.data.world/v0/> PREFIX dct: <http://purl.org/dc/terms/> "
            + "ASK { ?v a dwec:DatabaseView ; dct:identifier 'big_orders' }", catalog)) {
            assertThat(qe.execAsk()).isTrue();
        }
    }
}
