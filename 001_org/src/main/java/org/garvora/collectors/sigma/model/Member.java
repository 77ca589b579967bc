/*
 * Maps one Sigma member record, with the File entries nested under it, onto a bean whose equality
 * also compares the inherited audit fields; undeclared JSON keys are skipped.
 */
package org.garvora.collectors.sigma.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Member extends AbstractOrganizationObject {
    private String memberId;
    private String firstName;
    private String lastName;
    private String profileImgUrl;
    private String memberType;
    private String organizationId;
    private boolean archived;
    private String email;
    private String homeFolderId;
    private List<File> files;
}
