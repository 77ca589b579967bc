/*
 * Holds a workspace's id and name from JSON, with other fields ignored; id(Group) in the cloud API
 * reads this id.
 */
package org.garvora.collectors.powerbi.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

/** A Power BI workspace, from /groups. */
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class Group implements PowerBIIdentifiableObject {
    private String id;
    private String name;
    @Override
    public PowerBIObjectType getType() {
        return PowerBIObjectType.Group;
    }
}
