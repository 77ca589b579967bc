/*
 * Fluent setters for the exception class name and stack-trace text of a collector exception
 * resource, each taking a String, a Jena Literal, an Iterable or a Supplier. Every overload
 * delegates to the inherited setLiteral and returns the same object so calls can be chained.
 */
package org.garvora.kos;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.KosCollectorsTerms;
import org.garvora.KosStatefulResourceGenerator;

public interface CollectorException extends KosStatefulResourceGenerator {

	default CollectorException exceptionClassName(String literal) {
		return (CollectorException) setLiteral(KosCollectorsTerms.exceptionClassName, literal);
	}

	default CollectorException exceptionClassName(Literal literal) {
		return (CollectorException) setLiteral(KosCollectorsTerms.exceptionClassName, literal);
	}

	/**
	 * Elements are handed to setLiteral one by one in iteration order; an empty Iterable changes
	 * nothing.
	 */
	default CollectorException exceptionClassName(Iterable literals) {
		literals.forEach((Object lit)->{
			setLiteral(KosCollectorsTerms.exceptionClassName, lit);});
		return this;
	}

	/**
	 * Both catch clauses return this, so an exception thrown while computing or storing the value
	 * is discarded and the class name stays as it was.
	 */
	@SuppressWarnings("unchecked")
	default CollectorException exceptionClassName(Supplier supplier) {
		try {
			setLiteral(KosCollectorsTerms.exceptionClassName, supplier.get());
			return this;
		} catch (NullPointerException npe) {
			return this;
		} catch (Throwable t) {
			return this;
		}
	}

	default CollectorException stackTrace(String literal) {
		return (CollectorException) setLiteral(KosCollectorsTerms.stackTrace, literal);
	}

	default CollectorException stackTrace(Literal literal) {
		return (CollectorException) setLiteral(KosCollectorsTerms.stackTrace, literal);
	}

	default CollectorException stackTrace(Iterable literals) {
		literals.forEach((Object lit)->{
			setLiteral(KosCollectorsTerms.stackTrace, lit);});
		return this;
	}

	@SuppressWarnings("unchecked")
	default CollectorException stackTrace(Supplier supplier) {
		try {
			setLiteral(KosCollectorsTerms.stackTrace, supplier.get());
			return this;
		} catch (NullPointerException npe) {
			return this;
		} catch (Throwable t) {
			return this;
		}
	}

}
