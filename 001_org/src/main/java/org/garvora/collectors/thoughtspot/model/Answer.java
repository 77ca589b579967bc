/*
 * Holds one answer object read from JSON, mapping snake_case keys onto fields and skipping unknown
 * keys so new server fields do not break parsing. Lombok adds accessors, a builder, and the
 * no-argument constructor Jackson needs.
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
public class Answer {

    @JsonProperty("metadata_id")
    private String metadataId;

    @JsonProperty("metadata_name")
    private String metadataName;

    @JsonProperty("metadata_type")
    private String metadataType;

    @JsonProperty("metadata_header")
    private MetadataHeader metadataHeader;

    /**
     * The JSON key "metadata_detail" is read into the field named content, so the Java name
     * differs from the wire name.
     */
    @JsonProperty("metadata_detail")
    private AnswerContent content;

    @JsonProperty("sql_queries")
    private List<SqlQuery> sqlQueries;
}
