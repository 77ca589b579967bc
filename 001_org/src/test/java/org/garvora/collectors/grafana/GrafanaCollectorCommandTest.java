package org.garvora.collectors.grafana;

import static org.assertj.core.api.Assertions.assertThat;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.riot.RDFDataMgr;
import org.apache.jena.vocabulary.DCTerms;
import org.apache.jena.vocabulary.RDF;
import org.garvora.GrafanaKosTerms;
import org.garvora.collectors.ServiceJobs;
import org.garvora.collectors.grafana.api.Folder;
import org.garvora.collectors.grafana.api.GrafanaApi;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import stubs.services.GrafanaStub;
import world.data.dwec.DWEC;

/**
 * catalog-grafana against the Grafana stand-in, and the paging and retries of its API client.
 */
class GrafanaCollectorCommandTest {
    @TempDir
    Path dir;
    ObjectNode data;
    GrafanaStub grafana;

    @BeforeEach
    void start() throws Exception {
        data = (ObjectNode) new ObjectMapper().readTree(Path.of("../stubs/services/data/grafana.json").toFile());
        grafana = new GrafanaStub(data);
        grafana.start(0, null);
    }

    @AfterEach
    void stop() {
        grafana.close();
    }

    private String api() {
        return "http://localhost:" + grafana.port() + "/api";
    }

    @Test
    void catalogsFoldersDashboardsPanelsPlaylistsAndDataSources() throws Exception {
        Path output = dir.resolve("grafana.ttl");

        int exit = ServiceJobs.run(GrafanaCollectorCommand.class, "--grafana-api-base-url", api(), "--grafana-api-token", "glsa_test",
                "-c", "acme", "-b", "https://acme.example/", "-n", "grafana", "-o", output.toString());

        assertThat(exit).isZero();
        String catalog = Files.readString(output);
        assertThat(catalog).contains("\"Operations\"", "\"Latency\"", "\"Revenue\"", "\"p99\"", "\"Errors\"", "\"region\"",
                "\"Deploys\"", "\"Wallboard\"", "\"Postgres\"", "\"Prometheus\"", "sslmode",
                "\"http://localhost:" + grafana.port() + "/d/d-latency/latency\"", "select region from regions");
        // "$ds" and "grafana" are no data sources: only the catalog is named grafana
        assertThat(catalog).doesNotContain("\"$ds\"");
        Model model = RDFDataMgr.loadModel(output.toString());
        assertThat(model.listSubjectsWithProperty(DCTerms.identifier, "grafana").toList())
                .containsExactlyElementsOf(model.listSubjectsWithProperty(RDF.type, DWEC.Catalog).toList());
    }

    @Test
    void aPlaylistLinksOnlyTheDashboardsThatExist() {
        ((ArrayNode) data.get("playlists").get(0).get("items")).addObject().put("type", "dashboard_by_id").put("value", "13");
        Path output = dir.resolve("grafana.ttl");

        int exit = ServiceJobs.run(GrafanaCollectorCommand.class, "--grafana-api-base-url", api(), "--grafana-api-token", "glsa_test",
                "-c", "acme", "-b", "https://acme.example/", "-n", "grafana", "-o", output.toString());

        assertThat(exit).isZero();
        Model model = RDFDataMgr.loadModel(output.toString());
        assertThat(model.listObjectsOfProperty(GrafanaKosTerms.includesGrafanaDashboard).toList()).hasSize(2)
                .allMatch(dashboard -> dashboard.asResource().hasProperty(DCTerms.title));
    }

    @Test
    void pagesUntilAnEmptyPage() {
        ArrayNode folders = data.putArray("folders");
        for (int i = 1; i <= 5; i++) {
            folders.addObject().put("uid", "f" + i).put("title", "Folder " + i);
        }

        List<Folder> read = new GrafanaApi(api(), 2, 3, 0).getFolders("glsa_test");

        assertThat(read).extracting(Folder::getUid).containsExactly("f1", "f2", "f3", "f4", "f5");
        assertThat(grafana.requests).filteredOn(r -> r.contains("/folders")).hasSize(4);
    }

    @Test
    void retriesBusyAndFailingCallsUpToTheLimit() {
        grafana.failures.addAll(List.of(429, 503));
        assertThat(new GrafanaApi(api(), 3, 0).getFolders("glsa_test")).hasSize(2);

        grafana.failures.addAll(List.of(500, 502, 504));
        assertThat(new GrafanaApi(api(), 3, 0).getCurrentOrganizationId("glsa_test")).isNull();
        assertThat(grafana.failures).isEmpty();
    }

    @Test
    void wrongTokenFailsTheDryRun() {
        Path output = dir.resolve("bad.ttl");

        int exit = ServiceJobs.run(GrafanaCollectorCommand.class, "--grafana-api-base-url", api(), "--grafana-api-token", "wrong",
                "--dry-run", "-c", "acme", "-b", "https://acme.example/", "-n", "grafana", "-o", output.toString());

        assertThat(exit).isNotZero();
        assertThat(output).doesNotExist();
    }
}
