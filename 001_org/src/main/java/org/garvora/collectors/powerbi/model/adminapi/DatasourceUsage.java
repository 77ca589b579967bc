/*
 * Holds the datasource instance id that a dataset's datasource usage refers to, and ignores
 * unknown JSON properties.
 */
package org.garvora.collectors.powerbi.model.adminapi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

import org.garvora.collectors.powerbi.model.PowerBIObject;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class DatasourceUsage implements PowerBIObject {
    private String datasourceInstanceId;
}
