package org.garvora.collectors.ssrs.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * A linked report: its own parameters over the report whose path is Link.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@EqualsAndHashCode(callSuper = true)
@ToString
public class LinkedReport extends ReportServerItem {
    /**
     * Primitive, so an absent HasParameters reads as false.
     */
    @JsonProperty("HasParameters")
    private boolean hasParameters;
    /**
     * Link holds the linked report's path, not its id.
     */
    @JsonProperty("Link")
    private String link;
}
