/*
 * Writes JSON files into the temp dir for a LookerStub to serve, runs catalog-looker with matching
 * client credentials, and then queries the Turtle catalog it writes. The helpers explore and
 * connection build explore and connection records, and count wraps a SPARQL COUNT. The data sets
 * up three filters checked afterwards: a folder with no children, a system activity model, and
 * dashboards spread over more than one page. Lineage is checked through queries: a dashboard
 * tile's query and a look's query_id each lead to an explore, then to its connection's database.
 */
package world.data.catalog.cli;

import static org.assertj.core.api.Assertions.assertThat;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.apache.jena.query.QueryExecutionFactory;
import org.apache.jena.rdf.model.Model;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import stubs.legacy.LookerStub;

/**
 * catalog-looker against the stand-in of the Looker API: login, paged searches, models, explores,
 * connections and queries.
 */
class LegacyLookerJobTest {
    private static final String PREFIXES = "PREFIX dwec: <https://dwec.data.world/v0/> PREFIX dct: <http://purl.org/dc/terms/> "
        + "PREFIX looker: <https://dwec.data.world/v0/looker/> ";

    @TempDir
    Path dir;

    @Test
    void instanceIsCataloged() throws Exception {
        // The id and secret here must equal the --looker-clientid and --looker-clientsecret flags,
        // or the login fails and the run exits non-zero.
        Files.writeString(dir.resolve("clients.json"), "{\"ci\": \"secret\"}");
        // 12 dashboards: more than one page of the collector's searches
        Files.writeString(dir.resolve("dashboards.json"), IntStream.rangeClosed(1, 12).mapToObj(i -> "{\"id\": \"" + i
            + "\", \"title\": \"D" + i + "\", \"preferred_viewer\": \"dashboards\", \"dashboard_elements\": [{\"id\": \"" + i
            + "00\", \"result_maker\": {\"query\": {\"model\": \"sales\", \"view\": \"orders\"}}}]}").collect(Collectors.joining(",", "[", "]")));
        // Folder 2 has child_count 0 and is the one expected to be dropped, which leaves the
        // folder count at 1.
        Files.writeString(dir.resolve("folders.json"), "[{\"id\": 1, \"name\": \"Shared\", \"child_count\": 3}, {\"id\": 2, \"name\": \"Empty\", \"child_count\": 0}]");
        Files.writeString(dir.resolve("looks.json"), "[{\"id\": 5, \"title\": \"Big orders\", \"query_id\": 7}]");
        // Look 5 refers to this query through query_id 7; its model and view name the explore
        // sales::returns, which sits on the archive connection.
        Files.writeString(dir.resolve("queries.json"), "[{\"id\": 7, \"model\": \"sales\", \"view\": \"returns\"}]");
        // The system__activity model and its history explore are expected to be skipped, so only
        // the two sales explores are counted.
        Files.writeString(dir.resolve("lookml_models.json"), "[{\"name\": \"sales\", \"explores\": [{\"name\": \"orders\"}, {\"name\": \"returns\"}]},"
            + "{\"name\": \"system__activity\", \"explores\": [{\"name\": \"history\"}]}]");
        // The explores sit on different connections (orders on shop, returns on archive), so the
        // ASK below can tell that each tile or look reaches its own database.
        Files.writeString(dir.resolve("explores.json"), "[" + explore("sales", "orders", "shop") + "," + explore("sales", "returns", "archive") + ","
            + explore("system__activity", "history", "shop") + "]");
        Files.writeString(dir.resolve("connections.json"), "[" + connection("shop") + "," + connection("archive") + "]");
        final LookerStub looker = new LookerStub(0, dir).start();
        try {
            // Unlike the Domo run, the base URL here carries the /api/4.0 path segment.
            assertThat(LegacyJobs.run("catalog-looker", "-a", "acme", "-n", "bi", "-o", dir.toString(), "--looker-api-base-url",
                "http://localhost:" + looker.getPort() + "/api/4.0", "--looker-clientid", "ci", "--looker-clientsecret", "secret")).isZero();
        } finally {
            looker.stop();
        }
        final Model catalog = LegacyJobs.catalog(dir.toFile(), "Looker.bi.dwec.ttl");
        // All 12 dashboards must appear, so a collector that read only the first page of its
        // search fails here.
        assertThat(count(catalog, "?d a looker:LookerDashboard")).isEqualTo(12);
        // the folder without children and the system activity model are left out
        assertThat(count(catalog, "?f a looker:LookerFolder")).isEqualTo(1);
        assertThat(count(catalog, "?e a looker:LookerExplore")).isEqualTo(2);
        // tiles and looks point at the explores their queries name; each connection's database is its own
        try (var qe = QueryExecutionFactory.create(PREFIXES + "ASK { ?tile a looker:LookerDashboardElement ; dwec:dataSource ?o . "
            + "?o dct:identifier 'sales::orders' ; dwec:dataSource/dct:isPartOf/dct:identifier 'shop' . "
            + "?look a looker:LookerLook ; dwec:dataSource ?r . ?r dct:identifier 'sales::returns' ; dwec:dataSource/dct:isPartOf/dct:identifier 'archive' }", catalog)) {
            assertThat(qe.execAsk()).isTrue();
        }
    }

    /**
     * For example, explore("sales", "orders", "shop") gives id "sales::orders", connection_name
     * "shop", and one dimension "orders.id" in view orders; the ASK matches on that id.
     */
    private static String explore(String model, String name, String connection) {
        return "{\"id\": \"" + model + "::" + name + "\", \"model_name\": \"" + model + "\", \"name\": \"" + name + "\", \"connection_name\": \""
            + connection + "\", \"fields\": {\"dimensions\": [{\"name\": \"" + name + ".id\", \"view\": \"" + name
            + "\", \"lookml_link\": \"/projects/p/files/" + name + ".view.lkml?line=3\"}]}}";
    }

    /**
     * The connection's name and database are the same string, so the ASK can match the database
     * identifier using the connection name.
     */
    private static String connection(String database) {
        return "{\"name\": \"" + database + "\", \"host\": \"db.example.test\", \"port\": \"5432\", \"database\": \"" + database
            + "\", \"schema\": \"public\", \"dialect_name\": \"postgres\"}";
    }

    /**
     * COUNT(*) with no GROUP BY always gives exactly one row, so next() is safe even when nothing
     * matches; the value is then 0.
     */
    private static int count(Model catalog, String pattern) {
        try (var qe = QueryExecutionFactory.create(PREFIXES + "SELECT (COUNT(*) AS ?n) { " + pattern + " }", catalog)) {
            return qe.execSelect().next().getLiteral("n").getInt();
        }
    }
}
