package org.garvora.collectors.powerbi.model;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

/** A dashboard tile, from /dashboards/{id}/tiles; its name is the title of the answer. */
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class Tile implements PowerBIIdentifiableObject {
    private String id;
    /**
     * The answer calls the name title, so a tile without a title keeps a null name.
     */
    @JsonAlias("title")
    private String name;
    private String embedUrl;
    private String reportId;
    private String datasetId;
    @Override
    public PowerBIObjectType getType() {
        return PowerBIObjectType.Tile;
    }
}
