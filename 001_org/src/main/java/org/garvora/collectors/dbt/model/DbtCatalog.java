package org.garvora.collectors.dbt.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import lombok.Data;

/**
 * The structure of a dbt catalog.json file.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class DbtCatalog {
    private Map<String, CatalogNode> nodes = Collections.emptyMap();
    private Map<String, CatalogNode> sources = Collections.emptyMap();

    /**
     * Nodes and sources keyed by unique id.
     */
    @JsonIgnore
    public Map<String, CatalogNode> getAllObjects() {
        // A copy, so callers can change the result without touching the fields, which may hold
        // immutable empty maps.
        Map<String, CatalogNode> ret = new HashMap<>(nodes);
        // Put after the nodes, so a source wins when it shares a unique id with a node.
        ret.putAll(sources);
        return ret;
    }
}
