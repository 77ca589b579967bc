/*
 * Holds one bucket retention rule, mapped by Jackson. Unknown JSON properties are ignored and null
 * fields are left out when writing JSON. Lombok generates getters, equals/hashCode, toString and
 * the no-arg constructor Jackson needs to create it. The fluent setters return the same instance
 * so calls can be chained.
 */
package org.garvora.collectors.influxdb.aux_domain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@EqualsAndHashCode
@Getter
@NoArgsConstructor
@ToString
public class BucketRetentionRule {

    public static final String SERIALIZED_NAME_TYPE = "type";
    @JsonProperty(SERIALIZED_NAME_TYPE)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    private String type;
    /**
     * everySeconds is declared as a String, so its value is not checked as a number or range here.
     */
    public static final String SERIALIZED_NAME_EVERYSECONDS = "everySeconds";
    @JsonProperty(SERIALIZED_NAME_EVERYSECONDS)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    private String everySeconds;
    public static final String SERIALIZED_NAME_SHARDGROUPDURATIONSECONDS = "shardGroupDurationSeconds";
    @JsonProperty(SERIALIZED_NAME_SHARDGROUPDURATIONSECONDS)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    private String shardGroupDurationSeconds;

    /**
     * Returns this, so a rule can be built in one expression, such as new
     * BucketRetentionRule().type(t).everySeconds(s).
     */
    public BucketRetentionRule type(String type) {
        this.type = type;
        return this;
    }

    public BucketRetentionRule everySeconds(String everySeconds) {
        this.everySeconds = everySeconds;
        return this;
    }

    public BucketRetentionRule shardGroupDurationSeconds(String shardGroupDurationSeconds) {
        this.shardGroupDurationSeconds = shardGroupDurationSeconds;
        return this;
    }

}
