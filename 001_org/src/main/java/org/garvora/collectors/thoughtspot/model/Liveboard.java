/*
 * Maps one liveboard metadata record from a JSON response onto fields, binding each snake_case key
 * by its JsonProperty name and skipping unknown keys; Lombok's no-arg constructor serves
 * deserialization while the builder reaches the private all-args constructor.
 */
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
public class Liveboard {

    @JsonProperty("metadata_id")
    private String metadataId;
    @JsonProperty("metadata_name")
    private String metadataName;
    @JsonProperty("metadata_type")
    private String metadataType;
    @JsonProperty("metadata_header")
    private MetadataHeader metadataHeader;
    /**
     * The metadata_detail key lands in a field named content, so its accessors are getContent and
     * setContent.
     */
    @JsonProperty("metadata_detail")
    private LiveboardContent content;
    @JsonProperty("sql_queries")
    private List<SqlQuery> sqlQueries;

}
