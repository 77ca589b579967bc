package org.garvora.collectors.influxdb.aux_domain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * One column of a measurement schema: type is "tag", "field" or "timestamp"; a field has a dataType.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@EqualsAndHashCode
@Getter
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class MeasurementColumn {
    /**
     * The all-args constructor takes name, type, dataType in this order; a null dataType, as for
     * tag columns, is left out of the written JSON.
     */
    @JsonProperty("name")
    private String name;
    @JsonProperty("type")
    private String type;
    @JsonProperty("dataType")
    private String dataType;
}
