package org.garvora.collectors.jdbc.parsing;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

/**
 * A table named in a statement, as written there; database and schema are null when the
 * statement leaves them out.
 */
@Data
@Builder
@AllArgsConstructor
public class ParsedTable {
    /**
     * The builder and the all-args constructor take database, schema and name in this order.
     */
    private String databaseName;
    private String schemaName;
    private String name;
}
