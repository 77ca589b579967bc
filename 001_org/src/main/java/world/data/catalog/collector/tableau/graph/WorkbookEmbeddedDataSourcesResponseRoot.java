package world.data.catalog.collector.tableau.graph;

import java.util.Collections;
import java.util.List;

import lombok.Data;

/**
 * A workbook and the data sources embedded in it.
 */
@Data
public class WorkbookEmbeddedDataSourcesResponseRoot {
	private String id;
	/**
	 * Empty rather than null when the reply omits the list.
	 */
	private List<EmbeddedDataSourcesRoot> embeddedDatasources = Collections.emptyList();
}
