/*
 * Combines KosStatefulResourceGenerator with AnalyticalApplication, Resource and
 * AnalyticalResource into one type, with no methods of its own.
 */
package org.garvora.powerbi;

import org.garvora.KosStatefulResourceGenerator;
import org.garvora.kos.AnalyticalApplication;
import org.garvora.kos.AnalyticalResource;
import org.garvora.kos.Resource;

public interface PowerBIApp extends KosStatefulResourceGenerator,
        AnalyticalApplication,
        Resource,
        AnalyticalResource {

}
