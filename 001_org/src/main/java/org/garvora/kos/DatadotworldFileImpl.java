/*
 * Wraps a model resource typed as DatadotworldFile and, in validate, checks the containsTable
 * range and that filename, mimetype and size each hold at most one value of the expected datatype.
 */
package org.garvora.kos;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.DwKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class DatadotworldFileImpl 
  extends KosStatefulResourceGenerator.Impl
  implements DatadotworldFile
{

	public DatadotworldFileImpl(final Model model, final String iri) {
		super(model, iri, DwKosTerms.DatadotworldFile);
	}

	@Override
	public DatadotworldFile validate() throws KosValidationException {
		// Checks are chained with &&, so the first failure skips every later one and only the
		// messages gathered so far reach the thrown exception.
		boolean valid = true;
		List<String> errors = new ArrayList<>();
		// check ranges and cardinalities
		//containsTable
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-dw/containsTable", "https://open-kos.org/ext/kos-dw/DatadotworldTable", errors);	
		//filename 0..1
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-dw/filename", "http://www.w3.org/2001/XMLSchema#string", errors);
		valid = valid && checkMaxCardinality("https://open-kos.org/ext/kos-dw/filename", 1, errors);	
		//mimetype 0..1
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-dw/mimetype", "http://www.w3.org/2001/XMLSchema#string", errors);
		valid = valid && checkMaxCardinality("https://open-kos.org/ext/kos-dw/mimetype", 1, errors);	
		//size 0..1
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-dw/size", "http://www.w3.org/2001/XMLSchema#integer", errors);
		// size is the only property here checked against xsd:integer rather than xsd:string; a
		// second size value fails this cardinality step.
		valid = valid && checkMaxCardinality("https://open-kos.org/ext/kos-dw/size", 1, errors);	
		
		//throw results
		if (!valid) {
			throw new KosValidationException(errors);
		}
		return this;
	}
}
