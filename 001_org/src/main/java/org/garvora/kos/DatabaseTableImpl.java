/*
 * Concrete DatabaseTable created over a Jena Model and IRI with type KosTerms.DatabaseTable.
 */
package org.garvora.kos;

import java.util.ArrayList;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosTerms;
import org.garvora.KosValidationException;

public class DatabaseTableImpl extends KosStatefulResourceGenerator.Impl implements DatabaseTable {

    public DatabaseTableImpl(Model model, String iri) {
        super(model, iri, KosTerms.DatabaseTable);
    }

    /**
     * The single check compares tableSize with xsd:integer. If it returns false,
     * KosValidationException is thrown with whatever checkDatatype added to errors; otherwise this
     * is returned.
     */
    public DatabaseTable validate() throws KosValidationException {
        boolean valid = true;

        java.util.List<String> errors = new ArrayList<>();

        valid = valid && checkDatatype("https://open-kos.org/schema/tableSize", "http://www.w3.org/2001/XMLSchema#integer", errors);
        if (!valid)
            throw new KosValidationException(errors);
        return this;
    }
}
