/*
 * Joins the tabular, resource and compiled-resource types into one snapshot type, adding no
 * members.
 */
package org.garvora.dbt;

import org.garvora.KosStatefulResourceGenerator;

public interface DbtSnapshot extends KosStatefulResourceGenerator, org.garvora.dbt.DbtTabularResource, org.garvora.dbt.DbtResource, org.garvora.dbt.DbtCompiledResource, org.garvora.kos.Resource {
}
