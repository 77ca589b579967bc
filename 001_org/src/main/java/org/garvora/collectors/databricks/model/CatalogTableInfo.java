/*
 * Binds a Unity Catalog table from snake_case JSON keys, then hands the bound value to
 * CatalogTableInfoConverter during deserialization; the raw table type reaches AbstractTableInfo
 * through getTableTypeRaw.
 */
package org.garvora.collectors.databricks.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Collections;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * A Unity Catalog table (unity-catalog/tables/{full_name}); each column is given its table.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ToString(exclude = "columns")
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonDeserialize(converter = CatalogTableInfoConverter.class)
public class CatalogTableInfo extends AbstractTableInfo {
    private String name;
    @JsonProperty("catalog_name")
    private String catalogName;
    @JsonProperty("schema_name")
    private String schemaName;
    @JsonProperty("table_type")
    private String tableType;
    private String comment;
    private String owner;
    /**
     * Starts as an immutable empty list, which is what remains when the reply has no columns key.
     */
    private List<CatalogColumnInfo> columns = Collections.emptyList();

    @Override
    protected String getTableTypeRaw() {
        return tableType;
    }
}
