package org.garvora.collectors.powerbi.model;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

/** A table of a dataset or a dataflow entity; a dataflow entity lists its columns as attributes. */
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class PowerBITable implements PowerBIObject {
    private String name;
    private String description;
    /**
     * Filled from "columns" in a dataset or "attributes" in a dataflow entity, and null when
     * neither is present.
     */
    @JsonAlias("attributes")
    private PowerBIColumn[] columns;
}
