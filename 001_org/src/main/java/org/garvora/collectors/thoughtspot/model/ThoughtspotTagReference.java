/*
 * Identifies a tag by its id alone; any other key in the JSON object is ignored.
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
public class ThoughtspotTagReference {

    /**
     * Bound to the plain id key, not metadata_id as in ThoughtspotTag.
     */
    @JsonProperty("id")
    String metadataId;
}
