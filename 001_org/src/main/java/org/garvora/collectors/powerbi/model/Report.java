/*
 * Holds a report's id, name, datasetId, and web and embed URLs from JSON, with unknown fields
 * ignored; getType returns PowerBIObjectType.Report.
 */
package org.garvora.collectors.powerbi.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

/** A report, from /reports. */
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class Report implements PowerBIIdentifiableObject {
    private String id;
    private String name;
    private String datasetId;
    private String webUrl;
    private String embedUrl;
    @Override
    public PowerBIObjectType getType() {
        return PowerBIObjectType.Report;
    }
}
