/*
 * Concrete DatabricksTaskSource bound to a model and IRI under the DatabricksTaskSource class
 * term, whose validate checks a single property.
 */
package org.garvora.databricks;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.DatabricksKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

/**
 * Implementation class for {@link DatabricksTaskSource}.
 */
public class DatabricksTaskSourceImpl extends KosStatefulResourceGenerator.Impl implements DatabricksTaskSource {
    public DatabricksTaskSourceImpl(Model model, String iri) {
        super(model, iri, DatabricksKosTerms.DatabricksTaskSource);
    }

    @Override
    public DatabricksTaskSource validate() throws KosValidationException {
        boolean valid = true;
        List<String> errors = new ArrayList<String>();
        // With only one check, the result depends solely on whether hasTaskSourceType conforms to
        // the DatabricksTaskSourceType class. On failure, the collected errors go into the thrown
        // exception.
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-databricks/hasTaskSourceType", "https://open-kos.org/ext/kos-databricks/DatabricksTaskSourceType", errors);
        if (valid) return this;
        throw new KosValidationException(errors);
    }
}
