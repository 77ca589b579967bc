/*
 * Concrete SsisResource bound to a Jena Model under a given IRI and tagged with the SsisResource
 * class term when constructed. Its validate method makes one checkDatatype call per property,
 * pairing each property IRI with its XML Schema datatype. If any check fails, it throws
 * KosValidationException carrying the collected errors list.
 */
package org.garvora.adf;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.AdfKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class SsisResourceImpl
	extends KosStatefulResourceGenerator.Impl implements SsisResource
{
	/**
	 * Constructor: SsisResourceImpl
	 */
	public SsisResourceImpl(Model context, String iri)
	{
		// Hands the model, the IRI and the SsisResource class term to the shared base
		// implementation.
		super(
			context,
			iri,
			AdfKosTerms.SsisResource
		);
	}
	
	@Override
	public SsisResource validate() throws KosValidationException
	{
		boolean valid = true;
		List<String> errors = new ArrayList();
		
		// Because of &&, once any check returns false every later checkDatatype call is skipped.
		// The errors list therefore covers checks only up to the first failure.
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-adf/blobContainerUri", "http://www.w3.org/2001/XMLSchema#anyURI", errors);
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-adf/catalogAdminUsername", "http://www.w3.org/2001/XMLSchema#string", errors);
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-adf/catalogPricingTier", "http://www.w3.org/2001/XMLSchema#string", errors);
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-adf/catalogServerEndpoint", "http://www.w3.org/2001/XMLSchema#string", errors);
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-adf/dualStandbyPairName", "http://www.w3.org/2001/XMLSchema#string", errors);
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-adf/edition", "http://www.w3.org/2001/XMLSchema#string", errors);
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-adf/licenseType", "http://www.w3.org/2001/XMLSchema#string", errors);

		if (!valid)
		{
			throw new KosValidationException(errors);
		}
		
		return this;
	}

}
