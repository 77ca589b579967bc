/*
 * Jackson binds the JSON keys workspace_id and notebook_id to string fields and ignores other
 * keys; Lombok generates the accessors.
 */
package org.garvora.collectors.databricks.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class NotebookInfo {

    @JsonProperty("workspace_id")
    private String workspaceId;

    @JsonProperty("notebook_id")
    private String notebookId;
}
