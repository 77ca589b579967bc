/*
 * Validates a collector execution message. Level and type must be resources of the message-level
 * and message-type classes, an included exception must be a CollectorException, and the message
 * and recommended action must be strings. The five datatype checks run in order behind
 * short-circuit AND, and a failure throws KosValidationException with the gathered errors.
 */
package org.garvora.kos;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosCollectorsTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class CollectorExecutionMessageImpl extends KosStatefulResourceGenerator.Impl implements CollectorExecutionMessage {

	public CollectorExecutionMessageImpl(Model model, String iri) {
		super(model, iri, KosCollectorsTerms.CollectorExecutionMessage);
	}
	
	/**
	 * No cardinality is enforced here, so repeated values for any of these properties are limited
	 * only by the datatype checks.
	 */
	@Override
	public CollectorExecutionMessage validate() throws KosValidationException {
		boolean valid = true;
		List<String> errors = new ArrayList<>();
		valid = valid && checkDatatype("https://open-kos.org/schema/collectors/hasLevel", "https://open-kos.org/schema/collectors/CollectorExecutionMessageLevel", errors);
		valid = valid && checkDatatype("https://open-kos.org/schema/collectors/hasMessageType", "https://open-kos.org/schema/collectors/CollectorExecutionMessageType", errors);
		valid = valid && checkDatatype("https://open-kos.org/schema/collectors/includesException", "https://open-kos.org/schema/collectors/CollectorException", errors);
		// The link checks come first, so a bad level or message type is reported before the text
		// values are inspected.
		valid = valid && checkDatatype("https://open-kos.org/schema/collectors/message", "http://www.w3.org/2001/XMLSchema#string", errors);
		valid = valid && checkDatatype("https://open-kos.org/schema/collectors/recommendedAction", "http://www.w3.org/2001/XMLSchema#string", errors);
		if (!valid) {
			throw new KosValidationException(errors);
		}
		return this;
	}

}
