/*
 * Holds a dataset's id, name and web URL from JSON, with unknown fields ignored; getType
 * identifies it as PowerBIObjectType.Dataset.
 */
package org.garvora.collectors.powerbi.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

/** A dataset, from /datasets. */
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class Dataset implements PowerBIIdentifiableObject {
    private String id;
    private String name;
    private String webUrl;
    @Override
    public PowerBIObjectType getType() {
        return PowerBIObjectType.Dataset;
    }
}
