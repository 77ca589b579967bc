/*
 * During Jackson deserialization the JSON strings SCALA, PYTHON, SQL and R map to these constants.
 * getResource then gives the matching vocabulary resource held by each constant.
 */
package org.garvora.collectors.databricks;

import com.fasterxml.jackson.annotation.JsonProperty;

import org.apache.jena.rdf.model.Resource;
import org.garvora.DatabricksKosTerms;

/**
 *  Maps Databricks notebook language values to their vocabulary resources.
 */
public enum NotebookLanguageType {
    @JsonProperty("SCALA")
    SCALA(DatabricksKosTerms.DATABRICKS_NOTEBOOK_LANGUAGE_SCALA),
    @JsonProperty("PYTHON")
    PYTHON(DatabricksKosTerms.DATABRICKS_NOTEBOOK_LANGUAGE_PYTHON),
    @JsonProperty("SQL")
    SQL(DatabricksKosTerms.DATABRICKS_NOTEBOOK_LANGUAGE_SQL),
    @JsonProperty("R")
    R(DatabricksKosTerms.DATABRICKS_NOTEBOOK_LANGUAGE_R);

    private final Resource resource;

    NotebookLanguageType(Resource resource) {
        this.resource = resource;
    }

    public Resource getResource() {
        return resource;
    }
}
