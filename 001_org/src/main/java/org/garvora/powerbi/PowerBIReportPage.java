/*
 * Report page type with no setters of its own, combining the generator, AnalyticalResource and
 * Resource.
 */
package org.garvora.powerbi;

import org.garvora.KosStatefulResourceGenerator;
import org.garvora.kos.AnalyticalResource;
import org.garvora.kos.Resource;

public interface PowerBIReportPage extends KosStatefulResourceGenerator,AnalyticalResource,Resource {

}
