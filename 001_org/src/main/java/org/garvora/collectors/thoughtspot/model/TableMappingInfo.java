/*
 * Holds a database, schema and table name triple that may be only partly filled.
 */
package org.garvora.collectors.thoughtspot.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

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
public class TableMappingInfo {
    private String databaseName;
    private String schemaName;
    private String tableName;

    /**
     * True only when all three names are set, so a missing database name alone makes it false.
     */
    public boolean isAllNonNull() {
        return databaseName != null && schemaName != null && tableName != null;
    }
}
