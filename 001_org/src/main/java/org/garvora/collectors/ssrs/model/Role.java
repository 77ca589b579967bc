/*
 * Jackson binds a role's Name and Description and skips unknown properties, while Lombok supplies
 * accessors, equals and toString.
 */
package org.garvora.collectors.ssrs.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

/**
 * A role a policy grants.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class Role {
    @JsonProperty("Name")
    private String name;
    @JsonProperty("Description")
    private String description;
}
