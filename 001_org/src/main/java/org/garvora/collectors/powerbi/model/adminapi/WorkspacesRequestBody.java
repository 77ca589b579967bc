/*
 * Request body serialized with a "workspaces" string array; unknown properties are ignored when it
 * is read.
 */
package org.garvora.collectors.powerbi.model.adminapi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class WorkspacesRequestBody {
    private String[] workspaces;
}
