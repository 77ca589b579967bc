/*
 * Runs ThoughtspotCollectorCommand in a child JVM against a ThoughtspotStub served over TLS, and
 * checks the Turtle output as text or through Jena. start() runs once for the class: it makes the
 * certificate pair, starts the shared stub on a free port and builds the trust store options that
 * every run passes to the child. The two run overloads send either the shared stub's address or a
 * test's own stub's address. The re-login test changes the shared stub's tokenUses for one run and
 * restores it in finally. The key-column test edits a copy of the data for a stub of its own.
 */
package org.garvora.collectors.thoughtspot;

import static org.assertj.core.api.Assertions.assertThat;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.NullNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.riot.RDFDataMgr;
import org.garvora.ThoughtspotKosTerms;
import org.garvora.collectors.ServiceJobs;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import stubs.services.ThoughtspotStub;

/**
 * catalog-thoughtspot against the ThoughtSpot stand-in served over TLS (the client forces https),
 * with the stand-in's certificate trusted by the collector's JVM, and its OAuth re-login when a
 * token runs out.
 */
class ThoughtspotCollectorCommandTest {
    @TempDir
    static Path dir;
    static ThoughtspotStub thoughtspot;
    /**
     * System properties for each child JVM, set once in start() and read by every run.
     */
    static List<String> jvm;

    @BeforeAll
    static void start() throws Exception {
        Path keyStore = dir.resolve("stub.p12");
        ServiceJobs.makeCertificate(keyStore, dir.resolve("trust.p12"));
        thoughtspot = new ThoughtspotStub(new ObjectMapper().readTree(Path.of("../stubs/services/data/thoughtspot.json").toFile()));
        // Port 0 lets the stub choose its port; run() passes localhost with that port as the
        // hostname.
        thoughtspot.start(0, keyStore.toString());
        jvm = List.of("-Djavax.net.ssl.trustStore=" + dir.resolve("trust.p12"), "-Djavax.net.ssl.trustStorePassword=changeit");
    }

    @AfterAll
    static void stop() {
        thoughtspot.close();
    }

    private int run(Path output, String password, String... more) throws Exception {
        return run(thoughtspot, output, password, more);
    }

    private int run(ThoughtspotStub server, Path output, String password, String... more) throws Exception {
        List<String> args = new java.util.ArrayList<>(List.of("--hostname", "localhost:" + server.port(),
                "--username", "analyst", "--password", password,
                "-c", "acme", "-b", "https://acme.example/", "-n", "ts", "-o", output.toString()));
        args.addAll(List.of(more));
        // The log is written beside the output and named after it, for example ts.ttl.log; the
        // child's exit code is returned.
        return ServiceJobs.runInNewJvm(jvm, dir.resolve(output.getFileName() + ".log"), ThoughtspotCollectorCommand.class,
                args.toArray(new String[0]));
    }

    @Test
    void catalogsAnswersLiveboardsTablesColumnsAndTags() throws Exception {
        Path output = dir.resolve("ts.ttl");

        assertThat(run(output, "ts-pass")).isZero();

        // The answer's SQL text must appear literally in the output.
        assertThat(Files.readString(output)).contains("\"Revenue by region\"", "\"Sales overview\"", "\"orders\"", "\"amount\"",
                "\"finance\"", "\"Ana Lyst\"", "SELECT region, sum(amount) FROM orders GROUP BY region", "dwec:DatabaseColumn")
                .doesNotContain("Hidden draft");
    }

    @Test
    void wrongPasswordFailsTheDryRun() throws Exception {
        Path output = dir.resolve("bad.ttl");

        assertThat(run(output, "wrong", "--dry-run")).isNotZero();
        assertThat(output).doesNotExist();
    }

    @Test
    void logsInAgainWhenATokenRunsOut() throws Exception {
        // The shared stub now limits how many uses a token gets, so the run has to log in again to
        // finish.
        thoughtspot.tokenUses = 3;
        // The shared stub's request log covers every test, so the logins seen before this run are
        // counted here and subtracted below.
        long logins = thoughtspot.requests.stream().filter(r -> r.endsWith("auth/token/full")).count();
        try {
            assertThat(run(dir.resolve("relogin.ttl"), "ts-pass")).isZero();
        } finally {
            // Restored even when the run fails, so later tests on the shared stub are not
            // affected.
            thoughtspot.tokenUses = -1;
        }

        assertThat(Files.readString(dir.resolve("relogin.ttl"))).contains("\"Revenue by region\"", "\"finance\"");
        // More than two logins in this run: the first one and at least two more.
        assertThat(thoughtspot.requests.stream().filter(r -> r.endsWith("auth/token/full")).count() - logins).isGreaterThan(2);
    }

    @Test
    void keyColumnsAreKeysAndAnAnswerWithoutSqlIsStillCataloged() throws Exception {
        // A fresh copy of the data in which the first logical column and the first table's first
        // column become keys, and the SQL for ans-1 becomes null.
        ObjectNode data = (ObjectNode) new ObjectMapper().readTree(Path.of("../stubs/services/data/thoughtspot.json").toFile());
        ((ObjectNode) data.at("/metadata/LOGICAL_COLUMN/0/metadata_detail")).put("isPrimaryKey", true);
        ((ObjectNode) data.at("/metadata/LOGICAL_TABLE/0/metadata_detail/columns/0")).put("isPrimaryKey", true);
        ((ObjectNode) data.path("sql")).set("ans-1", NullNode.getInstance());
        ThoughtspotStub stub = new ThoughtspotStub(data);
        stub.start(0, dir.resolve("stub.p12").toString());
        Path output = dir.resolve("keys.ttl");
        try {
            assertThat(run(stub, output, "ts-pass")).isZero();
        } finally {
            // This stub is closed even when the run fails; the shared stub keeps running.
            stub.close();
        }

        assertThat(Files.readString(output)).contains("\"Revenue by region\"");
        Model catalog = RDFDataMgr.loadModel(output.toString());
        // containsOnly fails on an empty list, so at least one key triple must exist and every
        // isPrimaryKey value must be true.
        assertThat(catalog.listObjectsOfProperty(ThoughtspotKosTerms.isPrimaryKey).mapWith(key -> key.asLiteral().getBoolean()).toList())
                .containsOnly(true);
    }
}
