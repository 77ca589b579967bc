/*
 * Jackson-bound entry for one column from the connector metadata endpoint, mapping snake_case JSON
 * names onto fields; unknown properties are ignored and Lombok generates the accessors.
 */
package org.garvora.collectors.fivetran.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class ColumnMetadata {

  private String id;
  @JsonProperty("parent_id")
  private String parentId;
  @JsonProperty("name_in_source")
  private String nameInSource;
  @JsonProperty("name_in_destination")
  private String nameInDestination;
  @JsonProperty("type_in_source")
  private String typeInSource;
  @JsonProperty("type_in_destination")
  private String typeInDestination;
  /**
   * The key flags are kept as raw strings, not parsed into booleans.
   */
  @JsonProperty("is_primary_key")
  private String isPrimaryKey;
  @JsonProperty("is_foreign_key")
  private String isForeignKey;
}
