/*
 * Creates an array field type resource in a Jena model and validates it. The resource must have at
 * least one item type, and that item type must be typed as an object-schema field type.
 */
package org.garvora.object_schema;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;
import org.garvora.ObjectSchemaKosTerms;

public class FieldArrayTypeImpl extends KosStatefulResourceGenerator.Impl
		implements FieldArrayType {

	public FieldArrayTypeImpl(Model defaultModel, String uri) {
		super(defaultModel, uri, ObjectSchemaKosTerms.FieldArrayType);
	}

	@Override
	public FieldArrayType validate() throws KosValidationException {
		boolean valid = true;
		List<String> errors = new ArrayList<>();
		// Cardinality is checked first, so with no item type the datatype check below never runs
		// and validate throws.
		valid = valid && checkMinCardinality("https://open-kos.org/ext/kos-object-schema/hasItemType", 1, errors);
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-object-schema/hasItemType", "https://open-kos.org/ext/kos-object-schema/ObjectSchemaFieldType", errors);
		if(valid) return this;
		throw new KosValidationException(errors);
	}
}
