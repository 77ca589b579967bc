/*
 * Creates an enum field type in a Jena model. Validate requires at least one enum value and
 * requires the values to be xsd:string literals.
 */
package org.garvora.object_schema;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;
import org.garvora.ObjectSchemaKosTerms;

public class FieldEnumTypeImpl extends KosStatefulResourceGenerator.Impl
		implements FieldEnumType {

	public FieldEnumTypeImpl(Model defaultModel, String uri) {
		super(defaultModel, uri, ObjectSchemaKosTerms.FieldEnumType);
	}

	@Override
	public FieldEnumType validate() throws KosValidationException {
		boolean valid = true;
		List<String> errors = new ArrayList<>();
		// This is checked before the datatype rule, so an enum with no values throws without a
		// datatype check.
		valid = valid && checkMinCardinality("https://open-kos.org/ext/kos-object-schema/fieldEnumTypeValue", 1, errors);
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-object-schema/fieldEnumTypeValue", "http://www.w3.org/2001/XMLSchema#string", errors);
		if(valid) return this;
		throw new KosValidationException(errors);
	}
}
