/*
 * Maps one entry of a Sigma file listing onto a bean. Its kind, permission and badge are held as
 * the collector's Sigma enums rather than text, undeclared JSON keys are skipped, and equality
 * includes the inherited audit fields.
 */
package org.garvora.collectors.sigma.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import org.garvora.collectors.sigma.SigmaBadgeType;
import org.garvora.collectors.sigma.SigmaFileType;
import org.garvora.collectors.sigma.SigmaPermissionType;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@JsonIgnoreProperties(ignoreUnknown = true)
public class File extends AbstractOrganizationObject {
    private SigmaFileType type;
    private String id;
    private String name;
    private String urlId;
    private String path;
    private boolean archived;
    private SigmaPermissionType permission;
    private SigmaBadgeType badge;
    private String parentId;
}
