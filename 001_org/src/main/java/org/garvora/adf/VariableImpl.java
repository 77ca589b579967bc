/*
 * Concrete Variable bound to a Jena Model and IRI and typed with the Variable class term; its
 * validate method defines no checks.
 */
package org.garvora.adf;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.AdfKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class VariableImpl
	extends KosStatefulResourceGenerator.Impl implements Variable
{
	/**
	 * Constructor: VariableImpl
	 */
	public VariableImpl(Model context, String iri)
	{
		super(
			context,
			iri,
			AdfKosTerms.Variable
		);
	}
	
	@Override
	public Variable validate() throws KosValidationException
	{
		boolean valid = true;
		List<String> errors = new ArrayList();
		

		// With no checks run, valid is still true here, so the exception is not thrown and the
		// errors list stays empty.
		if (!valid)
		{
			throw new KosValidationException(errors);
		}
		
		return this;
	}

}
