package org.garvora.collectors.dbt.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

/**
 * A subset of the "config" section of dbt Manifest.json that is relevant for our purposes. This section can be found in nodes and sources.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class ConfigNode {

    /**
     * Boxed types keep an absent config key distinct from false, so a missing key stays null
     * instead of defaulting to false.
     */
    private String materialized;
    private Boolean enabled;

    /**
     * The "transient" config value. Since "transient" is a Java language keyword, it is mapped onto the isTransient field.
     */
    @JsonProperty("transient")
    private Boolean isTransient;

    private String schema;
    private String database;
}
