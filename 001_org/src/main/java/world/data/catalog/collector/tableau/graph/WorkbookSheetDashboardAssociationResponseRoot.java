package world.data.catalog.collector.tableau.graph;

import java.util.Collections;
import java.util.List;

import lombok.Data;

/**
 * A workbook and, for each of its sheets, the dashboards that contain it.
 */
@Data
public class WorkbookSheetDashboardAssociationResponseRoot {
	private String id;
	/**
	 * Empty when the reply omits the list. Holds one entry per sheet.
	 */
	private List<SheetDashboardAssociationResponseRoot> sheetDashboardAssociations = Collections.emptyList();
}
