/*
 * Deserialization wrapper holding the list of bin field results.
 */
package world.data.catalog.collector.tableau.graph;

import java.util.List;

import lombok.Data;

@Data
public class BinFieldsResponse {
	private List<BinFieldsRoot> binFields;
}
