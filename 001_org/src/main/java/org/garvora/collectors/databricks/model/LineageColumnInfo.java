/*
 * Binds a lineage column from snake_case JSON, with unknown keys ignored; catalogName, schemaName
 * and tableName together name the table that holds the column.
 */
package org.garvora.collectors.databricks.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A column named in a column lineage reply.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@JsonIgnoreProperties(ignoreUnknown = true)
public class LineageColumnInfo extends AbstractColumnInfo {
    private String name;
    @JsonProperty("catalog_name")
    private String catalogName;
    @JsonProperty("schema_name")
    private String schemaName;
    @JsonProperty("table_name")
    private String tableName;
}
