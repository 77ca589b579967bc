/*
 * Fluent setters that add documentation text and domain, property and range class links to a
 * collector emitted-concept resource. Each property has overloads for a single value, an Iterable
 * of values and a Supplier. All of them pass into the inherited setLiteral or setReference and
 * return the same object for chaining. Literal and reference setters differ in how they treat a
 * failing Supplier.
 */
package org.garvora.kos;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.apache.jena.rdf.model.Resource;
import org.garvora.KosCollectorsTerms;
import org.garvora.KosStatefulResourceGenerator;

public interface CollectorEmittedConcept extends KosStatefulResourceGenerator {

	/**
	 * The cast assumes the object returned by setLiteral implements this interface; if it does
	 * not, the call fails with ClassCastException.
	 */
	default CollectorEmittedConcept conceptDocumentation(String literal) {
		return (CollectorEmittedConcept) setLiteral(KosCollectorsTerms.conceptDocumentation, literal);
	}

	default CollectorEmittedConcept conceptDocumentation(Literal literal) {
		return (CollectorEmittedConcept) setLiteral(KosCollectorsTerms.conceptDocumentation, literal);
	}

	/**
	 * Each element is passed on in iteration order and each per-element result is ignored; an
	 * empty Iterable adds nothing and still returns this.
	 */
	default CollectorEmittedConcept conceptDocumentation(Iterable literals) {
		literals.forEach((Object lit)->{
			setLiteral(KosCollectorsTerms.conceptDocumentation, lit);});
		return this;
	}

	/**
	 * Any Throwable from supplier.get() or setLiteral is swallowed, so a failing supplier leaves
	 * the resource unchanged and the chain continues.
	 */
	@SuppressWarnings("unchecked")
	default CollectorEmittedConcept conceptDocumentation(Supplier supplier) {
		try {
			setLiteral(KosCollectorsTerms.conceptDocumentation, supplier.get());
			return this;
		} catch (NullPointerException npe) {
			return this;
		} catch (Throwable t) {
			return this;
		}
	}

	/**
	 * The String and Resource overloads differ only in the argument type handed to setReference.
	 */
	default CollectorEmittedConcept hasDomainClass(Resource reference) {
		return (CollectorEmittedConcept)setReference(KosCollectorsTerms.hasDomainClass,reference);
	}

	default CollectorEmittedConcept hasDomainClass(String reference) {
		return (CollectorEmittedConcept)setReference(KosCollectorsTerms.hasDomainClass,reference);
	}

	default CollectorEmittedConcept hasDomainClass(Iterable references) {
		references.forEach((Object ref)->{
			setReference(KosCollectorsTerms.hasDomainClass,ref);});
		return this;
	}

	/**
	 * Unlike the literal Supplier overload, this one catches only NullPointerException; any other
	 * exception from the supplier or setReference propagates to the caller.
	 */
	@SuppressWarnings("unchecked")
	default CollectorEmittedConcept hasDomainClass(Supplier supplier) {
		try {
			setReference(KosCollectorsTerms.hasDomainClass,supplier.get());
		} catch (NullPointerException npe) {}
		return this;
	}

	default CollectorEmittedConcept hasProperty(Resource reference) {
		return (CollectorEmittedConcept)setReference(KosCollectorsTerms.hasProperty,reference);
	}

	default CollectorEmittedConcept hasProperty(String reference) {
		return (CollectorEmittedConcept)setReference(KosCollectorsTerms.hasProperty,reference);
	}

	default CollectorEmittedConcept hasProperty(Iterable references) {
		references.forEach((Object ref)->{
			setReference(KosCollectorsTerms.hasProperty,ref);});
		return this;
	}

	@SuppressWarnings("unchecked")
	default CollectorEmittedConcept hasProperty(Supplier supplier) {
		try {
			setReference(KosCollectorsTerms.hasProperty,supplier.get());
		} catch (NullPointerException npe) {}
		return this;
	}

	default CollectorEmittedConcept hasRangeClass(Resource reference) {
		return (CollectorEmittedConcept)setReference(KosCollectorsTerms.hasRangeClass,reference);
	}

	default CollectorEmittedConcept hasRangeClass(String reference) {
		return (CollectorEmittedConcept)setReference(KosCollectorsTerms.hasRangeClass,reference);
	}

	default CollectorEmittedConcept hasRangeClass(Iterable references) {
		references.forEach((Object ref)->{
			setReference(KosCollectorsTerms.hasRangeClass,ref);});
		return this;
	}

	@SuppressWarnings("unchecked")
	default CollectorEmittedConcept hasRangeClass(Supplier supplier) {
		try {
			setReference(KosCollectorsTerms.hasRangeClass,supplier.get());
		} catch (NullPointerException npe) {}
		return this;
	}

}
