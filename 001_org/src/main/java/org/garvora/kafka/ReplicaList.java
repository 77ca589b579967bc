/*
 * Fluent setters linking a replica list node to its entries through hasReplicaListEntry; each
 * overload hands the reference to the base setReference and returns the list for chaining, and the
 * type also carries the kos List contract.
 */
package org.garvora.kafka;

import java.util.function.Supplier;

import org.garvora.KafkaKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.kos.List;

public interface ReplicaList extends KosStatefulResourceGenerator, List {
    public default ReplicaList hasReplicaListEntry(ReplicaListEntry reference) {
        return (ReplicaList) setReference(KafkaKosTerms.hasReplicaListEntry, reference);
    }
    public default ReplicaList hasReplicaListEntry(org.apache.jena.rdf.model.Resource reference) {
        return (ReplicaList) setReference(KafkaKosTerms.hasReplicaListEntry, reference);
    }
    public default ReplicaList hasReplicaListEntry(String reference) {
        return (ReplicaList) setReference(KafkaKosTerms.hasReplicaListEntry, reference);
    }
    /**
     * Each element is forwarded on its own, so three entries make three setReference calls; their
     * return values are ignored and this is returned.
     */
    public default ReplicaList hasReplicaListEntry(Iterable references) {
        references.forEach(ref -> setReference(KafkaKosTerms.hasReplicaListEntry, ref));
        return this;
    }
    public default ReplicaList hasReplicaListEntry(Supplier supplier) {
        try {
            setReference(KafkaKosTerms.hasReplicaListEntry, supplier.get());
        }
        catch (NullPointerException e) {}
        return this;
    }
    
}
