/*
 * Concrete TriggerEvent bound to a Jena Model and IRI. Its validate method checks the two
 * reference properties against the class IRIs of their targets and throws on failure.
 */
package org.garvora.adf;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.AdfKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class TriggerEventImpl
	extends KosStatefulResourceGenerator.Impl implements TriggerEvent
{
	/**
	 * Constructor: TriggerEventImpl
	 */
	public TriggerEventImpl(Model context, String iri)
	{
		super(
			context,
			iri,
			AdfKosTerms.TriggerEvent
		);
	}
	
	@Override
	public TriggerEvent validate() throws KosValidationException
	{
		boolean valid = true;
		List<String> errors = new ArrayList();
		
		// The second argument here is a class IRI, not an XML Schema datatype. If this check
		// fails, && skips the withParameter check.
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-adf/triggersPipeline", "https://open-kos.org/ext/kos-adf/AdfPipeline", errors);
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-adf/withParameter", "https://open-kos.org/ext/kos-adf/Parameter", errors);

		if (!valid)
		{
			throw new KosValidationException(errors);
		}
		
		return this;
	}

}
