/*
 * Validates a collector exception resource: the exception class name and the stack trace must each
 * be string literals with at most one value. The four checks run in order and stop at the first
 * failure. KosValidationException is then thrown with the collected messages; otherwise the object
 * is returned.
 */
package org.garvora.kos;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosCollectorsTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class CollectorExceptionImpl extends KosStatefulResourceGenerator.Impl implements CollectorException {

	public CollectorExceptionImpl(Model model, String iri) {
		super(model, iri, KosCollectorsTerms.CollectorException);
	}
	
	/**
	 * For each property the datatype is checked before the cardinality, so a wrongly typed stack
	 * trace is reported without its count being checked.
	 */
	@Override
	public CollectorException validate() throws KosValidationException {
		boolean valid = true;
		List<String> errors = new ArrayList<>();
		valid = valid && checkDatatype("https://open-kos.org/schema/collectors/exceptionClassName", "http://www.w3.org/2001/XMLSchema#string", errors);
		valid = valid && checkMaxCardinality("https://open-kos.org/schema/collectors/exceptionClassName", 1, errors);
		valid = valid && checkDatatype("https://open-kos.org/schema/collectors/stackTrace", "http://www.w3.org/2001/XMLSchema#string", errors);
		valid = valid && checkMaxCardinality("https://open-kos.org/schema/collectors/stackTrace", 1, errors);
		if (!valid) {
			throw new KosValidationException(errors);
		}
		return this;
	}

}
