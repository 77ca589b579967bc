package org.garvora.collectors.kafka.api.confluent_schemaregistry;

/**
 * Schema formats the registry reports; names must match its schemaType strings for valueOf.
 */
public enum SchemaType {
    AVRO,
    JSON,
    PROTOBUF
}
