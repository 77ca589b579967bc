/*
 * Creates logical-column resources under the ThoughtspotLogicalColumn class term. Its validate
 * method chains datatype checks on hasThoughtspotTag, implementedAs and isPrimaryKey, plus a
 * one-value cap on isPrimaryKey.
 */
package org.garvora.thoughtspot;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;
import org.garvora.ThoughtspotKosTerms;

public class ThoughtspotLogicalColumnImpl extends KosStatefulResourceGenerator.Impl implements ThoughtspotLogicalColumn {
	
	public ThoughtspotLogicalColumnImpl(Model model, String iri) {
		super(model, iri, ThoughtspotKosTerms.ThoughtspotLogicalColumn);
	}	


	public ThoughtspotLogicalColumn validate() throws KosValidationException {
		boolean valid = true;
		List<String> errors = new ArrayList<>();
                 

	    //-------------------- hasThoughtspotTag ---------------------------------
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-thoughtspot/hasThoughtspotTag", "https://open-kos.org/ext/kos-thoughtspot/ThoughtspotTag", errors);

	    //-------------------- implementedAs ---------------------------------
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-thoughtspot/implementedAs", "https://open-kos.org/ext/kos-thoughtspot/ThoughtspotFormula", errors);

	//-------------------- isPrimaryKey -----------------------------------------------
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-thoughtspot/isPrimaryKey", "http://www.w3.org/2001/XMLSchema#boolean", errors);
		// Reached only if all three earlier checks passed, since && short-circuits. For example, a
		// failed tag check skips the implementedAs check, the isPrimaryKey datatype check and this
		// cap, so errors holds only what that first check added.
		valid = valid && checkMaxCardinality("https://open-kos.org/ext/kos-thoughtspot/isPrimaryKey", 1, errors);

		// The property IRIs above are spelled out as strings, separate from the
		// ThoughtspotKosTerms constants the setters use, so renaming a property means editing both
		// places.
		if(!valid)
			throw new KosValidationException(errors);
		return this;
	}

}
