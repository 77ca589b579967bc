/*
 * Holds the setter shared by Broker, Cluster, Consumer, ConsumerGroup and Partition:
 * hasAlternateTopicNameBasedResource links this resource to another KafkaResource through
 * setReference. It takes a typed object, a Jena Resource, a String, an Iterable or a Supplier.
 */
package org.garvora.kafka;

import java.util.function.Supplier;

import org.garvora.KafkaKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface KafkaResource extends KosStatefulResourceGenerator,Resource {

	/**
	 * Returns KafkaResource, not the subtype, so chaining subtype setters afterwards needs a cast.
	 */
	public default KafkaResource hasAlternateTopicNameBasedResource(KafkaResource reference) {
		return (KafkaResource) setReference(KafkaKosTerms.hasAlternateTopicNameBasedResource,reference);
	}
	public default KafkaResource hasAlternateTopicNameBasedResource(org.apache.jena.rdf.model.Resource reference) {
		return (KafkaResource) setReference(KafkaKosTerms.hasAlternateTopicNameBasedResource,reference);
	}
	public default KafkaResource hasAlternateTopicNameBasedResource(String reference) {
		return (KafkaResource) setReference(KafkaKosTerms.hasAlternateTopicNameBasedResource,reference);
	}
	public default KafkaResource hasAlternateTopicNameBasedResource(Iterable references) {
		// Several references can be added this way, but KafkaResourceImpl.validate allows at most
		// one, so an Iterable with two elements fails validation.
		references.forEach(ref -> setReference(KafkaKosTerms.hasAlternateTopicNameBasedResource,ref));
		return this;
	}
	public default KafkaResource hasAlternateTopicNameBasedResource(Supplier supplier) {
		try {
			setReference(KafkaKosTerms.hasAlternateTopicNameBasedResource,supplier.get());
		} catch (NullPointerException e) {
		}
		return this;
	}

}
