/*
 * A conditional field type that inherits the containsType setters of the container type.
 */
package org.garvora.object_schema;

import org.garvora.KosStatefulResourceGenerator;

public interface FieldConditionalType extends KosStatefulResourceGenerator, FieldContainerType, PathIdentifiedSchemaStructure, ObjectSchemaFieldType {

}
