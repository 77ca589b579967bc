/*
 * Holds server details deserialized from JSON, each string field bound to a capitalized property
 * name; Lombok @Data generates accessors, equals, hashCode and toString.
 */
package org.garvora.collectors.ssrs.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

/**
 * Properties not declared here are skipped rather than failing deserialization, and properties
 * absent from the JSON leave their field null.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class SystemInfo {
    @JsonProperty("Id")
    private String id;

    @JsonProperty("ReportServerAbsoluteUrl")
    private String reportServerAbsoluteUrl;

    @JsonProperty("ReportServerRelativeUrl")
    private String reportServerRelativeUrl;

    @JsonProperty("WebPortalRelativeUrl")
    private String webPortalRelativeUrl;

    @JsonProperty("ProductName")
    private String productName;

    @JsonProperty("ProductVersion")
    private String productVersion;

    @JsonProperty("ProductType")
    private String productType;

    @JsonProperty("TimeZone")
    private String timeZone;
}
