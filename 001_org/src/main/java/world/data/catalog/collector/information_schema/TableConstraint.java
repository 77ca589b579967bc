/*
 * Bean that univocity fills from each row of a TABLE_CONSTRAINTS export, matching columns by
 * header name, so the export's column order does not matter.
 */
package world.data.catalog.collector.information_schema;

import com.univocity.parsers.annotations.Headers;
import com.univocity.parsers.annotations.Parsed;

import lombok.Getter;

/**
 * The type TableConstraint. Maps rows of an INFORMATION_SCHEMA TABLE_CONSTRAINTS export.
 */
@Headers(extract = true)
@Getter
final class TableConstraint {

    @Parsed(field = "TABLE_SCHEMA")
    private String tableSchema;

    @Parsed(field = "TABLE_NAME")
    private String tableName;

    @Parsed(field = "CONSTRAINT_NAME")
    private String constraintName;

    @Parsed(field = "CONSTRAINT_TYPE")
    private String constraintType;
}
