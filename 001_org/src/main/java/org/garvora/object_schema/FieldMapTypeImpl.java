/*
 * Creates a map field type in a Jena model and validates that its value type references are typed
 * as object-schema field types.
 */
package org.garvora.object_schema;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;
import org.garvora.ObjectSchemaKosTerms;

public class FieldMapTypeImpl extends KosStatefulResourceGenerator.Impl
		implements FieldMapType {

	public FieldMapTypeImpl(Model defaultModel, String uri) {
		super(defaultModel, uri, ObjectSchemaKosTerms.FieldMapType);
	}

	@Override
	public FieldMapType validate() throws KosValidationException {
		boolean valid = true;
		List<String> errors = new ArrayList<>();
		// Unlike the array type's item type, hasValueType gets no minimum-count rule here.
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-object-schema/hasValueType", "https://open-kos.org/ext/kos-object-schema/ObjectSchemaFieldType", errors);
		if(valid) return this;
		throw new KosValidationException(errors);
	}
}
