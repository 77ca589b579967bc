/*
 * Creates formula resources in a Jena model under the ThoughtspotFormula class term, and validates
 * their formulaText values by datatype and count.
 */
package org.garvora.thoughtspot;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;
import org.garvora.ThoughtspotKosTerms;

public class ThoughtspotFormulaImpl extends KosStatefulResourceGenerator.Impl implements ThoughtspotFormula {
	
	public ThoughtspotFormulaImpl(Model model, String iri) {
		super(model, iri, ThoughtspotKosTerms.ThoughtspotFormula);
	}	


	public ThoughtspotFormula validate() throws KosValidationException {
		boolean valid = true;
		List<String> errors = new ArrayList<>();
         

	//-------------------- formulaText -----------------------------------------------
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-thoughtspot/formulaText", "http://www.w3.org/2001/XMLSchema#string", errors);
		// Runs only if the xsd:string check passed, because && short-circuits. It limits
		// formulaText to one value, so two strings given through formulaText(Iterable) fail here
		// if both stay on the resource.
		valid = valid && checkMaxCardinality("https://open-kos.org/ext/kos-thoughtspot/formulaText", 1, errors);

		if(!valid)
			throw new KosValidationException(errors);
		return this;
	}

}
