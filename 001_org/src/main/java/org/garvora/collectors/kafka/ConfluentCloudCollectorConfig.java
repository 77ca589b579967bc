/*
 * Holds the options of one Kafka cluster collector and maps them onto the cluster connection hooks
 * of AbstractKafkaCollectorConfig: the single bootstrap server, the cluster API key and secret as
 * user and password, and a fixed PLAIN mechanism. The Confluent Cloud API key pair is stored
 * beside them for the metadata calls, and no hook here reads it. Lombok generates the builder,
 * getters and equals, and equals also compares the superclass fields because callSuper is true.
 */
package org.garvora.collectors.kafka;

import lombok.EqualsAndHashCode;
import lombok.Value;
import lombok.experimental.SuperBuilder;

import org.garvora.annotations.CollectorConfigurationOptionIri;
import org.garvora.annotations.ExcludedCollectorConfigurationProperty;

import static org.garvora.collectors.kafka.CollectorOntologyIndividuals.CONFLUENT_CLOUD_COLLECTOR_OPTIONS_NS;

/**
 * Settings of the Confluent Cloud collector: one bootstrap server reached over SASL_SSL with the
 * cluster API key as PLAIN user, and the Confluent Cloud API key for the cluster metadata.
 */
@SuperBuilder
@Value
@EqualsAndHashCode(callSuper = true)
public class ConfluentCloudCollectorConfig extends AbstractKafkaCollectorConfig {

    @CollectorConfigurationOptionIri(CONFLUENT_CLOUD_COLLECTOR_OPTIONS_NS + "KafkaBootstrapServerOption")
    String kafkaBootstrapServer;

    @CollectorConfigurationOptionIri(CONFLUENT_CLOUD_COLLECTOR_OPTIONS_NS + "KafkaClusterApiKeyOption")
    String kafkaClusterApiKey;

    /**
     * Both secret fields carry ExcludedCollectorConfigurationProperty, while the two key fields do
     * not.
     */
    @CollectorConfigurationOptionIri(CONFLUENT_CLOUD_COLLECTOR_OPTIONS_NS + "KafkaClusterApiSecretOption")
    @ExcludedCollectorConfigurationProperty
    String kafkaClusterApiSecret;

    @CollectorConfigurationOptionIri(CONFLUENT_CLOUD_COLLECTOR_OPTIONS_NS + "ConfluentCloudApiKeyOption")
    String confluentCloudApiKey;

    @CollectorConfigurationOptionIri(CONFLUENT_CLOUD_COLLECTOR_OPTIONS_NS + "ConfluentCloudApiSecretOption")
    @ExcludedCollectorConfigurationProperty
    String confluentCloudApiSecret;

    @Override
    protected String[] getClusterBootstrapServerHostPort() {
        // Always a one-element array, so a null server gives an array holding null rather than an
        // empty array.
        return new String[]{kafkaBootstrapServer};
    }

    @Override
    protected boolean isClusterUsesSSL() {
        // The answer comes from the inherited isConfluentCloudConfig check, not from an option
        // declared in this class.
        return isConfluentCloudConfig();
    }

    @Override
    protected String getClusterUsername() {
        return kafkaClusterApiKey;
    }

    @Override
    protected String getClusterPassword() {
        return kafkaClusterApiSecret;
    }

    @Override
    protected KafkaSASLType getClusterSASLType() {
        return KafkaSASLType.PLAIN;
    }
}
