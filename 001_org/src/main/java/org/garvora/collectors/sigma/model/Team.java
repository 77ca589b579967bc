/*
 * Maps one Sigma team onto a bean. Its members arrive as a list of strings, not as Member objects,
 * and undeclared JSON keys are skipped.
 */
package org.garvora.collectors.sigma.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Team extends AbstractOrganizationObject {
    private String teamId;
    private String name;
    private String description;
    private boolean archived;
    private List<String> members;
}
