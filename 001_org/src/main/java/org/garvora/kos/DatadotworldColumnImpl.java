/*
 * Wraps a model resource typed as DatadotworldColumn by the base generator.
 */
package org.garvora.kos;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.DwKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class DatadotworldColumnImpl 
  extends KosStatefulResourceGenerator.Impl
  implements DatadotworldColumn
{

	public DatadotworldColumnImpl(final Model model, final String iri) {
		super(model, iri, DwKosTerms.DatadotworldColumn);
	}

	@Override
	public DatadotworldColumn validate() throws KosValidationException {
		// Nothing sets valid to false here, so validate never throws and simply returns this for
		// chaining, whatever values the column holds.
		boolean valid = true;
		List<String> errors = new ArrayList<>();
		//throw results
		if (!valid) {
			throw new KosValidationException(errors);
		}
		return this;
	}
}
