package world.data.catalog.collector.looker;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

/** Base class of the objects the Looker API returns: each has an id. */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class AbstractLookerObject {
    /**
     * Kept as a string, so numeric and text ids in the JSON both read.
     */
    private String id;
}
