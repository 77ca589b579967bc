/*
 * Models one tag from metadata JSON: id, name, type and header under snake_case keys, plus its
 * detail block. Keys not declared here are dropped during deserialization.
 */
package org.garvora.collectors.thoughtspot.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@Data
@Builder
@JsonIgnoreProperties(ignoreUnknown = true)
public class ThoughtspotTag {
    @JsonProperty("metadata_id")
    String metadataId;
    @JsonProperty("metadata_name")
    String metadataName;
    @JsonProperty("metadata_type")
    String metadataType;
    @JsonProperty("metadata_header")
    MetadataHeader metadataHeader;
    /**
     * The detail object arrives under metadata_detail but is exposed as content.
     */
    @JsonProperty("metadata_detail")
    TagContent content;
}
