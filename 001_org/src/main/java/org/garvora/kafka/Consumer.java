/*
 * Fluent setters for a Kafka consumer: clientHost, clientId and groupInstanceId store literals
 * through setLiteral, while assignedTo links to partitions through setReference. Each property has
 * overloads for a value, a Jena Literal or Resource, a String, an Iterable and a Supplier, all
 * returning this consumer for chaining. Because Consumer also extends KafkaResource,
 * hasAlternateTopicNameBasedResource is available too. That method returns KafkaResource, so
 * continuing the chain with consumer setters after it needs a cast.
 */
package org.garvora.kafka;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.KafkaKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface Consumer extends KosStatefulResourceGenerator,KafkaResource,Resource {

	public default Consumer clientHost(String literal) {
		return (Consumer) setLiteral(KafkaKosTerms.clientHost,literal);
	}
	public default Consumer clientHost(Literal literal) {
		return (Consumer) setLiteral(KafkaKosTerms.clientHost,literal);
	}
	public default Consumer clientHost(Iterable literals) {
		// Each value is handed to setLiteral. ConsumerImpl.validate rejects more than one
		// clientHost, so a two-element list is accepted here but fails validation.
		literals.forEach(lit -> setLiteral(KafkaKosTerms.clientHost,lit));
		return this;
	}
	public default Consumer clientHost(Supplier supplier) {
		// Any throwable from the supplier or from setLiteral is swallowed, and this is still
		// returned.
		try {
			setLiteral(KafkaKosTerms.clientHost,supplier.get());
			return this;
		} catch (NullPointerException e) {
		} catch (Throwable e) {
		}
		return this;
	}

	public default Consumer clientId(String literal) {
		return (Consumer) setLiteral(KafkaKosTerms.clientId,literal);
	}
	public default Consumer clientId(Literal literal) {
		return (Consumer) setLiteral(KafkaKosTerms.clientId,literal);
	}
	public default Consumer clientId(Iterable literals) {
		literals.forEach(lit -> setLiteral(KafkaKosTerms.clientId,lit));
		return this;
	}
	public default Consumer clientId(Supplier supplier) {
		try {
			setLiteral(KafkaKosTerms.clientId,supplier.get());
			return this;
		} catch (NullPointerException e) {
		} catch (Throwable e) {
		}
		return this;
	}

	public default Consumer groupInstanceId(String literal) {
		return (Consumer) setLiteral(KafkaKosTerms.groupInstanceId,literal);
	}
	public default Consumer groupInstanceId(Literal literal) {
		return (Consumer) setLiteral(KafkaKosTerms.groupInstanceId,literal);
	}
	public default Consumer groupInstanceId(Iterable literals) {
		literals.forEach(lit -> setLiteral(KafkaKosTerms.groupInstanceId,lit));
		return this;
	}
	public default Consumer groupInstanceId(Supplier supplier) {
		try {
			setLiteral(KafkaKosTerms.groupInstanceId,supplier.get());
			return this;
		} catch (NullPointerException e) {
		} catch (Throwable e) {
		}
		return this;
	}

	public default Consumer assignedTo(Partition reference) {
		return (Consumer) setReference(KafkaKosTerms.assignedTo,reference);
	}
	public default Consumer assignedTo(org.apache.jena.rdf.model.Resource reference) {
		return (Consumer) setReference(KafkaKosTerms.assignedTo,reference);
	}
	public default Consumer assignedTo(String reference) {
		return (Consumer) setReference(KafkaKosTerms.assignedTo,reference);
	}
	public default Consumer assignedTo(Iterable references) {
		references.forEach(ref -> setReference(KafkaKosTerms.assignedTo,ref));
		return this;
	}
	public default Consumer assignedTo(Supplier supplier) {
		// Only NullPointerException is caught, so other failures from supplier.get or setReference
		// propagate, unlike the literal Supplier setters above.
		try {
			setReference(KafkaKosTerms.assignedTo,supplier.get());
		} catch (NullPointerException e) {
		}
		return this;
	}

}
