/*
 * Maps a JSON schema entry's id and its source and destination names. Unknown keys are ignored,
 * and Lombok supplies accessors and equality.
 */
package org.garvora.collectors.fivetran.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class SchemaMetadata {
    private String id;

    @JsonProperty("name_in_source")
    private String nameInSource;

    @JsonProperty("name_in_destination")
    private String nameInDestination;
}
