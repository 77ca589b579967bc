/*
 * Creates a complex field type resource in a Jena model and validates it with a single datatype
 * rule on its contained fields.
 */
package org.garvora.object_schema;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;
import org.garvora.ObjectSchemaKosTerms;

public class FieldComplexTypeImpl extends KosStatefulResourceGenerator.Impl
		implements FieldComplexType {

	public FieldComplexTypeImpl(Model defaultModel, String uri) {
		super(defaultModel, uri, ObjectSchemaKosTerms.FieldComplexType);
	}

	@Override
	public FieldComplexType validate() throws KosValidationException {
		boolean valid = true;
		List<String> errors = new ArrayList<>();
		// This is the only rule here, and no count rule is applied to containsField, unlike the
		// item type rule of the array type.
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-object-schema/containsField", "https://open-kos.org/ext/kos-object-schema/ObjectSchemaField", errors);
		if(valid) return this;
		throw new KosValidationException(errors);
	}
}
