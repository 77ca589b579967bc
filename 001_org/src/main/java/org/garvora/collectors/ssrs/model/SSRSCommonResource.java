/*
 * Jackson maps the API's capitalized JSON keys onto these fields and ignores any others, and
 * Lombok generates accessors, equals, hashCode and toString, which subclasses extend with
 * callSuper.
 */
package org.garvora.collectors.ssrs.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

/**
 * The properties every catalog item of the report server REST API carries.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class SSRSCommonResource {
    @JsonProperty("Id")
    private String id;
    @JsonProperty("Name")
    private String name;
    @JsonProperty("Description")
    private String description;
    @JsonProperty("Path")
    private String path;
    @JsonProperty("Type")
    private CatalogItemType type;
    /**
     * Primitive, so an absent Hidden reads as false.
     */
    @JsonProperty("Hidden")
    private boolean hidden;
    /**
     * Primitive, so an absent Size reads as 0.
     */
    @JsonProperty("Size")
    private long size;
    @JsonProperty("ContentType")
    private String contentType;
    @JsonProperty("CreatedBy")
    private String createdBy;
    /**
     * Dates are kept as the raw JSON text and are not parsed.
     */
    @JsonProperty("CreatedDate")
    private String createdDate;
    @JsonProperty("ModifiedBy")
    private String modifiedBy;
    @JsonProperty("ModifiedDate")
    private String modifiedDate;
}
