package org.garvora.collectors.kafka.api.confluent_cloud;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

/**
 * An environment of the Confluent Cloud organization API.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class Environment {
    /**
     * Unknown fields are ignored, so only these two are read.
     */
    private String id;
    /**
     * The API sends the name as display_name.
     */
    @JsonProperty("display_name")
    private String displayName;
}
