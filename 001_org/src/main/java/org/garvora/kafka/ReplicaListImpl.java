/*
 * Replica list node bound to a model and IRI under the ReplicaList class term, whose validate
 * requires hasReplicaListEntry values to be ReplicaListEntry nodes.
 */
package org.garvora.kafka;

import java.util.ArrayList;
import java.util.List;

import org.garvora.KafkaKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class ReplicaListImpl extends KosStatefulResourceGenerator.Impl implements ReplicaList {
    
    public ReplicaListImpl(org.apache.jena.rdf.model.Model model, String iri) {
        super(model, iri, KafkaKosTerms.ReplicaList);
    }
    
    /**
     * Throws KosValidationException with the messages the check appended when it fails, else
     * returns this.
     */
    public ReplicaList validate() throws org.garvora.KosValidationException {
        boolean valid = true;
        List<String> errors = new ArrayList<String>();
        
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-kafka/hasReplicaListEntry", "https://open-kos.org/ext/kos-kafka/ReplicaListEntry", errors);
        
        if (!valid)
            throw new KosValidationException(errors);
        
        return this;
    }
    
}
