/*
 * Concrete OracleDatabaseFunction built on the shared base Impl. The base Impl receives the model,
 * the IRI and the OracleDatabaseFunction class term. Its validate declares no property checks.
 */
package org.garvora.oracle;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;
import org.garvora.OracleKosTerms;

public class OracleDatabaseFunctionImpl extends KosStatefulResourceGenerator.Impl
        implements OracleDatabaseFunction {

    public OracleDatabaseFunctionImpl(Model model, String iri) {
        super(model, iri, OracleKosTerms.OracleDatabaseFunction);
    }

    /**
     * With no checks run, valid stays true and errors stays empty, so this method always returns
     * this without throwing.
     */
    @Override
    public OracleDatabaseFunction validate() throws KosValidationException {
        boolean valid = true;
        List<String> errors = new ArrayList<>();
        if (!valid) {
            throw new KosValidationException(errors);
        }
        return this;
    }

}
