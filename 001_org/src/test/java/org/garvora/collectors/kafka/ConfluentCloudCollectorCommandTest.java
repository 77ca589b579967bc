/*
 * Runs the Confluent Cloud collector end to end in a child JVM, against an in-process SASL Kafka
 * broker, a Schema Registry stub and a Confluent Cloud stub served over TLS. It then reads the
 * Turtle catalog that the child JVM writes. The static @BeforeAll setup builds all shared state
 * once: three topics, a consumer group with committed offsets, registry subjects where one schema
 * references another, and two cloud environments whose cluster list includes the broker's own
 * cluster id. Most tests go through runJob with their own options.
 * excludeFilterWinsOverIncludeFilter instead runs ConfluentLocalCollector in this JVM, with
 * neither the cloud stub nor the registry.
 */
package org.garvora.collectors.kafka;

import static org.assertj.core.api.Assertions.assertThat;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.kafka.clients.admin.AdminClient;
import org.apache.kafka.clients.admin.NewTopic;
import org.apache.kafka.clients.consumer.KafkaConsumer;
import org.apache.kafka.clients.producer.KafkaProducer;
import org.apache.kafka.clients.producer.ProducerRecord;
import org.apache.kafka.common.serialization.StringDeserializer;
import org.apache.kafka.common.serialization.StringSerializer;
import org.apache.jena.vocabulary.DCTerms;
import org.apache.jena.vocabulary.RDF;
import org.garvora.KafkaKosTerms;
import org.garvora.collectors.ServiceJobs;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import stubs.services.ConfluentCloudStub;
import stubs.services.SchemaRegistryStub;

/**
 * catalog-confluent-cloud against a real in-process Kafka broker, the Schema Registry stand-in, and
 * the Confluent Cloud stand-in served over TLS on port 443 as api.confluent.cloud (through a hosts
 * file and a trust store given to the collector's JVM).
 */
class ConfluentCloudCollectorCommandTest {
    private static final ObjectMapper JSON = new ObjectMapper();

    @TempDir
    static Path dir;
    static KafkaTestBroker broker;
    static SchemaRegistryStub registry;
    static ConfluentCloudStub cloud;

    @BeforeAll
    static void start() throws Exception {
        broker = new KafkaTestBroker(dir);
        try (AdminClient admin = AdminClient.create(broker.clientProperties())) {
            // Replication factor 1 because the broker is a single node. audit.log exists only so
            // that the audit\..* exclude option has something to drop.
            admin.createTopics(List.of(new NewTopic("orders", 2, (short) 1), new NewTopic("payments", 1, (short) 1),
                    new NewTopic("audit.log", 1, (short) 1))).all().get();
        }
        Properties producerProps = broker.clientProperties();
        producerProps.put("key.serializer", StringSerializer.class.getName());
        producerProps.put("value.serializer", StringSerializer.class.getName());
        try (KafkaProducer<String, String> producer = new KafkaProducer<>(producerProps)) {
            // The send is awaited with get() so the record is stored before the consumer below
            // polls for it.
            producer.send(new ProducerRecord<>("orders", 0, "o-1", "{\"total\": 12}")).get();
        }
        Properties consumerProps = broker.clientProperties();
        // The catalog assertions expect the group "billing", so this group must have committed
        // offsets on the broker before any job runs.
        consumerProps.put("group.id", "billing");
        consumerProps.put("auto.offset.reset", "earliest");
        consumerProps.put("key.deserializer", StringDeserializer.class.getName());
        consumerProps.put("value.deserializer", StringDeserializer.class.getName());
        try (KafkaConsumer<String, String> consumer = new KafkaConsumer<>(consumerProps)) {
            consumer.subscribe(List.of("orders"));
            // The empty body is deliberate: the condition does the polling. It stops at the first
            // non-empty batch or after 20 polls of 500 ms each, about 10 seconds, and it does not
            // fail if nothing arrives.
            for (int i = 0; i < 20 && consumer.poll(Duration.ofMillis(500)).isEmpty(); i++) {
                // wait for the assignment and the record
            }
            // The commit stores the group's position on the broker, so the group outlives this
            // closed consumer and the collector can list it.
            consumer.commitSync();
        }
        // Subject money (id 7) is referenced by orders-value version 2 (id 9). audit.log-value (id
        // 10) belongs to the excluded topic. The first test expects ids 9 and 7 in the catalog but
        // not 10. So the referenced schema is cataloged, while the subject of an excluded topic is
        // not.
        registry = new SchemaRegistryStub(JSON.readTree("""
                {"username": "sr-user", "password": "sr-pass", "schemas": [
                  {"subject": "money", "version": 1, "id": 7, "schema": "{\\"type\\": \\"fixed\\", \\"name\\": \\"Money\\", \\"size\\": 8}"},
                  {"subject": "orders-value", "version": 1, "id": 8, "schema": "{\\"type\\": \\"record\\", \\"name\\": \\"Order\\", \\"fields\\": []}"},
                  {"subject": "orders-value", "version": 2, "id": 9, "references": [{"name": "Money", "subject": "money", "version": 1}],
                   "schema": "{\\"type\\": \\"record\\", \\"name\\": \\"Order\\", \\"fields\\": [{\\"name\\": \\"total\\", \\"type\\": \\"Money\\"}]}"},
                  {"subject": "audit.log-value", "version": 1, "id": 10, "schemaType": "JSON", "schema": "{\\"type\\": \\"object\\"}"}]}
                """));
        // Port 0 takes a free port, which runJob reads back through registry.port(). Unlike the
        // cloud stub, no key store path is given, and runJob reaches the registry over plain http.
        registry.start(0, null);
        Path keyStore = dir.resolve("stub.p12");
        // The key store goes to the cloud stub. The trust store goes to the child JVM through
        // javax.net.ssl.trustStore, so that JVM accepts the stub's certificate for the Confluent
        // Cloud API host name.
        ServiceJobs.makeCertificate(keyStore, dir.resolve("trust.p12"), "api.confluent.cloud");
        // Maps the Confluent Cloud API host name to the loopback interface. Only the child JVM
        // uses this file, through jdk.net.hosts.file in runJob.
        Files.writeString(dir.resolve("hosts"), "127.0.0.1 localhost api.confluent.cloud\n");
        // The broker's clusterId sits in env-1, named Production, next to an unrelated cluster in
        // env-2. The first test expects "payments-cluster" and "Production", and a clusters
        // request filtered by env-1. So the collector must match the cloud cluster to the broker's
        // id through its environment.
        cloud = new ConfluentCloudStub(JSON.readTree("""
                {"key": "cc-key", "secret": "cc-secret",
                 "environments": [{"id": "env-1", "display_name": "Production"}, {"id": "env-2", "display_name": "Test"}],
                 "clusters": [{"id": "lkc-other", "spec": {"display_name": "other", "environment": {"id": "env-2"}}},
                              {"id": "%s", "spec": {"display_name": "payments-cluster", "environment": {"id": "env-1"}}}]}
                """.formatted(broker.clusterId)));
        // Binds the fixed HTTPS port, because the child JVM calls the API host name without a
        // port. The test process must be allowed to bind it.
        cloud.start(443, keyStore.toString());
    }

    @AfterAll
    static void stop() {
        cloud.close();
        registry.close();
        broker.close();
    }

    /**
     * Returns the child JVM's exit code. The job's log is written next to the output as its name
     * plus ".log", which wrongClusterSecretFailsTheDryRun reads.
     */
    private int runJob(Path output, String... options) throws Exception {
        List<String> jvm = List.of("-Djdk.net.hosts.file=" + dir.resolve("hosts"),
                "-Djavax.net.ssl.trustStore=" + dir.resolve("trust.p12"), "-Djavax.net.ssl.trustStorePassword=changeit");
        List<String> args = new java.util.ArrayList<>(List.of("--kafka-bootstrap-server", broker.bootstrap(),
                "--confluent-cloud-api-key", "cc-key", "--confluent-cloud-api-secret", "cc-secret",
                "--confluent-schema-registry-api-url", "http://localhost:" + registry.port(),
                "--confluent-schema-registry-username", "sr-user", "--confluent-schema-registry-password", "sr-pass",
                "-c", "acme", "-b", "https://acme.example/", "-n", "kafka", "-o", output.toString()));
        // Per-test options are appended after the common ones. The cluster key and secret are left
        // out of the common list, so one test can pass a wrong secret.
        args.addAll(List.of(options));
        return ServiceJobs.runInNewJvm(jvm, output.resolveSibling(output.getFileName() + ".log"), ConfluentCloudCollectorCommand.class,
                args.toArray(new String[0]));
    }

    @Test
    void catalogsTopicsGroupsProducersSchemasAndCloudCluster() throws Exception {
        Path output = dir.resolve("kafka.ttl");
        // The Java literal "audit\\..*" is the regex audit\..*, which matches audit.log but
        // neither orders nor payments.
        int exit = runJob(output, "--kafka-cluster-api-key", KafkaTestBroker.USER,
                "--kafka-cluster-api-secret", KafkaTestBroker.PASSWORD, "--exclude-topic", "audit\\..*");

        assertThat(exit).isZero();
        String catalog = Files.readString(output);
        assertThat(catalog).contains("\"payments-cluster\"", "\"Production\"", "\"orders\"", "\"payments\"", "\"billing\"",
                "/kos-kafka/Producer>", "Schema with registry identifier 9", "Schema with registry identifier 7",
                ConfluentCloudCollectorCommand.class.getName())
                .doesNotContain("\"audit.log\"", "registry identifier 10");
        // cloud.requests holds each request line the stub served. The prefix check proves the
        // clusters were listed for env-1.
        assertThat(cloud.requests).anyMatch(r -> r.startsWith("GET /cmk/v2/clusters?environment=env-1"));
    }

    @Test
    void liveConsumerOfAnExcludedTopicIsCatalogedWithoutItsAssignment() throws Exception {
        // No auto.offset.reset here: the loop below waits for a partition assignment, not for a
        // record.
        Properties consumerProps = broker.clientProperties();
        consumerProps.put("group.id", "auditors");
        consumerProps.put("key.deserializer", StringDeserializer.class.getName());
        consumerProps.put("value.deserializer", StringDeserializer.class.getName());
        try (KafkaConsumer<String, String> consumer = new KafkaConsumer<>(consumerProps)) {
            consumer.subscribe(List.of("audit.log"));
            // Polls until the group has an assignment, up to 20 times. The consumer stays open
            // through runJob, so the group is live with an assignment on audit.log while the job
            // runs. The catalog must still name "auditors" but show no assignedTo link and no
            // audit.log.
            for (int i = 0; i < 20 && consumer.assignment().isEmpty(); i++) {
                consumer.poll(Duration.ofMillis(500));
            }
            Path output = dir.resolve("live.ttl");
            int exit = runJob(output, "--kafka-cluster-api-key", KafkaTestBroker.USER,
                    "--kafka-cluster-api-secret", KafkaTestBroker.PASSWORD, "--exclude-topic", "audit\\..*");

            assertThat(exit).isZero();
            assertThat(Files.readString(output)).contains("\"auditors\"").doesNotContain("\"audit.log\"", "/kos-kafka/assignedTo>");
        }
    }

    @Test
    void excludeFilterWinsOverIncludeFilter() {
        // payments matches both the include pattern and the exclude pattern pay.*, and it is
        // dropped. orders and audit.log match only the include pattern and are kept, giving the
        // two titles asserted below.
        ConfluentCloudCollectorConfig config = ConfluentCloudCollectorConfig.builder()
                .kafkaBootstrapServer(broker.bootstrap()).kafkaClusterApiKey(KafkaTestBroker.USER)
                .kafkaClusterApiSecret(KafkaTestBroker.PASSWORD).context("acme").iriBase("https://acme.example/")
                .catalogName("kafka").topicNameIncludeFilter("orders|payments|audit\\.log")
                .topicNameExcludeFilter("pay.*").build();
        ConfluentLocalCollector<ConfluentCloudCollectorConfig> collector = new ConfluentLocalCollector<>();

        collector.collect(config);

        // Reads each Topic's dct:title straight from the in-memory model that collect filled, not
        // from a file.
        List<String> topics = collector.getCatalogModel().listSubjectsWithProperty(RDF.type, KafkaKosTerms.Topic)
                .mapWith(topic -> topic.getProperty(DCTerms.title).getString()).toList();
        assertThat(topics).containsExactlyInAnyOrder("orders", "audit.log");
    }

    @Test
    void wrongClusterSecretFailsTheDryRun() throws Exception {
        Path output = dir.resolve("bad.ttl");
        // A wrong cluster secret with --dry-run must give a non-zero exit and a "Dry run failed"
        // line in the log, and no catalog file at all.
        int exit = runJob(output, "--kafka-cluster-api-key", KafkaTestBroker.USER,
                "--kafka-cluster-api-secret", "wrong", "--dry-run");

        assertThat(exit).isNotZero();
        assertThat(Files.readString(output.resolveSibling("bad.ttl.log"))).contains("Dry run failed");
        assertThat(output).doesNotExist();
    }
}
