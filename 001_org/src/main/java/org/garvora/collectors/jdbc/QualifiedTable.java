package org.garvora.collectors.jdbc;

import lombok.Value;

/**
 * A table named by database, schema and table name.
 */
@Value
public class QualifiedTable {
    /**
     * Equal by all three names, so usable as a map key.
     */
    String database;
    String schema;
    String table;
}
