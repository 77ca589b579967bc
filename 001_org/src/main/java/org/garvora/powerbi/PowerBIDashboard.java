/*
 * Combines PowerBIEmbeddableResource, Dashboard, AnalyticalResource and Resource with the stateful
 * generator into one type with no methods of its own.
 */
package org.garvora.powerbi;

import org.garvora.KosStatefulResourceGenerator;
import org.garvora.kos.AnalyticalResource;
import org.garvora.kos.Dashboard;
import org.garvora.kos.Resource;

public interface PowerBIDashboard extends KosStatefulResourceGenerator,
        PowerBIEmbeddableResource,
        Dashboard,
        AnalyticalResource,
        Resource {

}
