/*
 * Reference to an upstream dataflow by its group id and target dataflow id, bound from JSON with
 * unknown properties skipped.
 */
package org.garvora.collectors.powerbi.model.adminapi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

import org.garvora.collectors.powerbi.model.PowerBIObject;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class DependentDataflow implements PowerBIObject {
    private String groupId;
    private String targetDataflowId;
}
