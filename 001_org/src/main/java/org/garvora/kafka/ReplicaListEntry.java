/*
 * Fluent setters that name the brokers held by one replica list entry through containsReplica; all
 * overloads delegate to setReference and return the entry, which also carries the kos ListEntry
 * contract.
 */
package org.garvora.kafka;

import java.util.function.Supplier;

import org.garvora.KafkaKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.kos.ListEntry;

public interface ReplicaListEntry extends KosStatefulResourceGenerator, ListEntry {
    public default ReplicaListEntry containsReplica(Broker reference) {
        return (ReplicaListEntry) setReference(KafkaKosTerms.containsReplica, reference);
    }
    public default ReplicaListEntry containsReplica(org.apache.jena.rdf.model.Resource reference) {
        return (ReplicaListEntry) setReference(KafkaKosTerms.containsReplica, reference);
    }
    public default ReplicaListEntry containsReplica(String reference) {
        return (ReplicaListEntry) setReference(KafkaKosTerms.containsReplica, reference);
    }
    public default ReplicaListEntry containsReplica(Iterable references) {
        references.forEach(ref -> setReference(KafkaKosTerms.containsReplica, ref));
        return this;
    }
    /**
     * Only a NullPointerException is caught, for example from a null supplier, and this is then
     * returned; any other exception from get or setReference reaches the caller.
     */
    public default ReplicaListEntry containsReplica(Supplier supplier) {
        try {
            setReference(KafkaKosTerms.containsReplica, supplier.get());
        }
        catch (NullPointerException e) {}
        return this;
    }
    
}
