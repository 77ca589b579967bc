/*
 * A primitive field type with no setters beyond its inherited interfaces.
 */
package org.garvora.object_schema;

import org.garvora.KosStatefulResourceGenerator;

public interface FieldPrimitiveType extends KosStatefulResourceGenerator, ObjectSchemaFieldType, PathIdentifiedSchemaStructure {

}
