/*
 * Adds the command-line options that Kafka collector commands share to the generic collector
 * command: the Confluent Schema Registry URL and credentials, plus regular expressions that
 * include or exclude topics. The fields are protected so that subclasses can copy them into their
 * config builders. Each field has no initializer, so it stays null when its option is omitted.
 */
package org.garvora.collectors.kafka;

import org.garvora.command.AbstractKosCollectorCommand;

import picocli.CommandLine;

/**
 * C fixes the config type the command builds, and L fixes the collector type that works on that
 * config.
 */
public abstract class AbstractKafkaCollectorCommand<C extends AbstractKafkaCollectorConfig, L extends ConfluentLocalCollector<C>>
        extends AbstractKosCollectorCommand<C, L> {
    @CommandLine.Option(names = "--confluent-schema-registry-api-url", description = "Specify the base URL where Confluent Schema Registry is listening.")
    protected String confluentSchemaRegistryApiUrl;

    @CommandLine.Option(names = "--confluent-schema-registry-username", description = "Specify the username for authentication to Confluent Schema Registry.")
    protected String confluentSchemaRegistryUsername;

    @CommandLine.Option(names = "--confluent-schema-registry-password", description = "Specify the password for authentication to Confluent Schema Registry.")
    protected String confluentSchemaRegistryPassword;

    @CommandLine.Option(names = "--include-topic", description = "Specify topics to include with a regular expression to be matched on the topic name (all topics included if omitted).")
    protected String kafkaTopicInclude;

    @CommandLine.Option(names = "--exclude-topic", description = "Specify topics to exclude with a regular expression to be matched on the topic name (no topics excluded if omitted).")
    protected String kafkaTopicExclude;
}
