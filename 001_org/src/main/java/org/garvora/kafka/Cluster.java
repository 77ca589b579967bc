/*
 * Fluent setters linking a Kafka cluster to other resources: hasNode points at brokers and
 * hostsTopic at topics. Each takes a typed object, a Jena Resource, a String, an Iterable or a
 * Supplier and passes it to setReference. ClusterImpl.validate later demands at least one hasNode.
 */
package org.garvora.kafka;

import java.util.function.Supplier;

import org.garvora.KafkaKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface Cluster extends KosStatefulResourceGenerator,KafkaResource,Resource {

	public default Cluster hasNode(Broker reference) {
		return (Cluster) setReference(KafkaKosTerms.hasNode,reference);
	}
	public default Cluster hasNode(org.apache.jena.rdf.model.Resource reference) {
		return (Cluster) setReference(KafkaKosTerms.hasNode,reference);
	}
	public default Cluster hasNode(String reference) {
		return (Cluster) setReference(KafkaKosTerms.hasNode,reference);
	}
	/**
	 * Each element is passed to setReference on its own. The Iterable is raw, so element types are
	 * not checked here.
	 */
	public default Cluster hasNode(Iterable references) {
		references.forEach(ref -> setReference(KafkaKosTerms.hasNode,ref));
		return this;
	}
	public default Cluster hasNode(Supplier supplier) {
		// Unlike the literal setters in Broker, only NullPointerException is swallowed here; any
		// other exception from supplier.get or setReference reaches the caller.
		try {
			setReference(KafkaKosTerms.hasNode,supplier.get());
		} catch (NullPointerException e) {
		}
		return this;
	}

	public default Cluster hostsTopic(Topic reference) {
		return (Cluster) setReference(KafkaKosTerms.hostsTopic,reference);
	}
	public default Cluster hostsTopic(org.apache.jena.rdf.model.Resource reference) {
		return (Cluster) setReference(KafkaKosTerms.hostsTopic,reference);
	}
	public default Cluster hostsTopic(String reference) {
		return (Cluster) setReference(KafkaKosTerms.hostsTopic,reference);
	}
	public default Cluster hostsTopic(Iterable references) {
		references.forEach(ref -> setReference(KafkaKosTerms.hostsTopic,ref));
		return this;
	}
	public default Cluster hostsTopic(Supplier supplier) {
		try {
			setReference(KafkaKosTerms.hostsTopic,supplier.get());
		} catch (NullPointerException e) {
		}
		return this;
	}

}
