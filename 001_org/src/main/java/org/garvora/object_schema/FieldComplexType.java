package org.garvora.object_schema;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Resource;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.ObjectSchemaKosTerms;

/**
 * Complex field type, named through NamedResource. validate sets no minimum, so it may hold no
 * containsField references.
 */
public interface FieldComplexType extends KosStatefulResourceGenerator, NamedResource, ObjectSchemaFieldType, PathIdentifiedSchemaStructure {

	/**
	 * @param reference must be a {@linkplain ObjectSchemaField} entity.
	 */
	default FieldComplexType containsField(ObjectSchemaField reference) {
		// The cast assumes setReference returns this object.
		return (FieldComplexType) setReference(ObjectSchemaKosTerms.containsField, reference);
	}

	/**
	 * @param reference must be a {@linkplain ObjectSchemaField} entity.
	 */
	default FieldComplexType containsField(Resource reference) {
		return (FieldComplexType) setReference(ObjectSchemaKosTerms.containsField, reference);
	}

	/**
	 * @param reference must be a {@linkplain ObjectSchemaField} entity.
	 */
	default FieldComplexType containsField(String reference) {
		return (FieldComplexType) setReference(ObjectSchemaKosTerms.containsField, reference);
	}

	/**
	 * Multi-value version.  This appends the given references to the references list.
	 * @param references a list of values to be added.
	 */
	default FieldComplexType containsField(Iterable references) {
		// Each element becomes its own containsField reference. Elements are not type-checked at
		// compile time, and a null iterable throws NullPointerException.
		references.forEach(reference -> {setReference(ObjectSchemaKosTerms.containsField, reference);});
		return this;
	}
	/**
	 * Supplies 0-1 ObjectSchemaField references.
	 * @param reference supplier of the reference.
	 */
	default FieldComplexType containsField(Supplier reference) {
		// Only NullPointerException is swallowed. Other exceptions propagate.
		try {
			setReference(ObjectSchemaKosTerms.containsField, reference.get());
		} catch (NullPointerException e) {
			//do nothing
		}
		return this;
	}
}
