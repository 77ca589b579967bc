package world.data.catalog.collector.looker;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

/** A Looker database connection; the database fields are only returned to admin users. */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class Connection {
    private String name;
    private String host;
    /**
     * Kept as a string as returned; parse it where a number is needed.
     */
    private String port;
    private String database;
    private String schema;

    @JsonProperty("dialect_name")
    private String dialectName;
}
