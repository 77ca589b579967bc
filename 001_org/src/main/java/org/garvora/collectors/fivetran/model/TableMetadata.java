/*
 * Maps a JSON table entry's id, parent_id, and source and destination names. Unknown keys are
 * ignored, and Lombok supplies accessors and equality.
 */
package org.garvora.collectors.fivetran.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class TableMetadata {
    private String id;

    @JsonProperty("parent_id")
    private String parentId;

    @JsonProperty("name_in_source")
    private String nameInSource;

    @JsonProperty("name_in_destination")
    private String nameInDestination;
}
