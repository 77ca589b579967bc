/*
 * Concrete test node, typed with the DbtTest class term. validate checks in order: hasArgument has
 * the KeyValuePair type, testName is xsd:string with at most one value, and testsIntegrityOf has
 * the DbtCompiledResource type.
 */
package org.garvora.dbt;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.DbtKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class DbtTestImpl extends KosStatefulResourceGenerator.Impl implements DbtTest {

    public DbtTestImpl(Model model, String iri) {
        super(model,iri, DbtKosTerms.DbtTest);
    }

	@Override
	public DbtTest validate() throws KosValidationException {
        
        boolean valid = true;
        List<String> errors = new ArrayList<>();

		// The && chain stops at the first failing check. For example, a wrong hasArgument type
		// means testName and testsIntegrityOf are never checked, so errors holds only that earlier
		// failure.
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-dbt/hasArgument", "https://open-kos.org/schema/KeyValuePair", errors);      
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-dbt/testName", "http://www.w3.org/2001/XMLSchema#string", errors);      
        valid = valid && checkMaxCardinality("https://open-kos.org/ext/kos-dbt/testName", 1, errors);
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-dbt/testsIntegrityOf", "https://open-kos.org/ext/kos-dbt/DbtCompiledResource", errors);      

        if (!valid)
            throw new KosValidationException(errors);
        
        return this;
	}

}
