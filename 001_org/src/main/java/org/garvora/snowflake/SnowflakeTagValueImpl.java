/*
 * Concrete tag-assignment resource bound to the SnowflakeTagValue type term. validate checks
 * forTag against the SnowflakeTag type, tagsObject against SnowflakeTaggable and value against XSD
 * string, and throws KosValidationException when a check fails.
 */
package org.garvora.snowflake;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;
import org.garvora.SnowflakeKosTerms;

public class SnowflakeTagValueImpl extends KosStatefulResourceGenerator.Impl implements SnowflakeTagValue {
    public SnowflakeTagValueImpl(Model model, String iri) {
        super(model, iri, SnowflakeKosTerms.SnowflakeTagValue);
    }

	public SnowflakeTagValue validate() throws KosValidationException {
		boolean valid = true;

		List<String> errors = new ArrayList<String>();

		// The checks run in this order and short-circuit: if forTag fails, tagsObject and value
		// are never examined, so the exception carries only what the earlier checks recorded.
		valid = valid && this.checkDatatype("https://open-kos.org/ext/kos-snowflake/forTag", "https://open-kos.org/ext/kos-snowflake/SnowflakeTag", errors);
		valid = valid && this.checkDatatype("https://open-kos.org/ext/kos-snowflake/tagsObject", "https://open-kos.org/ext/kos-snowflake/SnowflakeTaggable", errors);
		valid = valid && this.checkDatatype("https://open-kos.org/ext/kos-snowflake/value", "http://www.w3.org/2001/XMLSchema#string", errors);
        if ( ! valid) {
            throw new KosValidationException(errors);
        }
        return ((SnowflakeTagValue) this);
    }
}
