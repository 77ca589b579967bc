/*
 * Fluent setters for a Kafka partition: hasLeader links to brokers and hasReplicas to replica
 * lists, both through setReference. Each takes a typed object, a Jena Resource, a String, an
 * Iterable or a Supplier and returns this partition for chaining.
 */
package org.garvora.kafka;

import java.util.function.Supplier;

import org.garvora.KafkaKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface Partition extends KosStatefulResourceGenerator,KafkaResource,Resource {

	public default Partition hasLeader(Broker reference) {
		return (Partition) setReference(KafkaKosTerms.hasLeader,reference);
	}
	public default Partition hasLeader(org.apache.jena.rdf.model.Resource reference) {
		return (Partition) setReference(KafkaKosTerms.hasLeader,reference);
	}
	public default Partition hasLeader(String reference) {
		return (Partition) setReference(KafkaKosTerms.hasLeader,reference);
	}
	public default Partition hasLeader(Iterable references) {
		// Nothing here limits how many leaders are set; each Iterable element becomes a separate
		// setReference call.
		references.forEach(ref -> setReference(KafkaKosTerms.hasLeader,ref));
		return this;
	}
	public default Partition hasLeader(Supplier supplier) {
		try {
			setReference(KafkaKosTerms.hasLeader,supplier.get());
		} catch (NullPointerException e) {
		}
		return this;
	}

	public default Partition hasReplicas(ReplicaList reference) {
		return (Partition) setReference(KafkaKosTerms.hasReplicas,reference);
	}
	public default Partition hasReplicas(org.apache.jena.rdf.model.Resource reference) {
		return (Partition) setReference(KafkaKosTerms.hasReplicas,reference);
	}
	public default Partition hasReplicas(String reference) {
		return (Partition) setReference(KafkaKosTerms.hasReplicas,reference);
	}
	public default Partition hasReplicas(Iterable references) {
		references.forEach(ref -> setReference(KafkaKosTerms.hasReplicas,ref));
		return this;
	}
	public default Partition hasReplicas(Supplier supplier) {
		// Only NullPointerException is caught, so other exceptions from supplier.get or
		// setReference propagate to the caller.
		try {
			setReference(KafkaKosTerms.hasReplicas,supplier.get());
		} catch (NullPointerException e) {
		}
		return this;
	}

}
