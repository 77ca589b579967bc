/*
 * Holds ordering settings read from JSON; Lombok generates the accessors, and unknown JSON fields
 * are ignored.
 */
package org.garvora.collectors.reltio.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class AttributeOrdering {
    private String orderType;
    private String orderingStrategy;
    private String fieldURI;
}
