/*
 * Fluent setters for an annotation resource: one query-text property written through setLiteral,
 * and data-source links written through setReference, each returning the object so that calls
 * chain. The overloads mirror the dashboard setters: a single value, a Literal or Resource, an
 * Iterable applied in order, and a Supplier read once whose failures are absorbed.
 */
package org.garvora.grafana;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.GrafanaKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Extends only the generator and kos Resource, not the Dashboard or AnalyticalResource types, so
 * an annotation cannot be passed where a kos Dashboard is expected.
 */
public interface GrafanaDashboardAnnotation extends KosStatefulResourceGenerator, Resource
{
	///////////////////////////////////////////////////////////////////////////////////////////////

	default public GrafanaDashboardAnnotation grafanaQueryText(final String literal)
	{ return (GrafanaDashboardAnnotation) this.setLiteral (GrafanaKosTerms.grafanaQueryText, literal); }

	/**
	 * A Literal keeps the caller's datatype. GrafanaDashboardAnnotationImpl.validate pairs the
	 * query text with xsd:string.
	 */
	default public GrafanaDashboardAnnotation grafanaQueryText(final Literal literal)
	{ return (GrafanaDashboardAnnotation) this.setLiteral (GrafanaKosTerms.grafanaQueryText, literal); }

	@SuppressWarnings("unchecked")
	default public GrafanaDashboardAnnotation grafanaQueryText(final Iterable<Literal> literals)
	{ literals.forEach(lit -> this.setLiteral(GrafanaKosTerms.grafanaQueryText,lit)); return this; }

	/**
	 * Any Throwable from supplier.get() or setLiteral is swallowed and this is returned, so a
	 * supplier that throws adds no query text and raises nothing.
	 */
	@SuppressWarnings("unchecked")
	default public GrafanaDashboardAnnotation grafanaQueryText(final Supplier<?> supplier)
	{ try { this.setLiteral (GrafanaKosTerms.grafanaQueryText, supplier.get()); return this; } 
	  catch (NullPointerException npe) { return this; }
	  catch (Throwable t) { return this; }  }

	///////////////////////////////////////////////////////////////////////////////////////////////

	default public GrafanaDashboardAnnotation usesGrafanaDataSource(final GrafanaDataSource reference)
	{ return (GrafanaDashboardAnnotation) this.setReference (GrafanaKosTerms.usesGrafanaDataSource, reference); }

	default public GrafanaDashboardAnnotation usesGrafanaDataSource(final org.apache.jena.rdf.model.Resource reference)
	{ return (GrafanaDashboardAnnotation) this.setReference (GrafanaKosTerms.usesGrafanaDataSource, reference); }

	default public GrafanaDashboardAnnotation usesGrafanaDataSource(final String reference)
	{ return (GrafanaDashboardAnnotation) this.setReference (GrafanaKosTerms.usesGrafanaDataSource, reference); }

	/**
	 * The elements are typed String here, whereas the dashboard's Iterable form of
	 * usesGrafanaDataSource takes Iterable<?>.
	 */
	@SuppressWarnings("unchecked")
	default public GrafanaDashboardAnnotation usesGrafanaDataSource(final Iterable<String> references)
	{ references.forEach(ref -> this.setReference(GrafanaKosTerms.usesGrafanaDataSource,ref)); return this; }

	/**
	 * Only NullPointerException is absorbed, so any other exception from the supplier propagates,
	 * unlike in the Supplier form of grafanaQueryText above.
	 */
	@SuppressWarnings("unchecked")
	default public GrafanaDashboardAnnotation usesGrafanaDataSource(final Supplier<?> supplier)
	{ try { this.setReference (GrafanaKosTerms.usesGrafanaDataSource, supplier.get()); } 
	  catch (NullPointerException npe) { /* Empty */ } return this; }

	///////////////////////////////////////////////////////////////////////////////////////////////
}
