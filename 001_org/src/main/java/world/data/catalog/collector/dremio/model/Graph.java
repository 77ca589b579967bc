package world.data.catalog.collector.dremio.model;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

/**
 * The lineage of a dataset (GET /api/v3/catalog/{id}/graph): the datasets it reads and those that read it.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class Graph {
    /**
     * Either list is null, not empty, when the answer leaves it out.
     */
    private List<CatalogEntry> parents;
    private List<CatalogEntry> children;
}
