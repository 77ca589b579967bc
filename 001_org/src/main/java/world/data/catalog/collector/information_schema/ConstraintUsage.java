/*
 * Holds one row of constraint_column_usage.csv, naming a column and the constraint it takes part
 * in. The collector groups these rows by schema, table and constraint name.
 */
package world.data.catalog.collector.information_schema;

import com.univocity.parsers.annotations.Headers;
import com.univocity.parsers.annotations.Parsed;

import lombok.Getter;

/**
 * POJO that corresponds to records from INFORMATION_SCHEMA.CONSTRAINT_COLUMN_USAGE table.
 */
@Getter
@Headers(extract = true)
final class ConstraintUsage {

    @Parsed(field = "TABLE_SCHEMA")
    private String tableSchema;

    @Parsed(field = "TABLE_NAME")
    private String tableName;

    @Parsed(field = "COLUMN_NAME")
    private String columnName;

    @Parsed(field = "CONSTRAINT_NAME")
    private String constraintName;
}
