/*
 * Jackson binds the JSON ParentFolderId on top of the inherited catalog fields, and equals and
 * hashCode compare the inherited fields as well.
 */
package org.garvora.collectors.ssrs.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * A catalog item that sits in a folder.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@EqualsAndHashCode(callSuper = true)
@ToString
public class ReportServerItem extends SSRSCommonResource {
    /**
     * Stays null when the JSON omits it.
     */
    @JsonProperty("ParentFolderId")
    private String parentFolderId;
}
