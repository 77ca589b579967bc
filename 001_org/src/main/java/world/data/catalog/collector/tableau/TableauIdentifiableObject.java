package world.data.catalog.collector.tableau;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

/**
 * A Tableau object known by an id and a name, read from the REST API or the metadata API.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class TableauIdentifiableObject {
    private String id;
    private String name;

    /**
     * The name and id for log lines, for example "Sales (a1b2)".
     */
    public String toLogString() {
        // A null name or id prints as "null", for example "null (a1b2)".
        return name + " (" + id + ")";
    }
}
