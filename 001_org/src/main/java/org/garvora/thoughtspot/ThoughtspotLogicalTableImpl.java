/*
 * Creates logical-table resources under the ThoughtspotLogicalTable class term. Its validate
 * method checks datasourceId and hasThoughtspotTag values; hasColumn links are not checked in this
 * method.
 */
package org.garvora.thoughtspot;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;
import org.garvora.ThoughtspotKosTerms;

public class ThoughtspotLogicalTableImpl extends KosStatefulResourceGenerator.Impl implements ThoughtspotLogicalTable {
	
	public ThoughtspotLogicalTableImpl(Model model, String iri) {
		super(model, iri, ThoughtspotKosTerms.ThoughtspotLogicalTable);
	}	


	public ThoughtspotLogicalTable validate() throws KosValidationException {
		boolean valid = true;
		List<String> errors = new ArrayList<>();
                 

	//-------------------- datasourceId -----------------------------------------------
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-thoughtspot/datasourceId", "http://www.w3.org/2001/XMLSchema#string", errors);
		// Caps datasourceId at one value and runs only after its datatype check passed. The tag
		// check below is skipped if either datasourceId check fails.
		valid = valid && checkMaxCardinality("https://open-kos.org/ext/kos-thoughtspot/datasourceId", 1, errors);

	    //-------------------- hasThoughtspotTag ---------------------------------
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-thoughtspot/hasThoughtspotTag", "https://open-kos.org/ext/kos-thoughtspot/ThoughtspotTag", errors);

		// Throws with the messages gathered by the checks that ran; otherwise returns this for
		// chaining.
		if(!valid)
			throw new KosValidationException(errors);
		return this;
	}

}
