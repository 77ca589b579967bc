/*
 * Implements copy activities on the shared generator base with the CopyActivity class term.
 * validate declares no property checks, so valid stays true, errors stays empty, and it returns
 * this without throwing.
 */
package org.garvora.adf;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.AdfKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class CopyActivityImpl
		extends KosStatefulResourceGenerator.Impl
		implements CopyActivity
{
	public CopyActivityImpl(Model model, String iri) {
		super(model, iri, AdfKosTerms.CopyActivity);
	}

	@Override 
	public CopyActivity validate() throws KosValidationException 
	{
		boolean valid = true;
		List<String> errors = new ArrayList<>();

		
		if(!valid) {
			throw new KosValidationException(errors);
		} 
		
		return this;
	}

}
