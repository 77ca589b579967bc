/*
 * Maps one Sigma version tag onto a bean; Workbook holds these in its tags list, and undeclared
 * JSON keys are skipped.
 */
package org.garvora.collectors.sigma.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Tag extends AbstractOrganizationObject {
    private String versionTagId;
    private String name;
    private String ownerId;
    private boolean archived;
}
