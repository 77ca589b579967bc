/*
 * Runs the report server collector commands in this JVM through ServiceJobs.run, against an
 * SsrsStub that serves ssrs.json over plain http. Each test gets a fresh stub on a free port, so
 * the request log holds only that test's calls. run() builds the shared command line, adds the
 * test's extra options and returns the exit code.
 */
package org.garvora.collectors.ssrs;

import static org.assertj.core.api.Assertions.assertThat;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.nio.file.Files;
import java.nio.file.Path;

import org.garvora.collectors.ServiceJobs;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import stubs.services.SsrsStub;

/**
 * catalog-ssrs and catalog-pbirs against the report server stand-in.
 */
class SSRSCollectorCommandTest {
    @TempDir
    Path dir;
    SsrsStub server;

    @BeforeEach
    void start() throws Exception {
        server = new SsrsStub(new ObjectMapper().readTree(Path.of("../stubs/services/data/ssrs.json").toFile()));
        // Port 0 picks a free port, and no key store means plain http, which matches the http base
        // URL built in run().
        server.start(0, null);
    }

    @AfterEach
    void stop() {
        server.close();
    }

    private int run(Class<?> command, Path output, String password, String... more) {
        // The base URL carries the port the stub chose; the account name contains a backslash,
        // written doubled in Java.
        String[] args = {"--ssrs-base-url", "http://localhost:" + server.port() + "/reports/api/v2.0",
                "--username", "CONTOSO\\reporter", "--password", password,
                "-c", "acme", "-b", "https://acme.example/", "-n", "reports", "-o", output.toString()};
        // copyOf pads the array with nulls, and arraycopy then fills those slots with the extra
        // options.
        String[] all = java.util.Arrays.copyOf(args, args.length + more.length);
        System.arraycopy(more, 0, all, args.length, more.length);
        return ServiceJobs.run(command, all);
    }

    @Test
    void ssrsCatalogsFoldersReportsKpisDataSourcesDatasetsAndPolicies() throws Exception {
        Path output = dir.resolve("ssrs.ttl");

        // With a limit of one item per page, each list endpoint is read one item per request.
        assertThat(run(SSRSCollectorCommand.class, output, "s3cret", "--pagination-limit", "1")).isZero();

        String catalog = Files.readString(output);
        // The account name appears with its backslash written as two backslashes in the Turtle
        // file, which the Java string doubles again.
        assertThat(catalog).contains("\"Revenue\"", "\"Revenue EU\"", "\"Orders today\"", "\"Warehouse\"", "\"Orders\"",
                "\"ByMonth\"", "\"Sales\"", "parameterizesReport", "linkedWithActualDataSource", "linkedToOriginalDataset",
                "SHARED_DATA_SOURCE", "INTEGRATED_DATASET", "CONTOSO\\\\sales", "\"Content Manager\"")
                .doesNotContain("\"Churn\"");
        // paged one item at a time: the report list takes two pages
        assertThat(server.requests).contains("GET /reports/api/v2.0/Reports?$top=1&$skip=0", "GET /reports/api/v2.0/Reports?$top=1&$skip=1");
    }

    @Test
    void pbirsAddsPowerBIReportsAndWorkbooks() throws Exception {
        Path output = dir.resolve("pbirs.ttl");

        assertThat(run(PBIRSCollectorCommand.class, output, "s3cret")).isZero();

        // The PBIRS run also catalogs the Power BI reports and workbooks that the SSRS run leaves
        // out, such as Churn.
        assertThat(Files.readString(output)).contains("\"Revenue\"", "\"Churn\"", "\"Budget\"", "\"Churn model\"",
                "PbirsPowerBIReport", "PbirsExcelWorkbook", "CONTOSO\\\\analysts");
    }

    @Test
    void wrongPasswordFailsTheDryRun() {
        Path output = dir.resolve("bad.ttl");

        // A dry run with a bad password exits nonzero and writes no file.
        assertThat(run(SSRSCollectorCommand.class, output, "wrong", "--dry-run")).isNotZero();
        assertThat(output).doesNotExist();
    }
}
