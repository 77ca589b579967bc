/*
 * Maps one Sigma workspace and its grants onto a bean whose equality also compares the inherited
 * audit fields.
 */
package org.garvora.collectors.sigma.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Workspace extends AbstractOrganizationObject {
    private String workspaceId;
    private String name;
    private List<Grant> grants;
}
