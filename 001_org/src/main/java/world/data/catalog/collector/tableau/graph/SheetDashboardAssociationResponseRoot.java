/*
 * Links one sheet, by id and luid, to the dashboards that contain it; the dashboard list defaults
 * to an immutable empty list when absent.
 */
package world.data.catalog.collector.tableau.graph;

import java.util.Collections;
import java.util.List;

import lombok.Data;

import world.data.catalog.collector.tableau.LegacyIdentifiableObject;

@Data
public class SheetDashboardAssociationResponseRoot {
	private String id;
	private String luid;
	private List<LegacyIdentifiableObject> containedInDashboards = Collections.<LegacyIdentifiableObject>emptyList();
}
