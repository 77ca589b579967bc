/*
 * Maps one library entry of a Databricks job task from JSON, dropping unknown fields, and reduces
 * it to one kind and one descriptor. The two derived getters test the fields in the same order, so
 * they always report the same field.
 */
package org.garvora.collectors.databricks.model.job.task;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.JsonNode;

import lombok.Data;

import org.apache.jena.rdf.model.Resource;
import org.garvora.DatabricksKosTerms;

/**
 * The job task library object model as returned from the Databricks REST API.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskLibrary {
    private String jar;
    private String egg;
    private String whl;
    private JsonNode pypi;
    private JsonNode maven;
    private JsonNode cran;

    /**
     * Returns the term for the first non-null field in the order jar, egg, whl, pypi, maven, cran;
     * with both jar and whl set, jar wins, and with none set the result is null.
     */
    public Resource getResourceType() {
        if (jar != null) {
            return DatabricksKosTerms.DATABRICKS_TASK_LIBRARY_TYPE_JAR;
        } else if (egg != null) {
            return DatabricksKosTerms.DATABRICKS_TASK_LIBRARY_TYPE_EGG;
        } else if (whl != null) {
            return DatabricksKosTerms.DATABRICKS_TASK_LIBRARY_TYPE_WHL;
        } else if (pypi != null) {
            return DatabricksKosTerms.DATABRICKS_TASK_LIBRARY_TYPE_PYPI;
        } else if (maven != null) {
            return DatabricksKosTerms.DATABRICKS_TASK_LIBRARY_TYPE_MAVEN;
        } else if (cran != null) {
            return DatabricksKosTerms.DATABRICKS_TASK_LIBRARY_TYPE_CRAN;
        } else {
            return null;
        }
    }

    /**
     * Follows the same order as getResourceType so the details match the reported kind; the string
     * fields come back as they are, and the JSON fields go through asText.
     */
    public String getDetails() {
        if (jar != null) {
            return jar;
        } else if (egg != null) {
            return egg;
        } else if (whl != null) {
            return whl;
        } else if (pypi != null) {
            return pypi.asText();
        } else if (maven != null) {
            return maven.asText();
        } else if (cran != null) {
            return cran.asText();
        } else {
            return null;
        }
    }
}
