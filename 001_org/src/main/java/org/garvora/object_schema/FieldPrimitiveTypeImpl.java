/*
 * Creates a primitive field type resource in a Jena model. Its validate holds no rules, so it
 * always returns this and never throws.
 */
package org.garvora.object_schema;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;
import org.garvora.ObjectSchemaKosTerms;

public class FieldPrimitiveTypeImpl extends KosStatefulResourceGenerator.Impl
		implements FieldPrimitiveType {

	public FieldPrimitiveTypeImpl(Model defaultModel, String uri) {
		super(defaultModel, uri, ObjectSchemaKosTerms.FieldPrimitiveType);
	}

	@Override
	public FieldPrimitiveType validate() throws KosValidationException {
		boolean valid = true;
		List<String> errors = new ArrayList<>();
		// With no checks chained in, valid is still true at this point and errors stays empty.
		if(valid) return this;
		throw new KosValidationException(errors);
	}
}
