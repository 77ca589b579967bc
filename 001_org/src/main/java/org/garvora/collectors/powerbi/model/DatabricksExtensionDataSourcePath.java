package org.garvora.collectors.powerbi.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

/** The JSON path of a Databricks extension data source: {"host": ..., "httpPath": ...}. */
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class DatabricksExtensionDataSourcePath {
    /**
     * Either field stays null when absent from the path JSON, and unknown keys are ignored.
     */
    private String host;
    private String httpPath;
}
