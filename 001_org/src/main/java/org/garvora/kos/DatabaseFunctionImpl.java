/*
 * Concrete DatabaseFunction created over a Jena Model and IRI with type KosTerms.DatabaseFunction,
 * plus a validate method that checks the types of its property values.
 */
package org.garvora.kos;

import java.util.ArrayList;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosTerms;
import org.garvora.KosValidationException;

public class DatabaseFunctionImpl extends KosStatefulResourceGenerator.Impl implements DatabaseFunction {

    public DatabaseFunctionImpl(Model model, String iri) {
        super(model, iri, KosTerms.DatabaseFunction);
    }

    /**
     * Checks run in the order listed and are joined with &&, so the first false skips the rest.
     * For example, a failed functionDefinition check means hasFunctionType and returnType are
     * never examined before the exception is thrown.
     */
    public DatabaseFunction validate() throws KosValidationException {
        boolean valid = true;

        java.util.List<String> errors = new ArrayList<>();

        valid = valid && checkDatatype("https://open-kos.org/schema/functionDefinition", "http://www.w3.org/2001/XMLSchema#string", errors);
        valid = valid && checkDatatype("https://open-kos.org/schema/hasFunctionType", "https://open-kos.org/schema/DatabaseFunctionType", errors);
        valid = valid && checkDatatype("https://open-kos.org/schema/returnType", "http://www.w3.org/2001/XMLSchema#string", errors);
        if (!valid)
            throw new KosValidationException(errors);
        return this;
    }
}
