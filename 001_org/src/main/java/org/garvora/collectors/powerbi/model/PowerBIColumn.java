package org.garvora.collectors.powerbi.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

/** A column of a dataset table (admin scan) or an attribute of a dataflow entity. */
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class PowerBIColumn implements PowerBIObject {
    private String name;
    private String dataType;
    private String dataCategory;
    private String formatString;
    /**
     * A Boolean wrapper, so an absent isHidden stays null rather than false, and readers must
     * handle null.
     */
    private Boolean isHidden;
    private String summarizedBy;
    private String columnType;
}
