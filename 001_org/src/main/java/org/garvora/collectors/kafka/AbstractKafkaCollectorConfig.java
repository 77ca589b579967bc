/*
 * Holds the Kafka settings of a collector and turns the cluster details that subclasses supply
 * into Kafka AdminClient properties. Subclasses implement the five abstract getters for bootstrap
 * hosts, SSL use, credentials and SASL type. getKafkaAdminConfigProperties combines them into
 * bootstrap servers, security protocol, SASL mechanism and a JAAS login line, and
 * isConfluentCloudConfig inspects the same host list. The Schema Registry and topic filter fields
 * are set through Lombok's SuperBuilder, and each field is tagged with an option IRI built from
 * the Kafka options namespace.
 */
package org.garvora.collectors.kafka;

import java.util.Arrays;
import java.util.Properties;

import lombok.EqualsAndHashCode;
import lombok.Value;
import lombok.experimental.NonFinal;
import lombok.experimental.SuperBuilder;
import org.apache.kafka.clients.admin.AdminClientConfig;
import org.apache.kafka.common.config.SaslConfigs;
import org.apache.kafka.common.security.plain.PlainLoginModule;
import org.apache.kafka.common.security.scram.ScramLoginModule;
import org.garvora.annotations.CollectorConfigurationOptionIri;
import org.garvora.annotations.ExcludedCollectorConfigurationProperty;
import org.garvora.collectors.ApiCollectorConfig;

@SuperBuilder
@Value
@NonFinal
@EqualsAndHashCode(callSuper = false)
public abstract class AbstractKafkaCollectorConfig extends ApiCollectorConfig {

    /**
     * Each option IRI is the Kafka options namespace followed by a fixed local name such as
     * ConfluentSchemaRegistryApiUrlOption.
     */
    public static final String KAFKA_CONFLUENT_SCHEMA_REGISTRY_API_URL_OPTION_IRI = CollectorOntologyIndividuals.KAFKA_COLLECTOR_OPTIONS_NS
            + "ConfluentSchemaRegistryApiUrlOption";

    public static final String KAFKA_CONFLUENT_SCHEMA_REGISTRY_USERNAME_OPTION_IRI = CollectorOntologyIndividuals.KAFKA_COLLECTOR_OPTIONS_NS
            + "ConfluentSchemaRegistryUsernameOption";

    public static final String KAFKA_CONFLUENT_SCHEMA_REGISTRY_PASSWORD_OPTION_IRI = CollectorOntologyIndividuals.KAFKA_COLLECTOR_OPTIONS_NS
            + "ConfluentSchemaRegistryPasswordOption";

    public static final String KAFKA_TOPIC_NAME_INCLUDE_FILTER_OPTION_IRI = CollectorOntologyIndividuals.KAFKA_COLLECTOR_OPTIONS_NS
            + "TopicNameIncludeFilterOption";

    public static final String KAFKA_TOPIC_NAME_EXCLUDE_FILTER_OPTION_IRI = CollectorOntologyIndividuals.KAFKA_COLLECTOR_OPTIONS_NS
            + "TopicNameExcludeFilterOption";

    @CollectorConfigurationOptionIri(KAFKA_CONFLUENT_SCHEMA_REGISTRY_USERNAME_OPTION_IRI)
    private String confluentSchemaRegistryUsername;

    /**
     * Unlike the other four fields, the password also carries
     * ExcludedCollectorConfigurationProperty.
     */
    @CollectorConfigurationOptionIri(KAFKA_CONFLUENT_SCHEMA_REGISTRY_PASSWORD_OPTION_IRI)
    @ExcludedCollectorConfigurationProperty
    private String confluentSchemaRegistryPassword;

    @CollectorConfigurationOptionIri(KAFKA_CONFLUENT_SCHEMA_REGISTRY_API_URL_OPTION_IRI)
    private String confluentSchemaRegistryApiUrl;

    @CollectorConfigurationOptionIri(KAFKA_TOPIC_NAME_INCLUDE_FILTER_OPTION_IRI)
    private String topicNameIncludeFilter;

    @CollectorConfigurationOptionIri(KAFKA_TOPIC_NAME_EXCLUDE_FILTER_OPTION_IRI)
    private String topicNameExcludeFilter;

    protected abstract String[] getClusterBootstrapServerHostPort();

    protected abstract boolean isClusterUsesSSL();

    protected abstract String getClusterUsername();

    protected abstract String getClusterPassword();

    protected abstract KafkaSASLType getClusterSASLType();

    /**
     * Builds a new Properties object on every call from the abstract getters; the method is final,
     * so subclasses change only the inputs and not the mapping.
     */
    public final Properties getKafkaAdminConfigProperties() {
        // Bootstrap example: hosts a and b:9093 give a:9092,b:9093, because only entries without a
        // colon get the default port appended.
        Properties properties = new Properties();
        // hosts without an explicit port get the default Kafka port
        properties.setProperty(AdminClientConfig.BOOTSTRAP_SERVERS_CONFIG,
                String.join(",",
                        Arrays.stream(getClusterBootstrapServerHostPort()).map(hp -> hp.contains(":") ? hp : (hp + ":9092")).toList()
                )
        );
        // SASL is used in both cases; the SSL flag only chooses between SASL_SSL and
        // SASL_PLAINTEXT.
        properties.setProperty(AdminClientConfig.SECURITY_PROTOCOL_CONFIG, isClusterUsesSSL() ? "SASL_SSL" : "SASL_PLAINTEXT");
        // The mechanism name comes from KafkaSASLType.getType and has to match the login module
        // that makeSaslJaasConfig picks for the same type.
        properties.setProperty(SaslConfigs.SASL_MECHANISM, getClusterSASLType().getType());
        properties.setProperty(SaslConfigs.SASL_JAAS_CONFIG, makeSaslJaasConfig());
        return properties;
    }

    /**
     * True when any bootstrap entry ends in confluent.cloud with an optional numeric port. For
     * example, x.confluent.cloud:9092 matches but x.confluent.cloud.local does not. The .+ needs
     * at least one character before confluent, so a bare confluent.cloud fails.
     */
    public final boolean isConfluentCloudConfig() {
        return Arrays.stream(getClusterBootstrapServerHostPort())
                .anyMatch(s -> s.matches(".+confluent\\.cloud(?::[0-9]+)?$"));
    }

    /**
     * The switch expression covers PLAIN and SCRAM_SHA_512, so a new KafkaSASLType constant stops
     * compilation until a case is added for it. Values are placed inside single quotes as given.
     */
    private String makeSaslJaasConfig() {
        return switch (getClusterSASLType()) {
            // For user u and password p this gives the PlainLoginModule class name, then required
            // username='u' password='p' user_admin='p'; so the password appears twice.
            case PLAIN -> PlainLoginModule.class.getName() + " required " +
                    "username='" + getClusterUsername() + "' " +
                    "password='" + getClusterPassword() + "' " +
                    "user_admin='" + getClusterPassword() + "';";
            // The SCRAM line has no user_admin entry and ends with a space before the semicolon.
            case SCRAM_SHA_512 -> ScramLoginModule.class.getName() + " required " +
                    "username='" + getClusterUsername() + "' " +
                    "password='" + getClusterPassword() + "' " +
                    ";";
        };
    }


    /**
     * A partly declared builder that Lombok's SuperBuilder completes; its fields mirror the five
     * instance fields of this class.
     */
    public static abstract class AbstractKafkaCollectorConfigBuilder<C extends AbstractKafkaCollectorConfig, B extends AbstractKafkaCollectorConfigBuilder<C, B>>
            extends ApiCollectorConfig.ApiCollectorConfigBuilder<C, B> {
        private String confluentSchemaRegistryUsername;
        private String confluentSchemaRegistryPassword;
        private String confluentSchemaRegistryApiUrl;
        private String topicNameIncludeFilter;
        private String topicNameExcludeFilter;
    }
}
