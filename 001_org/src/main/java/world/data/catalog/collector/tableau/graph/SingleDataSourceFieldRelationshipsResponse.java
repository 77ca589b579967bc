/*
 * Lombok data holder wrapping a list of datasource field-relationship roots.
 */
package world.data.catalog.collector.tableau.graph;

import java.util.List;

import lombok.Data;

@Data
public class SingleDataSourceFieldRelationshipsResponse {

    private List<DataSourceFieldRelationshipsRoot> datasources;

}
