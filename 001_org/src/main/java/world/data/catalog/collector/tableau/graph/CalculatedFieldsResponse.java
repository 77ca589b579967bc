/*
 * Deserialization wrapper holding the list of calculated field results.
 */
package world.data.catalog.collector.tableau.graph;

import java.util.List;

import lombok.Data;

@Data
public class CalculatedFieldsResponse {
	private List<CalculatedFieldsRoot> calculatedFields;
}
