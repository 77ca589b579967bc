/*
 * Replica list entry node bound to a model and IRI; validate requires containsReplica values to
 * have the Broker type and throws with the collected messages otherwise.
 */
package org.garvora.kafka;

import java.util.ArrayList;
import java.util.List;

import org.garvora.KafkaKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class ReplicaListEntryImpl extends KosStatefulResourceGenerator.Impl implements ReplicaListEntry {
    
    public ReplicaListEntryImpl(org.apache.jena.rdf.model.Model model, String iri) {
        super(model, iri, KafkaKosTerms.ReplicaListEntry);
    }
    
    /**
     * Only one check runs, so errors holds at most that check's messages; success returns this so
     * validation can end a setter chain.
     */
    public ReplicaListEntry validate() throws org.garvora.KosValidationException {
        boolean valid = true;
        List<String> errors = new ArrayList<String>();
        
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-kafka/containsReplica", "https://open-kos.org/ext/kos-kafka/Broker", errors);
        
        if (!valid)
            throw new KosValidationException(errors);
        
        return this;
    }
    
}
