/*
 * Concrete resource for tag-bearing objects, tying an IRI in the model to the SnowflakeTaggable
 * type term. validate has no checks, so it always returns the object itself.
 */
package org.garvora.snowflake;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;
import org.garvora.SnowflakeKosTerms;

public class SnowflakeTaggableImpl extends KosStatefulResourceGenerator.Impl implements SnowflakeTaggable {
    public SnowflakeTaggableImpl(Model model, String iri) {
        super(model, iri, SnowflakeKosTerms.SnowflakeTaggable);
    }

	public SnowflakeTaggable validate() throws KosValidationException {
		boolean valid = true;

		List<String> errors = new ArrayList<String>();

        if ( ! valid) {
            throw new KosValidationException(errors);
        }
        return ((SnowflakeTaggable) this);
    }
}
