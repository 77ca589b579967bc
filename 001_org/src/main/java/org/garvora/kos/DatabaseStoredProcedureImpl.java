/*
 * Concrete DatabaseStoredProcedure created over a Jena Model and IRI with type
 * KosTerms.DatabaseStoredProcedure, plus a validate method covering its five properties.
 */
package org.garvora.kos;

import java.util.ArrayList;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosTerms;
import org.garvora.KosValidationException;

public class DatabaseStoredProcedureImpl extends KosStatefulResourceGenerator.Impl implements DatabaseStoredProcedure {

    public DatabaseStoredProcedureImpl(Model model, String iri) {
        super(model, iri, KosTerms.DatabaseStoredProcedure);
    }

    /**
     * Six checks run in order, joined by short-circuit &&, and the first false stops the chain.
     * For example, if procedureDefinition fails its xsd:string check, the procedureLanguage
     * datatype and cardinality checks and the procedureReturnType check are not run before
     * KosValidationException is thrown.
     */
    public DatabaseStoredProcedure validate() throws KosValidationException {
        boolean valid = true;

        java.util.List<String> errors = new ArrayList<>();

        valid = valid && checkDatatype("https://open-kos.org/schema/hasStoredProcedureType", "https://open-kos.org/schema/DatabaseStoredProcedureType", errors);
        valid = valid && checkDatatype("https://open-kos.org/schema/procedureArgumentSignature", "http://www.w3.org/2001/XMLSchema#string", errors);
        valid = valid && checkDatatype("https://open-kos.org/schema/procedureDefinition", "http://www.w3.org/2001/XMLSchema#string", errors);
        valid = valid && checkDatatype("https://open-kos.org/schema/procedureLanguage", "http://www.w3.org/2001/XMLSchema#string", errors);
        // Runs only if every earlier check passed, including the procedureLanguage datatype check,
        // and allows at most one procedureLanguage value.
        valid = valid && checkMaxCardinality("https://open-kos.org/schema/procedureLanguage", 1, errors);
        valid = valid && checkDatatype("https://open-kos.org/schema/procedureReturnType", "http://www.w3.org/2001/XMLSchema#string", errors);
        if (!valid)
            throw new KosValidationException(errors);
        return this;
    }
}
