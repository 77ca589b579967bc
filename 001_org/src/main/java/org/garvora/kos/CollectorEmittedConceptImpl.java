/*
 * Checks a collector emitted-concept resource against the schema. Documentation must be a string
 * and appear at most once, and the domain, property and range links must have the OWL class or RDF
 * property types. The checks run in order with short-circuit AND, so a failure stops the rest, and
 * KosValidationException carries the gathered errors.
 */
package org.garvora.kos;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosCollectorsTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class CollectorEmittedConceptImpl extends KosStatefulResourceGenerator.Impl implements CollectorEmittedConcept {

	public CollectorEmittedConceptImpl(Model model, String iri) {
		super(model, iri, KosCollectorsTerms.CollectorEmittedConcept);
	}
	
	@Override
	public CollectorEmittedConcept validate() throws KosValidationException {
		boolean valid = true;
		List<String> errors = new ArrayList<>();
		valid = valid && checkDatatype("https://open-kos.org/schema/collectors/conceptDocumentation", "http://www.w3.org/2001/XMLSchema#string", errors);
		// The maximum-cardinality check on documentation runs only if its datatype check passed.
		valid = valid && checkMaxCardinality("https://open-kos.org/schema/collectors/conceptDocumentation", 1, errors);
		valid = valid && checkDatatype("https://open-kos.org/schema/collectors/hasDomainClass", "http://www.w3.org/2002/07/owl#Class", errors);
		valid = valid && checkDatatype("https://open-kos.org/schema/collectors/hasProperty", "http://www.w3.org/1999/02/22-rdf-syntax-ns#Property", errors);
		valid = valid && checkDatatype("https://open-kos.org/schema/collectors/hasRangeClass", "http://www.w3.org/2002/07/owl#Class", errors);
		if (!valid) {
			throw new KosValidationException(errors);
		}
		return this;
	}

}
