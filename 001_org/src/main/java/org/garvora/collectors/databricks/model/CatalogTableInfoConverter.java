package org.garvora.collectors.databricks.model;

import com.fasterxml.jackson.databind.util.StdConverter;

/**
 * As columns have no direct reference to the table in JSON, we set them manually after respective table object is created.
 */
public class CatalogTableInfoConverter extends StdConverter<CatalogTableInfo, CatalogTableInfo> {

	@Override
	public CatalogTableInfo convert(CatalogTableInfo value) {
		// Fails with NullPointerException if the JSON had no columns array.
		value.getColumns().forEach(column -> column.setParentTable(value));
		return value;
	}
}
