/*
 * Concrete environment resource. It passes its model and IRI, together with the environment class
 * term, to the base generator, and its validate checks the provisions property.
 */
package org.garvora.confluent_cloud;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.ConfluentCloudKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class EnvironmentImpl extends KosStatefulResourceGenerator.Impl implements Environment {

    public EnvironmentImpl(Model model, String iri) {
        super(model, iri, ConfluentCloudKosTerms.Environment);
    }

    @Override
    public Environment validate() throws KosValidationException {
        boolean valid = true;
        List<String> errors = new ArrayList<>();

        // Values under the provisions property must carry the Cluster type. On failure, the error
        // list passed in here is what KosValidationException reports.
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-confluent-cloud/provisions", "https://open-kos.org/ext/kos-kafka/Cluster", errors);

        if(!valid) {
            throw new KosValidationException(errors);
        }
        return this;
    }

}
