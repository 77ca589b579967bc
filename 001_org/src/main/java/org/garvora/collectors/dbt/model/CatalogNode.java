package org.garvora.collectors.dbt.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Collections;
import java.util.Map;

import lombok.Data;

/**
 * A table or view of catalog.json, with its columns keyed by their database names.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class CatalogNode {
    private MetadataNode metadata;
    /**
     * Stays empty when the node has no columns; never null unless the JSON sets it so.
     */
    private Map<String, ColumnNode> columns = Collections.emptyMap();
    @JsonProperty("unique_id")
    private String uniqueId;
}
