/*
 * Concrete policy target resource, bound to the policy target class term.
 */
package org.garvora.snowflake;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;
import org.garvora.SnowflakeKosTerms;

public class SnowflakePolicyTargetImpl
    extends KosStatefulResourceGenerator.Impl
    implements SnowflakePolicyTarget {

    public SnowflakePolicyTargetImpl(Model model, String iri) {
        super(model, iri, SnowflakeKosTerms.SnowflakePolicyTarget);
    }

    /**
     * No checks are made, so valid stays true and this is always returned without an exception.
     */
    @Override
    public SnowflakePolicyTarget validate() throws KosValidationException {
        boolean valid = true;
        List<String> errors = new ArrayList<>();

        if(!valid) throw new KosValidationException(errors);
        return this;
    }
}
