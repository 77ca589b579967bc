/*
 * BigqueryView implementation tied to the BigqueryView type term, whose validate runs no property
 * checks.
 */
package org.garvora.kos;

import java.util.ArrayList;

import org.apache.jena.rdf.model.Model;
import org.garvora.BigQueryKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class BigqueryViewImpl extends 
KosStatefulResourceGenerator.Impl implements BigqueryView {

public BigqueryViewImpl(Model model, String iri) {
super(model, iri, BigQueryKosTerms.BigqueryView);
}

@Override
public BigqueryView validate() throws KosValidationException {
	// No checks follow, so valid stays true and errors stays empty, and validate always returns
	// this without throwing.
	boolean valid = true;
	java.util.List<String> errors = new ArrayList<String>();

	
	if (!valid)
		throw new KosValidationException(errors);
	else
		return this;
}

}
