/*
 * Deserialization wrapper holding the list of custom SQL table results.
 */
package world.data.catalog.collector.tableau.graph;

import java.util.List;

import lombok.Data;

@Data
public class CustomSQLTablesResponse {
	private List<CustomSQLTablesResponseRoot> customSQLTables;
}
