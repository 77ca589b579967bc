package org.garvora.object_schema;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Resource;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.ObjectSchemaKosTerms;

/**
 * Array field type. FieldArrayTypeImpl.validate requires at least one hasItemType.
 */
public interface FieldArrayType extends KosStatefulResourceGenerator, ObjectSchemaFieldType, PathIdentifiedSchemaStructure {

	/**
	 * @param reference must be a {@linkplain ObjectSchemaFieldType} entity.
	 */
	default FieldArrayType hasItemType(ObjectSchemaFieldType reference) {
		// The cast assumes setReference returns this object.
		return (FieldArrayType) setReference(ObjectSchemaKosTerms.hasItemType, reference);
	}

	/**
	 * @param reference must be a {@linkplain ObjectSchemaFieldType} entity.
	 */
	default FieldArrayType hasItemType(Resource reference) {
		return (FieldArrayType) setReference(ObjectSchemaKosTerms.hasItemType, reference);
	}

	/**
	 * @param reference must be a {@linkplain ObjectSchemaFieldType} entity.
	 */
	default FieldArrayType hasItemType(String reference) {
		return (FieldArrayType) setReference(ObjectSchemaKosTerms.hasItemType, reference);
	}

	/**
	 * Multi-value version.  This appends the given references to the references list.
	 * @param references a list of values to be added.
	 */
	default FieldArrayType hasItemType(Iterable references) {
		// Raw Iterable, so elements are not type-checked at compile time. A null iterable throws
		// NullPointerException.
		references.forEach(reference -> {setReference(ObjectSchemaKosTerms.hasItemType, reference);});
		return this;
	}
	/**
	 * Supplies 0-1 ObjectSchemaFieldType references.
	 * @param reference supplier of the reference.
	 */
	default FieldArrayType hasItemType(Supplier reference) {
		// Only NullPointerException is swallowed, as from a null supplier. Other exceptions
		// propagate.
		try {
			setReference(ObjectSchemaKosTerms.hasItemType, reference.get());
		} catch (NullPointerException e) {
			//do nothing
		}
		return this;
	}
}
