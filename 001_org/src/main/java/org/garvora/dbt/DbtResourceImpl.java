/*
 * Concrete dbt resource node, typed with the DbtResource class term in a Jena Model. It gets its
 * fluent setters from DbtResource and its storage helpers from KosStatefulResourceGenerator.Impl.
 * validate checks the datatype of each of the nine properties and limits eight of them to one
 * value. On the first failing check it throws KosValidationException with the collected messages.
 */
package org.garvora.dbt;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.DbtKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class DbtResourceImpl extends KosStatefulResourceGenerator.Impl implements DbtResource {

    public DbtResourceImpl(Model model, String iri) {
        super(model,iri, DbtKosTerms.DbtResource);
    }

	@Override
	public DbtResource validate() throws KosValidationException {
        
        // valid starts true and each check is guarded by &&, so checks run in the written order
        // only until one returns false. For example, a wrong alias datatype means enabled and
        // everything after it are never examined.
        boolean valid = true;
        List<String> errors = new ArrayList<>();

		// These property IRIs are written out as strings and have to stay in step with the
		// DbtKosTerms constants the DbtResource setters write under.
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-dbt/alias", "http://www.w3.org/2001/XMLSchema#string", errors);      
        valid = valid && checkMaxCardinality("https://open-kos.org/ext/kos-dbt/alias", 1, errors);
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-dbt/enabled", "http://www.w3.org/2001/XMLSchema#boolean", errors);      
        valid = valid && checkMaxCardinality("https://open-kos.org/ext/kos-dbt/enabled", 1, errors);
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-dbt/materialized", "http://www.w3.org/2001/XMLSchema#string", errors);      
        valid = valid && checkMaxCardinality("https://open-kos.org/ext/kos-dbt/materialized", 1, errors);
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-dbt/originalFilePath", "http://www.w3.org/2001/XMLSchema#string", errors);      
        valid = valid && checkMaxCardinality("https://open-kos.org/ext/kos-dbt/originalFilePath", 1, errors);
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-dbt/packageName", "http://www.w3.org/2001/XMLSchema#string", errors);      
        valid = valid && checkMaxCardinality("https://open-kos.org/ext/kos-dbt/packageName", 1, errors);
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-dbt/path", "http://www.w3.org/2001/XMLSchema#string", errors);      
        valid = valid && checkMaxCardinality("https://open-kos.org/ext/kos-dbt/path", 1, errors);
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-dbt/resourceType", "http://www.w3.org/2001/XMLSchema#string", errors);      
        valid = valid && checkMaxCardinality("https://open-kos.org/ext/kos-dbt/resourceType", 1, errors);
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-dbt/rootPath", "http://www.w3.org/2001/XMLSchema#string", errors);      
        valid = valid && checkMaxCardinality("https://open-kos.org/ext/kos-dbt/rootPath", 1, errors);
		// uniqueId ends the chain with a datatype check only; it has no maximum-cardinality line.
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-dbt/uniqueId", "http://www.w3.org/2001/XMLSchema#string", errors);      

        // The exception carries the errors list as filled by the checks that actually ran.
        if (!valid)
            throw new KosValidationException(errors);
        
        return this;
	}

}
