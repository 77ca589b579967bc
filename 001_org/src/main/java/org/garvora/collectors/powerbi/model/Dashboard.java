package org.garvora.collectors.powerbi.model;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

/** A dashboard, from /dashboards; its name is the displayName of the answer. */
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class Dashboard implements PowerBIIdentifiableObject {
    private String id;
    /**
     * JsonAlias keeps "name" accepted too. If both keys appear, the later one in the JSON wins.
     */
    @JsonAlias("displayName")
    private String name;
    private String webUrl;
    private String embedUrl;
    @Override
    public PowerBIObjectType getType() {
        return PowerBIObjectType.Dashboard;
    }
}
