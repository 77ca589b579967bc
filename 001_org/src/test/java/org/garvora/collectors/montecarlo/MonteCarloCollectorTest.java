/*
 * Runs MonteCarloCollectorCommand through DwccJobs against a GraphQL stub fed from the test
 * resource data. It loads the written Turtle into a Jena model and checks tables, views,
 * incidents, monitors and the markdown summary literals. run() copies the resource JSON, sets
 * user.domainRestricted and starts a new stub for each call. This lets one test run the job twice
 * against different data. Every run writes the same out.ttl, which catalog() reads back.
 */
package org.garvora.collectors.montecarlo;

import static org.assertj.core.api.Assertions.assertThat;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.RDFNode;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.riot.RDFDataMgr;
import org.apache.jena.vocabulary.DCTerms;
import org.garvora.MonteCarloKosTerms;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import stubs.montecarlo.MonteCarloGraphqlStub;
import world.data.catalog.cli.kos.DwccJobs;
import world.data.dwec.DWEC;

class MonteCarloCollectorTest {

    @TempDir
    Path dir;

    /** Runs catalog-montecarlo against the stand-in serving the test data, with user.domainRestricted as given. */
    private int run(boolean domainRestricted, String... options) throws Exception {
        // Expects data.json to hold a "user" object. The changed copy is written to the temp
        // directory because the stub is built from a file path.
        ObjectNode data = (ObjectNode) new ObjectMapper().readTree(getClass().getResource("/montecarlo/data.json"));
        ((ObjectNode) data.get("user")).put("domainRestricted", domainRestricted);
        Path dataFile = dir.resolve("data.json");
        new ObjectMapper().writeValue(dataFile.toFile(), data);
        // The stub takes a free port and is closed when the job returns.
        try (MonteCarloGraphqlStub stub = new MonteCarloGraphqlStub(0, dataFile)) {
            List<String> args = new ArrayList<>(List.of("--montecarlo-key-id", "key-1", "--max-retries", "1",
                    "--montecarlo-endpoint", "http://localhost:" + stub.getPort() + "/graphql"));
            args.addAll(List.of(options));
            // Returns the job's exit code. Its catalog always goes to out.ttl, so a later run
            // replaces an earlier one.
            return DwccJobs.run(MonteCarloCollectorCommand.class, dir.resolve("out.ttl"), "https://catalog.example/", "ctx", "mc",
                    args.toArray(String[]::new));
        }
    }

    private Model catalog() {
        return RDFDataMgr.loadModel(dir.resolve("out.ttl").toString());
    }

    /**
     * Collects the dct:identifier of each subject with the given rdf:type. It throws if such a
     * subject lacks an identifier.
     */
    private static List<String> localIds(Model model, Resource type) {
        return model.listSubjectsWithProperty(org.apache.jena.vocabulary.RDF.type, type)
                .mapWith(r -> r.getProperty(DCTerms.identifier).getString()).toList();
    }

    /**
     * Several resources can share an identifier, so it keeps the first that has the wanted summary
     * property. orElseThrow fails the test when none has it.
     */
    private static String summary(Model model, String tableLocalId, org.apache.jena.rdf.model.Property table) {
        Resource res = model.listSubjectsWithProperty(DCTerms.identifier, tableLocalId).toList().stream()
                .filter(r -> r.hasProperty(table)).findFirst().orElseThrow();
        return res.getProperty(table).getString();
    }

    @Test
    void catalogsTablesIncidentsAndMonitorsWithTheirSummaries() throws Exception {
        // A page size of 2 makes the collector fetch several pages of every paged list.
        assertThat(run(false, "--montecarlo-secret", "secret-1", "--montecarlo-page-size", "2",
                "--montecarlo-incidents-start", "2024-01-01T00:00:00Z")).isZero();

        Model model = catalog();
        assertThat(localIds(model, DWEC.DatabaseTable)).containsExactlyInAnyOrder("ORDERS", "shipments", "clicks");
        assertThat(localIds(model, DWEC.DatabaseView)).containsExactly("ORDER_TOTALS");
        assertThat(model.listSubjectsWithProperty(org.apache.jena.vocabulary.RDF.type, MonteCarloKosTerms.MonteCarloIncident).toList())
                .hasSize(3);
        assertThat(model.listSubjectsWithProperty(org.apache.jena.vocabulary.RDF.type, MonteCarloKosTerms.MonteCarloMonitor).toList())
                .hasSize(3);
        // The status summary is a markdown table with one row per status. ORDERS has one incident
        // in each of the two statuses shown.
        assertThat(summary(model, "ORDERS", MonteCarloKosTerms.monteCarloIncidentsStatusTable))
                .contains("| Investigating | 1     |").contains("| Fixed         | 1     |");
        // Only incidents still under investigation are listed here, with their owner, so inc-2
        // must be absent.
        assertThat(summary(model, "ORDERS", MonteCarloKosTerms.monteCarloInvestigatingIncidentsTable))
                .contains("inc-1").contains("oncall@example.com").doesNotContain("inc-2");
        assertThat(summary(model, "ORDERS", MonteCarloKosTerms.monteCarloMonitorsTable)).contains("Orders freshness");
        // inc-3 has no summary tables: its table comes from getIncidentWarehouseTables
        assertThat(summary(model, "shipments", MonteCarloKosTerms.monteCarloIncidentsStatusTable)).contains("No Status");
        // the temporary name property is gone
        assertThat(model.listStatements(null, model.createProperty("urn:tmp:tableFqn"), (RDFNode) null).toList()).isEmpty();
    }

    @Test
    void aUserLimitedToDomainsIsCatalogedDomainByDomain() throws Exception {
        // the unscoped pass sees no monitor, so every domain is fetched on its own
        assertThat(run(true, "--montecarlo-secret", "secret-1")).isZero();
        Model model = catalog();
        assertThat(localIds(model, DWEC.DatabaseTable)).containsExactlyInAnyOrder("ORDERS", "shipments", "clicks");
        assertThat(model.listSubjectsWithProperty(org.apache.jena.vocabulary.RDF.type, MonteCarloKosTerms.MonteCarloMonitor).toList())
                .hasSize(3);

        // a domain filter skips the unscoped pass and keeps to the named domains
        assertThat(run(false, "--montecarlo-secret", "secret-1", "--montecarlo-domain", "Ops")).isZero();
        model = catalog();
        assertThat(localIds(model, DWEC.DatabaseTable)).containsExactlyInAnyOrder("shipments", "clicks");
        assertThat(localIds(model, DWEC.DatabaseView)).isEmpty();
        assertThat(model.listSubjectsWithProperty(org.apache.jena.vocabulary.RDF.type, MonteCarloKosTerms.MonteCarloMonitor).toList())
                .hasSize(1);
    }

    @Test
    void dryRunChecksTheKeys() throws Exception {
        // The right secret passes and a wrong one fails. Afterwards out.ttl is absent, so a dry
        // run writes no catalog even when it succeeds.
        assertThat(run(false, "--dry-run", "--montecarlo-secret", "secret-1")).isZero();
        assertThat(run(false, "--dry-run", "--montecarlo-secret", "wrong")).isNotZero();
        assertThat(Files.exists(dir.resolve("out.ttl"))).isFalse();
    }
}
