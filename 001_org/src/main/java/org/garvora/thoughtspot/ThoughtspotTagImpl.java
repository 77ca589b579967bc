/*
 * Creates tag resources under the ThoughtspotTag class term and validates taggedCount as a single
 * xsd:integer value.
 */
package org.garvora.thoughtspot;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;
import org.garvora.ThoughtspotKosTerms;

public class ThoughtspotTagImpl extends KosStatefulResourceGenerator.Impl implements ThoughtspotTag {
	
	public ThoughtspotTagImpl(Model model, String iri) {
		super(model, iri, ThoughtspotKosTerms.ThoughtspotTag);
	}	


	public ThoughtspotTag validate() throws KosValidationException {
		boolean valid = true;
		List<String> errors = new ArrayList<>();
         

	//-------------------- taggedCount -----------------------------------------------
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-thoughtspot/taggedCount", "http://www.w3.org/2001/XMLSchema#integer", errors);
		// Runs only when the datatype check passed. A tag given counts 3 and 5 through
		// taggedCount(Iterable) fails here if both values remain on the resource.
		valid = valid && checkMaxCardinality("https://open-kos.org/ext/kos-thoughtspot/taggedCount", 1, errors);

		// The exception carries the collected messages; a tag that passes is returned for
		// chaining.
		if(!valid)
			throw new KosValidationException(errors);
		return this;
	}

}
