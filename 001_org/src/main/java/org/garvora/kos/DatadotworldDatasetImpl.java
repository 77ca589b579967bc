/*
 * Wraps a model resource typed as DatadotworldDataset and, in validate, checks the range of each
 * contains reference and the datatype and single-value limit of headline and license. Checks run
 * in source order and stop at the first failing one; any collected messages are thrown together in
 * one KosValidationException.
 */
package org.garvora.kos;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.DwKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class DatadotworldDatasetImpl 
  extends KosStatefulResourceGenerator.Impl
  implements DatadotworldDataset
{

	public DatadotworldDatasetImpl(final Model model, final String iri) {
		super(model, iri, DwKosTerms.DatadotworldDataset);
	}

	@Override
	public DatadotworldDataset validate() throws KosValidationException {
		// valid starts true and each check is chained with &&, so once one fails the rest are
		// skipped; for example a wrong containsFile target means headline and license are never
		// checked.
		boolean valid = true;
		List<String> errors = new ArrayList<>();
		// check ranges and cardinalities
		//containsFile
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-dw/containsFile", "https://open-kos.org/ext/kos-dw/DatadotworldFile", errors);	
		//containsQuery
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-dw/containsQuery", "https://open-kos.org/ext/kos-dw/DatadotworldQuery", errors);	
		//containsSyncSource
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-dw/containsSyncSource", "https://open-kos.org/ext/kos-dw/DatadotworldSyncSource", errors);	
		//containsTable
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-dw/containsTable", "https://open-kos.org/ext/kos-dw/DatadotworldTable", errors);	
		//containsView
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-dw/containsView", "https://open-kos.org/ext/kos-dw/DatadotworldView", errors);	
		//containsVirtualGraph
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-dw/containsVirtualGraph", "https://open-kos.org/ext/kos-dw/DatadotworldVirtualGraph", errors);	
		//headline 0..1
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-dw/headline", "http://www.w3.org/2001/XMLSchema#string", errors);
		// Datatype comes before cardinality, so two well-typed headlines fail here while a badly
		// typed one fails one step earlier.
		valid = valid && checkMaxCardinality("https://open-kos.org/ext/kos-dw/headline", 1, errors);	
		//license 0..1
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-dw/license", "http://www.w3.org/2001/XMLSchema#string", errors);
		valid = valid && checkMaxCardinality("https://open-kos.org/ext/kos-dw/license", 1, errors);	
		
		//throw results
		if (!valid) {
			throw new KosValidationException(errors);
		}
		return this;
	}
}
