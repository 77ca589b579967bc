package org.garvora.collectors.kafka.api.confluent_schemaregistry;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A reference from one registered schema to another: the name it is imported under, and the
 * subject and version of the schema it names.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class SchemaReference {
    private String name;
    private String subject;
    /**
     * This is a primitive int, so an absent or null version deserializes as 0.
     */
    private int version;
}
