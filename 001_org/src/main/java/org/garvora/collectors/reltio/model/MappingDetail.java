/*
 * Describes one mapped attribute with mandatory and all-values flags plus a cleanse attribute,
 * ignoring unknown JSON fields.
 */
package org.garvora.collectors.reltio.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

@JsonIgnoreProperties(ignoreUnknown=true)
@Data
public class MappingDetail {
    private String attribute;
    private boolean mandatory;
    private boolean allValues;
    private String cleanseAttribute;
}
