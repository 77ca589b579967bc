/*
 * Concrete Streamlit application resource. It ties an IRI in a Jena model to that type term and
 * validates that mainFile and rootLocation hold XSD string values, throwing KosValidationException
 * with the collected messages otherwise.
 */
package org.garvora.snowflake;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;
import org.garvora.SnowflakeKosTerms;

public class SnowflakeStreamlitApplicationImpl extends KosStatefulResourceGenerator.Impl implements SnowflakeStreamlitApplication {
    public SnowflakeStreamlitApplicationImpl(Model model, String iri) {
        super(model, iri, SnowflakeKosTerms.SnowflakeStreamlitApplication);
    }

	public SnowflakeStreamlitApplication validate() throws KosValidationException {
		boolean valid = true;

		List<String> errors = new ArrayList<String>();

		// The && short-circuit means rootLocation is not checked at all once the mainFile check
		// has failed.
		valid = valid && this.checkDatatype("https://open-kos.org/ext/kos-snowflake/mainFile", "http://www.w3.org/2001/XMLSchema#string", errors);
		valid = valid && this.checkDatatype("https://open-kos.org/ext/kos-snowflake/rootLocation", "http://www.w3.org/2001/XMLSchema#string", errors);
        if ( ! valid) {
            throw new KosValidationException(errors);
        }
        return ((SnowflakeStreamlitApplication) this);
    }
}
