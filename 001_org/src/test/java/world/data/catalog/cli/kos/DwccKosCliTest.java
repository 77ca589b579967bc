package world.data.catalog.cli.kos;

import static org.assertj.core.api.Assertions.assertThat;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.file.Files;
import java.nio.file.Path;

import org.apache.jena.graph.Graph;
import org.apache.jena.graph.NodeFactory;
import org.apache.jena.graph.Triple;
import org.apache.jena.sparql.graph.GraphFactory;
import org.garvora.KosCollectorsTerms;
import org.garvora.cli.KosCli;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import picocli.CommandLine;

/**
 * The dwcc start: the command tree DwccKosCli builds, and the framework's own jobs run through it.
 */
class DwccKosCliTest {

    private static final String VALID_CATALOG = "@prefix kos: <https://open-kos.org/schema/> .\n"
        + "@prefix xsd: <http://www.w3.org/2001/XMLSchema#> .\n"
        + "<https://example.org/c1> a kos:DatabaseConnectionInfo ; kos:databasePort \"5432\"^^xsd:integer .\n";

    /** A port given as a string, and twice: breaks the datatype and the cardinality of the shape. */
    private static final String INVALID_CATALOG = VALID_CATALOG.replace("\"5432\"^^xsd:integer",
        "\"5432\" , \"1\"^^xsd:integer");

    @TempDir
    static Path dir;

    private static Path valid;
    private static Path invalid;

    /** One command tree for all runs, as the program uses one for all the commands of a config file. */
    private static CommandLine cli;
    private static final StringWriter out = new StringWriter();

    @BeforeAll
    static void start() throws Exception {
        valid = Files.writeString(dir.resolve("valid.ttl"), VALID_CATALOG);
        invalid = Files.writeString(dir.resolve("invalid.ttl"), INVALID_CATALOG);
        cli = DwccKosCli.modifyKosCommandArguments(KosCli.buildCommandLine(new DwccKosCli()));
        cli.setOut(new PrintWriter(out, true));
        cli.setErr(new PrintWriter(out, true));
    }

    private static int run(String... args) {
        out.getBuffer().setLength(0);
        return cli.execute(args);
    }

    @Test
    void startBuildsTheCommandTree() {
        assertThat(cli.getSubcommands()).containsKeys("validate", "catalog-postgres", "catalog-postgresql",
            "catalog-openapi").doesNotContainKey("catalog-minimal");
        // released in the collector ontology, so listed in the help
        assertThat(cli.getSubcommands().get("catalog-postgres").getCommandSpec().usageMessage().hidden()).isFalse();

        assertThat(run("--version")).isZero();
        assertThat(out.toString()).matches("(?s)\\d+\\.\\d+\\.\\d+ \\(build \\d+\\)\\s*");

        assertThat(run("catalog-nothing")).isEqualTo(CommandLine.ExitCode.USAGE);
        assertThat(out.toString()).contains("Unmatched argument");

        assertThat(run("catalog-postgres", "--name", "n")).isEqualTo(CommandLine.ExitCode.USAGE);
        assertThat(out.toString()).contains("--base").contains("--agent");
    }

    @Test
    void onlyReleasedCollectorsAreListed() {
        Graph individuals = GraphFactory.createDefaultGraph();
        individuals.add(Triple.create(NodeFactory.createURI("urn:pg"), KosCollectorsTerms.collectorName.asNode(),
            NodeFactory.createLiteral("catalog-postgres")));
        individuals.add(Triple.create(NodeFactory.createURI("urn:pg"), KosCollectorsTerms.hasMaturityStatus.asNode(),
            KosCollectorsTerms.MATURITY_STATUS_BETA.asNode()));
        CommandLine beta = DwccKosCli.modifyKosCommandArguments(KosCli.buildCommandLine(new DwccKosCli()), individuals);
        assertThat(beta.getSubcommands().get("catalog-postgres").getCommandSpec().usageMessage().hidden()).isTrue();
        // not in the graph at all: hidden too; a legacy command keeps its own help
        assertThat(beta.getSubcommands().get("catalog-mysql").getCommandSpec().usageMessage().hidden()).isTrue();
        assertThat(beta.getSubcommands().get("catalog-openapi").getCommandSpec().usageMessage().hidden()).isFalse();
    }

    @Test
    void validateAcceptsAConformingCatalogAndReportsTheBrokenShapes() {
        assertThat(run("validate", "--input", valid.toString())).isZero();
        assertThat(run("validate", "--input", invalid.toString(), "--lang", "turtle")).isEqualTo(1);
    }

    @Test
    void configFileRunsEachCommandWithVariablesAndSumsTheExitCodes() throws Exception {
        System.setProperty("DWCC_TEST_CATALOG_DIR", dir.toString());
        Path config = Files.writeString(dir.resolve("config.yaml"), "commands:\n"
            + "  - validate:\n      input: ${DWCC_TEST_CATALOG_DIR}/valid.ttl\n"
            + "  - validate:\n      input: ${DWCC_TEST_CATALOG_DIR}/invalid.ttl\n");
        assertThat(run("--config-file", config.toString())).isEqualTo(1);

        Path malformed = Files.writeString(dir.resolve("malformed.yaml"), "collectors:\n  - validate: {}\n");
        assertThat(run("--config-file", malformed.toString())).isEqualTo(-1);
        assertThat(run("--config-file", dir.resolve("absent.yaml").toString())).isEqualTo(-1);
    }
}
