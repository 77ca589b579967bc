/*
 * Binds the AdfActivityRun interface, which adds no setters, to a resource in a Jena model; its
 * validate has nothing to check.
 */
package org.garvora.adf;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.AdfKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class AdfActivityRunImpl extends KosStatefulResourceGenerator.Impl implements AdfActivityRun {
	
	public AdfActivityRunImpl (Model model, String iri) {
		super(model, iri, AdfKosTerms.AdfActivityRun);
	}
	
	
	@Override
	public AdfActivityRun validate() throws KosValidationException {
		boolean valid = true;
		List<String> errors = new ArrayList<>();
		// No check ever sets valid to false here, so this throw cannot happen and validate always
		// returns this.
		if (!valid) throw new KosValidationException (errors);
		return this;
	}
}
