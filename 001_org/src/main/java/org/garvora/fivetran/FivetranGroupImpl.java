/*
 * A group resource typed with FivetranGroup. validate checks that connectors and the destination
 * match the expected kos-fivetran classes and that the destination has a maximum cardinality of 1.
 * It then throws the gathered messages or returns this.
 */
package org.garvora.fivetran;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.FivetranKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class FivetranGroupImpl extends KosStatefulResourceGenerator.Impl implements FivetranGroup {

    public FivetranGroupImpl(Model kb, String id) {
        super(kb, id, FivetranKosTerms.FivetranGroup);
    }

    public FivetranGroup validate() throws KosValidationException {
        boolean valid = true;
        List<String> errors = new ArrayList<>();

        // If this check returns false, && skips both hasDestination checks, so the thrown list
        // holds only what the connector check added.
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-fivetran/hasConnector", "https://open-kos.org/ext/kos-fivetran/FivetranConnector", errors);

        valid = valid && checkDatatype("https://open-kos.org/ext/kos-fivetran/hasDestination", "https://open-kos.org/ext/kos-fivetran/FivetranDestination", errors);
        valid = valid && checkMaxCardinality("https://open-kos.org/ext/kos-fivetran/hasDestination", 1, errors);


        // valid is false only when one of the three checks returned false.
        if(!valid) {
            throw new KosValidationException(errors);
        }

        return this;
    }
}
