/*
 * Reads and writes a bucket as JSON. Unknown incoming keys are ignored, and NON_NULL leaves unset
 * fields out of the output, so a bucket made with the builder sends only the fields it sets.
 */
package org.garvora.collectors.influxdb.aux_domain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * A bucket as the v2 buckets call takes and gives it; an explicit bucket has the schema type "explicit".
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@EqualsAndHashCode
@Getter
@Builder
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class Bucket {
    @JsonProperty("id")
    private String id;
    /**
     * The JSON key is exactly orgID, with a capital ID.
     */
    @JsonProperty("orgID")
    private String orgID;
    @JsonProperty("name")
    private String name;
    @JsonProperty("description")
    private String description;
    @JsonProperty("schemaType")
    private String schemaType;
    /**
     * Null when the JSON has no retentionRules, and then left out of the output as well.
     */
    @JsonProperty("retentionRules")
    private List<BucketRetentionRule> retentionRules;
}
