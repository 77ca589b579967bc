/*
 * Runs DatabricksCommand through PlatformJobs against PlatformStubs loaded from databricks.json,
 * with the SQL side backed by a local PostgreSQL database. The @BeforeAll setup creates the role
 * and the database only when they are missing, so repeated runs on the same server succeed. It
 * then runs setup.sql as that role. Each test starts its own stubs in a fresh temp directory, runs
 * the job and checks the exit code, the log and the catalog model.
 */
package org.garvora.collectors.platform;

import static org.assertj.core.api.Assertions.assertThat;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.vocabulary.DCTerms;
import org.apache.jena.vocabulary.RDF;
import org.garvora.DatabricksKosTerms;
import org.garvora.KosTerms;
import org.garvora.collectors.databricks.DatabricksCommand;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import stubs.platform.PlatformStubs;

/**
 * catalog-databricks: the SQL endpoint is the stand-in JDBC driver over the PostgreSQL database
 * garvora_dbx (owned by the role "token", whose password is the access token), the REST API the
 * Databricks stand-in.
 */
class DatabricksJobTest {

    /**
     * Connection options shared by both tests. Each test supplies the access token and any extra
     * flags.
     */
    static final String[] CONNECTION = {"--server", "garvora.cloud.databricks.com", "--port", "443",
        "--http-path", "/sql/1.0/warehouses/wh1", "--database", "garvora_dbx", "--schema", "sales"};

    @BeforeAll
    static void createCatalog() throws Exception {
        // Logs in as the admin user on the postgres database to create the role and the database.
        try (Connection c = DriverManager.getConnection("jdbc:postgresql://localhost:5432/postgres", "garvora", "garvora");
             Statement s = c.createStatement()) {
            // Both CREATE statements fail if the object already exists, so each is guarded by a
            // catalog lookup.
            try (ResultSet rs = s.executeQuery("SELECT 1 FROM pg_roles WHERE rolname = 'token'")) {
                if (!rs.next()) {
                    s.execute("CREATE ROLE token LOGIN PASSWORD 'dapi-garvora-1'");
                }
            }
            try (ResultSet rs = s.executeQuery("SELECT 1 FROM pg_database WHERE datname = 'garvora_dbx'")) {
                if (!rs.next()) {
                    // Making token the owner lets the job, which logs in as token, see everything
                    // setup.sql creates.
                    s.execute("CREATE DATABASE garvora_dbx OWNER token");
                }
            }
        }
        // The script runs as token, so the tables and views it creates belong to the role the job
        // uses.
        try (Connection c = DriverManager.getConnection("jdbc:postgresql://localhost:5432/garvora_dbx", "token", "dapi-garvora-1");
             Statement s = c.createStatement()) {
            s.execute(Files.readString(PlatformJobs.resource("databricks/setup.sql")));
        }
    }

    @Test
    void workspaceCatalogLineageAndJobs(@TempDir Path dir) throws Exception {
        try (PlatformStubs stubs = PlatformJobs.startStubs(dir, "databricks/databricks.json")) {
            PlatformJobs.Run run = PlatformJobs.runAgainstStubs(dir, DatabricksCommand.class,
                PlatformJobs.with(CONNECTION, "--access-token", "dapi-garvora-1"));
            Model model = run.catalog();

            // Attaches the job log to the assertion, so a failing exit code shows why.
            assertThat(run.exitCode()).as(run.log()).isZero();
            // tables and views from the SQL endpoint, column lineage from Unity Catalog
            Resource total = model.listSubjectsWithProperty(DCTerms.identifier, "total").next();
            assertThat(total.getPropertyResourceValue(KosTerms.selectsDataFrom).getProperty(DCTerms.identifier).getString()).isEqualTo("amount");
            // the notebook in its folder, not the library
            assertThat(model.listSubjectsWithProperty(RDF.type, DatabricksKosTerms.DatabricksNotebook).toList()).hasSize(1);
            assertThat(model.listSubjectsWithProperty(RDF.type, DatabricksKosTerms.DatabricksFolder).toList()).hasSize(3);
            // each task is typed by the kind of task it holds, and keeps its parameters and dependencies
            Map<String, Resource> tasks = model.listSubjectsWithProperty(RDF.type, DatabricksKosTerms.DatabricksTask).toList().stream()
                .collect(Collectors.toMap(t -> t.getProperty(DCTerms.identifier).getString(), t -> t));
            assertThat(tasks.keySet()).containsExactlyInAnyOrder("build", "publish", "report", "vacuum");
            assertThat(tasks.get("build").getPropertyResourceValue(DatabricksKosTerms.hasTaskType)).isEqualTo(DatabricksKosTerms.DATABRICKS_TASK_TYPE_NOTEBOOK);
            assertThat(tasks.get("publish").getPropertyResourceValue(DatabricksKosTerms.hasTaskType)).isEqualTo(DatabricksKosTerms.DATABRICKS_TASK_TYPE_SPARK_SUBMIT);
            assertThat(tasks.get("report").getPropertyResourceValue(DatabricksKosTerms.hasTaskType)).isEqualTo(DatabricksKosTerms.DATABRICKS_TASK_TYPE_SQL);
            assertThat(tasks.get("vacuum").getPropertyResourceValue(DatabricksKosTerms.hasTaskType)).isEqualTo(DatabricksKosTerms.DATABRICKS_TASK_TYPE_PYTHON_SCRIPT);
            // The spark-submit task keeps each argument as its own literal. Order is not checked.
            assertThat(model.listObjectsOfProperty(tasks.get("publish"), DatabricksKosTerms.parameters).mapWith(n -> n.asLiteral().getString()).toList())
                .containsExactlyInAnyOrder("--class", "Publish", "publish.jar");
            assertThat(tasks.get("publish").getPropertyResourceValue(DatabricksKosTerms.dependsOn)).isEqualTo(tasks.get("build"));
            // build is the root task, so it has no dependency link.
            assertThat(tasks.get("build").hasProperty(DatabricksKosTerms.dependsOn)).isFalse();
        }
    }

    @Test
    void badTokenFailsTheDryRun(@TempDir Path dir) throws Exception {
        try (PlatformStubs stubs = PlatformJobs.startStubs(dir, "databricks/databricks.json")) {
            PlatformJobs.Run run = PlatformJobs.runAgainstStubs(dir, DatabricksCommand.class,
                PlatformJobs.with(CONNECTION, "--access-token", "wrong", "--dry-run"));

            assertThat(run.exitCode()).isNotZero();
            // The PostgreSQL error for user token shows the access token is used as the SQL login
            // password.
            assertThat(run.log()).contains("Dry Run Failed").contains("password authentication failed for user \"token\"");
        }
    }
}
