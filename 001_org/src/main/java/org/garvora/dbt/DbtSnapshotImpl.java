/*
 * Concrete snapshot node, typed with the DbtSnapshot class term. validate runs no checks, so valid
 * stays true, the throw is never reached, and the snapshot itself is always returned.
 */
package org.garvora.dbt;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.DbtKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class DbtSnapshotImpl extends KosStatefulResourceGenerator.Impl implements DbtSnapshot {

    public DbtSnapshotImpl(Model model, String iri) {
        super(model,iri, DbtKosTerms.DbtSnapshot);
    }

	@Override
	public DbtSnapshot validate() throws KosValidationException {
        
        boolean valid = true;
        List<String> errors = new ArrayList<>();

        if (!valid)
            throw new KosValidationException(errors);
        
        return this;
	}

}
