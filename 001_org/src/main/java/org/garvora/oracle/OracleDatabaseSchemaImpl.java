/*
 * Concrete OracleDatabaseSchema whose validate enforces one rule: values of hasPackage must be of
 * the OraclePackage type, as judged by the inherited checkDatatype.
 */
package org.garvora.oracle;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;
import org.garvora.OracleKosTerms;

public class OracleDatabaseSchemaImpl extends KosStatefulResourceGenerator.Impl
        implements OracleDatabaseSchema {

    public OracleDatabaseSchemaImpl(Model model, String iri) {
        super(model, iri, OracleKosTerms.OracleDatabaseSchema);
    }

    @Override
    public OracleDatabaseSchema validate() throws KosValidationException {
        boolean valid = true;
        List<String> errors = new ArrayList<>();
        // checkDatatype receives the errors list; a false result leads to a KosValidationException
        // that carries that list, and a true result returns this.
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-oracle/hasPackage", "https://open-kos.org/ext/kos-oracle/OraclePackage", errors);
        if (!valid) {
            throw new KosValidationException(errors);
        }
        return this;
    }

}
