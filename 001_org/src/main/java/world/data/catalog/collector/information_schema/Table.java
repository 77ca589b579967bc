/*
 * Bean that univocity fills from each row of a TABLES export, matching CSV columns to fields by
 * header name rather than by position; getters give read access to the values.
 */
package world.data.catalog.collector.information_schema;

import com.univocity.parsers.annotations.Headers;
import com.univocity.parsers.annotations.Parsed;

import lombok.Getter;

/**
 * The type Table. Maps rows of an INFORMATION_SCHEMA TABLES export.
 */
@Headers(extract = true)
@Getter
final class Table {

    @Parsed(field = "TABLE_SCHEMA")
    private String tableSchema;

    @Parsed(field = "TABLE_NAME")
    private String tableName;

    @Parsed(field = "TABLE_TYPE")
    private String tableType;

    @Parsed(field = "TABLE_DESCRIPTION")
    private String tableDescription;


}
