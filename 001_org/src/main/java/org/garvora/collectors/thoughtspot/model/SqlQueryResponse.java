/*
 * Carries a metadata object's id, name and SQL queries, read from snake_case JSON keys. Unknown
 * keys are skipped, and Lombok supplies accessors, an empty constructor and a builder.
 */
package org.garvora.collectors.thoughtspot.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@AllArgsConstructor(access = AccessLevel.PRIVATE)
@NoArgsConstructor
@Data
@Builder
@JsonIgnoreProperties(ignoreUnknown = true)
public class SqlQueryResponse {
    @JsonProperty("metadata_id")
    String metadataId;
    @JsonProperty("metadata_name")
    String metadataName;
    @JsonProperty("sql_queries")
    List<SqlQuery> sqlQueries;
}
