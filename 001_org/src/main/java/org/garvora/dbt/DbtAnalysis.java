/*
 * Declares the dbt analysis resource type by combining the compiled-resource and generator
 * interfaces.
 */
package org.garvora.dbt;

import org.garvora.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface DbtAnalysis extends KosStatefulResourceGenerator, DbtCompiledResource, DbtResource, Resource {

}
