/*
 * Binds the dataset-referencing activity API to the generator base and validates it with a single
 * checkDatatype call. That call passes the AdfDataset class IRI as the expected type for
 * usesDataset, not an XML Schema datatype, and KosValidationException is thrown with the collected
 * errors if the check fails.
 */
package org.garvora.adf;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.AdfKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class DatasetReferencedActivityImpl
		extends KosStatefulResourceGenerator.Impl
		implements DatasetReferencedActivity
{
	public DatasetReferencedActivityImpl(Model model, String iri) {
		super(model, iri, AdfKosTerms.DatasetReferencedActivity);
	}

	@Override 
	public DatasetReferencedActivity validate() throws KosValidationException 
	{
		boolean valid = true;
		List<String> errors = new ArrayList<>();

		// validate usesDataset
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-adf/usesDataset", "https://open-kos.org/ext/kos-adf/AdfDataset", errors);
		
		if(!valid) {
			throw new KosValidationException(errors);
		} 
		
		return this;
	}

}
