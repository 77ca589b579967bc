package org.garvora.collectors.influxdb;

import static org.assertj.core.api.Assertions.assertThat;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.nio.file.Files;
import java.nio.file.Path;

import org.garvora.collectors.ServiceJobs;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import stubs.services.InfluxDbStub;

/**
 * catalog-influxdb against the InfluxDB v2 stand-in.
 */
class InfluxDbCollectorCommandTest {
    @TempDir
    Path dir;
    ObjectNode data;
    InfluxDbStub influx;

    @BeforeEach
    void start() throws Exception {
        data = (ObjectNode) new ObjectMapper().readTree(Path.of("../stubs/services/data/influxdb.json").toFile());
        influx = new InfluxDbStub(data);
        influx.start(0, null);
    }

    @AfterEach
    void stop() {
        influx.close();
    }

    private int run(Path output, String token) {
        return ServiceJobs.run(InfluxDbCollectorCommand.class, "--influxdb-api-base-url", "http://localhost:" + influx.port(),
                "--influxdb-api-token", token, "--influxdb-org", "acme",
                "-c", "acme", "-b", "https://acme.example/", "-n", "influx", "-o", output.toString());
    }

    @Test
    void catalogsBucketsSchemasLabelsDashboardsTasksAndTelegrafs() throws Exception {
        Path output = dir.resolve("influx.ttl");

        assertThat(run(output, "influx-secret")).isZero();

        String catalog = Files.readString(output);
        assertThat(catalog).contains("\"sensors\"", "\"metrics\"", "\"temperature\"", "\"celsius\"", "INFLUX_DB_FIELD_DATA_TYPE_FLOAT",
                "INFLUX_DB_COLUMN_TYPE_TAG", "\"Rooms\"", "\"downsample\"", "\"host agent\"", "\"prod\"", "\"Acme telemetry\"");
        // one schema request, for the explicit bucket only
        assertThat(influx.requests).filteredOn(r -> r.contains("/schema/measurements")).containsExactly("GET /api/v2/buckets/b1/schema/measurements");
    }

    @Test
    void catalogsABucketWithoutSchemaTypeAndATaskThatNeverRan() throws Exception {
        ((ArrayNode) data.get("buckets")).add(((ObjectNode) data.get("buckets").get(0).deepCopy())
                .put("id", "b4").put("name", "events").without("schemaType"));
        ((ArrayNode) data.get("tasks")).add(((ObjectNode) data.get("tasks").get(0).deepCopy())
                .put("id", "t2").put("name", "rollup").without("latestCompleted"));
        Path output = dir.resolve("influx.ttl");

        assertThat(run(output, "influx-secret")).isZero();

        assertThat(Files.readString(output)).contains("\"events\"", "\"rollup\"", "\"downsample\"", "\"Acme telemetry\"");
        // a bucket without a schema type takes the explicit path
        assertThat(influx.requests).contains("GET /api/v2/buckets/b4/schema/measurements");
    }

    @Test
    void wrongTokenEndsTheRunWithAnError() {
        Path output = dir.resolve("bad.ttl");

        assertThat(run(output, "wrong")).isNotZero();
        assertThat(output).doesNotExist();
    }
}
