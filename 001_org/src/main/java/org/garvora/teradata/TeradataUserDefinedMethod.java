/*
 * Marker interface that joins the generator with the function, executable, data-resource and
 * database-function types, and adds no members of its own.
 */
package org.garvora.teradata;

import org.garvora.KosStatefulResourceGenerator;
import org.garvora.kos.DataResource;
import org.garvora.kos.DatabaseFunction;
import org.garvora.kos.Resource;

public interface TeradataUserDefinedMethod extends KosStatefulResourceGenerator, TeradataFunction, Resource, TeradataExecutable, DataResource, DatabaseFunction {
}
