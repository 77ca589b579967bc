/*
 * Implements parameters with the Parameter class term. Its validate checks nothing, not even the
 * inherited name, type and value properties, so it always returns this.
 */
package org.garvora.adf;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.AdfKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class ParameterImpl
		extends KosStatefulResourceGenerator.Impl
		implements Parameter
{
	public ParameterImpl(Model model, String iri) {
		super(model, iri, AdfKosTerms.Parameter);
	}

	@Override 
	public Parameter validate() throws KosValidationException 
	{
		boolean valid = true;
		List<String> errors = new ArrayList<>();

		
		if(!valid) {
			throw new KosValidationException(errors);
		} 
		
		return this;
	}

}
