/*
 * Combines KosStatefulResourceGenerator with DatabaseFunction, Resource and DataResource into one
 * type and adds no methods of its own.
 */
package org.garvora.oracle;

import org.garvora.KosStatefulResourceGenerator;
import org.garvora.kos.DataResource;
import org.garvora.kos.DatabaseFunction;
import org.garvora.kos.Resource;

public interface OracleDatabaseFunction extends KosStatefulResourceGenerator, DatabaseFunction, Resource, DataResource {

    
}
