/*
 * A dataset entry within workspace info, bound by Jackson, that carries its datasource usages,
 * tables, expressions and upstream datasets and dataflows. Lombok's generated getId and getName
 * fill the PowerBIIdentifiableObject contract, and unknown JSON properties are ignored.
 */
package org.garvora.collectors.powerbi.model.adminapi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

import org.garvora.collectors.powerbi.model.PowerBIIdentifiableObject;
import org.garvora.collectors.powerbi.model.PowerBIObjectType;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class WorkspaceInfoDataset implements PowerBIIdentifiableObject {
    private String id;
    private String name;
    private DatasourceUsage[] datasourceUsages;
    private DatasourceUsage[] misconfiguredDatasourceUsages;
    private DataSourceTable[] tables;
    private DependentDataset[] upstreamDatasets;
    private DependentDataflow[] upstreamDataflows;
    private DataSourceExpression[] expressions;

    /**
     * Always Dataset, whatever the JSON holds, because the class has no type field.
     */
    @Override
    public PowerBIObjectType getType() {
        return PowerBIObjectType.Dataset;
    }
}
