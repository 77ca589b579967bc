/*
 * Binds the AdfColumn setters to a Jena model resource and checks that columnScale carries the XSD
 * integer datatype.
 */
package org.garvora.adf;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.AdfKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class AdfColumnImpl extends KosStatefulResourceGenerator.Impl implements AdfColumn {
	
	public AdfColumnImpl (Model model, String iri) {
		super(model, iri, AdfKosTerms.AdfColumn);
	}
	
	
	@Override
	public AdfColumn validate() throws KosValidationException {
		boolean valid = true;
		List<String> errors = new ArrayList<>();
		valid = valid && checkDatatype(
			"https://open-kos.org/ext/kos-adf/columnScale",
			"http://www.w3.org/2001/XMLSchema#integer",
			errors
		);
		// With a single check, valid is false exactly when the columnScale check fails, and the
		// exception gets whatever that check put in errors.
		if (!valid) throw new KosValidationException (errors);
		return this;
	}
}
