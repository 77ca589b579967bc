package org.garvora.collectors.powerbi.model;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

/** A dataflow, from /dataflows; the id is the objectId of the answer. */
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class Dataflow implements PowerBIIdentifiableObject {
    /**
     * The listing calls the id objectId. The alias maps it, and a plain "id" key is still
     * accepted.
     */
    @JsonAlias("objectId")
    private String id;
    private String name;
    private String description;
    @Override
    public PowerBIObjectType getType() {
        return PowerBIObjectType.Dataflow;
    }
}
