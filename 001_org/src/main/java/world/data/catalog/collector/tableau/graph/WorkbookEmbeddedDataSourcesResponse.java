/*
 * Response root holding one workbooks list.
 */
package world.data.catalog.collector.tableau.graph;

import java.util.List;

import lombok.Data;

@Data
public class WorkbookEmbeddedDataSourcesResponse {
  /**
   * Name must equal the JSON data key.
   */
  private List<WorkbookEmbeddedDataSourcesResponseRoot> workbooks;
}
