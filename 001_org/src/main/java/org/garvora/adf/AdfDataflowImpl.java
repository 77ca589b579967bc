/*
 * Binds the AdfDataflow setters to a Jena model resource and checks that its script literal
 * carries the XSD string datatype.
 */
package org.garvora.adf;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.AdfKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class AdfDataflowImpl extends KosStatefulResourceGenerator.Impl implements AdfDataflow {
	
	public AdfDataflowImpl (Model model, String iri) {
		super(model, iri, AdfKosTerms.AdfDataflow);
	}
	
	
	@Override
	public AdfDataflow validate() throws KosValidationException {
		boolean valid = true;
		List<String> errors = new ArrayList<>();
		valid = valid && checkDatatype(
			"https://open-kos.org/ext/kos-adf/script",
			"http://www.w3.org/2001/XMLSchema#string",
			errors
		);
		// Properties set through inherited interfaces, such as the AdfActivity references, get no
		// check in this validate; only script can make it throw.
		if (!valid) throw new KosValidationException (errors);
		return this;
	}
}
