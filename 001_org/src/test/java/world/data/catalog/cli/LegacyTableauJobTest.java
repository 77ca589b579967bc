/*
 * Checks catalog-tableau against a TableauStub started once for the class over the resource
 * directory tableau. Two tests also call TableauApi directly. collect builds the shared command
 * line, appends extra flags, runs it and loads the catalog. count wraps a SPARQL COUNT, and
 * signedIn returns an authenticated TableauApi with a chosen GraphQL page size. The image test is
 * the only one that starts its own server, over a modified copy of the site data. It must stop
 * that server itself, because the shared one is stopped only in stop().
 */
package world.data.catalog.cli;

import static org.assertj.core.api.Assertions.assertThat;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.apache.jena.query.QueryExecutionFactory;
import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.ModelFactory;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import stubs.legacy.TableauStub;
import world.data.catalog.collector.DwccLogMessageHandler;
import world.data.catalog.collector.tableau.Project;
import world.data.catalog.collector.tableau.TableauApi;
import world.data.catalog.collector.tableau.graph.DatabasesRoot;

/**
 * catalog-tableau against the stand-in of the Tableau REST and Metadata APIs, on the site in
 * test resources tableau/ (three projects, two workbooks, three views, a metric, a published and two
 * embedded data sources, a database with two tables, fields and a custom SQL table). The stand-in
 * pages REST lists by two.
 */
class LegacyTableauJobTest {
    /**
     * This is the site id passed to getSelectedProjects; it is used as is.
     */
    private static final String SITE = "5f1c2d3e-aaaa-bbbb-cccc-000000000001";
    private static final String PREFIXES = "PREFIX dwec: <https://dwec.data.world/v0/> PREFIX dct: <http://purl.org/dc/terms/> "
        + "PREFIX prov: <http://www.w3.org/ns/prov#> ";
    private static TableauStub server;

    /**
     * JUnit makes a new test instance, and with it a fresh directory, for each test, so one test's
     * catalog file cannot be read by another.
     */
    @TempDir
    File out;

    @BeforeAll
    static void start() throws Exception {
        // The resource is turned into a File through its URI, so the tableau directory must be on
        // the file system, not inside a jar.
        server = new TableauStub(0, new File(LegacyTableauJobTest.class.getResource("tableau").toURI())).start();
    }

    @AfterAll
    static void stop() {
        server.stop();
    }

    private Model collect(String... extra) {
        // A GraphQL page size of 1 makes every Metadata API list need several pages, and
        // --tableau-skip-images leaves out image fetching in these runs.
        final List<String> args = new java.util.ArrayList<>(List.of("catalog-tableau", "-a", "acme", "-n", "tab", "-o", out.getPath(),
            "--tableau-api-base-url", api(), "--tableau-username", "alice", "--tableau-password", "secret",
            "--tableau-skip-images", "--tableau-graphql-page-size", "1"));
        // Extra flags go after the shared ones, so a test can only add options to the base
        // command.
        args.addAll(List.of(extra));
        // A non-zero exit code fails the test before any catalog file is read.
        assertThat(LegacyJobs.run(args.toArray(new String[0]))).isZero();
        return LegacyJobs.catalog(out, "Tableau.tab.dwec.ttl");
    }

    /**
     * There is no trailing slash here, because the command line gets this form while signedIn
     * appends the slash TableauApi is given.
     */
    private static String api() {
        return "http://localhost:" + server.getPort() + "/api/3.19";
    }

    private static int count(Model catalog, String where) {
        try (var qe = QueryExecutionFactory.create(PREFIXES + "SELECT (COUNT(*) AS ?n) { " + where + " }", catalog)) {
            return qe.execSelect().next().getLiteral("n").getInt();
        }
    }

    private static TableauApi signedIn(int graphqlPageSize) {
        final Model model = ModelFactory.createDefaultModel();
        // The log handler writes into a throwaway model that is never read.
        final TableauApi api = new TableauApi(api() + "/", graphqlPageSize, new DwccLogMessageHandler(model, model.createResource()));
        // Sign-in must happen before the project or database calls the tests make.
        api.auth("alice", "secret", null, null);
        return api;
    }

    @Test
    void siteIsCatalogedWithItsDataSourcesFieldsAndLineage() {
        final Model catalog = collect();
        // three projects over two REST pages, the sub-project under its parent
        assertThat(count(catalog, "?p a dwec:TableauProject")).isEqualTo(3);
        // p2 is the sub-project, and its parent must be p1.
        assertThat(count(catalog, "?p dct:identifier 'p2' ; dct:isPartOf ?parent . ?parent dct:identifier 'p1'")).isEqualTo(1);
        // the dashboard embeds the sheet it shows; the view is part of its workbook
        assertThat(count(catalog, "?d a dwec:TableauDashboard ; dwec:embeds ?v . ?v dct:identifier 'v1'")).isEqualTo(1);
        assertThat(count(catalog, "?v dct:identifier 'v1' ; dct:isPartOf ?w . ?w a dwec:TableauWorkbook")).isEqualTo(1);
        // the published data source takes its REST name; the embedded one derives from it
        assertThat(count(catalog, "?d a dwec:TableauPublishedDataSource ; dct:title 'Orders DS' . ?e prov:wasDerivedFrom ?d")).isEqualTo(1);
        // the column field reads a database column of public.customers, whose name came as [public].[customers]
        assertThat(count(catalog, "?f dct:identifier 'f2' ; dwec:usesDataFrom ?c . ?c a dwec:DatabaseColumn ; dct:isPartOf ?t . "
            + "?t dct:title 'customers' ; dct:isPartOf ?s . ?s a dwec:DatabaseSchema ; dct:identifier 'public'")).isEqualTo(1);
        // The custom SQL table must derive from a database table and be used by some view, so both
        // sides of its lineage are checked.
        assertThat(count(catalog, "?x a dwec:TableauCustomSQLTable ; prov:wasDerivedFrom ?t . ?t a dwec:DatabaseTable . ?v dwec:usesDataFrom ?x")).isEqualTo(1);
    }

    @Test
    void excludedObjectTypesAndProjectsAreLeftOut() {
        // Selecting Sales takes in its descendants, and excluding Sales EMEA removes p2 again (see
        // the selection test below), which leaves one project.
        final Model catalog = collect("--tableau-project", "Sales", "--tableau-exclude-project", "Sales EMEA",
            "--tableau-exclude", "Dashboard", "--tableau-exclude", "Database");
        assertThat(count(catalog, "?p a dwec:TableauProject")).isEqualTo(1);
        assertThat(count(catalog, "?v a dwec:TableauView")).isEqualTo(1);
        assertThat(count(catalog, "?d a dwec:TableauDashboard")).isZero();
        // no databases, and with them no tables and custom SQL tables
        assertThat(count(catalog, "{ ?d a dwec:Database } UNION { ?d a dwec:TableauCustomSQLTable } UNION { ?d a dwec:DatabaseTable }")).isZero();
        assertThat(count(catalog, "?w a dwec:TableauWorkbook")).isEqualTo(1);
    }

    /**
     * It starts its own TableauStub, because the shared server's data must stay unchanged for the
     * other tests.
     */
    @Test
    void viewImagesAndCustomSqlOnAFileDatabaseAreCataloged() throws Exception {
        // the same site, plus an image for v1 only and a custom SQL table on a file database (no database server)
        final File data = new File(out, "data");
        final File images = new File(data, "images");
        images.mkdirs();
        final File source = new File(getClass().getResource("tableau").toURI());
        // server.json is copied as is, while metadata.json is read, extended and written back
        // below.
        Files.copy(new File(source, "server.json").toPath(), new File(data, "server.json").toPath());
        // These four bytes are only the PNG signature; base64 of 0x89 0x50 0x4E 0x47 is iVBORw==,
        // the value the last query expects.
        Files.write(new File(images, "v1.png").toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        final ObjectMapper mapper = new ObjectMapper();
        final ObjectNode metadata = (ObjectNode) mapper.readTree(new File(source, "metadata.json"));
        // The added database has connectionType textscan and no tables, which stands for a file
        // database with no server.
        metadata.withArray("databases").addObject().put("id", "g-db2").put("luid", "db2").put("name", "people.csv")
            .put("connectionType", "textscan").putArray("tables");
        ((ObjectNode) metadata.withArray("embeddedDatasources").get(1)).withArray("upstreamDatabases").addObject().put("luid", "db2");
        final ObjectNode customSql = metadata.withArray("customSQLTables").addObject().put("id", "cs2").put("name", "People SQL")
            .put("query", "select region from people");
        customSql.putObject("database").put("luid", "db2");
        // The column's downstream table t3 lives in the people.csv database, which links the
        // custom SQL to that file database.
        final ObjectNode column = customSql.putArray("columns").addObject().put("id", "csc2").put("name", "region");
        column.putArray("downstreamTables").addObject().put("id", "t3").put("luid", "tl3").put("name", "people")
            .putObject("database").put("id", "g-db2").put("name", "people.csv");
        mapper.writeValue(new File(data, "metadata.json"), metadata);
        // This run passes neither --tableau-skip-images nor a page size, so images are fetched
        // with the default paging.
        final TableauStub withImages = new TableauStub(0, data).start();
        try {
            assertThat(LegacyJobs.run("catalog-tableau", "-a", "acme", "-n", "tab", "-o", out.getPath(), "--tableau-api-base-url",
                "http://localhost:" + withImages.getPort() + "/api/3.19", "--tableau-username", "alice", "--tableau-password", "secret")).isZero();
        } finally {
            withImages.stop();
        }
        final Model catalog = LegacyJobs.catalog(out, "Tableau.tab.dwec.ttl");
        assertThat(count(catalog, "?x a dwec:TableauCustomSQLTable ; dct:identifier 'cs2'")).isEqualTo(1);
        // Views and dashboards are counted together, three in total, which are exactly the
        // subjects that could ask for an image.
        assertThat(count(catalog, "{ ?v a dwec:TableauView } UNION { ?v a dwec:TableauDashboard }")).isEqualTo(3);
        // the server has no image for v2 and v3: they get none, not the error body
        assertThat(count(catalog, "?i a dwec:Image")).isEqualTo(1);
        // The image is embedded as a data URL holding the base64 of the bytes written for v1.png.
        assertThat(count(catalog, "?v dct:identifier 'v1' ; dwec:previewImage/dwec:externalUrl ?url . FILTER(STR(?url) = 'data:image/png;base64,iVBORw==')")).isEqualTo(1);
    }

    @Test
    void projectSelectionTakesDescendantsAndExclusionWins() {
        final TableauApi api = signedIn(34);
        // Naming Sales also returns its descendant p2.
        assertThat(api.getSelectedProjects(SITE, List.of("Sales"), List.of())).extracting(Project::getId)
            .containsExactlyInAnyOrder("p1", "p2");
        // The exclusion removes p2 even though it descends from the selected p1, so exclusion wins
        // over selection.
        assertThat(api.getSelectedProjects(SITE, List.of("p1"), List.of("Sales EMEA"))).extracting(Project::getId).containsExactly("p1");
        // An empty selection leaves only the exclusion to apply; removing Sales also removes its
        // descendant p2, leaving p3.
        assertThat(api.getSelectedProjects(SITE, List.of(), List.of("Sales"))).extracting(Project::getId).containsExactly("p3");
    }

    @Test
    void nestedGraphqlListsAreReadPastTheirFirstPage() {
        // With a page size of 1, the single database's nested tables list takes two pages, so
        // getting both t1 and t2 shows the later pages are read.
        final List<DatabasesRoot> databases = signedIn(1).getDatabases();
        assertThat(databases).hasSize(1);
        assertThat(databases.get(0).getTables()).extracting(DatabasesRoot.DatabaseTable::getId).containsExactly("t1", "t2");
    }
}
