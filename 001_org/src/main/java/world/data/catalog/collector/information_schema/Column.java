/*
 * Holds one row of a columns.csv export of INFORMATION_SCHEMA.COLUMNS. univocity binds each value
 * by its header name through @Parsed, and the collector reads the fields through the Lombok
 * getters when it builds column triples.
 */
package world.data.catalog.collector.information_schema;

import com.univocity.parsers.annotations.BooleanString;
import com.univocity.parsers.annotations.Headers;
import com.univocity.parsers.annotations.NullString;
import com.univocity.parsers.annotations.Parsed;

import lombok.Getter;

/**
 * POJO that corresponds to records from INFORMATION_SCHEMA.COLUMNS table.
 */
@Getter
@Headers(extract = false)
final class Column {

    @Parsed(field = "TABLE_SCHEMA")
    private String tableSchema;

    @Parsed(field = "TABLE_NAME")
    private String tableName;

    @Parsed(field = "COLUMN_NAME")
    private String columnName;

    @Parsed(field = "ORDINAL_POSITION")
    private Integer ordinalPosition;

    /**
     * The texts YES and Y parse to true, and NO and N parse to false.
     */
    @Parsed(field = "IS_NULLABLE")
    @BooleanString(trueStrings = { "YES", "Y" }, falseStrings = { "NO", "N" })
    private Boolean isNullable;

    @Parsed(field = "DATA_TYPE")
    private String dataType;

    /**
     * The literal text NULL becomes a Java null here and in the two size fields below, so the
     * collector skips the matching triple.
     */
    @Parsed(field = "COLUMN_DEFAULT")
    @NullString(nulls = {"NULL"})
    private String defaultValue;

    @Parsed(field = "CHARACTER_MAXIMUM_LENGTH")
    @NullString(nulls = {"NULL"})
    private Integer charMaxLength;

    /**
     * Used as the column size only when CHARACTER_MAXIMUM_LENGTH is null.
     */
    @Parsed(field = "NUMERIC_PRECISION")
    @NullString(nulls = {"NULL"})
    private Integer numericPrecision;

    @Parsed(field = "COLUMN_DESCRIPTION")
    private String columnDescription;
}
