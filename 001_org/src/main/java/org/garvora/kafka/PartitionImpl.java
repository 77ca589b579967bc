/*
 * Ties a Partition node to a Jena model and IRI, and checks its leader and replica properties
 * through the base class checks, throwing with the gathered messages or returning itself.
 */
package org.garvora.kafka;

import java.util.ArrayList;
import java.util.List;

import org.garvora.KafkaKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class PartitionImpl extends KosStatefulResourceGenerator.Impl implements Partition {
    
    public PartitionImpl(org.apache.jena.rdf.model.Model model, String iri) {
        super(model, iri, KafkaKosTerms.Partition);
    }
    
    /**
     * The && chain skips later checks once one fails: a bad hasLeader type means the
     * at-most-one-leader check and the replica check never run.
     */
    public Partition validate() throws org.garvora.KosValidationException {
        boolean valid = true;
        List<String> errors = new ArrayList<String>();
        
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-kafka/hasLeader", "https://open-kos.org/ext/kos-kafka/Broker", errors);
        
        valid = valid && checkMaxCardinality("https://open-kos.org/ext/kos-kafka/hasLeader", 1, errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-kafka/hasReplicas", "https://open-kos.org/ext/kos-kafka/ReplicaList", errors);
        
        if (!valid)
            throw new KosValidationException(errors);
        
        return this;
    }
    
}
