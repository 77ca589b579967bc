/*
 * Binds the compute resource API to the shared generator base and validates the stored values. The
 * constructor passes the model, the IRI and the ComputeResource class term to
 * KosStatefulResourceGenerator.Impl. validate makes one checkDatatype call per property against
 * the XML Schema datatype that property's setter expects, and throws KosValidationException with
 * the collected messages if a check fails.
 */
package org.garvora.adf;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.AdfKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class ComputeResourceImpl
		extends KosStatefulResourceGenerator.Impl
		implements ComputeResource
{
	public ComputeResourceImpl(Model model, String iri) {
		super(model, iri, AdfKosTerms.ComputeResource);
	}

	@Override 
	public ComputeResource validate() throws KosValidationException 
	{
		// valid is combined with &&, so once a check returns false the remaining checkDatatype
		// calls are skipped. For example, if coreCount fails, the seven checks after it never run
		// and add nothing to errors.
		boolean valid = true;
		List<String> errors = new ArrayList<>();

		// validate cleanUp
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-adf/cleanUp", "http://www.w3.org/2001/XMLSchema#boolean", errors);
		// validate computeType
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-adf/computeType", "http://www.w3.org/2001/XMLSchema#string", errors);
		// validate coreCount
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-adf/coreCount", "http://www.w3.org/2001/XMLSchema#integer", errors);
		// validate dataIntegrationUnit
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-adf/dataIntegrationUnit", "http://www.w3.org/2001/XMLSchema#integer", errors);
		// validate maxParallelExecutionsPerNode
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-adf/maxParallelExecutionsPerNode", "http://www.w3.org/2001/XMLSchema#integer", errors);
		// validate nodeSize
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-adf/nodeSize", "http://www.w3.org/2001/XMLSchema#string", errors);
		// validate numberOfExternalNodes
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-adf/numberOfExternalNodes", "http://www.w3.org/2001/XMLSchema#integer", errors);
		// validate numberOfNodes
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-adf/numberOfNodes", "http://www.w3.org/2001/XMLSchema#integer", errors);
		// validate numberOfPipelineNodes
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-adf/numberOfPipelineNodes", "http://www.w3.org/2001/XMLSchema#integer", errors);
		// validate timeToLive
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-adf/timeToLive", "http://www.w3.org/2001/XMLSchema#integer", errors);
		
		if(!valid) {
			// errors holds only what the checks that actually ran added to it.
			throw new KosValidationException(errors);
		} 
		
		// Returning the resource itself lets validate end a setter chain.
		return this;
	}

}
