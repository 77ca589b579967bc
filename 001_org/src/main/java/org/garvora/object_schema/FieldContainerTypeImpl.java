/*
 * Creates a container field type in a Jena model and validates that it holds at least one
 * contained type, each typed as an object-schema field type. The conditional and union types
 * extend the container interface, but their own Impl classes carry separate validate rules.
 */
package org.garvora.object_schema;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;
import org.garvora.ObjectSchemaKosTerms;

public class FieldContainerTypeImpl extends KosStatefulResourceGenerator.Impl
		implements FieldContainerType {

	public FieldContainerTypeImpl(Model defaultModel, String uri) {
		super(defaultModel, uri, ObjectSchemaKosTerms.FieldContainerType);
	}

	@Override
	public FieldContainerType validate() throws KosValidationException {
		boolean valid = true;
		List<String> errors = new ArrayList<>();
		// A missing containsType fails here and skips the datatype check.
		valid = valid && checkMinCardinality("https://open-kos.org/ext/kos-object-schema/containsType", 1, errors);
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-object-schema/containsType", "https://open-kos.org/ext/kos-object-schema/ObjectSchemaFieldType", errors);
		if(valid) return this;
		throw new KosValidationException(errors);
	}
}
