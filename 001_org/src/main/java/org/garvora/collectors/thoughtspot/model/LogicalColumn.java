/*
 * Holds one logical column's metadata as read from JSON, with the same key binding, unknown-key
 * skipping and builder setup as the other models.
 */
package org.garvora.collectors.thoughtspot.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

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
public class LogicalColumn {

    @JsonProperty("metadata_id")
    private String metadataId;
    @JsonProperty("metadata_name")
    private String metadataName;
    @JsonProperty("metadata_header")
    private MetadataHeader metadataHeader;
    @JsonProperty("metadata_detail")
    private LogicalColumnDetail logicalColumnDetail;
    /**
     * Keeps every entry of the dependent_objects object; Lombok generates no getter here because
     * one is declared below.
     */
    @JsonProperty("dependent_objects")
    private Map<String, DependentObjectByType> dependentObjects;

    // The response keys dependents by column id; only this column's entry is exposed.
    public DependentObjectByType getDependentObjects() {
        // Yields null both when the map was never set and when it has no entry under metadataId.
        return dependentObjects == null ? null : dependentObjects.get(metadataId);
    }
}
