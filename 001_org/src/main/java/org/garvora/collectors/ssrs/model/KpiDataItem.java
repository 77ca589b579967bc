package org.garvora.collectors.ssrs.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

/**
 * One value slot of a KPI: a static value, or a column of the shared dataset with id Id.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class KpiDataItem {
    @JsonProperty("Type")
    private KpiDataItemType type;
    /**
     * Id of the shared dataset when the slot reads a column; Column then names that column.
     */
    @JsonProperty("Id")
    private String id;
    @JsonProperty("Path")
    private String path;
    @JsonProperty("Column")
    private String column;
    /**
     * Held as text even when numeric; nothing here parses it.
     */
    @JsonProperty("Value")
    private String value;
}
