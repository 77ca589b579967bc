/*
 * Ties a resource IRI in a Jena model to the SnowflakeRowAccessPolicy type term through the
 * superclass constructor, and offers validate, which runs no property checks and returns the
 * object as its interface type.
 */
package org.garvora.snowflake;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;
import org.garvora.SnowflakeKosTerms;

public class SnowflakeRowAccessPolicyImpl extends KosStatefulResourceGenerator.Impl implements SnowflakeRowAccessPolicy {
    public SnowflakeRowAccessPolicyImpl(Model model, String iri) {
        super(model, iri, SnowflakeKosTerms.SnowflakeRowAccessPolicy);
    }

	public SnowflakeRowAccessPolicy validate() throws KosValidationException {
		boolean valid = true;

		List<String> errors = new ArrayList<String>();

        if ( ! valid) {
            throw new KosValidationException(errors);
        }
        return ((SnowflakeRowAccessPolicy) this);
    }
}
