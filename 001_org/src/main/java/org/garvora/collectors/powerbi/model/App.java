/*
 * Holds an app's id, name and description, read from JSON with unknown fields ignored; getType
 * tags it as App.
 */
package org.garvora.collectors.powerbi.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

/** A Power BI app, from /apps. */
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class App implements PowerBIIdentifiableObject {
    private String id;
    private String name;
    private String description;
    @Override
    public PowerBIObjectType getType() {
        return PowerBIObjectType.App;
    }
}
