/*
 * Concrete Database created over a Jena Model and IRI with type KosTerms.Database, plus a validate
 * method that checks the values of its properties.
 */
package org.garvora.kos;

import java.util.ArrayList;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosTerms;
import org.garvora.KosValidationException;

public class DatabaseImpl extends KosStatefulResourceGenerator.Impl implements Database {

    public DatabaseImpl(Model model, String iri) {
        super(model, iri, KosTerms.Database);
    }

    /**
     * Short-circuit && stops at the first false check, so errors holds only what the earlier
     * checks added when KosValidationException is thrown. On success the receiver is returned for
     * chaining.
     */
    public Database validate() throws KosValidationException {
        boolean valid = true;

        java.util.List<String> errors = new ArrayList<>();

        valid = valid && checkDatatype("https://open-kos.org/schema/hasDatabaseConnectionInfo", "https://open-kos.org/schema/DatabaseConnectionInfo", errors);
        // Allows at most one connection-info value; this check runs only if the datatype check on
        // the same property passed.
        valid = valid && checkMaxCardinality("https://open-kos.org/schema/hasDatabaseConnectionInfo", 1, errors);
        valid = valid && checkDatatype("https://open-kos.org/schema/hasDatabaseType", "https://open-kos.org/schema/DatabaseType", errors);
        valid = valid && checkDatatype("https://open-kos.org/schema/hasSchema", "https://open-kos.org/schema/DatabaseSchema", errors);
        if (!valid)
            throw new KosValidationException(errors);
        return this;
    }
}
