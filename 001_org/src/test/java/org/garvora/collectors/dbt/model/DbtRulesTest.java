package org.garvora.collectors.dbt.model;

import static org.assertj.core.api.Assertions.assertThat;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.garvora.DbtKosTerms;
import org.garvora.collectors.dbt.LocalDbtCollectorConfig;
import org.garvora.collectors.platform.PlatformJobs;
import org.garvora.events.EventReporter;
import org.junit.jupiter.api.Test;

/**
 * The rules the dbt jobs rest on: which profile output and target are used and how collector options
 * override them, which manifest nodes are cataloged as what, and which run result belongs to a node.
 */
class DbtRulesTest {

    static final EventReporter EVENTS = EventReporter.NULL_REPORTER;

    static DbtProfile profile(String name) throws Exception {
        List<String> errors = new ArrayList<>();
        DbtProfile ret = DbtProfile.parseProfile(Files.readString(PlatformJobs.resource("dbt/profiles.yml")), name,
            (message, e) -> errors.add(message), null);
        assertThat(errors).isEmpty();
        return ret;
    }

    @Test
    void profileTargetAndOverrides() throws Exception {
        DbtProfile profile = profile(null);
        LocalDbtCollectorConfig plain = LocalDbtCollectorConfig.builder().build();

        // the profile's target, unless another target is named
        assertThat(profile.getTargetOutput().getDatabaseLocation(plain, EVENTS)).isEqualTo("localhost:5432");
        Output prod = profile.getOutput("prod");
        assertThat(prod.getDatabaseLocation(plain, EVENTS)).isEqualTo("warehouse.invalid:5439");
        // a templated value is unknown, not taken literally
        assertThat(prod.getValidatedPassword(EVENTS)).isNull();
        // the collector's server and port options win over the profile
        LocalDbtCollectorConfig server = LocalDbtCollectorConfig.builder().databaseServer("db.local").build();
        assertThat(prod.getDatabaseLocation(server, EVENTS)).isEqualTo("db.local:5439");
        LocalDbtCollectorConfig serverAndPort = LocalDbtCollectorConfig.builder().databaseServer("db.local").databasePort(6543).build();
        assertThat(prod.getDatabaseLocation(serverAndPort, EVENTS)).isEqualTo("db.local:6543");
        // an unknown profile name gives no profile
        assertThat(profile("nope")).isNull();

        // without a profile output, the options and the manifest's adapter type make one; without a host, none
        DbtManifest.Metadata postgres = new DbtManifest.Metadata();
        postgres.setAdapterType("postgres");
        LocalDbtCollectorConfig options = LocalDbtCollectorConfig.builder().database("garvora_dbt")
            .databaseServer("localhost").databaseUser("garvora").build();
        Output fromOptions = Output.fromConfig(options, postgres, null, EVENTS);
        assertThat(fromOptions.getDatabaseLocation(options, EVENTS)).isEqualTo("localhost:5432");
        assertThat(Output.fromConfig(LocalDbtCollectorConfig.builder().database("garvora_dbt").databaseUser("garvora").build(),
            postgres, null, EVENTS)).isNull();
    }

    @Test
    void manifestNodeTypesAndRunResults() throws Exception {
        ObjectMapper mapper = new ObjectMapper();
        DbtManifest manifest = mapper.readValue(PlatformJobs.resource("dbt/manifest.json").toFile(), DbtManifest.class);
        DbtRunResults results = mapper.readValue(PlatformJobs.resource("dbt/run_results.json").toFile(), DbtRunResults.class);

        ManifestNode view = manifest.getAllObjects().get("model.jaffle.stg_customers");
        ManifestNode table = manifest.getAllObjects().get("model.jaffle.customer_orders");
        assertThat(view.getTypeResource()).isEqualTo(DbtKosTerms.DbtModel);
        assertThat(view.isView()).isTrue();
        assertThat(table.isView()).isFalse();
        assertThat(manifest.getAllObjects().get("source.jaffle.raw.customers").getTypeResource()).isEqualTo(DbtKosTerms.DbtSource);
        assertThat(manifest.getAllObjects().get("test.jaffle.not_null_stg_customers_customer_id.5f1c2b").getTypeResource())
            .isEqualTo(DbtKosTerms.DbtTest);
        // node kinds the collector does not catalog
        assertThat(manifest.getAllObjects().get("operation.jaffle.jaffle-on-run-end-0").getTypeResource()).isNull();
        // newer manifests carry compiled_code only
        assertThat(table.getCompiledSql()).startsWith("select c.customer_id");
        // a source's own meta describes the dbt resource, its table meta the table
        ManifestNode source = manifest.getAllObjects().get("source.jaffle.raw.customers");
        assertThat(source.getNodeMeta()).containsExactly(java.util.Map.entry("loader", "csv"));
        assertThat(source.getTableMeta()).containsExactly(java.util.Map.entry("refreshed", "daily"));
        // dbt's constraint names map to the constraint types
        assertThat(view.getColumns().get("customer_id").getConstraints().get(0).getTypeResource())
            .isEqualTo(DbtKosTerms.MODEL_COLUMN_CONSTRAINT_TYPE_NOT_NULL);

        DbtRunResults.Result result = results.findResultForNode(view);
        assertThat(result.getStatus()).isEqualTo("success");
        assertThat(result.getTiming().get(1).getStarted_at()).hasToString("2026-12-01T10:00:01.100Z");
        assertThat(results.findResultForNode(source)).isNull();
    }
}
