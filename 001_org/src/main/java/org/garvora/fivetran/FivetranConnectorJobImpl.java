/*
 * A concrete job resource created with the FivetranConnectorJob type term. Its validate checks the
 * single run-state property, then throws the collected errors or returns this.
 */
package org.garvora.fivetran;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.FivetranKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class FivetranConnectorJobImpl extends KosStatefulResourceGenerator.Impl implements FivetranConnectorJob {

    public FivetranConnectorJobImpl(Model kb, String id) {
        super(kb, id, FivetranKosTerms.FivetranConnectorJob);
    }

    public FivetranConnectorJob validate() throws KosValidationException {
        boolean valid = true;
        List<String> errors = new ArrayList<>();

        // hasRunState is checked against the FivetranConnectorJobRunState class and a maximum
        // cardinality of 1. The cardinality check is skipped when the datatype check returns
        // false.
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-fivetran/hasRunState", "https://open-kos.org/ext/kos-fivetran/FivetranConnectorJobRunState", errors);
        valid = valid && checkMaxCardinality("https://open-kos.org/ext/kos-fivetran/hasRunState", 1, errors);


        if(!valid) {
            throw new KosValidationException(errors);
        }

        return this;
    }
}
