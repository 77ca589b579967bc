package world.data.catalog.collector.dremio.model;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

/**
 * An entry of the Dremio catalog: a container (space, source, home, folder) or a dataset.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class CatalogEntry {
    /**
     * This id is what GET /api/v3/catalog/{id} takes to fetch the entry's details and children.
     */
    private String id;
    private List<String> path;
    /** CONTAINER or DATASET. */
    private String type;
    /** For a container: SPACE, SOURCE, HOME or FOLDER. */
    private String containerType;
}
