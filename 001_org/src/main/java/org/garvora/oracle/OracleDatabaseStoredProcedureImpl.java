/*
 * Concrete OracleDatabaseStoredProcedure that passes the model, the IRI and the
 * OracleDatabaseStoredProcedure class term to the shared base Impl. Its validate declares no
 * property checks.
 */
package org.garvora.oracle;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;
import org.garvora.OracleKosTerms;

public class OracleDatabaseStoredProcedureImpl extends KosStatefulResourceGenerator.Impl
        implements OracleDatabaseStoredProcedure {

    public OracleDatabaseStoredProcedureImpl(Model model, String iri) {
        super(model, iri, OracleKosTerms.OracleDatabaseStoredProcedure);
    }

    /**
     * No check ever sets valid to false, so the empty errors list is never thrown and the stored
     * procedure is returned as is.
     */
    @Override
    public OracleDatabaseStoredProcedure validate() throws KosValidationException {
        boolean valid = true;
        List<String> errors = new ArrayList<>();
        if (!valid) {
            throw new KosValidationException(errors);
        }
        return this;
    }

}
