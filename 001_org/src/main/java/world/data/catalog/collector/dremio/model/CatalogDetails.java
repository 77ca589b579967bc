package world.data.catalog.collector.dremio.model;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

/**
 * A catalog entry with its children (GET /api/v3/catalog/{id}).
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class CatalogDetails {
    private String id;
    private List<String> path;
    /**
     * Null, not empty, when the answer has no children field.
     */
    private List<CatalogEntry> children;
}
