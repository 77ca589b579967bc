/*
 * Jackson target for a bucket-schemas response; it keeps only the measurementSchemas list and
 * ignores every other property.
 */
package org.garvora.collectors.influxdb.aux_domain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@EqualsAndHashCode
@Getter
@ToString
public class GetBucketSchemasResponse {

    public static final String SERIALIZATION_NAME_MEASUREMENTSCHEMAS = "measurementSchemas";
    /**
     * Has no initializer and no setter, so it stays null when the response lacks this key.
     */
    @JsonProperty(SERIALIZATION_NAME_MEASUREMENTSCHEMAS)
    private List<MeasurementSchema> measurementSchemas;
}
