/*
 * Starts a single-node KRaft Kafka inside the test JVM. The constructor picks two free ports,
 * writes server.properties, formats the storage under a random cluster id and then starts the
 * server. close shuts it down and waits for it to stop. Clients reach it through bootstrap() and
 * clientProperties(), which log in as the same PLAIN user the broker's JAAS entry defines.
 * clusterId is public so tests can pass it to other stubs.
 */
package org.garvora.collectors.kafka;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import kafka.server.KafkaConfig;
import kafka.server.KafkaRaftServer;
import kafka.tools.StorageTool;
import org.apache.kafka.common.Uuid;
import org.apache.kafka.common.utils.Time;

/**
 * A real single-node Kafka (KRaft, broker and controller in one) run in this JVM, with a
 * SASL_PLAINTEXT listener on localhost that takes PLAIN logins of admin/admin-secret.
 */
public final class KafkaTestBroker implements AutoCloseable {
    public static final String USER = "admin";
    public static final String PASSWORD = "admin-secret";

    /**
     * A new id for each instance. It is used to format the storage, and tests read it to put the
     * same cluster into the Confluent Cloud stub.
     */
    public final String clusterId = Uuid.randomUuid().toString();
    public final int port;
    private final KafkaRaftServer server;

    public KafkaTestBroker(Path dir) throws Exception {
        // Both ports are found by binding port 0 and reading the number back.
        port = freePort();
        int controllerPort = freePort();
        Properties props = new Properties();
        props.put("process.roles", "broker,controller");
        props.put("node.id", "1");
        // Node 1 is the only quorum voter, so it elects itself controller.
        props.put("controller.quorum.voters", "1@localhost:" + controllerPort);
        props.put("listeners", "SASL_PLAINTEXT://localhost:" + port + ",CONTROLLER://localhost:" + controllerPort);
        props.put("advertised.listeners", "SASL_PLAINTEXT://localhost:" + port);
        // Clients and inter-broker traffic use SASL on the client port. The controller port
        // carries no security protocol.
        props.put("listener.security.protocol.map", "SASL_PLAINTEXT:SASL_PLAINTEXT,CONTROLLER:PLAINTEXT");
        props.put("controller.listener.names", "CONTROLLER");
        props.put("inter.broker.listener.name", "SASL_PLAINTEXT");
        props.put("sasl.enabled.mechanisms", "PLAIN");
        props.put("sasl.mechanism.inter.broker.protocol", "PLAIN");
        // The username and password fields are the broker's own inter-broker login. The user_
        // entry defines the one login it accepts. Both use the same pair, so the broker can
        // authenticate to itself.
        props.put("listener.name.sasl_plaintext.plain.sasl.jaas.config",
                "org.apache.kafka.common.security.plain.PlainLoginModule required username=\"" + USER
                        + "\" password=\"" + PASSWORD + "\" user_" + USER + "=\"" + PASSWORD + "\";");
        props.put("log.dirs", dir.resolve("logs").toString());
        // The internal offsets topic and transaction log default to more replicas than one node
        // can hold. Group offset commits, such as the billing group's, need them at 1.
        props.put("offsets.topic.replication.factor", "1");
        props.put("offsets.topic.num.partitions", "1");
        props.put("transaction.state.log.replication.factor", "1");
        props.put("transaction.state.log.min.isr", "1");
        // Removes the group coordinator's initial rebalance wait, so test consumers get their
        // assignment sooner.
        props.put("group.initial.rebalance.delay.ms", "0");
        // The file is written because the storage format tool takes its configuration as a file
        // path.
        Path file = dir.resolve("server.properties");
        try (FileOutputStream out = new FileOutputStream(file.toFile())) {
            props.store(out, null);
        }
        ByteArrayOutputStream formatLog = new ByteArrayOutputStream();
        // The storage must be formatted with clusterId before the server can start. The tool's
        // output is captured and put into the exception if it fails.
        if (StorageTool.execute(new String[]{"format", "-t", clusterId, "-c", file.toString()}, new PrintStream(formatLog)) != 0) {
            throw new IllegalStateException("kafka storage format failed: " + formatLog);
        }
        server = new KafkaRaftServer(KafkaConfig.fromProps(props, false), Time.SYSTEM);
        server.startup();
    }

    public String bootstrap() {
        return "localhost:" + port;
    }

    /** Client settings that log in to this broker. */
    public Properties clientProperties() {
        Properties props = new Properties();
        props.put("bootstrap.servers", bootstrap());
        props.put("security.protocol", "SASL_PLAINTEXT");
        props.put("sasl.mechanism", "PLAIN");
        props.put("sasl.jaas.config", "org.apache.kafka.common.security.plain.PlainLoginModule required username=\""
                + USER + "\" password=\"" + PASSWORD + "\";");
        return props;
    }

    @Override
    public void close() {
        server.shutdown();
        // Blocks until the server has stopped, so its ports and log directory are released before
        // the temp directory goes away.
        server.awaitShutdown();
    }

    private static int freePort() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }
}
