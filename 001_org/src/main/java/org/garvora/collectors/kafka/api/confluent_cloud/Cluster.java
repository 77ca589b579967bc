package org.garvora.collectors.kafka.api.confluent_cloud;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

/**
 * A Kafka cluster of the Confluent Cloud cluster management API; its spec names the environment
 * it belongs to.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class Cluster {
    /**
     * Unknown JSON fields are ignored here and in both nested types.
     */
    private String id;
    private Spec spec;

    @Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Spec {
        @JsonProperty("display_name")
        private String displayName;
        private Environment environment;
    }

    @Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Environment {
        private String id;
    }
}
