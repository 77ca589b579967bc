package org.garvora.collectors.thoughtspot.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Builder
@NoArgsConstructor
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
/**
 * The header of a metadata object: its id, name, type, author, times (epoch milliseconds) and tags.
 */
public class MetadataHeader {
    private String author;
    private String authorDisplayName;
    private List<ThoughtspotTag> tags;
    private String description;
    /**
     * Primitive epoch milliseconds, like created; an absent time reads as 0, not null.
     */
    private long modified;
    private String modifiedBy;
    private long created;
    private String type;
    private String id;
    private String name;
    /**
     * The JSON keys are isHidden and isDeleted. Without these mappings Jackson would bind the
     * derived names hidden and deleted.
     */
    @JsonProperty("isHidden")
    private boolean hidden;
    @JsonProperty("isDeleted")
    private boolean deleted;

    /** Hidden and deleted objects are not cataloged. */
    public boolean isVisible() {
        // Absent flags read as false, so an object counts as visible unless the JSON marks it.
        return !hidden && !deleted;
    }
}
