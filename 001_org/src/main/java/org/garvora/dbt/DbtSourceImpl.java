/*
 * Concrete source node, typed with the DbtSource class term. validate checks that
 * createsAbstractionFor values have the kos DatabaseTable type IRI and that sourceName values are
 * xsd:string, with no limit on how many of either. If a check fails it throws
 * KosValidationException.
 */
package org.garvora.dbt;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.DbtKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class DbtSourceImpl extends KosStatefulResourceGenerator.Impl implements DbtSource {

    public DbtSourceImpl(Model model, String iri) {
        super(model,iri, DbtKosTerms.DbtSource);
    }

	@Override
	public DbtSource validate() throws KosValidationException {
        
        boolean valid = true;
        List<String> errors = new ArrayList<>();

		valid = valid && checkDatatype("https://open-kos.org/ext/kos-dbt/createsAbstractionFor", "https://open-kos.org/schema/DatabaseTable", errors);      
		// Because of the &&, sourceName is only checked when the createsAbstractionFor check
		// passed.
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-dbt/sourceName", "http://www.w3.org/2001/XMLSchema#string", errors);      

        if (!valid)
            throw new KosValidationException(errors);
        
        return this;
	}

}
