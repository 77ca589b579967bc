/*
 * Joins DbtModelSource, DbtTabularResource, DbtResource and DbtCompiledResource into one seed
 * type, adding no members.
 */
package org.garvora.dbt;

import org.garvora.KosStatefulResourceGenerator;

public interface DbtSeed extends KosStatefulResourceGenerator, org.garvora.dbt.DbtModelSource, org.garvora.dbt.DbtTabularResource, org.garvora.dbt.DbtResource, org.garvora.dbt.DbtCompiledResource, org.garvora.kos.Resource {
}
