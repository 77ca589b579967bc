/*
 * Pairs a group or user name with the array of roles it holds, as parsed from JSON.
 */
package org.garvora.collectors.ssrs.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class Policy {
    @JsonProperty("GroupUserName")
    private String groupUserName;
    @JsonProperty("Roles")
    private Role[] roles;

}
