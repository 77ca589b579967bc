/*
 * Jackson bean for run_results.json: run metadata plus one Result per executed node.
 * findResultForNode links a manifest node to its result through the shared unique id. Timing holds
 * its times as text and parses them again on each getter call.
 */
package org.garvora.collectors.dbt.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.time.ZonedDateTime;
import java.util.Collections;
import java.util.List;

import lombok.Data;

/**
 * The structure of a dbt run_results.json file.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class DbtRunResults {
    private Metadata metadata;
    private List<Result> results = Collections.emptyList();

    /**
     * The result of the node's last execution in this run, or null.
     */
    public Result findResultForNode(ManifestNode node) {
        // A linear scan that returns the first match. Results without a unique id are skipped, and
        // a node whose unique id is null matches nothing, so the method returns null, as it does
        // on an empty list.
        return results.stream().filter(r -> r.getUniqueId() != null && r.getUniqueId().equals(node.getUniqueId()))
                .findFirst().orElse(null);
    }

    @Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Metadata {
        @JsonProperty("invocation_id")
        private String invocationId;
        @JsonProperty("generated_at")
        private String generatedAt;
    }

    @Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Result {
        @JsonProperty("unique_id")
        private String uniqueId;
        private String status;
        private String message;
        /**
         * The JSON key "failures" is read into failureCount.
         */
        @JsonProperty("failures")
        private Integer failureCount;
        private List<Timing> timing = Collections.emptyList();

        /**
         * One step of a node's execution (compile, execute); the times stay strings until read.
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class Timing {
            private String name;
            /**
             * The snake_case field and accessor names make Jackson's property names match the JSON
             * keys started_at and completed_at, while the getters return ZonedDateTime and the
             * setters take strings.
             */
            private String started_at;
            private String completed_at;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public ZonedDateTime getStarted_at() {
                // Parses on every call; text without a zone or offset makes ZonedDateTime.parse
                // throw DateTimeParseException.
                return started_at == null ? null : ZonedDateTime.parse(started_at);
            }

            public void setStarted_at(String started_at) {
                this.started_at = started_at;
            }

            public ZonedDateTime getCompleted_at() {
                return completed_at == null ? null : ZonedDateTime.parse(completed_at);
            }

            public void setCompleted_at(String completed_at) {
                this.completed_at = completed_at;
            }
        }
    }
}
