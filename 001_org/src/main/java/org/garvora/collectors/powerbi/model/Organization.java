package org.garvora.collectors.powerbi.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

/** An organization from Microsoft Graph /organization; its id is the tenant id. */
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class Organization implements PowerBIObject {
    /**
     * The Graph answer calls it id; the field keeps the tenant id name.
     */
    @JsonProperty("id")
    private String tenantId;
    private String displayName;
}
