/*
 * Concrete DatabaseTrigger created over a Jena Model and IRI with type KosTerms.DatabaseTrigger.
 */
package org.garvora.kos;

import java.util.ArrayList;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosTerms;
import org.garvora.KosValidationException;

public class DatabaseTriggerImpl extends KosStatefulResourceGenerator.Impl implements DatabaseTrigger {

    public DatabaseTriggerImpl(Model model, String iri) {
        super(model, iri, KosTerms.DatabaseTrigger);
    }

    /**
     * Checks that triggerOn links to the Table class. A failure throws KosValidationException with
     * the collected errors; success returns this, so validate can end a setter chain.
     */
    public DatabaseTrigger validate() throws KosValidationException {
        boolean valid = true;

        java.util.List<String> errors = new ArrayList<>();

        valid = valid && checkDatatype("https://open-kos.org/schema/triggerOn", "https://open-kos.org/schema/Table", errors);
        if (!valid)
            throw new KosValidationException(errors);
        return this;
    }
}
