package org.garvora.collectors.cloud;

import static org.assertj.core.api.Assertions.assertThat;
import static org.garvora.collectors.cloud.CloudJobs.literals;
import static org.garvora.collectors.cloud.CloudJobs.read;
import static org.garvora.collectors.cloud.CloudJobs.run;

import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyPairGenerator;
import java.util.Base64;
import java.util.Map;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.vocabulary.DCTerms;
import org.apache.jena.vocabulary.RDF;
import org.garvora.KosTerms;
import org.garvora.collectors.bigquery.BigQueryCollectorCommand;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.fasterxml.jackson.databind.ObjectMapper;

import stubs.bigquery.BigQueryStub;
import world.data.dwec.DWEC;

/**
 * The BigQuery job against the BigQuery stand-in, with a service-account file whose token_uri points at it.
 */
class BigQueryJobTest {

    @TempDir
    Path dir;

    @Test
    void bigQueryCatalogsTheRequestedDatasetWithItsTablesAndViewLineage() throws Exception {
        BigQueryStub stub = BigQueryStub.start(0, CloudJobs.data("bigquery.json"));
        try {
            System.setProperty("bigquery.host", "http://127.0.0.1:" + stub.port());
            var generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            String key = "-----BEGIN PRIVATE KEY-----\n"
                    + Base64.getMimeEncoder().encodeToString(generator.generateKeyPair().getPrivate().getEncoded())
                    + "\n-----END PRIVATE KEY-----\n";
            Path credentials = dir.resolve("sa.json");
            new ObjectMapper().writeValue(credentials.toFile(), Map.of("type", "service_account",
                    "project_id", "acme-analytics", "private_key_id", "k1", "private_key", key, "client_id", "1",
                    "client_email", "collector@acme-analytics.iam.gserviceaccount.com",
                    "token_uri", "http://127.0.0.1:" + stub.port() + "/token"));

            Path out = dir.resolve("bigquery.ttl");
            assertThat(run(new BigQueryCollectorCommand(), out, "--credentialFile", credentials.toString(),
                    "-p", "acme-analytics", "-d", "sales")).isZero();
            Model model = read(out);
            assertThat(literals(model, DCTerms.identifier)).contains("acme-analytics", "sales", "orders", "customers",
                    "big_orders", "region").doesNotContain("scratch");
            assertThat(model.listStatements(null, KosTerms.selectsDataFrom, (org.apache.jena.rdf.model.RDFNode) null).toList())
                    .hasSizeGreaterThanOrEqualTo(3);
            // from `project.dataset.table` and `project`.dataset.table alike, lineage lands on cataloged columns
            assertThat(model.listObjectsOfProperty(KosTerms.selectsDataFrom).toList())
                    .allMatch(column -> model.contains(column.asResource(), RDF.type, DWEC.DatabaseColumn));
            assertThat(Files.readString(out)).contains("FROM `acme-analytics.sales.orders`");
        } finally {
            stub.stop();
            System.clearProperty("bigquery.host");
        }
    }
}
