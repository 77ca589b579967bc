/*
 * Concrete DatabaseSchema created over a Jena Model and IRI with type KosTerms.DatabaseSchema,
 * plus a validate method that checks the target class of each reference property.
 */
package org.garvora.kos;

import java.util.ArrayList;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosTerms;
import org.garvora.KosValidationException;

public class DatabaseSchemaImpl extends KosStatefulResourceGenerator.Impl implements DatabaseSchema {

    public DatabaseSchemaImpl(Model model, String iri) {
        super(model, iri, KosTerms.DatabaseSchema);
    }

    /**
     * Checks short-circuit in the listed order. If hasFunction fails, the stored-procedure,
     * trigger and user-defined-type checks are skipped and KosValidationException carries the
     * errors gathered so far. No checkMaxCardinality call appears, so the number of links per
     * property is not limited here.
     */
    public DatabaseSchema validate() throws KosValidationException {
        boolean valid = true;

        java.util.List<String> errors = new ArrayList<>();

        valid = valid && checkDatatype("https://open-kos.org/schema/hasFunction", "https://open-kos.org/schema/DatabaseFunction", errors);
        valid = valid && checkDatatype("https://open-kos.org/schema/hasStoredProcedure", "https://open-kos.org/schema/DatabaseStoredProcedure", errors);
        valid = valid && checkDatatype("https://open-kos.org/schema/hasTrigger", "https://open-kos.org/schema/DatabaseTrigger", errors);
        valid = valid && checkDatatype("https://open-kos.org/schema/hasUserDefinedType", "https://open-kos.org/schema/UserDefinedType", errors);
        if (!valid)
            throw new KosValidationException(errors);
        return this;
    }
}
