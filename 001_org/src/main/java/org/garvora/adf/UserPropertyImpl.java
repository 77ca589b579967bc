/*
 * Concrete UserProperty bound to a Jena Model and IRI and typed with the UserProperty class term;
 * its validate method adds no property checks of its own.
 */
package org.garvora.adf;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.AdfKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class UserPropertyImpl
	extends KosStatefulResourceGenerator.Impl implements UserProperty
{
	/**
	 * Constructor: UserPropertyImpl
	 */
	public UserPropertyImpl(Model context, String iri)
	{
		super(
			context,
			iri,
			AdfKosTerms.UserProperty
		);
	}
	
	@Override
	public UserProperty validate() throws KosValidationException
	{
		boolean valid = true;
		List<String> errors = new ArrayList();
		

		// No checks run before this test, so valid is still true and validate returns this without
		// throwing.
		if (!valid)
		{
			throw new KosValidationException(errors);
		}
		
		return this;
	}

}
