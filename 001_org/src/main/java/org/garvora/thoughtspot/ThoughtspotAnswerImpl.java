/*
 * Binds an answer to a Jena model and IRI under the ThoughtspotAnswer class term, and runs one
 * datatype check of hasThoughtspotTag against the ThoughtspotTag class IRI.
 */
package org.garvora.thoughtspot;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;
import org.garvora.ThoughtspotKosTerms;

public class ThoughtspotAnswerImpl extends KosStatefulResourceGenerator.Impl implements ThoughtspotAnswer {
	
	public ThoughtspotAnswerImpl(Model model, String iri) {
		super(model, iri, ThoughtspotKosTerms.ThoughtspotAnswer);
	}	


	public ThoughtspotAnswer validate() throws KosValidationException {
		boolean valid = true;
		List<String> errors = new ArrayList<>();
                 

	    //-------------------- hasThoughtspotTag ---------------------------------
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-thoughtspot/hasThoughtspotTag", "https://open-kos.org/ext/kos-thoughtspot/ThoughtspotTag", errors);

		// A failed check throws with the collected messages; otherwise this object is returned so
		// validation can sit inside a call chain.
		if(!valid)
			throw new KosValidationException(errors);
		return this;
	}

}
