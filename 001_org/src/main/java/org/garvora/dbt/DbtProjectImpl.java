/*
 * Validates a dbt project node held in a Jena Model. The constructor binds the node's IRI to the
 * DbtProject class term, and validate checks the version and resource properties, then either
 * throws with the collected messages or returns the project for chaining.
 */
package org.garvora.dbt;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.DbtKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class DbtProjectImpl extends KosStatefulResourceGenerator.Impl implements DbtProject {

    public DbtProjectImpl(Model model, String iri) {
        super(model,iri, DbtKosTerms.DbtProject);
    }

	@Override
	public DbtProject validate() throws KosValidationException {
        
        // The checks are chained with &&, so once one fails the rest are skipped, and errors holds
        // only what the checks run so far added.
        boolean valid = true;
        List<String> errors = new ArrayList<>();

		valid = valid && checkDatatype("https://open-kos.org/ext/kos-dbt/dbtProductVersion", "http://www.w3.org/2001/XMLSchema#string", errors);      
        // hasDbtResource is the only property here with a lower bound, so a project needs at least
        // one linked resource to pass.
        valid = valid && checkMinCardinality("https://open-kos.org/ext/kos-dbt/hasDbtResource", 1, errors);
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-dbt/hasDbtResource", "https://open-kos.org/ext/kos-dbt/DbtResource", errors);      
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-dbt/projectVersion", "http://www.w3.org/2001/XMLSchema#string", errors);      

        if (!valid)
            throw new KosValidationException(errors);
        
        return this;
	}

}
