/*
 * Combines PowerBIEmbeddableResource, DashboardTile, AnalyticalResource and Resource with the
 * stateful generator into one type with no methods of its own.
 */
package org.garvora.powerbi;

import org.garvora.KosStatefulResourceGenerator;
import org.garvora.kos.AnalyticalResource;
import org.garvora.kos.DashboardTile;
import org.garvora.kos.Resource;

public interface PowerBIDashboardTile extends KosStatefulResourceGenerator,
        PowerBIEmbeddableResource,
        DashboardTile,
        AnalyticalResource,
        Resource {

}
