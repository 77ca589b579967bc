/*
 * Jackson-bound result holding workspace groups and datasource instances, with misconfigured
 * datasource instances kept in a separate array; unknown JSON properties are skipped.
 */
package org.garvora.collectors.powerbi.model.adminapi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

import org.garvora.collectors.powerbi.model.Datasource;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class WorkspaceInfo {
    private WorkspaceInfoGroup[] workspaces;
    private Datasource[] datasourceInstances;
    private Datasource[] misconfiguredDatasourceInstances;
}
