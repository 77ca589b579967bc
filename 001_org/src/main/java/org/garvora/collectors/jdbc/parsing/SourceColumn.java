package org.garvora.collectors.jdbc.parsing;

import lombok.Builder;
import lombok.Value;

/**
 * A base-table column that a result column takes its data from.
 */
@Value
@Builder
public class SourceColumn {
    /**
     * Any of the four fields may be null; the builder checks none of them.
     */
    String databaseName;
    String schemaName;
    String tableName;
    String name;
}
