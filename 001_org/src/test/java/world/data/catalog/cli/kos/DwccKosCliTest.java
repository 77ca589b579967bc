/*
 * Tests the dwcc command tree that DwccKosCli.modifyKosCommandArguments builds over KosCli's tree:
 * its subcommands, help visibility, version and usage errors, validation, YAML config files,
 * namespace options, SPARQL post-processing and upload. One tree is built in @BeforeAll and reused
 * by every test, as a config file run reuses one tree. Its output and error streams both go to one
 * shared StringWriter, which run clears before each execute. Tests share the class temporary
 * directory and a PostgreSQL database loaded from sales-lower.sql, whose sales schema the catalog
 * tests expect to hold two tables, customer and orders.
 */
package world.data.catalog.cli.kos;

import static org.assertj.core.api.Assertions.assertThat;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipInputStream;

import org.apache.jena.graph.Graph;
import org.apache.jena.graph.NodeFactory;
import org.apache.jena.graph.Triple;
import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.ModelFactory;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.riot.Lang;
import org.apache.jena.riot.RDFDataMgr;
import org.apache.jena.sparql.graph.GraphFactory;
import org.apache.jena.vocabulary.RDF;
import org.garvora.KosCollectorsTerms;
import org.garvora.cli.KosCli;
import org.garvora.collectors.ServiceJobs;
import org.garvora.collectors.jdbc.JdbcCollectorJobsTest;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import picocli.CommandLine;
import stubs.upload.CatalogUploadStub;

import world.data.dwec.DWEC;

/**
 * The dwcc start: the command tree DwccKosCli builds, and the framework's own jobs run through it.
 */
class DwccKosCliTest {

    /**
     * A minimal catalog with one connection-info resource and an integer port, which validate
     * accepts with exit code 0.
     */
    private static final String VALID_CATALOG = "@prefix kos: <https://open-kos.org/schema/> .\n"
        + "@prefix xsd: <http://www.w3.org/2001/XMLSchema#> .\n"
        + "<https://example.org/c1> a kos:DatabaseConnectionInfo ; kos:databasePort \"5432\"^^xsd:integer .\n";

    /** A port given as a string, and twice: breaks the datatype and the cardinality of the shape. */
    private static final String INVALID_CATALOG = VALID_CATALOG.replace("\"5432\"^^xsd:integer",
        "\"5432\" , \"1\"^^xsd:integer");

    /**
     * Created once in start. Every catalog-postgres run reads its sales schema.
     */
    private static final String PG_DB = "garvora_dwcc_test";

    /**
     * Static, so the files written in start stay in one directory for all tests of the class.
     */
    @TempDir
    static Path dir;

    /**
     * Set in start. The validate test reads them by path, and the config-file test reads them by
     * name, through the placeholder directory.
     */
    private static Path valid;
    private static Path invalid;

    /** One command tree for all runs, as the program uses one for all the commands of a config file. */
    private static CommandLine cli;
    /**
     * Collects both output and errors of the tree. Because it is shared across tests, run must
     * empty it first.
     */
    private static final StringWriter out = new StringWriter();

    @BeforeAll
    static void start() throws Exception {
        valid = Files.writeString(dir.resolve("valid.ttl"), VALID_CATALOG);
        invalid = Files.writeString(dir.resolve("invalid.ttl"), INVALID_CATALOG);
        // Loads the database every catalog-postgres test reads, before the tree runs any command.
        JdbcCollectorJobsTest.createPostgres(PG_DB, "sales-lower.sql");
        // Built against the default collector graph. onlyReleasedCollectorsAreListed builds a
        // separate tree from its own graph.
        cli = DwccKosCli.modifyKosCommandArguments(KosCli.buildCommandLine(new DwccKosCli()));
        // Autoflush is on, so printed text reaches the writer before the assertions read it.
        cli.setOut(new PrintWriter(out, true));
        cli.setErr(new PrintWriter(out, true));
    }

    private static int run(String... args) {
        // Clearing the buffer keeps text from an earlier run out of the next run's assertions.
        out.getBuffer().setLength(0);
        return cli.execute(args);
    }

    @Test
    void startBuildsTheCommandTree() {
        // Both spellings, catalog-postgres and catalog-postgresql, must be registered, and
        // catalog-minimal must not be.
        assertThat(cli.getSubcommands()).containsKeys("validate", "catalog-postgres", "catalog-postgresql",
            "catalog-openapi").doesNotContainKey("catalog-minimal");
        // released in the collector ontology, so listed in the help
        assertThat(cli.getSubcommands().get("catalog-postgres").getCommandSpec().usageMessage().hidden()).isFalse();

        assertThat(run("--version")).isZero();
        // (?s) lets the trailing \s* take a final line break. The text must be three dotted
        // numbers followed by a build number in parentheses.
        assertThat(out.toString()).matches("(?s)\\d+\\.\\d+\\.\\d+ \\(build \\d+\\)\\s*");

        // An unknown subcommand is a picocli usage error, reported as an unmatched argument.
        assertThat(run("catalog-nothing")).isEqualTo(CommandLine.ExitCode.USAGE);
        assertThat(out.toString()).contains("Unmatched argument");

        // With only --name given, the usage error text must mention both --base and --agent.
        assertThat(run("catalog-postgres", "--name", "n")).isEqualTo(CommandLine.ExitCode.USAGE);
        assertThat(out.toString()).contains("--base").contains("--agent");
    }

    @Test
    void onlyReleasedCollectorsAreListed() {
        // A one-individual graph: urn:pg, named catalog-postgres, with beta maturity.
        Graph individuals = GraphFactory.createDefaultGraph();
        individuals.add(Triple.create(NodeFactory.createURI("urn:pg"), KosCollectorsTerms.collectorName.asNode(),
            NodeFactory.createLiteral("catalog-postgres")));
        individuals.add(Triple.create(NodeFactory.createURI("urn:pg"), KosCollectorsTerms.hasMaturityStatus.asNode(),
            KosCollectorsTerms.MATURITY_STATUS_BETA.asNode()));
        // The two-argument overload builds this tree from the graph above instead of the default
        // one.
        CommandLine beta = DwccKosCli.modifyKosCommandArguments(KosCli.buildCommandLine(new DwccKosCli()), individuals);
        // Beta maturity hides catalog-postgres from the help, while the default tree lists it.
        assertThat(beta.getSubcommands().get("catalog-postgres").getCommandSpec().usageMessage().hidden()).isTrue();
        // not in the graph at all: hidden too; a legacy command keeps its own help
        assertThat(beta.getSubcommands().get("catalog-mysql").getCommandSpec().usageMessage().hidden()).isTrue();
        assertThat(beta.getSubcommands().get("catalog-openapi").getCommandSpec().usageMessage().hidden()).isFalse();
    }

    @Test
    void validateAcceptsAConformingCatalogAndReportsTheBrokenShapes() {
        // Exit code 0 means valid.ttl conforms. Exit code 1 reports the broken shapes of
        // invalid.ttl, read with an explicit turtle language.
        assertThat(run("validate", "--input", valid.toString())).isZero();
        assertThat(run("validate", "--input", invalid.toString(), "--lang", "turtle")).isEqualTo(1);
    }

    @Test
    void configFileRunsEachCommandWithVariablesAndSumsTheExitCodes() throws Exception {
        // A system property, so the ${DWCC_TEST_CATALOG_DIR} placeholders in the YAML resolve to
        // the class directory. It stays set for the rest of the JVM.
        System.setProperty("DWCC_TEST_CATALOG_DIR", dir.toString());
        Path config = Files.writeString(dir.resolve("config.yaml"), "commands:\n"
            + "  - validate:\n      input: ${DWCC_TEST_CATALOG_DIR}/valid.ttl\n"
            + "  - validate:\n      input: ${DWCC_TEST_CATALOG_DIR}/invalid.ttl\n");
        // The exit codes are summed: 0 from valid.ttl plus 1 from invalid.ttl gives 1.
        assertThat(run("--config-file", config.toString())).isEqualTo(1);

        // The top-level key is collectors rather than commands, so this file is malformed.
        Path malformed = Files.writeString(dir.resolve("malformed.yaml"), "collectors:\n  - validate: {}\n");
        // -1 for the malformed file, and on the next line for a file that does not exist.
        assertThat(run("--config-file", malformed.toString())).isEqualTo(-1);
        assertThat(run("--config-file", dir.resolve("absent.yaml").toString())).isEqualTo(-1);
    }

    @Test
    void configFileOptionWithAnEmptyValueIsGivenAsAFlag() throws Exception {
        // dry-run has no value in the YAML, and it must reach the command as the bare flag.
        Path output = Files.createDirectories(dir.resolve("empty"));
        Path config = Files.writeString(dir.resolve("empty.yaml"), "commands:\n"
            + "  - catalog-postgres:\n      server: localhost\n      user: garvora\n      password: garvora\n"
            + "      database: " + PG_DB + "\n      schema: sales\n      name: shop\n      agent: acme\n"
            + "      output: " + output + "\n      dry-run:\n");
        // as(out) puts the command's own output into the failure message.
        assertThat(run("--config-file", config.toString())).as(out.toString()).isZero();
        // Dry run: the catalog file is not written.
        assertThat(output.resolve("PostgreSQL.shop.dwec.ttl")).doesNotExist();
    }

    /** catalog-postgres with dwcc's own options: the local PostgreSQL, login garvora/garvora (see .ci/run). */
    private static String[] catalogPostgres(Path output, String... options) throws Exception {
        // Created here, so -o always names an existing folder.
        Files.createDirectories(output);
        // -n shop gives the file name PostgreSQL.shop.dwec.ttl the tests read. There is no -b or
        // -a here, so callers pass them as options.
        List<String> args = new ArrayList<>(List.of("catalog-postgres", "-s", "localhost", "-u", "garvora", "-P", "garvora",
            "-d", PG_DB, "-S", "sales", "-n", "shop", "-o", output.toString()));
        args.addAll(List.of(options));
        return args.toArray(String[]::new);
    }

    /**
     * Parses a written catalog file as Turtle into a new in-memory model.
     */
    private static Model read(Path file) throws Exception {
        Model model = ModelFactory.createDefaultModel();
        RDFDataMgr.read(model, file.toString(), Lang.TURTLE);
        return model;
    }

    @Test
    void collectorWritesTheNamedCatalogWithIrisFromBaseOrAgentAndSite() throws Exception {
        // All three runs write the same file, so each run must delete it first.
        Path output = dir.resolve("iris");
        Path catalog = output.resolve("PostgreSQL.shop.dwec.ttl");
        // --base wins over --agent and --site; without it, the site and agent make the namespace. In this
        // order, as in a config file run on one command tree, each run starts without the last one's --base.
        List<Map.Entry<List<String>, String>> namespaces = List.of(
            Map.entry(List.of("-b", "https://example.org/cat/", "-a", "org1", "--site", "site1"), "https://example.org/cat/"),
            Map.entry(List.of("-a", "org1", "--site", "site1"), "https://site1-org1.app.linked.data.world/d/ddw-catalogs/"),
            Map.entry(List.of("--account", "org1"), "https://org1.linked.data.world/d/ddw-catalogs/"));
        for (Map.Entry<List<String>, String> rule : namespaces) {
            // Deleting first means the file read afterwards comes from this run, not the one
            // before.
            Files.deleteIfExists(catalog);
            assertThat(run(catalogPostgres(output, rule.getKey().toArray(String[]::new))))
                .as(out.toString()).isZero();
            List<String> tables = read(catalog).listSubjectsWithProperty(RDF.type, DWEC.DatabaseTable)
                .mapWith(Resource::getURI).toList();
            // Two tables, customer and orders, each under the rule's namespace. The option list
            // labels a failure.
            assertThat(tables).as("%s", rule.getKey()).hasSize(2).allMatch(iri -> iri.startsWith(rule.getValue()));
        }

        // Removes the last run's file so the dry-run check cannot pass on an old one.
        Files.delete(catalog);
        // The dry run still exits 0, but writes nothing.
        assertThat(run(catalogPostgres(output, "-a", "org1", "--dry-run"))).isZero();
        assertThat(catalog).doesNotExist();
    }

    @Test
    void configFileCommandWithOnlyABaseDoesNotKeepTheAgentOfTheOneBefore() throws Exception {
        Path output = dir.resolve("context");
        // Three catalog-postgres commands, each writing to its own folder: alone with a base,
        // agent with only an agent, and after with the same base as alone.
        StringBuilder config = new StringBuilder("commands:\n");
        for (String[] command : new String[][]{{"alone", "base: https://example.org/cat/"}, {"agent", "agent: acme"},
            {"after", "base: https://example.org/cat/"}}) {
            Files.createDirectories(output.resolve(command[0]));
            config.append("  - catalog-postgres:\n      server: localhost\n      user: garvora\n      password: garvora\n")
                .append("      database: " + PG_DB + "\n      schema: sales\n      name: shop\n")
                .append("      " + command[1] + "\n      output: " + output.resolve(command[0]) + "\n");
        }
        // All three succeed, so the summed exit code is zero.
        assertThat(run("--config-file", Files.writeString(dir.resolve("context.yaml"), config).toString())).isZero();

        // Table IRIs from the first base-only command, run before any agent was set.
        List<String> alone = read(output.resolve("alone/PostgreSQL.shop.dwec.ttl"))
            .listSubjectsWithProperty(RDF.type, DWEC.DatabaseTable).mapWith(Resource::getURI).toList();
        // The base-only command after the agent command must mint exactly the same two IRIs,
        // showing the middle command's agent did not carry over.
        assertThat(read(output.resolve("after/PostgreSQL.shop.dwec.ttl")).listSubjectsWithProperty(RDF.type, DWEC.DatabaseTable)
            .mapWith(Resource::getURI).toList()).hasSize(2).containsExactlyInAnyOrderElementsOf(alone);
    }

    @Test
    void postProcessSparqlConstructsTheWrittenCatalog() throws Exception {
        Path output = dir.resolve("sparql");
        // CONSTRUCT yields one triple per table: the table, a test predicate, and its
        // dct:identifier.
        Path query = Files.writeString(dir.resolve("tables.sparql"), "PREFIX dwec: <https://dwec.data.world/v0/>\n"
            + "PREFIX dct: <http://purl.org/dc/terms/>\n"
            + "CONSTRUCT { ?t <urn:test:named> ?id } WHERE { ?t a dwec:DatabaseTable ; dct:identifier ?id }");
        // -z names the SPARQL file whose CONSTRUCT result is written as the catalog.
        assertThat(run(catalogPostgres(output, "-b", "https://example.org/cat/", "-z", query.toString()))).isZero();
        Model catalog = read(output.resolve("PostgreSQL.shop.dwec.ttl"));
        // The file holds only the constructed triples, so the objects are just the two table
        // identifiers and the size is 2.
        assertThat(catalog.listObjects().mapWith(Object::toString).toList()).containsExactlyInAnyOrder("customer", "orders");
        assertThat(catalog.size()).isEqualTo(2);
    }

    /** --upload in a new JVM, as a user runs dwcc: the stand-in's certificate is trusted only there. */
    @Test
    void uploadSendsTheZippedCatalogToTheCatalogsDataset() throws Exception {
        // The stub stores received files under api/<account>/<dataset>, which the checks below
        // read.
        Path api = dir.resolve("api");
        Path output = dir.resolve("upload");
        // The stub picks the port, read back with getPort. secret is the token it expects, and it
        // is also passed as -t.
        try (CatalogUploadStub stub = new CatalogUploadStub(0, api, "secret")) {
            // The org1/ddw-catalogs dataset folder, matching the account given with -a.
            Path dataset = Files.createDirectories(api.resolve("org1").resolve("ddw-catalogs"));
            // JVM options for the child process: the stub's keystore as trust store, and logdir
            // set to the class directory.
            List<String> jvm = List.of("-Djavax.net.ssl.trustStore=" + CatalogUploadStub.keystore(api),
                "-Djavax.net.ssl.trustStorePassword=" + CatalogUploadStub.KEYSTORE_PASSWORD, "-Dlogdir=" + dir);
            Path log = dir.resolve("upload.log");
            // -H points the upload at the stub. The child's output goes to upload.log, which
            // labels a failed exit code.
            int exitCode = ServiceJobs.runMainInNewJvm(jvm, log, DwccKosCli.class, catalogPostgres(output, "-a", "org1",
                "--upload", "-t", "secret", "-H", "localhost:" + stub.getPort()));
            assertThat(exitCode).as(Files.readString(log)).isZero();

            Model uploaded = ModelFactory.createDefaultModel();
            // The upload is a zip whose single checked entry carries the catalog's own file name.
            try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(dataset.resolve("PostgreSQL.shop.dwec.ttl.zip")))) {
                assertThat(zip.getNextEntry().getName()).isEqualTo("PostgreSQL.shop.dwec.ttl");
                RDFDataMgr.read(uploaded, zip, Lang.TURTLE);
            }
            // An isomorphism check, so blank-node labels may differ between the local file and the
            // uploaded copy.
            assertThat(uploaded.isIsomorphicWith(read(output.resolve("PostgreSQL.shop.dwec.ttl")))).isTrue();
            // The run's log is uploaded too, zipped, in the same dataset folder.
            assertThat(dataset.resolve("latest_dwcc_log.txt.zip")).exists();
        }
    }
}
