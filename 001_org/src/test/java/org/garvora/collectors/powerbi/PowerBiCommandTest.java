/*
 * Runs the Power BI and Power BI government commands in child JVMs against one stub server shared
 * by the whole class, then reads each Turtle output and its log. Class setup picks a random
 * loopback address, writes a hosts file mapping the stub's host names to it, and starts the stub
 * with a key store path. It also keeps the JVM flags that make each child use that hosts file and
 * trust store. Each test writes its own output file and a log named after it, so results never
 * mix, and the stub stops after every test has run.
 */
package org.garvora.collectors.powerbi;

import static org.assertj.core.api.Assertions.assertThat;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.riot.RDFDataMgr;
import org.apache.jena.vocabulary.DCTerms;
import org.apache.jena.vocabulary.RDF;
import org.garvora.KosTerms;
import org.garvora.PowerBiKosTerms;
import org.garvora.collectors.ServiceJobs;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import stubs.powerbi.PowerBiStub;
import world.data.catalog.cli.kos.DwccJobs;
import world.data.dwec.DWEC;

/**
 * The Power BI commands against the stand-in. Each job runs in a new JVM, since the service hosts are
 * pointed at the stand-in's loopback address by a hosts file that the JVM reads at start.
 */
class PowerBiCommandTest {

    /**
     * Static so it lives as long as the shared stub. Tests keep apart only by using distinct
     * output file names.
     */
    @TempDir
    static Path dir;

    private static PowerBiStub stub;
    /**
     * Built once in startStub and placed before the main class on every child JVM's command line.
     */
    private static List<String> jvmSettings;

    @BeforeAll
    static void startStub() throws Exception {
        Random random = new Random();
        String address = "127." + (1 + random.nextInt(250)) + "." + random.nextInt(250) + "." + (1 + random.nextInt(250));
        Path hosts = dir.resolve("hosts");
        // A single line maps every stub host name to the address. It must be written before any
        // child JVM starts, because the JVM reads it only at start.
        Files.writeString(hosts, address + " " + String.join(" ", PowerBiStub.HOSTS) + "\n");
        Path keyStore = dir.resolve("stub.p12");
        Path data = Path.of(PowerBiCommandTest.class.getResource("/powerbi/data.json").toURI());
        // Listens on 443, so the commands' default HTTPS URLs reach it unchanged. The trust store
        // passed to the children is derived from the same key store file.
        stub = PowerBiStub.start(address, 443, data.toFile(), keyStore.toFile());
        jvmSettings = List.of("-Djdk.net.hosts.file=" + hosts, "-Djavax.net.ssl.trustStore=" + PowerBiStub.trustStore(keyStore.toFile()),
                "-Djavax.net.ssl.trustStorePassword=" + PowerBiStub.STORE_PASSWORD);
    }

    @AfterAll
    static void stopStub() {
        // Stops the shared stub once, after all tests.
        stub.stop();
    }

    /**
     * The fixed leading arguments are the command class, the output file, the catalog IRI base and
     * two more positional values. Then --max-retries 1 keeps failed calls to the stub from being
     * retried at length.
     */
    private static int run(Class<?> command, Path out, String... options) throws Exception {
        List<String> args = new ArrayList<>(List.of(command.getName(), out.toString(), "https://catalog.example/", "ctx", "pbi",
                "--max-retries", "1"));
        args.addAll(List.of(options));
        // The log is named after the output file with .log appended, which is the same path log()
        // reads back.
        return ServiceJobs.runMainInNewJvm(jvmSettings, dir.resolve(out.getFileName() + ".log"), DwccJobs.class,
                args.toArray(String[]::new));
    }

    private static String log(Path out) throws Exception {
        return Files.readString(dir.resolve(out.getFileName() + ".log"));
    }

    private static List<String> localIds(Model model, Resource type) {
        // Identifiers of all subjects of the type. A subject without dct:identifier throws a
        // NullPointerException.
        return model.listSubjectsWithProperty(RDF.type, type).mapWith(r -> r.getProperty(DCTerms.identifier).getString()).toList();
    }

    /** The local id of the database column that a Power BI column of the given name is sourced from. */
    private static List<String> sources(Model model, String column) {
        // Keeps Power BI columns with that identifier, follows each sourcedDataFrom link and
        // returns the target's identifier; e.g. "Net Amount" sourced from "Amount" gives [Amount].
        // Duplicates are kept, so containsExactly also proves the column has a single source.
        return model.listSubjectsWithProperty(DCTerms.identifier, column).toList().stream()
                .filter(r -> r.hasProperty(RDF.type, PowerBiKosTerms.PowerBIColumn))
                .flatMap(r -> r.listProperties(KosTerms.sourcedDataFrom).toList().stream())
                .map(s -> s.getResource().getProperty(DCTerms.identifier).getString()).toList();
    }

    @Test
    void catalogsWorkspacesContentAndLineage() throws Exception {
        Path out = dir.resolve("powerbi.ttl");
        // Excludes the Finance workspace, sets an 800-character expression limit that the table
        // Big exceeds, and supplies the file that maps the ODBC data source.
        assertThat(run(PowerBiCommand.class, out, "--azure-clientid", "client-1", "--azure-secret", "secret-1",
                "--azure-tenantid", "tenant-1", "--exclude-workspace", "Finance", "--max-parseable-expression-length", "800",
                "--datasource-mapping-file", Path.of(getClass().getResource("/powerbi/datasource-mapping.yaml").toURI()).toString())).isZero();

        Model model = RDFDataMgr.loadModel(out.toString());
        // the metadata scan (tables and lineage) is for admins: client-1, here without Finance
        assertThat(localIds(model, PowerBiKosTerms.PowerBIWorkspace)).containsExactly("ws-1");
        assertThat(localIds(model, PowerBiKosTerms.PowerBIReport)).containsExactly("rep-1");
        assertThat(localIds(model, PowerBiKosTerms.PowerBIReportPage)).containsExactlyInAnyOrder("rep-1-page-0", "rep-1-page-1");
        assertThat(localIds(model, PowerBiKosTerms.PowerBIDashboardTile)).containsExactly("tile-1");
        assertThat(localIds(model, PowerBiKosTerms.PowerBIDataflow)).containsExactly("df-1");
        // Sql.Database, Snowflake.Databases with the server from a parameter, ODBC through the mapping file, the dataflow's table
        assertThat(localIds(model, DWEC.DatabaseTable)).containsExactlyInAnyOrder("Orders", "CUSTOMERS", "items", "Products");
        assertThat(sources(model, "Net Amount")).containsExactly("Amount");
        assertThat(sources(model, "NAME")).containsExactly("NAME");
        // Every databaseServer value in the model must be one of these three names, and each must
        // be present.
        assertThat(model.listObjectsOfProperty(DWEC.databaseServer).mapWith(n -> n.asLiteral().getString()).toList())
                .containsExactlyInAnyOrder("sqlsrv.example.com", "acme.snowflakecomputing.com", "pg.example.com");
        String log = log(out);
        // Both are logged warnings, not failures, since the run above exited zero.
        assertThat(log).contains("Unable to find matching source info for table Returns")
                .contains("Expression for table \"Big\" exceeds the maximum expression length");
    }

    @Test
    void aNonAdminIsRefusedTheScanAndAsksEachDatasetForItsDataSources() throws Exception {
        Path out = dir.resolve("member.ttl");
        // No filters are given. Being refused the admin scan does not fail the run, which still
        // exits zero.
        assertThat(run(PowerBiCommand.class, out, "--azure-clientid", "client-2", "--azure-secret", "secret-2",
                "--azure-tenantid", "tenant-1")).isZero();

        Model model = RDFDataMgr.loadModel(out.toString());
        // ws-2 is not shared with client-2
        assertThat(localIds(model, PowerBiKosTerms.PowerBIWorkspace)).containsExactly("ws-1");
        Resource dataset = model.listSubjectsWithProperty(DCTerms.identifier, "ds-1").next();
        // With the scan refused, the data sources come from asking the dataset itself.
        assertThat(model.listObjectsOfProperty(dataset, PowerBiKosTerms.hasDataSource)
                .mapWith(d -> d.asResource().getProperty(DCTerms.identifier).getString()).toList())
                .containsExactlyInAnyOrder("dsi-sql", "dsi-snow", "dsi-odbc");
        // without the scan the dataset's tables are unknown: only the dataflow's table is cataloged
        assertThat(localIds(model, DWEC.DatabaseTable)).containsExactly("Products");
        assertThat(log(out)).contains("Unable to initiate metadata scan for workspace with id ws-1");
    }

    @Test
    void govCommandUsesItsOwnEndpointsAndTheAdminApiHonoursTheFilters() throws Exception {
        Path out = dir.resolve("gov.ttl");
        // The exclusion is a regular expression, so every workspace whose name matches Sal.* is
        // dropped and only ws-2 remains.
        assertThat(run(PowerBiGovCommand.class, out, "--azure-clientid", "client-1", "--azure-secret", "secret-1",
                "--azure-tenantid", "tenant-1", "--all-workspaces-and-apps", "--exclude-workspace", "Sal.*")).isZero();

        Model model = RDFDataMgr.loadModel(out.toString());
        assertThat(localIds(model, PowerBiKosTerms.PowerBIWorkspace)).containsExactly("ws-2");
        assertThat(localIds(model, PowerBiKosTerms.PowerBIApp)).containsExactly("app-1");
    }

    @Test
    void aBadSecretFailsTheDryRun() throws Exception {
        Path out = dir.resolve("bad.ttl");
        // client-2 with a wrong secret: authentication fails during the dry run and the child
        // exits non-zero.
        assertThat(run(PowerBiCommand.class, out, "--dry-run", "--azure-clientid", "client-2", "--azure-secret", "wrong",
                "--azure-tenantid", "tenant-1")).isNotZero();
        assertThat(log(out)).contains("Dry Run failed. Error authenticating to REST API at PowerBI");
    }
}
