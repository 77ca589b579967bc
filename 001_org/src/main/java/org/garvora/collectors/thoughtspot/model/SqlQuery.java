/*
 * Maps a JSON object with snake_case keys onto three package-private string fields, for which
 * Lombok still generates accessors; other keys are ignored.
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
@Builder
@NoArgsConstructor
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@JsonIgnoreProperties(ignoreUnknown = true)
public class SqlQuery {
  /**
   * Binds the snake_case JSON key to this camelCase field, and the next two fields follow the same
   * pattern.
   */
  @JsonProperty("metadata_id")
  String metadataId;

  @JsonProperty("metadata_name")
  String metadataName;

  @JsonProperty("sql_query")
  String sqlQuery;
}
