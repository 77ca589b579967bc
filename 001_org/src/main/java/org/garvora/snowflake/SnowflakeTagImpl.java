/*
 * Concrete tag resource. The constructor ties the IRI in the given model to the SnowflakeTag type
 * term, and validate requires allowedTagValue values to be XSD strings, raising
 * KosValidationException with the gathered messages when they are not.
 */
package org.garvora.snowflake;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;
import org.garvora.SnowflakeKosTerms;

public class SnowflakeTagImpl extends KosStatefulResourceGenerator.Impl implements SnowflakeTag {
    public SnowflakeTagImpl(Model model, String iri) {
        super(model, iri, SnowflakeKosTerms.SnowflakeTag);
    }

	public SnowflakeTag validate() throws KosValidationException {
		boolean valid = true;

		List<String> errors = new ArrayList<String>();

		valid = valid && this.checkDatatype("https://open-kos.org/ext/kos-snowflake/allowedTagValue", "http://www.w3.org/2001/XMLSchema#string", errors);
        if ( ! valid) {
            throw new KosValidationException(errors);
        }
        return ((SnowflakeTag) this);
    }
}
