/*
 * Concrete DatabricksTaskLibrary bound to a model and IRI under the DatabricksTaskLibrary class
 * term. Its validate checks hasLibraryType against the DatabricksTaskLibraryType class and
 * taskLibraryUri against xsd:string.
 */
package org.garvora.databricks;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.DatabricksKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

/**
 * Implementation class for {@link DatabricksTaskLibrary}.
 */
public class DatabricksTaskLibraryImpl extends KosStatefulResourceGenerator.Impl implements DatabricksTaskLibrary {
    public DatabricksTaskLibraryImpl(Model model, String iri) {
        super(model, iri, DatabricksKosTerms.DatabricksTaskLibrary);
    }

    @Override
    public DatabricksTaskLibrary validate() throws KosValidationException {
        boolean valid = true;
        List<String> errors = new ArrayList<String>();
        // hasLibraryType is checked first. If it fails, the short-circuiting && skips the
        // taskLibraryUri check, and that check adds no message to errors.
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-databricks/hasLibraryType", "https://open-kos.org/ext/kos-databricks/DatabricksTaskLibraryType", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-databricks/taskLibraryUri", "http://www.w3.org/2001/XMLSchema#string", errors);
        if (valid) return this;
        throw new KosValidationException(errors);
    }
}
