package org.garvora.collectors.databricks.model;

/**
 * Databricks column metadata abstraction
 */
@SuppressWarnings("PMD.ShortMethodName")
public abstract class AbstractColumnInfo {

	/**
	 * These getters let column code reach table coordinates without holding the table itself.
	 */
	public abstract String getCatalogName(); // Databricks catalog parent (for convenience adopted from the parent table object)

	public abstract String getSchemaName(); // Databricks schema parent (for convenience adopted from the parent table object)

	public abstract String getTableName(); // Databricks parent table name as a string (for convenience adopted from the parent table object)

	public abstract String getName(); // column name

}
