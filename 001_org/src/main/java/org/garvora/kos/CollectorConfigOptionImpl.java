/*
 * Binds a resource of the collector config-option class in a Jena model and checks its properties
 * against the schema. validate runs a fixed sequence of datatype checks and one
 * minimum-cardinality check, joined with short-circuit AND. If any check fails it throws
 * KosValidationException with the collected error messages. On success it returns the same object
 * so calls can chain.
 */
package org.garvora.kos;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosCollectorsTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class CollectorConfigOptionImpl extends KosStatefulResourceGenerator.Impl implements CollectorConfigOption {

	/**
	 * The type term passed to the superclass is fixed here, so callers supply only the model and
	 * the IRI.
	 */
	public CollectorConfigOptionImpl(Model model, String iri) {
		super(model, iri, KosCollectorsTerms.CollectorConfigOption);
	}
	
	/**
	 * Each check sits behind valid &&, so the first check that returns false stops all later ones
	 * from running, and errors holds only what the checks up to that point added. For example, if
	 * the optionCardinality datatype check fails, optionIdentifier's cardinality is never
	 * examined.
	 */
	@Override
	public CollectorConfigOption validate() throws KosValidationException {
		boolean valid = true;
		List<String> errors = new ArrayList<>();
		valid = valid && checkDatatype("https://open-kos.org/schema/collectors/hasType", "https://open-kos.org/schema/collectors/ConfigOptionDataType", errors);
		valid = valid && checkDatatype("https://open-kos.org/schema/collectors/optionAbbreviatedIdentifier", "http://www.w3.org/2001/XMLSchema#string", errors);
		valid = valid && checkDatatype("https://open-kos.org/schema/collectors/optionCardinality", "http://www.w3.org/2001/XMLSchema#string", errors);
		valid = valid && checkDatatype("https://open-kos.org/schema/collectors/optionDocumentation", "http://www.w3.org/2001/XMLSchema#string", errors);
		// optionIdentifier is the only property here with a lower bound: at least one value must
		// be present before its datatype is checked.
		valid = valid && checkMinCardinality("https://open-kos.org/schema/collectors/optionIdentifier", 1, errors);
		valid = valid && checkDatatype("https://open-kos.org/schema/collectors/optionIdentifier", "http://www.w3.org/2001/XMLSchema#string", errors);
		valid = valid && checkDatatype("https://open-kos.org/schema/collectors/optionIsSensitive", "http://www.w3.org/2001/XMLSchema#boolean", errors);
		valid = valid && checkDatatype("https://open-kos.org/schema/collectors/optionTitle", "http://www.w3.org/2001/XMLSchema#string", errors);
		if (!valid) {
			throw new KosValidationException(errors);
		}
		return this;
	}

}
