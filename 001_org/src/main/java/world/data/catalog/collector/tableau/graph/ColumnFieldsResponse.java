/*
 * Deserialization wrapper holding the list of column field results.
 */
package world.data.catalog.collector.tableau.graph;

import java.util.List;

import lombok.Data;

@Data
public class ColumnFieldsResponse {
	private List<ColumnFieldsRoot> columnFields;
}
