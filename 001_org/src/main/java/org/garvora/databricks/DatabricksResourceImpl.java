/*
 * Concrete DatabricksResource bound to a Jena Model and an IRI, whose validate method checks only
 * the workspacePath value.
 */
package org.garvora.databricks;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.DatabricksKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class DatabricksResourceImpl extends KosStatefulResourceGenerator.Impl implements DatabricksResource {

     public DatabricksResourceImpl(Model model, String iri) {
        // Passes the DatabricksResource term to the shared base constructor as the type argument.
        super(model, iri, DatabricksKosTerms.DatabricksResource);
    }

    @Override
    public DatabricksResource validate() throws KosValidationException {
        boolean valid = true;
        List<String> errors = new ArrayList<>();
        // The && short-circuits: if the datatype check fails, the cardinality check is skipped and
        // errors holds only messages from checks that ran.
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-databricks/workspacePath","http://www.w3.org/2001/XMLSchema#string", errors);
        valid = valid && checkMaxCardinality("https://open-kos.org/ext/kos-databricks/workspacePath", 1, errors);
        if (!valid) {
            throw new KosValidationException(errors);
        }
        return this;
    }
}
