package world.data.catalog.cli;

import static org.assertj.core.api.Assertions.assertThat;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.apache.jena.query.QueryExecutionFactory;
import org.apache.jena.rdf.model.Model;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import stubs.legacy.DomoStub;

/**
 * catalog-domo against the stand-in of the Domo API: token, paged datasets and pages, dataset
 * schemas and page collections.
 */
class LegacyDomoJobTest {
    private static final String PREFIXES = "PREFIX dwec: <https://dwec.data.world/v0/> PREFIX dct: <http://purl.org/dc/terms/> "
        + "PREFIX domo: <https://dwec.data.world/v0/domo/> ";

    @TempDir
    Path dir;

    @Test
    void instanceIsCataloged() throws Exception {
        // The id and secret here are the pair the run passes below, so the token request can
        // succeed.
        Files.writeString(dir.resolve("clients.json"), "{\"ci\": \"secret\"}");
        // 51 datasets: more than one page of the collector's lists
        Files.writeString(dir.resolve("datasets.json"), IntStream.rangeClosed(1, 51).mapToObj(i -> "{\"id\": \"ds" + i + "\", \"name\": \"Set " + i
            + "\", \"schema\": {\"columns\": [{\"name\": \"id\", \"type\": \"LONG\"}]}}").collect(Collectors.joining(",", "[", "]")));
        Files.writeString(dir.resolve("pages.json"), "[{\"id\": 1, \"name\": \"Sales\"}, {\"id\": 2, \"name\": \"Regional\", \"parentId\": 1}]");
        // The collection hangs off page 2, the subpage, so the second check walks collection, then
        // subpage, then the top page.
        Files.writeString(dir.resolve("collections.json"), "[{\"id\": \"c1\", \"pageId\": 2, \"title\": \"By region\"}]");
        // The server is stopped in finally so a failing run does not leave it listening; its URL
        // is built from getPort() after start.
        final DomoStub domo = new DomoStub(0, dir).start();
        try {
            assertThat(LegacyJobs.run("catalog-domo", "-a", "acme", "-n", "bi", "-o", dir.toString(), "--domo-api-base-url",
                "http://localhost:" + domo.getPort(), "--domo-clientid", "ci", "--domo-clientsecret", "secret")).isZero();
        } finally {
            domo.stop();
        }
        final Model catalog = LegacyJobs.catalog(dir.toFile(), "Domo.bi.dwec.ttl");
        // DISTINCT and one column per dataset: all 51 columns are named "id", so 51 means none was
        // merged across datasets.
        try (var qe = QueryExecutionFactory.create(PREFIXES + "SELECT (COUNT(DISTINCT ?c) AS ?n) { ?c a domo:DomoColumn ; dct:isPartOf/a domo:DomoDataset }", catalog)) {
            // one column in each of the 51 datasets, each column its own
            assertThat(qe.execSelect().next().getLiteral("n").getInt()).isEqualTo(51);
        }
        try (var qe = QueryExecutionFactory.create(PREFIXES + "ASK { ?c a domo:DomoCollection ; dct:title 'By region' ; dct:isPartOf ?p . "
            + "?p a domo:DomoPage ; dct:title 'Regional' ; dct:isPartOf/dct:title 'Sales' }", catalog)) {
            // a subpage is part of its page, a collection of its page
            assertThat(qe.execAsk()).isTrue();
        }
    }
}
