/*
 * Concrete option group tied to a Jena model and an IRI. Its validate method runs a datatype check
 * for each of its five properties and throws KosValidationException with the collected messages if
 * a check fails.
 */
package org.garvora.kos;

import java.util.ArrayList;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosCollectorsTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class CollectorConfigOptionGroupImpl extends KosStatefulResourceGenerator.Impl implements CollectorConfigOptionGroup {
	public CollectorConfigOptionGroupImpl(final Model model, final String iri) {
		super(model, iri, KosCollectorsTerms.CollectorConfigOptionGroup);
	}

	@Override
	public CollectorConfigOptionGroup validate() throws KosValidationException {
		boolean valid = true;
		final java.util.List<String> errors = new ArrayList<>();
		// The && short-circuits, so once a check returns false the later ones are skipped. For
		// example, if the containsOption check fails, the three literal checks never run, and
		// errors holds only what the checks run so far added.
		valid = valid && checkDatatype(
				"https://open-kos.org/schema/collectors/containsGroup",
				"https://open-kos.org/schema/collectors/CollectorConfigOptionGroup",
				errors);
		valid = valid && checkDatatype(
				"https://open-kos.org/schema/collectors/containsOption",
				"https://open-kos.org/schema/collectors/CollectorConfigOption",
				errors);
		valid = valid && checkDatatype(
				"https://open-kos.org/schema/collectors/groupDocumentation",
				"http://www.w3.org/2001/XMLSchema#string",
				errors);
		valid = valid && checkDatatype(
				"https://open-kos.org/schema/collectors/groupIsExclusive",
				"http://www.w3.org/2001/XMLSchema#boolean",
				errors);
		valid = valid && checkDatatype(
				"https://open-kos.org/schema/collectors/groupName",
				"http://www.w3.org/2001/XMLSchema#string",
				errors);
		// The error list is passed to the exception only on failure; after a successful run it is
		// dropped and this is returned.
		if (!valid) {
			throw new org.garvora.KosValidationException(errors);
		}
		return this;
	}
}
