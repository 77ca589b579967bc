package org.garvora.object_schema;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Resource;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.ObjectSchemaKosTerms;

/**
 * Union field type. It inherits containsType from FieldContainerType and adds hasUnionType, whose
 * target validate requires to be a UnionTypeType.
 */
public interface FieldUnionType extends KosStatefulResourceGenerator, FieldContainerType, PathIdentifiedSchemaStructure, ObjectSchemaFieldType {

	/**
	 * @param reference must be a {@linkplain UnionTypeType} entity or enum.
	 */
	default FieldUnionType hasUnionType(ObjectSchemaKosTerms.UnionTypeTypeEnum reference) {
		// The enum constant is passed straight to setReference in place of a resource.
		return (FieldUnionType) setReference(ObjectSchemaKosTerms.hasUnionType, reference);
	}

	/**
	 * @param reference must be a {@linkplain UnionTypeType} entity.
	 */
	default FieldUnionType hasUnionType(Resource reference) {
		return (FieldUnionType) setReference(ObjectSchemaKosTerms.hasUnionType, reference);
	}

	/**
	 * @param reference must be a {@linkplain UnionTypeType} entity.
	 */
	default FieldUnionType hasUnionType(String reference) {
		return (FieldUnionType) setReference(ObjectSchemaKosTerms.hasUnionType, reference);
	}

	/**
	 * Multi-value version.  This appends the given references to the references list.
	 * @param references a list of values to be added.
	 */
	default FieldUnionType hasUnionType(Iterable references) {
		// Elements are raw Objects. A null iterable throws NullPointerException.
		references.forEach(reference -> {setReference(ObjectSchemaKosTerms.hasUnionType, reference);});
		return this;
	}
	/**
	 * Supplies 0-1 references.
	 * @param reference supplier of the reference.
	 */
	default FieldUnionType hasUnionType(Supplier reference) {
		// Only NullPointerException is swallowed. Other exceptions propagate.
		try {
			setReference(ObjectSchemaKosTerms.hasUnionType, reference.get());
		} catch (NullPointerException e) {
			//do nothing
		}
		return this;
	}
}
