/*
 * Wraps a list of field relationship roots behind Lombok-generated accessors.
 */
package world.data.catalog.collector.tableau.graph;

import java.util.List;

import lombok.Data;

@Data
public class DataSourceFieldRelationshipsResponse {

	private List<DataSourceFieldRelationshipsRoot> dataSourceFieldRelationships;
}
