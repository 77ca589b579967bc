/*
 * A marker interface that joins the stateful resource generator and Resource and adds no setters.
 */
package org.garvora.grafana;

import org.garvora.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface GrafanaFolder
	 extends KosStatefulResourceGenerator, Resource
{
}
