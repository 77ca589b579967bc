/*
 * Fluent setters for a Kafka broker resource: each of brokerHost, brokerPort and brokerRack takes
 * a plain Java value, a Jena Literal, an Iterable of values or a Supplier. Each setter hands the
 * value to setLiteral under the matching KafkaKosTerms property and returns this broker so calls
 * can be chained. BrokerImpl.validate later checks the datatypes and the one-rack limit.
 */
package org.garvora.kafka;

import java.math.BigInteger;
import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.KafkaKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface Broker extends KosStatefulResourceGenerator,KafkaResource,Resource {

	public default Broker brokerHost(String literal) {
		// The cast assumes setLiteral returns this object; if it returned some other type, a
		// ClassCastException would follow.
		return (Broker) setLiteral(KafkaKosTerms.brokerHost,literal);
	}
	public default Broker brokerHost(Literal literal) {
		return (Broker) setLiteral(KafkaKosTerms.brokerHost,literal);
	}
	public default Broker brokerHost(Iterable literals) {
		// Each element goes to setLiteral separately and its return value is ignored. An empty
		// Iterable makes no call, and a null one throws NullPointerException from forEach.
		literals.forEach(lit -> setLiteral(KafkaKosTerms.brokerHost,lit));
		return this;
	}
	public default Broker brokerHost(Supplier supplier) {
		// Anything thrown by supplier.get or setLiteral, errors included, is caught and dropped,
		// so this overload always returns this. If the supplier throws, setLiteral is never
		// called.
		try {
			setLiteral(KafkaKosTerms.brokerHost,supplier.get());
			return this;
		} catch (NullPointerException e) {
		} catch (Throwable e) {
		}
		return this;
	}

	/**
	 * Both the BigInteger and Integer overloads go to setLiteral; validate later expects
	 * xsd:integer for brokerPort.
	 */
	public default Broker brokerPort(BigInteger literal) {
		return (Broker) setLiteral(KafkaKosTerms.brokerPort,literal);
	}
	public default Broker brokerPort(Integer literal) {
		return (Broker) setLiteral(KafkaKosTerms.brokerPort,literal);
	}
	public default Broker brokerPort(Literal literal) {
		return (Broker) setLiteral(KafkaKosTerms.brokerPort,literal);
	}
	public default Broker brokerPort(Iterable literals) {
		literals.forEach(lit -> setLiteral(KafkaKosTerms.brokerPort,lit));
		return this;
	}
	public default Broker brokerPort(Supplier supplier) {
		try {
			setLiteral(KafkaKosTerms.brokerPort,supplier.get());
			return this;
		} catch (NullPointerException e) {
		} catch (Throwable e) {
		}
		return this;
	}

	public default Broker brokerRack(String literal) {
		return (Broker) setLiteral(KafkaKosTerms.brokerRack,literal);
	}
	public default Broker brokerRack(Literal literal) {
		return (Broker) setLiteral(KafkaKosTerms.brokerRack,literal);
	}
	public default Broker brokerRack(Iterable literals) {
		literals.forEach(lit -> setLiteral(KafkaKosTerms.brokerRack,lit));
		return this;
	}
	public default Broker brokerRack(Supplier supplier) {
		try {
			setLiteral(KafkaKosTerms.brokerRack,supplier.get());
			return this;
		} catch (NullPointerException e) {
		} catch (Throwable e) {
		}
		return this;
	}

}
