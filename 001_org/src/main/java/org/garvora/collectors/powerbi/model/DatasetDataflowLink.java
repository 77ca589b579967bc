/*
 * One dataset-to-dataflow link, giving the object ids of the dataset, the dataflow and their
 * workspace.
 */
package org.garvora.collectors.powerbi.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class DatasetDataflowLink {
    private String datasetObjectId;
    private String dataflowObjectId;
    private String workspaceObjectId;
}
