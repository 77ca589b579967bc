package org.garvora.collectors.databricks.model.job;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

/**
 * A notification destination named by its id.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class JobObject {
    /**
     * Kept as a string, whatever the JSON type of the id.
     */
    private String id;
}
