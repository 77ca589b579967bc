package org.garvora.object_schema;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Resource;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.ObjectSchemaKosTerms;

/**
 * Map field type. The value type is optional, as validate sets no minimum for hasValueType.
 */
public interface FieldMapType extends KosStatefulResourceGenerator, ObjectSchemaFieldType, PathIdentifiedSchemaStructure {

	/**
	 * @param reference must be a {@linkplain ObjectSchemaFieldType} entity.
	 */
	default FieldMapType hasValueType(ObjectSchemaFieldType reference) {
		// The cast assumes setReference returns this object.
		return (FieldMapType) setReference(ObjectSchemaKosTerms.hasValueType, reference);
	}

	/**
	 * @param reference must be a {@linkplain ObjectSchemaFieldType} entity.
	 */
	default FieldMapType hasValueType(Resource reference) {
		return (FieldMapType) setReference(ObjectSchemaKosTerms.hasValueType, reference);
	}

	/**
	 * @param reference must be a {@linkplain ObjectSchemaFieldType} entity.
	 */
	default FieldMapType hasValueType(String reference) {
		return (FieldMapType) setReference(ObjectSchemaKosTerms.hasValueType, reference);
	}

	/**
	 * Multi-value version.  This appends the given references to the references list.
	 * @param references a list of values to be added.
	 */
	default FieldMapType hasValueType(Iterable references) {
		// Elements are not type-checked at compile time. A null iterable throws
		// NullPointerException.
		references.forEach(reference -> {setReference(ObjectSchemaKosTerms.hasValueType, reference);});
		return this;
	}
	/**
	 * Supplies 0-1 ObjectSchemaFieldType references.
	 * @param reference supplier of the reference.
	 */
	default FieldMapType hasValueType(Supplier reference) {
		// Only NullPointerException is swallowed. Other exceptions propagate.
		try {
			setReference(ObjectSchemaKosTerms.hasValueType, reference.get());
		} catch (NullPointerException e) {
			//do nothing
		}
		return this;
	}
}
