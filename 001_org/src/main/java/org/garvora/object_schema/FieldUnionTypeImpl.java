/*
 * Creates a union field type in a Jena model and validates that its hasUnionType values are typed
 * as UnionTypeType.
 */
package org.garvora.object_schema;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;
import org.garvora.ObjectSchemaKosTerms;

public class FieldUnionTypeImpl extends KosStatefulResourceGenerator.Impl
		implements FieldUnionType {

	public FieldUnionTypeImpl(Model defaultModel, String uri) {
		super(defaultModel, uri, ObjectSchemaKosTerms.FieldUnionType);
	}

	@Override
	public FieldUnionType validate() throws KosValidationException {
		boolean valid = true;
		List<String> errors = new ArrayList<>();
		// Only hasUnionType is checked here, and the containsType rule of the container type is
		// not applied.
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-object-schema/hasUnionType", "https://open-kos.org/ext/kos-object-schema/UnionTypeType", errors);
		if(valid) return this;
		throw new KosValidationException(errors);
	}
}
