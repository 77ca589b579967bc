/*
 * Joins the compiled-resource and resource types for tabular nodes, adding no members.
 */
package org.garvora.dbt;

import org.garvora.KosStatefulResourceGenerator;

public interface DbtTabularResource extends KosStatefulResourceGenerator, org.garvora.dbt.DbtCompiledResource, org.garvora.dbt.DbtResource, org.garvora.kos.Resource {
}
