/*
 * Lays out under out/manta the files that MantaStub serves: a login, an export workflow template,
 * database connections, basic export CSVs (resources, nodes, attributes) and an open export
 * lineage CSV. catalog-manta then runs with --manta-scan against the stub's process-manager URL. A
 * single ASK checks two things: that summary derives from orders, and that the server named dbhost
 * in the graph became the host given in connections.json.
 */
package world.data.catalog.cli;

import static org.assertj.core.api.Assertions.assertThat;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.apache.jena.query.QueryExecutionFactory;
import org.apache.jena.rdf.model.Model;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import stubs.legacy.MantaStub;

/**
 * catalog-manta against the stand-in of the MANTA Admin API: scan, basic and open export workflows,
 * connection host mappings.
 */
class LegacyMantaApiJobTest {
    @TempDir
    File out;

    @Test
    void repositoryIsCatalogedThroughTheWorkflows() throws Exception {
        // The data sits inside the temp dir, so the catalog written to out ends up next to it and
        // both are removed together.
        final Path data = out.toPath().resolve("manta");
        Files.createDirectories(data.resolve("templates"));
        Files.createDirectories(data.resolve("exports/basic"));
        Files.createDirectories(data.resolve("exports/open"));
        // The user and password pair must match --manta-user and --manta-password below.
        Files.writeString(data.resolve("users.json"), "{\"manta\": \"secret\"}");
        // The template's single scenario is an EXPORT with exportType open.
        Files.writeString(data.resolve("templates/Run Export OpenExport.json"),
            "{\"workflowDefinition\": {\"scenarios\": [{\"scenarioType\": \"EXPORT\", \"parameters\": {\"exportType\": \"open\"}}]}}");
        // The JDBC URL's host dbhost.example.test is what the ASK expects as the database server,
        // in place of the bare node name dbhost.
        Files.writeString(data.resolve("connections.json"),
            "[{\"connectionID\": \"pg1\", \"technology\": \"PostgreSQL\", \"category\": \"DATABASES\", \"url\": \"jdbc:postgresql://dbhost.example.test:5432/sales\"}]");
        Files.writeString(data.resolve("exports/basic/resource.csv"), "r1,PostgreSQL\n");
        // As the rows read, each gives an id, a parent id (empty for the root), a name, a type and
        // a resource. This builds dbhost > sales > public, holding table orders and view summary,
        // and each of those has a column total.
        Files.writeString(data.resolve("exports/basic/node.csv"), "1,,dbhost,Server,r1\n2,1,sales,Database,r1\n3,2,public,Schema,r1\n"
            + "4,3,orders,Table,r1\n5,4,total,Column,r1\n6,3,summary,View,r1\n7,6,total,Column,r1\n");
        // Gives both total columns, nodes 5 and 7, the type NUMERIC.
        Files.writeString(data.resolve("exports/basic/node_attribute.csv"), "5,TYPE,NUMERIC\n7,TYPE,NUMERIC\n");
        // Each path is technology/server/database/schema/table/column and must match the node
        // tree, or the lineage edge has nothing to attach to.
        Files.writeString(data.resolve("exports/open/load.csv"), "lineage_relation_source,lineage_relation_target\n"
            + "PostgreSQL/dbhost/sales/public/orders/total,PostgreSQL/dbhost/sales/public/summary/total\n");
        final MantaStub manta = new MantaStub(0, data).start();
        try {
            // The URL ends with a slash, so the collector can append its workflow paths directly.
            final String api = "http://localhost:" + manta.getPort() + "/manta-admin-gui/public/process-manager/v1/";
            assertThat(LegacyJobs.run("catalog-manta", "-a", "acme", "-n", "repo", "-o", out.getPath(), "--manta-api-url", api,
                "--manta-user", "manta", "--manta-password", "secret", "--manta-scan")).isZero();
        } finally {
            manta.stop();
        }
        // The catalog file is named from the MANTA prefix and the -n value "repo".
        final Model catalog = LegacyJobs.catalog(out, "MANTA.repo.dwec.ttl");
        try (var qe = QueryExecutionFactory.create("PREFIX dwec: <https://dwec.data.world/v0/> PREFIX dct: <http://purl.org/dc/terms/> "
            + "PREFIX prov: <http://www.w3.org/ns/prov#> ASK { ?s dct:identifier 'summary' ; prov:wasDerivedFrom ?o . "
            + "?o dct:identifier 'orders' . ?db dwec:databaseConnection/dwec:databaseServer 'dbhost.example.test' }", catalog)) {
            // the server name of the graph is mapped to the host of MANTA's connection
            assertThat(qe.execAsk()).isTrue();
        }
    }
}
