/*
 * Maps one metadata entry from snake_case JSON keys onto camelCase fields, skipping unknown keys;
 * the nested header and detail objects deserialize into their own types.
 */
package org.garvora.collectors.thoughtspot.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@Builder
@NoArgsConstructor
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class MetadataResponse {
    /**
     * Each annotation fixes the exact JSON key, so renaming a field leaves what Jackson reads
     * unchanged.
     */
    @JsonProperty("metadata_id")
    private String metadataId;
    @JsonProperty("metadata_name")
    private String metadataName;
    @JsonProperty("metadata_type")
    private String metadataType;
    @JsonProperty("metadata_header")
    private MetadataHeader metadataHeader;
    @JsonProperty("metadata_detail")
    private MetadataDetail metadataDetail;
}
