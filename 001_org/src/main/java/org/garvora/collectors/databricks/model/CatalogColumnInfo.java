/*
 * Jackson maps one Unity Catalog column entry into this Lombok data class, mapping the snake_case
 * keys and ignoring unknown ones. Catalog, schema and table names are not part of the column JSON.
 * They are read through parentTable, which CatalogTableInfoConverter sets once the owning table is
 * built. getColumnTypeResource translates the Databricks type name into a JDBC type term.
 */
package org.garvora.collectors.databricks.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

import org.apache.jena.rdf.model.Resource;
import org.garvora.KosTerms;

/**
 * Class to represent column properties in table metadata
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class CatalogColumnInfo extends AbstractColumnInfo {

	private String name;

	@JsonProperty("type_name")
	private String typeName;

	@JsonProperty("type_precision")
	private Integer typePrecision;

	@JsonProperty("type_scale")
	private Integer typeScale;

	private Integer position;

	private String comment;

	private Boolean nullable;

	private CatalogColumnInfo.Mask mask;

	/**
	 * Back-reference to the owning table; it is null until the converter runs.
	 */
	private CatalogTableInfo parentTable;

	// redirect calls to the table, is set after the table object is created
	@Override
	public String getCatalogName() {
		// Throws NullPointerException when parentTable is unset, as for a column deserialized on
		// its own.
		return parentTable.getCatalogName();
	}

	@Override
	public String getSchemaName() {
		return parentTable.getSchemaName();
	}

	@Override
	public String getTableName() {
		return parentTable.getName();
	}

	// maps the Databricks column type name to the JDBC type resource
	public Resource getColumnTypeResource() {
		// A null typeName throws NullPointerException in the switch. Matching is case-sensitive,
		// so "string" falls to OTHER. LONG collapses to INTEGER like INT, and TIMESTAMP_NTZ to
		// TIMESTAMP. BYTE, INTERVAL, MAP, user-defined and table types, and any unlisted name all
		// become OTHER.
		return switch (typeName) {
			case "BOOLEAN" -> KosTerms.JDBC_TYPE_BOOLEAN;
			case "BYTE" -> KosTerms.JDBC_TYPE_OTHER;
			case "SHORT" -> KosTerms.JDBC_TYPE_SMALLINT;
			case "INT" -> KosTerms.JDBC_TYPE_INTEGER;
			case "LONG" -> KosTerms.JDBC_TYPE_INTEGER;
			case "FLOAT" -> KosTerms.JDBC_TYPE_FLOAT;
			case "DOUBLE" -> KosTerms.JDBC_TYPE_DOUBLE;
			case "DATE" -> KosTerms.JDBC_TYPE_DATE;
			case "TIMESTAMP" -> KosTerms.JDBC_TYPE_TIMESTAMP;
			case "TIMESTAMP_NTZ" -> KosTerms.JDBC_TYPE_TIMESTAMP;
			case "STRING" -> KosTerms.JDBC_TYPE_VARCHAR;
			case "BINARY" -> KosTerms.JDBC_TYPE_BINARY;
			case "DECIMAL" -> KosTerms.JDBC_TYPE_DECIMAL;
			case "INTERVAL" -> KosTerms.JDBC_TYPE_OTHER;
			case "ARRAY" -> KosTerms.JDBC_TYPE_ARRAY;
			case "STRUCT" -> KosTerms.JDBC_TYPE_STRUCT;
			case "MAP" -> KosTerms.JDBC_TYPE_OTHER;
			case "CHAR" -> KosTerms.JDBC_TYPE_CHAR;
			case "NULL" -> KosTerms.JDBC_TYPE_NULL;
			case "USER_DEFINED_TYPE" -> KosTerms.JDBC_TYPE_OTHER;
			case "TABLE_TYPE" -> KosTerms.JDBC_TYPE_OTHER;
			default -> KosTerms.JDBC_TYPE_OTHER;
		};
	}

	/**
	 * Only the mask's function_name is kept; other keys are ignored.
	 */
	@Data
	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class Mask {
		@JsonProperty("function_name")
		private String functionName;
	}
}
