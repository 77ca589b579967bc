/*
 * Concrete tabular node, typed with the DbtTabularResource class term. validate has no checks, so
 * valid stays true and the method always returns this without throwing.
 */
package org.garvora.dbt;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.DbtKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class DbtTabularResourceImpl extends KosStatefulResourceGenerator.Impl implements DbtTabularResource {

    public DbtTabularResourceImpl(Model model, String iri) {
        super(model,iri, DbtKosTerms.DbtTabularResource);
    }

	@Override
	public DbtTabularResource validate() throws KosValidationException {
        
        boolean valid = true;
        List<String> errors = new ArrayList<>();

        if (!valid)
            throw new KosValidationException(errors);
        
        return this;
	}

}
