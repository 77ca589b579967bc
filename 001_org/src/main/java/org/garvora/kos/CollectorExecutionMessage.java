/*
 * Fluent setters for a collector execution message. The message and recommended-action text go
 * through setLiteral, while the level, message type and included exception are links set through
 * setReference. Each property accepts a single value, an Iterable or a Supplier. Level and type
 * also take entries of the enums defined in KosCollectorsTerms, so callers can pick a fixed value
 * instead of writing out an IRI. Every overload returns the same object, so several properties can
 * be set in one chained expression.
 */
package org.garvora.kos;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.apache.jena.rdf.model.Resource;
import org.garvora.KosCollectorsTerms;
import org.garvora.KosStatefulResourceGenerator;

public interface CollectorExecutionMessage extends KosStatefulResourceGenerator {

	default CollectorExecutionMessage message(String literal) {
		return (CollectorExecutionMessage) setLiteral(KosCollectorsTerms.message, literal);
	}

	default CollectorExecutionMessage message(Literal literal) {
		return (CollectorExecutionMessage) setLiteral(KosCollectorsTerms.message, literal);
	}

	default CollectorExecutionMessage message(Iterable literals) {
		literals.forEach((Object lit)->{
			setLiteral(KosCollectorsTerms.message, lit);});
		return this;
	}

	/**
	 * A Supplier that throws anything, including NullPointerException, is ignored and the message
	 * text stays unchanged; the chain still continues.
	 */
	@SuppressWarnings("unchecked")
	default CollectorExecutionMessage message(Supplier supplier) {
		try {
			setLiteral(KosCollectorsTerms.message, supplier.get());
			return this;
		} catch (NullPointerException npe) {
			return this;
		} catch (Throwable t) {
			return this;
		}
	}

	default CollectorExecutionMessage recommendedAction(String literal) {
		return (CollectorExecutionMessage) setLiteral(KosCollectorsTerms.recommendedAction, literal);
	}

	default CollectorExecutionMessage recommendedAction(Literal literal) {
		return (CollectorExecutionMessage) setLiteral(KosCollectorsTerms.recommendedAction, literal);
	}

	default CollectorExecutionMessage recommendedAction(Iterable literals) {
		literals.forEach((Object lit)->{
			setLiteral(KosCollectorsTerms.recommendedAction, lit);});
		return this;
	}

	/**
	 * recommendedAction mirrors message, with the same four overloads and the same swallowing of
	 * any Throwable from the Supplier.
	 */
	@SuppressWarnings("unchecked")
	default CollectorExecutionMessage recommendedAction(Supplier supplier) {
		try {
			setLiteral(KosCollectorsTerms.recommendedAction, supplier.get());
			return this;
		} catch (NullPointerException npe) {
			return this;
		} catch (Throwable t) {
			return this;
		}
	}

	/**
	 * The enum entry is passed straight to setReference, with no conversion here.
	 */
	default CollectorExecutionMessage hasLevel(KosCollectorsTerms.CollectorExecutionMessageLevelEnum reference) {
		return (CollectorExecutionMessage)setReference(KosCollectorsTerms.hasLevel,reference);
	}

	default CollectorExecutionMessage hasLevel(Resource reference) {
		return (CollectorExecutionMessage)setReference(KosCollectorsTerms.hasLevel,reference);
	}

	/**
	 * The String overload passes the text unchanged to setReference.
	 */
	default CollectorExecutionMessage hasLevel(String reference) {
		return (CollectorExecutionMessage)setReference(KosCollectorsTerms.hasLevel,reference);
	}

	default CollectorExecutionMessage hasLevel(Iterable references) {
		references.forEach((Object ref)->{
			setReference(KosCollectorsTerms.hasLevel,ref);});
		return this;
	}

	/**
	 * Only NullPointerException is caught here, so a level Supplier that throws any other
	 * exception aborts the chain, unlike the literal Supplier overloads above.
	 */
	@SuppressWarnings("unchecked")
	default CollectorExecutionMessage hasLevel(Supplier supplier) {
		try {
			setReference(KosCollectorsTerms.hasLevel,supplier.get());
		} catch (NullPointerException npe) {}
		return this;
	}

	default CollectorExecutionMessage hasMessageType(KosCollectorsTerms.CollectorExecutionMessageTypeEnum reference) {
		return (CollectorExecutionMessage)setReference(KosCollectorsTerms.hasMessageType,reference);
	}

	default CollectorExecutionMessage hasMessageType(Resource reference) {
		return (CollectorExecutionMessage)setReference(KosCollectorsTerms.hasMessageType,reference);
	}

	default CollectorExecutionMessage hasMessageType(String reference) {
		return (CollectorExecutionMessage)setReference(KosCollectorsTerms.hasMessageType,reference);
	}

	default CollectorExecutionMessage hasMessageType(Iterable references) {
		references.forEach((Object ref)->{
			setReference(KosCollectorsTerms.hasMessageType,ref);});
		return this;
	}

	@SuppressWarnings("unchecked")
	default CollectorExecutionMessage hasMessageType(Supplier supplier) {
		try {
			setReference(KosCollectorsTerms.hasMessageType,supplier.get());
		} catch (NullPointerException npe) {}
		return this;
	}

	/**
	 * includesException accepts the same CollectorException generators that a CollectorExecution
	 * records through threw.
	 */
	default CollectorExecutionMessage includesException(CollectorException reference) {
		return (CollectorExecutionMessage)setReference(KosCollectorsTerms.includesException,reference);
	}

	default CollectorExecutionMessage includesException(Resource reference) {
		return (CollectorExecutionMessage)setReference(KosCollectorsTerms.includesException,reference);
	}

	default CollectorExecutionMessage includesException(String reference) {
		return (CollectorExecutionMessage)setReference(KosCollectorsTerms.includesException,reference);
	}

	/**
	 * Elements are added in iteration order, and the return value of each setReference call is
	 * dropped.
	 */
	default CollectorExecutionMessage includesException(Iterable references) {
		references.forEach((Object ref)->{
			setReference(KosCollectorsTerms.includesException,ref);});
		return this;
	}

	@SuppressWarnings("unchecked")
	default CollectorExecutionMessage includesException(Supplier supplier) {
		try {
			setReference(KosCollectorsTerms.includesException,supplier.get());
		} catch (NullPointerException npe) {}
		return this;
	}

}
