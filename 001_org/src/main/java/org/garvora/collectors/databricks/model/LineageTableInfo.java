/*
 * Binds a lineage table from snake_case JSON, with unknown keys ignored; name, catalogName and
 * schemaName together identify the table.
 */
package org.garvora.collectors.databricks.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A table named in a table lineage reply.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@JsonIgnoreProperties(ignoreUnknown = true)
public class LineageTableInfo extends AbstractTableInfo {
    private String name;
    @JsonProperty("catalog_name")
    private String catalogName;
    @JsonProperty("schema_name")
    private String schemaName;
    @JsonProperty("table_type")
    private String tableType;

    /**
     * Hands the raw table_type string to AbstractTableInfo, as CatalogTableInfo does.
     */
    @Override
    protected String getTableTypeRaw() {
        return tableType;
    }
}
