/*
 * Creates liveboard resources under the ThoughtspotLiveboard class term and checks
 * hasThoughtspotTag values against the ThoughtspotTag class IRI.
 */
package org.garvora.thoughtspot;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;
import org.garvora.ThoughtspotKosTerms;

public class ThoughtspotLiveboardImpl extends KosStatefulResourceGenerator.Impl implements ThoughtspotLiveboard {
	
	public ThoughtspotLiveboardImpl(Model model, String iri) {
		super(model, iri, ThoughtspotKosTerms.ThoughtspotLiveboard);
	}	


	public ThoughtspotLiveboard validate() throws KosValidationException {
		boolean valid = true;
		List<String> errors = new ArrayList<>();
                 

	    //-------------------- hasThoughtspotTag ---------------------------------
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-thoughtspot/hasThoughtspotTag", "https://open-kos.org/ext/kos-thoughtspot/ThoughtspotTag", errors);

		// valid is false only if the tag check returned false; the exception then carries its
		// messages.
		if(!valid)
			throw new KosValidationException(errors);
		return this;
	}

}
