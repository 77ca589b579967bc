package org.garvora.collectors.databricks.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import lombok.Data;

import org.garvora.collectors.databricks.DatabricksObjectType;

/**
 * An object of the workspace list, typed by its "object_type": folders (DIRECTORY, REPO),
 * notebooks, and any other kind, which the collector leaves out.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "object_type", defaultImpl = AbstractWorkSpaceObject.Other.class)
@JsonSubTypes({
        // DIRECTORY and REPO both read as Folder. Any other object_type, or none, falls to Other
        // through defaultImpl instead of failing the parse.
        @JsonSubTypes.Type(value = Folder.class, names = {"DIRECTORY", "REPO"}),
        @JsonSubTypes.Type(value = Notebook.class, name = "NOTEBOOK")
})
public abstract class AbstractWorkSpaceObject {
    @JsonProperty("object_id")
    private String objectId;
    private String path;

    // Each subtype reports its kind. Other reports UNKNOWN, which lets callers skip it.
    public abstract DatabricksObjectType getObjectType();

    /**
     * A workspace object of a kind the collector does not catalog (library, file, ...).
     */
    public static class Other extends AbstractWorkSpaceObject {
        @Override
        public DatabricksObjectType getObjectType() {
            return DatabricksObjectType.UNKNOWN;
        }
    }
}
