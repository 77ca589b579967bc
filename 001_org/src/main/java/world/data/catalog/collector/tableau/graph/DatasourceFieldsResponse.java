/*
 * Wraps a list of data source field roots behind Lombok accessors.
 */
package world.data.catalog.collector.tableau.graph;

import java.util.List;

import lombok.Data;
import lombok.ToString;

@Data
@ToString(callSuper = true)
public class DatasourceFieldsResponse {

	private List<DatasourceFieldsRoot> datasourceFields;

}
