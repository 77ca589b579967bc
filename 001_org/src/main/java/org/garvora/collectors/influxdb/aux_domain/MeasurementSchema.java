/*
 * Reads and writes a measurement schema as JSON, ignoring unknown incoming keys and omitting null
 * fields on output; the builder lets a caller set only name and columns.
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
 * The measurement schema of an explicit bucket: its name and its tag, field and timestamp columns.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@EqualsAndHashCode
@Getter
@Builder
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class MeasurementSchema {
    @JsonProperty("id")
    private String id;
    @JsonProperty("name")
    private String name;
    /**
     * Kept in the order of the JSON array; null when the key is absent.
     */
    @JsonProperty("columns")
    private List<MeasurementColumn> columns;
}
