package org.garvora.grafana;

import org.garvora.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * In short, library elements are reusable panels that can be utilised in multiple Grafana dashboards. When library elements are linked to a dashboard panel, changes made in one place are synchronised everywhere.
 * 
 * Keep in mind that the nesting of libray elements creates a risk here: if one of the inner elements is changed in one of many outer elements, this might lead to updates of all outer elements (depending on what you generate).
 */
public interface GrafanaLibraryElement
	 extends KosStatefulResourceGenerator, Resource
{
}
