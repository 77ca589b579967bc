package org.garvora.collectors.powerbi.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

/** A report page, from /reports/{id}/pages: its internal name, its display name and its order. */
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class Page implements PowerBIObject {
    private String name;
    private String displayName;
    /**
     * Integer, not int, so an absent order stays null instead of becoming 0.
     */
    private Integer order;
}
