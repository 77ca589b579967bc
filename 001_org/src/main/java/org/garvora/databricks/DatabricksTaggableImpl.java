/*
 * Concrete DatabricksTaggable bound to a Jena Model and an IRI; its validate method checks only
 * the hasDatabricksTag property.
 */
package org.garvora.databricks;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.DatabricksKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class DatabricksTaggableImpl extends KosStatefulResourceGenerator.Impl implements DatabricksTaggable {

     public DatabricksTaggableImpl(Model model, String iri) {
        super(model, iri, DatabricksKosTerms.DatabricksTaggable);
    }

    @Override
    public DatabricksTaggable validate() throws KosValidationException {
        boolean valid = true;
        List<String> errors = new ArrayList<>();
        // Compares hasDatabricksTag against the KeyValuePair schema IRI rather than an XML Schema
        // datatype. A false result throws a KosValidationException with the collected errors;
        // otherwise the method returns this.
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-databricks/hasDatabricksTag","https://open-kos.org/schema/KeyValuePair", errors);
        if (!valid) {
            throw new KosValidationException(errors);
        }
        return this;
    }
}
