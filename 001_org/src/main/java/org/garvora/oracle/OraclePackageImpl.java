/*
 * Concrete OraclePackage whose validate checks that containsFunction values are of the
 * OracleDatabaseFunction type and that containsStoredProcedure values are of the
 * OracleDatabaseStoredProcedure type.
 */
package org.garvora.oracle;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;
import org.garvora.OracleKosTerms;

public class OraclePackageImpl extends KosStatefulResourceGenerator.Impl
        implements OraclePackage {

    public OraclePackageImpl(Model model, String iri) {
        super(model, iri, OracleKosTerms.OraclePackage);
    }

    @Override
    public OraclePackage validate() throws KosValidationException {
        boolean valid = true;
        List<String> errors = new ArrayList<>();
        // Because && short-circuits, a false result here means the containsStoredProcedure check
        // on the next line never runs, so errors then holds only what this first check added.
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-oracle/containsFunction", "https://open-kos.org/ext/kos-oracle/OracleDatabaseFunction", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-oracle/containsStoredProcedure", "https://open-kos.org/ext/kos-oracle/OracleDatabaseStoredProcedure", errors);
        if (!valid) {
            throw new KosValidationException(errors);
        }
        return this;
    }

}
