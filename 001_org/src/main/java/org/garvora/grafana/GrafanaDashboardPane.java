/*
 * Fluent setters for a dashboard pane resource. A text pane type is written through setLiteral,
 * and setReference writes links to child panes, to a library element the pane is an instance of,
 * and to data sources. Each setter returns the object so that calls chain. Each property accepts a
 * single value, a Literal or Jena Resource, an Iterable applied in order, or a Supplier read once.
 * The literal Supplier forms swallow every Throwable, and the reference Supplier forms swallow
 * only NullPointerException.
 */
package org.garvora.grafana;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.GrafanaKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.kos.AnalyticalResource;
import org.garvora.kos.DashboardTile;
import org.garvora.kos.Resource;

/**
 * Extends kos DashboardTile rather than Dashboard, so a pane can be passed where the generic tile
 * type is expected, as well as where Resource or AnalyticalResource is.
 */
public interface GrafanaDashboardPane extends KosStatefulResourceGenerator, DashboardTile, Resource, AnalyticalResource
{
	///////////////////////////////////////////////////////////////////////////////////////////////

	default public GrafanaDashboardPane dashboardPaneType(final String literal)
	{ return (GrafanaDashboardPane) this.setLiteral (GrafanaKosTerms.dashboardPaneType, literal); }

	/**
	 * This method hands a ready-made Literal straight to setLiteral.
	 * GrafanaDashboardPaneImpl.validate pairs the pane type with xsd:string.
	 */
	default public GrafanaDashboardPane dashboardPaneType(final Literal literal)
	{ return (GrafanaDashboardPane) this.setLiteral (GrafanaKosTerms.dashboardPaneType, literal); }

	/**
	 * Each Literal is applied in iteration order through the single-value setLiteral call; an
	 * empty Iterable writes nothing.
	 */
	@SuppressWarnings("unchecked")
	default public GrafanaDashboardPane dashboardPaneType(final Iterable<Literal> literals)
	{ literals.forEach(lit -> this.setLiteral(GrafanaKosTerms.dashboardPaneType,lit)); return this; }

	/**
	 * A supplier that throws, or a null supplier, never reaches setLiteral; the error is swallowed
	 * and this is returned.
	 */
	@SuppressWarnings("unchecked")
	default public GrafanaDashboardPane dashboardPaneType(final Supplier<?> supplier)
	{ try { this.setLiteral (GrafanaKosTerms.dashboardPaneType, supplier.get()); return this; } 
	  catch (NullPointerException npe) { return this; }
	  catch (Throwable t) { return this; }  }

	///////////////////////////////////////////////////////////////////////////////////////////////

	default public GrafanaDashboardPane hasChildGrafanaDashboardPane(final GrafanaDashboardPane reference)
	{ return (GrafanaDashboardPane) this.setReference (GrafanaKosTerms.hasChildGrafanaDashboardPane, reference); }

	/**
	 * Links panes to panes, which lets one pane nest others. validate pairs this link with the
	 * pane class itself.
	 */
	default public GrafanaDashboardPane hasChildGrafanaDashboardPane(final org.apache.jena.rdf.model.Resource reference)
	{ return (GrafanaDashboardPane) this.setReference (GrafanaKosTerms.hasChildGrafanaDashboardPane, reference); }

	default public GrafanaDashboardPane hasChildGrafanaDashboardPane(final String reference)
	{ return (GrafanaDashboardPane) this.setReference (GrafanaKosTerms.hasChildGrafanaDashboardPane, reference); }

	/**
	 * The elements are typed Object, so generated panes, Jena Resources and Strings may be mixed
	 * in one Iterable. Each element reaches the setReference overload that accepts Object.
	 */
	@SuppressWarnings("unchecked")
	default public GrafanaDashboardPane hasChildGrafanaDashboardPane(final Iterable<?> references)
	{ references.forEach(ref -> this.setReference(GrafanaKosTerms.hasChildGrafanaDashboardPane,ref)); return this; }

	/**
	 * Only NullPointerException is absorbed; other exceptions from supplier.get() or setReference
	 * propagate to the caller.
	 */
	@SuppressWarnings("unchecked")
	default public GrafanaDashboardPane hasChildGrafanaDashboardPane(final Supplier<?> supplier)
	{ try { this.setReference (GrafanaKosTerms.hasChildGrafanaDashboardPane, supplier.get()); } 
	  catch (NullPointerException npe) { /* Empty */ } return this; }

	///////////////////////////////////////////////////////////////////////////////////////////////

	default public GrafanaDashboardPane instanceOfGrafanaLibraryElement(final GrafanaLibraryElement reference)
	{ return (GrafanaDashboardPane) this.setReference (GrafanaKosTerms.instanceOfGrafanaLibraryElement, reference); }

	/**
	 * Takes a Jena Resource for the library element. validate pairs
	 * instanceOfGrafanaLibraryElement with the GrafanaLibraryElement class.
	 */
	default public GrafanaDashboardPane instanceOfGrafanaLibraryElement(final org.apache.jena.rdf.model.Resource reference)
	{ return (GrafanaDashboardPane) this.setReference (GrafanaKosTerms.instanceOfGrafanaLibraryElement, reference); }

	default public GrafanaDashboardPane instanceOfGrafanaLibraryElement(final String reference)
	{ return (GrafanaDashboardPane) this.setReference (GrafanaKosTerms.instanceOfGrafanaLibraryElement, reference); }

	/**
	 * Unlike the child-pane Iterable above, this form accepts only Strings.
	 */
	@SuppressWarnings("unchecked")
	default public GrafanaDashboardPane instanceOfGrafanaLibraryElement(final Iterable<String> references)
	{ references.forEach(ref -> this.setReference(GrafanaKosTerms.instanceOfGrafanaLibraryElement,ref)); return this; }

	@SuppressWarnings("unchecked")
	default public GrafanaDashboardPane instanceOfGrafanaLibraryElement(final Supplier<?> supplier)
	{ try { this.setReference (GrafanaKosTerms.instanceOfGrafanaLibraryElement, supplier.get()); } 
	  catch (NullPointerException npe) { /* Empty */ } return this; }

	///////////////////////////////////////////////////////////////////////////////////////////////

	default public GrafanaDashboardPane usesGrafanaDataSource(final GrafanaDataSource reference)
	{ return (GrafanaDashboardPane) this.setReference (GrafanaKosTerms.usesGrafanaDataSource, reference); }

	/**
	 * Uses the same data-source term as the dashboard and annotation setters, so all three types
	 * write one shared property.
	 */
	default public GrafanaDashboardPane usesGrafanaDataSource(final org.apache.jena.rdf.model.Resource reference)
	{ return (GrafanaDashboardPane) this.setReference (GrafanaKosTerms.usesGrafanaDataSource, reference); }

	default public GrafanaDashboardPane usesGrafanaDataSource(final String reference)
	{ return (GrafanaDashboardPane) this.setReference (GrafanaKosTerms.usesGrafanaDataSource, reference); }

	@SuppressWarnings("unchecked")
	default public GrafanaDashboardPane usesGrafanaDataSource(final Iterable<String> references)
	{ references.forEach(ref -> this.setReference(GrafanaKosTerms.usesGrafanaDataSource,ref)); return this; }

	/**
	 * A null supplier throws NullPointerException at get(), which is caught, so the call adds
	 * nothing and returns this.
	 */
	@SuppressWarnings("unchecked")
	default public GrafanaDashboardPane usesGrafanaDataSource(final Supplier<?> supplier)
	{ try { this.setReference (GrafanaKosTerms.usesGrafanaDataSource, supplier.get()); } 
	  catch (NullPointerException npe) { /* Empty */ } return this; }

	///////////////////////////////////////////////////////////////////////////////////////////////
}
