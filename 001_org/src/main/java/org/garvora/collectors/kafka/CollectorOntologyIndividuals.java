/*
 * Namespace prefixes for collector option IRIs: one for Kafka options and one for Confluent Cloud
 * options.
 */
package org.garvora.collectors.kafka;

public class CollectorOntologyIndividuals {

    public static final String KAFKA_COLLECTOR_OPTIONS_NS = "https://open-kos.org/schema/collectors/options/kafka/instances/";

    public static final String CONFLUENT_CLOUD_COLLECTOR_OPTIONS_NS = "https://open-kos.org/schema/collectors/options/confluent-cloud/instances/";
}
