/*
 * Binds the ActivityPolicy setters to a resource in a Jena model and checks the datatypes of its
 * policy literals. validate either returns the same object for chaining or throws one
 * KosValidationException with the collected messages.
 */
package org.garvora.adf;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.AdfKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class ActivityPolicyImpl extends KosStatefulResourceGenerator.Impl implements ActivityPolicy {
	
	public ActivityPolicyImpl (Model model, String iri) {
		super(model, iri, AdfKosTerms.ActivityPolicy);
	}
	
	
	@Override
	public ActivityPolicy validate() throws KosValidationException {
		boolean valid = true;
		List<String> errors = new ArrayList<>();
		// The && short-circuits, so after the first false check the later ones never run; a bad
		// retry value means timeout is never examined.
		valid = valid && checkDatatype(
			"https://open-kos.org/ext/kos-adf/retry",
			"http://www.w3.org/2001/XMLSchema#integer",
			errors
		);
		valid = valid && checkDatatype(
			"https://open-kos.org/ext/kos-adf/retryIntervalInSeconds",
			"http://www.w3.org/2001/XMLSchema#integer",
			errors
		);
		valid = valid && checkDatatype(
			"https://open-kos.org/ext/kos-adf/secureInput",
			"http://www.w3.org/2001/XMLSchema#boolean",
			errors
		);
		valid = valid && checkDatatype(
			"https://open-kos.org/ext/kos-adf/secureOutput",
			"http://www.w3.org/2001/XMLSchema#boolean",
			errors
		);
		valid = valid && checkDatatype(
			"https://open-kos.org/ext/kos-adf/timeout",
			"http://www.w3.org/2001/XMLSchema#string",
			errors
		);
		// valid stays true only if all five checks passed, and the same errors list is handed to
		// the exception.
		if (!valid) throw new KosValidationException (errors);
		return this;
	}
}
