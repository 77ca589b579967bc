/*
 * Concrete masking policy resource, bound to the masking policy class term.
 */
package org.garvora.snowflake;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;
import org.garvora.SnowflakeKosTerms;

public class SnowflakeMaskingPolicyImpl
    extends KosStatefulResourceGenerator.Impl
    implements SnowflakeMaskingPolicy {

    public SnowflakeMaskingPolicyImpl(Model model, String iri) {
        super(model, iri, SnowflakeKosTerms.SnowflakeMaskingPolicy);
    }

    /**
     * No checks are made, so valid stays true and this is always returned. The SnowflakePolicy
     * properties are checked only by SnowflakePolicyImpl.
     */
    @Override
    public SnowflakeMaskingPolicy validate() throws KosValidationException {
        boolean valid = true;
        List<String> errors = new ArrayList<>();

        if(!valid) throw new KosValidationException(errors);
        return this;
    }
}
