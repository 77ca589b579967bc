package org.garvora.collectors.powerbi.model.adminapi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

/** A workspace of an admin scan result, with its datasets. */
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class WorkspaceInfoGroup {
    private String id;
    private String name;
    /**
     * Null when the scan result has no datasets key for this workspace.
     */
    private WorkspaceInfoDataset[] datasets;
}
