/*
 * Runs catalog-awsglue in this JVM through LegacyJobs.run against an AwsStub loaded from the
 * aws.json test resource, then checks the written catalog with SPARQL ASK queries. The client
 * reaches the stub through the aws.endpointUrl, aws.accessKeyId and aws.secretAccessKey system
 * properties. These properties are JVM-wide, so they are cleared after each test along with
 * stopping the stub.
 */
package world.data.catalog.cli;

import static org.assertj.core.api.Assertions.assertThat;

import java.io.File;
import java.nio.file.Path;

import org.apache.jena.query.QueryExecutionFactory;
import org.apache.jena.rdf.model.Model;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import stubs.aws.AwsStub;

/**
 * catalog-awsglue against the AWS stand-in (stubs/aws), reached as a user reaches it: aws.endpointUrl
 * and dummy keys. The Glue catalog, the job and its script (in the stand-in's S3) come from
 * awsglue/aws.json.
 */
class LegacyAwsGlueJobTest {
    @TempDir
    File out;

    /**
     * Set by the test itself; stop() expects it to be set.
     */
    private AwsStub stub;

    @AfterEach
    void stop() {
        stub.stop();
        // Cleared so that later tests in this JVM do not send AWS calls to a stopped stub.
        System.clearProperty("aws.endpointUrl");
        System.clearProperty("aws.accessKeyId");
        System.clearProperty("aws.secretAccessKey");
    }

    @Test
    void databasesTablesColumnsAndJobLineageAreCataloged() throws Exception {
        stub = AwsStub.start(0, Path.of(getClass().getResource("/awsglue/aws.json").toURI()).toFile());
        System.setProperty("aws.endpointUrl", "http://127.0.0.1:" + stub.port());
        System.setProperty("aws.accessKeyId", "AKIDGLUE");
        System.setProperty("aws.secretAccessKey", "dummy");

        // The database option names lake and mart, and scratch must not appear in the catalog.
        assertThat(LegacyJobs.run("catalog-awsglue", "--aws-region", "us-east-1", "--database-name", "lake|mart",
            "-a", "acme", "-n", "glue", "-o", out.getPath())).isZero();

        Model catalog = LegacyJobs.catalog(out, "awsglue.glue.dwec.ttl");
        assertThat(ask(catalog, "?db a dwec:Database ; dct:identifier 'lake' ; csvw:table ?t . ?t dct:identifier 'events' ; "
            + "csvw:tableSchema/csvw:column/rdf:rest*/rdf:first ?c . ?c dct:identifier 'kind' ; dwec:columnSize ?size ; "
            + "dwec:jdbcType dwec-jdbc:VARCHAR FILTER(?size = 20)")).isTrue();
        assertThat(ask(catalog, "?db dct:identifier 'scratch'")).isFalse();
        // the job's script reads lake.events and, through a mapping step, writes mart.daily: lineage across databases
        assertThat(ask(catalog, "?job dct:identifier 'roll-up' ; dwec:transformedFrom ?src . ?src dct:identifier 'events' . "
            + "?sink dct:identifier 'daily' ; dwec:producedByTransform ?job ; prov:wasDerivedFrom ?src")).isTrue();
    }

    private static boolean ask(Model model, String where) {
        try (var qe = QueryExecutionFactory.create("PREFIX dwec: <https://dwec.data.world/v0/> PREFIX dct: <http://purl.org/dc/terms/> "
            + "PREFIX prov: <http://www.w3.org/ns/prov#> PREFIX csvw: <http://www.w3.org/ns/csvw#> "
            + "PREFIX rdf: <http://www.w3.org/1999/02/22-rdf-syntax-ns#> "
            + "PREFIX dwec-jdbc: <https://dwec.data.world/v0/jdbc-types/> ASK { " + where + " }", model)) {
            return qe.execAsk();
        }
    }
}
