package org.garvora.collectors.reltio.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

/**
 * The match token or comparator class named by an attribute type.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class AttributeTypeClass {
    /**
     * "class" is a Java keyword, so the JSON key is mapped to className.
     */
    @JsonProperty("class")
    private String className;
}
