/*
 * Fluent setters that link a collector execution resource to its catalog configuration, execution
 * properties, produced messages, thrown exceptions and the collector it ran. Each link has five
 * overloads: a typed generator object, a Jena Resource, a String, an Iterable and a Supplier. All
 * of them pass the value to the inherited setReference and return this. For example,
 * execution.wasExecutionOf(collector).producedMessage(msg) builds the links in one chain.
 */
package org.garvora.kos;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Resource;
import org.garvora.KosCollectorsTerms;
import org.garvora.KosStatefulResourceGenerator;

public interface CollectorExecution extends KosStatefulResourceGenerator {

	/**
	 * The configuration generator is passed as is. The cast of the result assumes setReference
	 * returns an object implementing CollectorExecution; otherwise ClassCastException is thrown.
	 */
	default CollectorExecution hasCatalogCollectorConfiguration(CatalogCollectorConfiguration reference) {
		return (CollectorExecution)setReference(KosCollectorsTerms.hasCatalogCollectorConfiguration,reference);
	}

	default CollectorExecution hasCatalogCollectorConfiguration(Resource reference) {
		return (CollectorExecution)setReference(KosCollectorsTerms.hasCatalogCollectorConfiguration,reference);
	}

	default CollectorExecution hasCatalogCollectorConfiguration(String reference) {
		return (CollectorExecution)setReference(KosCollectorsTerms.hasCatalogCollectorConfiguration,reference);
	}

	/**
	 * Each element, whatever its type, reaches setReference in iteration order; the method returns
	 * this even when the Iterable is empty.
	 */
	default CollectorExecution hasCatalogCollectorConfiguration(Iterable references) {
		references.forEach((Object ref)->{
			setReference(KosCollectorsTerms.hasCatalogCollectorConfiguration,ref);});
		return this;
	}

	/**
	 * Only a NullPointerException from supplier.get() or setReference is swallowed, which leaves
	 * the link unset; any other exception propagates to the caller.
	 */
	@SuppressWarnings("unchecked")
	default CollectorExecution hasCatalogCollectorConfiguration(Supplier supplier) {
		try {
			setReference(KosCollectorsTerms.hasCatalogCollectorConfiguration,supplier.get());
		} catch (NullPointerException npe) {}
		return this;
	}

	default CollectorExecution hasCollectorExecutionProperty(CollectorExecutionProperty reference) {
		return (CollectorExecution)setReference(KosCollectorsTerms.hasCollectorExecutionProperty,reference);
	}

	default CollectorExecution hasCollectorExecutionProperty(Resource reference) {
		return (CollectorExecution)setReference(KosCollectorsTerms.hasCollectorExecutionProperty,reference);
	}

	default CollectorExecution hasCollectorExecutionProperty(String reference) {
		return (CollectorExecution)setReference(KosCollectorsTerms.hasCollectorExecutionProperty,reference);
	}

	default CollectorExecution hasCollectorExecutionProperty(Iterable references) {
		references.forEach((Object ref)->{
			setReference(KosCollectorsTerms.hasCollectorExecutionProperty,ref);});
		return this;
	}

	@SuppressWarnings("unchecked")
	default CollectorExecution hasCollectorExecutionProperty(Supplier supplier) {
		try {
			setReference(KosCollectorsTerms.hasCollectorExecutionProperty,supplier.get());
		} catch (NullPointerException npe) {}
		return this;
	}

	/**
	 * producedMessage, threw and wasExecutionOf repeat the same five-overload pattern as
	 * hasCatalogCollectorConfiguration, differing only in the property term and the typed
	 * argument.
	 */
	default CollectorExecution producedMessage(CollectorExecutionMessage reference) {
		return (CollectorExecution)setReference(KosCollectorsTerms.producedMessage,reference);
	}

	default CollectorExecution producedMessage(Resource reference) {
		return (CollectorExecution)setReference(KosCollectorsTerms.producedMessage,reference);
	}

	default CollectorExecution producedMessage(String reference) {
		return (CollectorExecution)setReference(KosCollectorsTerms.producedMessage,reference);
	}

	default CollectorExecution producedMessage(Iterable references) {
		references.forEach((Object ref)->{
			setReference(KosCollectorsTerms.producedMessage,ref);});
		return this;
	}

	@SuppressWarnings("unchecked")
	default CollectorExecution producedMessage(Supplier supplier) {
		try {
			setReference(KosCollectorsTerms.producedMessage,supplier.get());
		} catch (NullPointerException npe) {}
		return this;
	}

	/**
	 * threw takes CollectorException generators, the same type a CollectorExecutionMessage points
	 * to through includesException.
	 */
	default CollectorExecution threw(CollectorException reference) {
		return (CollectorExecution)setReference(KosCollectorsTerms.threw,reference);
	}

	default CollectorExecution threw(Resource reference) {
		return (CollectorExecution)setReference(KosCollectorsTerms.threw,reference);
	}

	default CollectorExecution threw(String reference) {
		return (CollectorExecution)setReference(KosCollectorsTerms.threw,reference);
	}

	default CollectorExecution threw(Iterable references) {
		references.forEach((Object ref)->{
			setReference(KosCollectorsTerms.threw,ref);});
		return this;
	}

	@SuppressWarnings("unchecked")
	default CollectorExecution threw(Supplier supplier) {
		try {
			setReference(KosCollectorsTerms.threw,supplier.get());
		} catch (NullPointerException npe) {}
		return this;
	}

	default CollectorExecution wasExecutionOf(Collector reference) {
		return (CollectorExecution)setReference(KosCollectorsTerms.wasExecutionOf,reference);
	}

	default CollectorExecution wasExecutionOf(Resource reference) {
		return (CollectorExecution)setReference(KosCollectorsTerms.wasExecutionOf,reference);
	}

	default CollectorExecution wasExecutionOf(String reference) {
		return (CollectorExecution)setReference(KosCollectorsTerms.wasExecutionOf,reference);
	}

	default CollectorExecution wasExecutionOf(Iterable references) {
		references.forEach((Object ref)->{
			setReference(KosCollectorsTerms.wasExecutionOf,ref);});
		return this;
	}

	/**
	 * As with the other reference Supplier overloads, a NullPointerException leaves wasExecutionOf
	 * unset, while other exceptions escape to the caller.
	 */
	@SuppressWarnings("unchecked")
	default CollectorExecution wasExecutionOf(Supplier supplier) {
		try {
			setReference(KosCollectorsTerms.wasExecutionOf,supplier.get());
		} catch (NullPointerException npe) {}
		return this;
	}

}
