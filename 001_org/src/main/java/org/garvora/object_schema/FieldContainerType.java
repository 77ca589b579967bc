package org.garvora.object_schema;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Resource;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.ObjectSchemaKosTerms;

/**
 * Container field type. FieldContainerTypeImpl.validate requires at least one containsType
 * reference. Conditional and union types inherit these setters.
 */
public interface FieldContainerType extends KosStatefulResourceGenerator, ObjectSchemaFieldType, PathIdentifiedSchemaStructure {

	/**
	 * @param reference must be a {@linkplain ObjectSchemaFieldType} entity.
	 */
	default FieldContainerType containsType(ObjectSchemaFieldType reference) {
		// The cast assumes setReference returns this object.
		return (FieldContainerType) setReference(ObjectSchemaKosTerms.containsType, reference);
	}

	/**
	 * @param reference must be a {@linkplain ObjectSchemaFieldType} entity.
	 */
	default FieldContainerType containsType(Resource reference) {
		return (FieldContainerType) setReference(ObjectSchemaKosTerms.containsType, reference);
	}

	/**
	 * @param reference must be a {@linkplain ObjectSchemaFieldType} entity.
	 */
	default FieldContainerType containsType(String reference) {
		return (FieldContainerType) setReference(ObjectSchemaKosTerms.containsType, reference);
	}

	/**
	 * Multi-value version.  This appends the given references to the references list.
	 * @param references a list of values to be added.
	 */
	default FieldContainerType containsType(Iterable references) {
		// Appends one reference per element. Elements are raw Objects, and a null iterable throws
		// NullPointerException.
		references.forEach(reference -> {setReference(ObjectSchemaKosTerms.containsType, reference);});
		return this;
	}
	/**
	 * Supplies 0-1 ObjectSchemaFieldType references.
	 * @param reference supplier of the reference.
	 */
	default FieldContainerType containsType(Supplier reference) {
		// Only NullPointerException is swallowed. Other exceptions propagate.
		try {
			setReference(ObjectSchemaKosTerms.containsType, reference.get());
		} catch (NullPointerException e) {
			//do nothing
		}
		return this;
	}
}
