/*
 * Lombok data holder wrapping the list of table view relationship roots.
 */
package world.data.catalog.collector.tableau.graph;

import java.util.List;

import lombok.Data;

@Data
public class TableViewRelationshipsResponse {
    private List<TableViewRelationshipsRoot> tableViewRelationships;
}
