package org.garvora.collectors.databricks.model;

import lombok.Data;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Databricks table metadata abstraction.
 * Databricks views are detected as well.
 */
@Data
@SuppressWarnings({"PMD.ShortMethodName"})
public abstract class AbstractTableInfo {

	private static final Logger log = LoggerFactory.getLogger(AbstractTableInfo.class);

	// Raw table type string from the source; may be null, in which case the table is not a view.
	protected abstract String getTableTypeRaw();

	public abstract String getName(); // table name

	public abstract String getSchemaName(); // Databricks schema parent (for convenience adopted from the parent table object)

	public abstract String getCatalogName(); // Databricks catalog parent (for convenience adopted from the parent table object)

	// any table type containing VIEW (e.g. MANAGED_VIEW, HIVE_VIEW) is treated as a view

	public final boolean isView() {
		var tableTypeRaw = getTableTypeRaw();
		return tableTypeRaw != null && tableTypeRaw.contains("VIEW");
	}

	// Three-part name, e.g. "main.sales.orders"; null parts show up as the text "null".
	public final String getQualifiedTableName() {
		return getCatalogName() + "." + getSchemaName() + "." + getName();
	}

}
