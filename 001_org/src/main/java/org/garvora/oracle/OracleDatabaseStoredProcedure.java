/*
 * Combines KosStatefulResourceGenerator with DatabaseStoredProcedure, Resource and DataResource
 * into one type that has no methods of its own.
 */
package org.garvora.oracle;

import org.garvora.KosStatefulResourceGenerator;
import org.garvora.kos.DataResource;
import org.garvora.kos.DatabaseStoredProcedure;
import org.garvora.kos.Resource;

public interface OracleDatabaseStoredProcedure extends KosStatefulResourceGenerator, DatabaseStoredProcedure, Resource, DataResource {

}
