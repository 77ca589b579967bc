/*
 * Holds the groupFields list of a query response for deserialization.
 */
package world.data.catalog.collector.tableau.graph;

import java.util.List;

import lombok.Data;

@Data
public class GroupFieldsResponse {
	private List<GroupFieldsRoot> groupFields;
}
