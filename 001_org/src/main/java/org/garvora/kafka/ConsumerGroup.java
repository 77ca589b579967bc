/*
 * Fluent setters for a Kafka consumer group: isSimple and partitionAssignor are literals set
 * through setLiteral, while hasCoordinator, hasMember and hasState are references set through
 * setReference. Each property accepts a typed value, a Jena Literal or Resource, a String, an
 * Iterable or a Supplier, and every overload returns this group. ConsumerGroupImpl.validate
 * requires at least one hasMember and checks each property against its expected datatype or class.
 */
package org.garvora.kafka;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.KafkaKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface ConsumerGroup extends KosStatefulResourceGenerator,KafkaResource,Resource {

	public default ConsumerGroup isSimple(Boolean literal) {
		// The Boolean is passed as is; validate expects xsd:boolean for isSimple.
		return (ConsumerGroup) setLiteral(KafkaKosTerms.isSimple,literal);
	}
	public default ConsumerGroup isSimple(Literal literal) {
		return (ConsumerGroup) setLiteral(KafkaKosTerms.isSimple,literal);
	}
	public default ConsumerGroup isSimple(Iterable literals) {
		// Several values may be added this way. Unlike the consumer's single-valued properties,
		// ConsumerGroupImpl sets no upper count on isSimple.
		literals.forEach(lit -> setLiteral(KafkaKosTerms.isSimple,lit));
		return this;
	}
	public default ConsumerGroup isSimple(Supplier supplier) {
		// Exceptions and errors from the supplier or from setLiteral are dropped, so they never
		// break the chain.
		try {
			setLiteral(KafkaKosTerms.isSimple,supplier.get());
			return this;
		} catch (NullPointerException e) {
		} catch (Throwable e) {
		}
		return this;
	}

	public default ConsumerGroup partitionAssignor(String literal) {
		return (ConsumerGroup) setLiteral(KafkaKosTerms.partitionAssignor,literal);
	}
	public default ConsumerGroup partitionAssignor(Literal literal) {
		return (ConsumerGroup) setLiteral(KafkaKosTerms.partitionAssignor,literal);
	}
	public default ConsumerGroup partitionAssignor(Iterable literals) {
		literals.forEach(lit -> setLiteral(KafkaKosTerms.partitionAssignor,lit));
		return this;
	}
	public default ConsumerGroup partitionAssignor(Supplier supplier) {
		try {
			setLiteral(KafkaKosTerms.partitionAssignor,supplier.get());
			return this;
		} catch (NullPointerException e) {
		} catch (Throwable e) {
		}
		return this;
	}

	public default ConsumerGroup hasCoordinator(Broker reference) {
		// A Broker object is accepted directly as the coordinator; validate checks hasCoordinator
		// values against the Broker class IRI.
		return (ConsumerGroup) setReference(KafkaKosTerms.hasCoordinator,reference);
	}
	public default ConsumerGroup hasCoordinator(org.apache.jena.rdf.model.Resource reference) {
		return (ConsumerGroup) setReference(KafkaKosTerms.hasCoordinator,reference);
	}
	public default ConsumerGroup hasCoordinator(String reference) {
		return (ConsumerGroup) setReference(KafkaKosTerms.hasCoordinator,reference);
	}
	public default ConsumerGroup hasCoordinator(Iterable references) {
		references.forEach(ref -> setReference(KafkaKosTerms.hasCoordinator,ref));
		return this;
	}
	public default ConsumerGroup hasCoordinator(Supplier supplier) {
		try {
			setReference(KafkaKosTerms.hasCoordinator,supplier.get());
		} catch (NullPointerException e) {
		}
		return this;
	}

	public default ConsumerGroup hasMember(Consumer reference) {
		return (ConsumerGroup) setReference(KafkaKosTerms.hasMember,reference);
	}
	public default ConsumerGroup hasMember(org.apache.jena.rdf.model.Resource reference) {
		return (ConsumerGroup) setReference(KafkaKosTerms.hasMember,reference);
	}
	public default ConsumerGroup hasMember(String reference) {
		return (ConsumerGroup) setReference(KafkaKosTerms.hasMember,reference);
	}
	public default ConsumerGroup hasMember(Iterable references) {
		// An empty Iterable adds no member. Unless members are set another way, validate will then
		// fail its minimum of one hasMember.
		references.forEach(ref -> setReference(KafkaKosTerms.hasMember,ref));
		return this;
	}
	public default ConsumerGroup hasMember(Supplier supplier) {
		try {
			setReference(KafkaKosTerms.hasMember,supplier.get());
		} catch (NullPointerException e) {
		}
		return this;
	}

	public default ConsumerGroup hasState(KafkaKosTerms.ConsumerGroupStateEnum reference) {
		// The enum constant itself is handed to setReference; validate checks hasState against the
		// ConsumerGroupState class IRI.
		return (ConsumerGroup) setReference(KafkaKosTerms.hasState,reference);
	}
	public default ConsumerGroup hasState(org.apache.jena.rdf.model.Resource reference) {
		return (ConsumerGroup) setReference(KafkaKosTerms.hasState,reference);
	}
	public default ConsumerGroup hasState(String reference) {
		return (ConsumerGroup) setReference(KafkaKosTerms.hasState,reference);
	}
	public default ConsumerGroup hasState(Iterable references) {
		references.forEach(ref -> setReference(KafkaKosTerms.hasState,ref));
		return this;
	}
	public default ConsumerGroup hasState(Supplier supplier) {
		// Only NullPointerException is swallowed; other exceptions from the supplier or from
		// setReference reach the caller.
		try {
			setReference(KafkaKosTerms.hasState,supplier.get());
		} catch (NullPointerException e) {
		}
		return this;
	}

}
