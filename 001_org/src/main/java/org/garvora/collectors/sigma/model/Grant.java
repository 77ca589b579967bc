/*
 * Holds one grant read from JSON: its identifiers, the member, team and inode ids it refers to,
 * and a typed permission value. Jackson fills it through the setters, and toString reads it back
 * through the getters.
 */
package org.garvora.collectors.sigma.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.EqualsAndHashCode;

import org.garvora.collectors.sigma.SigmaPermissionType;

/*
 * {
 * "grantId": "b5031c78-2f21-5e72-b003-b18feacde279",
 * "organizationId": "0beb80b4-13c6-5e6a-a4d2-f34cf5a023b9",
 * "memberId": "1",
 * "teamId": "2",
 * "permission": "admin",
 * "inodeId": "010101b3e0a4c25959e44207b7e37f83"
 * }
 */

@EqualsAndHashCode(callSuper = true)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Grant extends AbstractOrganizationObject {
    /**
     * JSON fields with no matching property are skipped because of ignoreUnknown, and the equality
     * generated by Lombok also compares the fields inherited from AbstractOrganizationObject.
     */
    private String grantId;
    private String organizationId;
    private String memberId;
    private String teamId;
    /**
     * Jackson converts JSON text such as admin into SigmaPermissionType through its enum handling,
     * so a value the enum does not map makes deserialization fail unless the mapper is configured
     * otherwise.
     */
    private SigmaPermissionType permission;
    private String inodeId;

    public String getGrantId() {
        return grantId;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getTeamId() {
        return teamId;
    }

    public SigmaPermissionType getPermission() {
        return permission;
    }

    public String getInodeId() {
        return inodeId;
    }

    public void setGrantId(String grantId) {
        this.grantId = grantId;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public void setMemberId(String memberId) {this.memberId = memberId;}

    public void setTeamId(String teamId) {this.teamId = teamId;}

    public void setPermission(SigmaPermissionType permission) {this.permission = permission;}

    public void setInodeId(String inodeId) {this.inodeId = inodeId;}

    /**
     * Builds the text from the getters, so null fields print as null and inherited fields are left
     * out.
     */
    @Override
    public String toString() {
        return "Grant("
                + "grantId=" + getGrantId()
                + ", organizationId=" + getOrganizationId()
                + ", memberId=" + getMemberId()
                + ", teamId=" + getTeamId()
                + ", permission=" + getPermission()
                + ", inodeId=" + getInodeId()
                + ")";
    }
}
