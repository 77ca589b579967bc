/*
 * Lombok generates a builder and getters for this server, database, schema and table holder.
 */
package org.garvora.collectors.powerbi;

import lombok.Builder;
import lombok.Getter;

/**
 * Information about a database
 **/
@Builder
@Getter
public class DatabaseInfo {
    private String server;
    private String dbName;
    private String schemaName;
    private String tableName;
}
