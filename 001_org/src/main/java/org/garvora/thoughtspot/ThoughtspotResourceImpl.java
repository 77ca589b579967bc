/*
 * Creates plain Thoughtspot resources under the ThoughtspotResource class term and runs an
 * xsd:string datatype check on their sqlQuery values.
 */
package org.garvora.thoughtspot;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;
import org.garvora.ThoughtspotKosTerms;

public class ThoughtspotResourceImpl extends KosStatefulResourceGenerator.Impl implements ThoughtspotResource {
	
	public ThoughtspotResourceImpl(Model model, String iri) {
		super(model, iri, ThoughtspotKosTerms.ThoughtspotResource);
	}	


	public ThoughtspotResource validate() throws KosValidationException {
		boolean valid = true;
		List<String> errors = new ArrayList<>();
         

	//-------------------- sqlQuery -----------------------------------------------
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-thoughtspot/sqlQuery", "http://www.w3.org/2001/XMLSchema#string", errors);

		// No max-cardinality check is made for sqlQuery, unlike the single-value literals of the
		// other types. A failed datatype check throws with its messages.
		if(!valid)
			throw new KosValidationException(errors);
		return this;
	}

}
