/*
 * Creates a conditional field type resource in a Jena model. Its validate has no rules, so valid
 * stays true and it always returns this without throwing.
 */
package org.garvora.object_schema;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;
import org.garvora.ObjectSchemaKosTerms;

public class FieldConditionalTypeImpl extends KosStatefulResourceGenerator.Impl
		implements FieldConditionalType {

	public FieldConditionalTypeImpl(Model defaultModel, String uri) {
		super(defaultModel, uri, ObjectSchemaKosTerms.FieldConditionalType);
	}

	@Override
	public FieldConditionalType validate() throws KosValidationException {
		boolean valid = true;
		List<String> errors = new ArrayList<>();
		// The errors list stays empty, so the exception below is never built.
		if(valid) return this;
		throw new KosValidationException(errors);
	}
}
