/*
 * Runs the local dbt collector in this JVM over the dbt artifact folder, and the dbt Cloud
 * collector in a child JVM against a stub server, then checks the Turtle catalog each run writes.
 * A one-time setup makes sure the PostgreSQL target database exists and loads setup.sql into it;
 * the local run resolves column lineage from compiled SQL on that database. Checks find resources
 * by dct:title through two helpers, so a title missing from the catalog ends a test with an
 * exception rather than a failed assertion.
 */
package org.garvora.collectors.platform;

import static org.assertj.core.api.Assertions.assertThat;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.RDFNode;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.vocabulary.DCTerms;
import org.apache.jena.vocabulary.RDF;
import org.garvora.DbtKosTerms;
import org.garvora.KosTerms;
import org.garvora.collectors.dbt.DbtCloudCommand;
import org.garvora.collectors.dbt.LocalDbtCommand;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import stubs.platform.PlatformStubs;
import world.data.dwec.DWEC;

/**
 * catalog-dbt on the artifact folder test/resources/dbt, whose target is the PostgreSQL database
 * garvora_dbt (made here as the garvora login), and catalog-dbt-cloud on the same artifacts served by
 * the dbt Cloud stand-in.
 */
class DbtJobsTest {

    /**
     * Resolved from the test classpath. It is the -d project folder and also the source of
     * profiles.yml and setup.sql.
     */
    static final Path ARTIFACTS = PlatformJobs.resource("dbt");

    @BeforeAll
    static void createTargetDatabase() throws Exception {
        // The target may not exist yet, so the existence check and the CREATE go through the
        // server's default postgres database.
        try (Connection c = DriverManager.getConnection("jdbc:postgresql://localhost:5432/postgres", "garvora", "garvora");
             Statement s = c.createStatement();
             ResultSet rs = s.executeQuery("SELECT 1 FROM pg_database WHERE datname = 'garvora_dbt'")) {
            // PostgreSQL's CREATE DATABASE has no IF NOT EXISTS form, so this catalog query guards
            // it and a rerun on the same server does not fail.
            if (!rs.next()) {
                s.execute("CREATE DATABASE garvora_dbt");
            }
        }
        try (Connection c = DriverManager.getConnection("jdbc:postgresql://localhost:5432/garvora_dbt", "garvora", "garvora");
             Statement s = c.createStatement()) {
            // The whole file is sent as one statement string, which the PostgreSQL driver accepts
            // with several semicolon-separated statements. It runs on every class start, so its
            // statements must cope with objects left from an earlier run.
            s.execute(Files.readString(ARTIFACTS.resolve("setup.sql")));
        }
    }

    /**
     * Follows each object of the property and maps it to its dct:title. An object without a title
     * makes getProperty return null and fails with a NullPointerException. Because the result is a
     * set, two objects with the same title count once.
     */
    static Set<String> titles(Model model, Resource subject, Property property) {
        return model.listObjectsOfProperty(subject, property).toList().stream()
            .map(RDFNode::asResource).map(r -> model.getProperty(r, DCTerms.title).getString()).collect(Collectors.toSet());
    }

    /**
     * Matches the exact title literal, keeps subjects of the given RDF type and returns the first.
     * With no match, next() throws NoSuchElementException.
     */
    static Resource withTitle(Model model, Resource type, String title) {
        return model.listSubjectsWithProperty(DCTerms.title, title).filterKeep(r -> r.hasProperty(RDF.type, type)).next();
    }

    @Test
    void localProjectWithColumnLineageFromPostgres(@TempDir Path dir) throws Exception {
        // Runs in this JVM. -d names the artifact folder, and -P names the profiles file holding
        // the PostgreSQL connection used for column lineage.
        PlatformJobs.Run run = PlatformJobs.runHere(new LocalDbtCommand(), dir,
            "-d", ARTIFACTS.toString(), "-P", ARTIFACTS.resolve("profiles.yml").toString());
        Model model = run.catalog();

        assertThat(run.exitCode()).isZero();
        // Some resource in the catalog must carry the command's class name as its identifier.
        assertThat(model.contains(null, DCTerms.identifier, LocalDbtCommand.class.getName())).isTrue();
        Resource project = model.listSubjectsWithProperty(RDF.type, DbtKosTerms.DbtProject).next();
        assertThat(model.getProperty(project, DCTerms.title).getString()).isEqualTo("jaffle");
        // models, sources and the test are cataloged; the operation node is not
        assertThat(titles(model, project, DbtKosTerms.hasDbtResource)).containsExactlyInAnyOrder(
            "stg_customers", "customer_orders", "customers", "orders", "not_null_stg_customers_customer_id");
        // table lineage from the manifest, column lineage from the compiled SQL resolved on PostgreSQL
        Resource customerOrders = withTitle(model, DWEC.DatabaseTable, "customer_orders");
        assertThat(titles(model, customerOrders, KosTerms.selectsDataFrom)).containsExactlyInAnyOrder("stg_customers", "orders");
        Resource orderCount = withTitle(model, KosTerms.ExpressionColumn, "order_count");
        // The formula is the expression as written in the compiled SQL, table alias included.
        assertThat(model.getProperty(orderCount, KosTerms.expressionFormula).getString()).isEqualTo("count(o.id)");
        // Exactly one input column, since count(o.id) reads only id.
        assertThat(model.listObjectsOfProperty(orderCount, KosTerms.calculatesValueFrom).toList()).hasSize(1);
        Resource stgView = withTitle(model, DWEC.DatabaseView, "stg_customers");
        assertThat(titles(model, stgView, KosTerms.selectsDataFrom)).containsExactly("customers");
    }

    @Test
    void localProjectWithAnEmptyProfilesFile(@TempDir Path dir) throws Exception {
        // An empty profiles file must not stop the run. Only resource names from the manifest are
        // checked here, not column lineage.
        Path profiles = Files.createFile(dir.resolve("profiles.yml"));
        PlatformJobs.Run run = PlatformJobs.runHere(new LocalDbtCommand(), dir, "-d", ARTIFACTS.toString(), "-P", profiles.toString());

        assertThat(run.exitCode()).isZero();
        Resource project = run.catalog().listSubjectsWithProperty(RDF.type, DbtKosTerms.DbtProject).next();
        assertThat(titles(run.catalog(), project, DbtKosTerms.hasDbtResource)).contains("stg_customers", "customer_orders");
    }

    @Test
    void cloudRunArtifactsFromTheStandIn(@TempDir Path dir) throws Exception {
        // Copies the dbt Cloud data file and the whole dbt artifact folder into the temp dir,
        // where the stub server is started on them.
        try (PlatformStubs stubs = PlatformJobs.startStubs(dir, "dbtcloud/dbtcloud.json", "dbt")) {
            PlatformJobs.Run run = PlatformJobs.runAgainstStubs(dir, DbtCloudCommand.class,
                "--dbt-cloud-host", "test.reltio.com", "--dbt-cloud-api-key", "dbtc_t0ken",
                "--dbt-cloud-account", "70", "--dbt-cloud-project", "jaffle");
            Model model = run.catalog();

            // as(run.log()) puts the child JVM's merged output into the failure message.
            assertThat(run.exitCode()).as(run.log()).isZero();
            // the latest successful run that has artifacts, not the later failed one
            assertThat(run.log()).contains("Using generated artifacts from run 41");
            Resource job = model.listSubjectsWithProperty(RDF.type, model.createResource("https://open-kos.org/ext/kos-dbt-cloud/Job")).next();
            assertThat(model.getProperty(job, DCTerms.title).getString()).isEqualTo("nightly");
            assertThat(model.listSubjectsWithProperty(RDF.type, DbtKosTerms.DbtModel).toList()).hasSize(2);
        }
    }

    @Test
    void cloudBadTokenFailsTheDryRun(@TempDir Path dir) throws Exception {
        try (PlatformStubs stubs = PlatformJobs.startStubs(dir, "dbtcloud/dbtcloud.json", "dbt")) {
            PlatformJobs.Run run = PlatformJobs.runAgainstStubs(dir, DbtCloudCommand.class,
                "--dbt-cloud-host", "test.reltio.com", "--dbt-cloud-api-key", "wrong",
                "--dbt-cloud-account", "70", "--dbt-cloud-project", "jaffle", "--dry-run");

            // The health check gets HTTP 401 for the wrong key, so the dry run exits non-zero
            // before any cataloging.
            assertThat(run.exitCode()).isNotZero();
            assertThat(run.log()).contains("API health check failed").contains("HTTP error code 401");
        }
    }
}
