/*
 * Concrete collector command tied to a Jena model and an IRI under the CollectorCommand class
 * term.
 */
package org.garvora.kos;

import java.util.ArrayList;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosCollectorsTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class CollectorCommandImpl extends KosStatefulResourceGenerator.Impl implements CollectorCommand {
	public CollectorCommandImpl(final Model model, final String iri) {
		super(model, iri, KosCollectorsTerms.CollectorCommand);
	}

	@Override
	public CollectorCommand validate() throws KosValidationException {
		// No property checks run, so valid stays true and validate always returns this without
		// throwing.
		boolean valid = true;
		final java.util.List<String> errors = new ArrayList<>();
		if (!valid) {
			throw new org.garvora.KosValidationException(errors);
		}
		return this;
	}
}
