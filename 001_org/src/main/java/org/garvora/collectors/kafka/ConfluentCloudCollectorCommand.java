/*
 * Defines the catalog-confluent-cloud command. It gathers the Kafka cluster options, the Confluent
 * Cloud API options and the inherited Schema Registry and topic filter options into a
 * ConfluentCloudCollectorConfig, and creates a ConfluentCloudCollector to work with that config.
 * Every option declared in this class is required, so picocli rejects the command when any of them
 * is missing. The retry count and delay come from the shared API options mixin.
 */
package org.garvora.collectors.kafka;

import org.garvora.collectors.ApiOptionsMixin;

import picocli.CommandLine;

@CommandLine.Command(
        name = "catalog-confluent-cloud",
        description = "Catalog a Confluent Cloud Kafka and Schema Registry."
)
public class ConfluentCloudCollectorCommand extends AbstractKafkaCollectorCommand<ConfluentCloudCollectorConfig, ConfluentCloudCollector> {

    @CommandLine.Option(names = "--kafka-bootstrap-server", description = "Specify the bootstrap server for the Kafka cluster to be cataloged.", required = true)
    private String kafkaBootstrapServer;

    @CommandLine.Option(names = "--kafka-cluster-api-key", description = "Specify the API key for the cluster to be cataloged.", required = true)
    private String kafkaClusterApiKey;

    @CommandLine.Option(names = "--kafka-cluster-api-secret", description = "Specify the API secret for the cluster to be cataloged.", required = true)
    private String kafkaClusterApiSecret;

    @CommandLine.Option(names = "--confluent-cloud-api-key", description = "Specify the API key for Confluent Cloud.", required = true)
    private String confluentCloudApiKey;

    @CommandLine.Option(names = "--confluent-cloud-api-secret", description = "Specify the API secret for Confluent Cloud.", required = true)
    private String confluentCloudApiSecret;

    /**
     * Initialised in place so picocli can fill the shared API option fields on this instance.
     */
    @CommandLine.Mixin
    private ApiOptionsMixin apiOptionsMixin = new ApiOptionsMixin();

    @Override
    protected ConfluentCloudCollector makeCollector() {
        return new ConfluentCloudCollector();
    }

    /**
     * Builds a new config on every call from the parsed fields and inherited getters; the
     * inherited Schema Registry and topic fields may be null when their options are omitted.
     */
    @Override
    public ConfluentCloudCollectorConfig getConfig() {
        // Each builder step copies one option or inherited getter into its config property;
        // baseCommandName records this command's class name.
        return ConfluentCloudCollectorConfig.builder()
                .kafkaClusterApiKey(kafkaClusterApiKey)
                .kafkaClusterApiSecret(kafkaClusterApiSecret)
                .kafkaBootstrapServer(kafkaBootstrapServer)
                .confluentCloudApiSecret(confluentCloudApiSecret)
                .confluentCloudApiKey(confluentCloudApiKey)
                .confluentSchemaRegistryApiUrl(confluentSchemaRegistryApiUrl)
                .confluentSchemaRegistryUsername(confluentSchemaRegistryUsername)
                .confluentSchemaRegistryPassword(confluentSchemaRegistryPassword)
                .context(getContext())
                .catalogName(getCatalogName())
                .iriBase(getIriBase())
                .baseCommandName(getClass().getName())
                .collectorMetadata(getCollectorMetadata())
                .dryRun(isDryRun())
                .maxRetries(apiOptionsMixin.getMaxRetries())
                .retryDelay(apiOptionsMixin.getRetryDelay())
                .topicNameIncludeFilter(kafkaTopicInclude)
                .topicNameExcludeFilter(kafkaTopicExclude)
                .build();
    }

    /**
     * Has the same text as the collector's COLLECTOR_NAME, but is written out separately here.
     */
    @Override
    public String getCollectorLabel() {
        return "Confluent Cloud";
    }
}
