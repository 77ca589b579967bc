/*
 * Creates a fixed-size field type in a Jena model and validates that sizeInBytes holds xsd:integer
 * literals.
 */
package org.garvora.object_schema;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;
import org.garvora.ObjectSchemaKosTerms;

public class FieldFixedTypeImpl extends KosStatefulResourceGenerator.Impl
		implements FieldFixedType {

	public FieldFixedTypeImpl(Model defaultModel, String uri) {
		super(defaultModel, uri, ObjectSchemaKosTerms.FieldFixedType);
	}

	@Override
	public FieldFixedType validate() throws KosValidationException {
		boolean valid = true;
		List<String> errors = new ArrayList<>();
		// Only the datatype is checked, and no count rule is applied to sizeInBytes, which the
		// interface's Iterable setter can fill with several values.
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-object-schema/sizeInBytes", "http://www.w3.org/2001/XMLSchema#integer", errors);
		if(valid) return this;
		throw new KosValidationException(errors);
	}
}
