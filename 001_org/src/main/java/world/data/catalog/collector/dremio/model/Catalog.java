package world.data.catalog.collector.dremio.model;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

/**
 * The top-level entries of the Dremio catalog (GET /api/v3/catalog).
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class Catalog {
    /**
     * The answer's "data" array is read into records; without it records stays null.
     */
    @JsonProperty("data")
    private List<CatalogEntry> records;
}
