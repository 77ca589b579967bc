/*
 * Concrete DatabaseMaterializedView created over a Jena Model and IRI with type
 * KosTerms.DatabaseMaterializedView.
 */
package org.garvora.kos;

import java.util.ArrayList;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosTerms;
import org.garvora.KosValidationException;

public class DatabaseMaterializedViewImpl extends KosStatefulResourceGenerator.Impl implements DatabaseMaterializedView {

    public DatabaseMaterializedViewImpl(Model model, String iri) {
        super(model, iri, KosTerms.DatabaseMaterializedView);
    }

    /**
     * No property checks are listed, so valid stays true, errors stays empty and the method
     * returns this. The tableSize check from DatabaseTableImpl is not repeated here.
     */
    public DatabaseMaterializedView validate() throws KosValidationException {
        boolean valid = true;

        java.util.List<String> errors = new ArrayList<>();

        if (!valid)
            throw new KosValidationException(errors);
        return this;
    }
}
