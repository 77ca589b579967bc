/*
 * Concrete function resource. It binds a model and IRI to the function class term and checks its
 * two string properties.
 */
package org.garvora.snowflake;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;
import org.garvora.SnowflakeKosTerms;

public class SnowflakeFunctionImpl
    extends KosStatefulResourceGenerator.Impl
    implements SnowflakeFunction {

    public SnowflakeFunctionImpl(Model model, String iri) {
        super(model, iri, SnowflakeKosTerms.SnowflakeFunction);
    }

    /**
     * Checks run in order and stop at the first failure, so a bad argumentSignature hides any
     * language problem.
     */
    @Override
    public SnowflakeFunction validate() throws KosValidationException {
        boolean valid = true;
        List<String> errors = new ArrayList<>();

        // argumentSignature type
        // current : a xsd -> "http://www.w3.org/2001/XMLSchema#string"
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-snowflake/argumentSignature", "http://www.w3.org/2001/XMLSchema#string", errors);

        // language type
        // current : a xsd -> "http://www.w3.org/2001/XMLSchema#string"
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-snowflake/language", "http://www.w3.org/2001/XMLSchema#string", errors);
        // Allows at most one language value. argumentSignature has no matching limit, so several
        // signatures pass.
        valid = valid && checkMaxCardinality("https://open-kos.org/ext/kos-snowflake/language", 1, errors);

        if(!valid) throw new KosValidationException(errors);
        return this;
    }
}
