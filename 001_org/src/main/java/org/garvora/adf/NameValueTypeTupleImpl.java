/*
 * Binds the tuple API to the generator base. validate checks that name, type and value each carry
 * xsd:string and throws KosValidationException with the collected errors otherwise.
 */
package org.garvora.adf;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.AdfKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class NameValueTypeTupleImpl
		extends KosStatefulResourceGenerator.Impl
		implements NameValueTypeTuple
{
	public NameValueTypeTupleImpl(Model model, String iri) {
		super(model, iri, AdfKosTerms.NameValueTypeTuple);
	}

	@Override 
	public NameValueTypeTuple validate() throws KosValidationException 
	{
		// The checks are chained with &&, so if the name check fails, the type and value checks
		// never run and errors holds only what the name check added.
		boolean valid = true;
		List<String> errors = new ArrayList<>();

		// validate nameValueTypeTupleName
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-adf/nameValueTypeTupleName", "http://www.w3.org/2001/XMLSchema#string", errors);
		// validate nameValueTypeTupleType
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-adf/nameValueTypeTupleType", "http://www.w3.org/2001/XMLSchema#string", errors);
		// validate nameValueTypeTupleValue
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-adf/nameValueTypeTupleValue", "http://www.w3.org/2001/XMLSchema#string", errors);
		
		if(!valid) {
			throw new KosValidationException(errors);
		} 
		
		return this;
	}

}
