/*
 * Fluent setters for a dashboard resource. Each group of default methods writes one
 * GrafanaKosTerms property, either through the inherited setLiteral for text and URL values or
 * through setReference for links to annotations, variables, a folder and data sources. Each setter
 * returns the same object so that calls chain. Each property has overloads for a plain value, a
 * Jena Literal or Resource, an Iterable applied element by element in order, and a Supplier read
 * once at call time. Supplier failures are absorbed rather than thrown: the literal setters
 * swallow every Throwable, and the reference setters swallow only NullPointerException.
 */
package org.garvora.grafana;

import java.net.URI;
import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.GrafanaKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.kos.AnalyticalResource;
import org.garvora.kos.Dashboard;
import org.garvora.kos.Resource;

/**
 * Besides the generator contract, the type extends the generic kos Dashboard, Resource and
 * AnalyticalResource interfaces, so one instance can be handed to code written against those. The
 * interfaces it extends supply the setLiteral and setReference calls used below.
 */
public interface GrafanaDashboard extends KosStatefulResourceGenerator, Dashboard, Resource, AnalyticalResource
{
	///////////////////////////////////////////////////////////////////////////////////////////////

	default public GrafanaDashboard dashboardCreatedBy(final String literal)
	{ return (GrafanaDashboard) this.setLiteral (GrafanaKosTerms.dashboardCreatedBy, literal); }

	/**
	 * Takes a ready-made Jena Literal, so the caller fixes its lexical form and datatype. The cast
	 * narrows the inherited setter's result back to this interface so that a chain can continue
	 * with dashboard-specific calls.
	 */
	default public GrafanaDashboard dashboardCreatedBy(final Literal literal)
	{ return (GrafanaDashboard) this.setLiteral (GrafanaKosTerms.dashboardCreatedBy, literal); }

	/**
	 * Sends each Literal, in the Iterable's order, through the same single-value setLiteral call
	 * and ignores its result. An empty Iterable changes nothing, and a null one throws
	 * NullPointerException from forEach before any value is written.
	 */
	@SuppressWarnings("unchecked")
	default public GrafanaDashboard dashboardCreatedBy(final Iterable<Literal> literals)
	{ literals.forEach(lit -> this.setLiteral(GrafanaKosTerms.dashboardCreatedBy,lit)); return this; }

	/**
	 * Reads supplier.get() exactly once, during this call, and hands the resulting Object to
	 * setLiteral. Any exception or error from the supplier or from setLiteral is caught and this
	 * is returned. A null supplier, or one that throws, never reaches setLiteral, and the caller
	 * gets no signal.
	 */
	@SuppressWarnings("unchecked")
	default public GrafanaDashboard dashboardCreatedBy(final Supplier<?> supplier)
	{ try { this.setLiteral (GrafanaKosTerms.dashboardCreatedBy, supplier.get()); return this; } 
	  catch (NullPointerException npe) { return this; }
	  catch (Throwable t) { return this; }  }

	///////////////////////////////////////////////////////////////////////////////////////////////

	default public GrafanaDashboard dashboardSlug(final String literal)
	{ return (GrafanaDashboard) this.setLiteral (GrafanaKosTerms.dashboardSlug, literal); }

	/**
	 * The slug setters follow the creator pattern with only the term changed.
	 * GrafanaDashboardImpl.validate pairs the slug with xsd:string, as it does creator, style,
	 * type and version.
	 */
	default public GrafanaDashboard dashboardSlug(final Literal literal)
	{ return (GrafanaDashboard) this.setLiteral (GrafanaKosTerms.dashboardSlug, literal); }

	@SuppressWarnings("unchecked")
	default public GrafanaDashboard dashboardSlug(final Iterable<Literal> literals)
	{ literals.forEach(lit -> this.setLiteral(GrafanaKosTerms.dashboardSlug,lit)); return this; }

	/**
	 * Example: a supplier throwing IllegalStateException is absorbed by the Throwable branch, and
	 * the chain continues as if this call had not been made.
	 */
	@SuppressWarnings("unchecked")
	default public GrafanaDashboard dashboardSlug(final Supplier<?> supplier)
	{ try { this.setLiteral (GrafanaKosTerms.dashboardSlug, supplier.get()); return this; } 
	  catch (NullPointerException npe) { return this; }
	  catch (Throwable t) { return this; }  }

	///////////////////////////////////////////////////////////////////////////////////////////////

	default public GrafanaDashboard dashboardStyle(final String literal)
	{ return (GrafanaDashboard) this.setLiteral (GrafanaKosTerms.dashboardStyle, literal); }

	/**
	 * This method checks nothing about the Literal itself. GrafanaDashboardImpl.validate pairs the
	 * style property with xsd:string when it is run.
	 */
	default public GrafanaDashboard dashboardStyle(final Literal literal)
	{ return (GrafanaDashboard) this.setLiteral (GrafanaKosTerms.dashboardStyle, literal); }

	@SuppressWarnings("unchecked")
	default public GrafanaDashboard dashboardStyle(final Iterable<Literal> literals)
	{ literals.forEach(lit -> this.setLiteral(GrafanaKosTerms.dashboardStyle,lit)); return this; }

	@SuppressWarnings("unchecked")
	default public GrafanaDashboard dashboardStyle(final Supplier<?> supplier)
	{ try { this.setLiteral (GrafanaKosTerms.dashboardStyle, supplier.get()); return this; } 
	  catch (NullPointerException npe) { return this; }
	  catch (Throwable t) { return this; }  }

	///////////////////////////////////////////////////////////////////////////////////////////////

	default public GrafanaDashboard dashboardType(final String literal)
	{ return (GrafanaDashboard) this.setLiteral (GrafanaKosTerms.dashboardType, literal); }

	default public GrafanaDashboard dashboardType(final Literal literal)
	{ return (GrafanaDashboard) this.setLiteral (GrafanaKosTerms.dashboardType, literal); }

	@SuppressWarnings("unchecked")
	default public GrafanaDashboard dashboardType(final Iterable<Literal> literals)
	{ literals.forEach(lit -> this.setLiteral(GrafanaKosTerms.dashboardType,lit)); return this; }

	@SuppressWarnings("unchecked")
	default public GrafanaDashboard dashboardType(final Supplier<?> supplier)
	{ try { this.setLiteral (GrafanaKosTerms.dashboardType, supplier.get()); return this; } 
	  catch (NullPointerException npe) { return this; }
	  catch (Throwable t) { return this; }  }

	///////////////////////////////////////////////////////////////////////////////////////////////

	default public GrafanaDashboard dashboardUrl(final URI literal)
	{ return (GrafanaDashboard) this.setLiteral (GrafanaKosTerms.dashboardUrl, literal); }

	/**
	 * A Literal given here skips the java.net.URI overload above. GrafanaDashboardImpl.validate
	 * pairs dashboardUrl with xsd:anyURI rather than xsd:string, unlike the other text properties.
	 */
	default public GrafanaDashboard dashboardUrl(final Literal literal)
	{ return (GrafanaDashboard) this.setLiteral (GrafanaKosTerms.dashboardUrl, literal); }

	@SuppressWarnings("unchecked")
	default public GrafanaDashboard dashboardUrl(final Iterable<Literal> literals)
	{ literals.forEach(lit -> this.setLiteral(GrafanaKosTerms.dashboardUrl,lit)); return this; }

	/**
	 * The supplier may yield a URI, a Literal or anything else. Its Object result goes straight to
	 * setLiteral with no conversion here.
	 */
	@SuppressWarnings("unchecked")
	default public GrafanaDashboard dashboardUrl(final Supplier<?> supplier)
	{ try { this.setLiteral (GrafanaKosTerms.dashboardUrl, supplier.get()); return this; } 
	  catch (NullPointerException npe) { return this; }
	  catch (Throwable t) { return this; }  }

	///////////////////////////////////////////////////////////////////////////////////////////////

	default public GrafanaDashboard dashboardVersion(final String literal)
	{ return (GrafanaDashboard) this.setLiteral (GrafanaKosTerms.dashboardVersion, literal); }

	/**
	 * Version is carried as text, not as a number: the String overload above takes it, and
	 * validate pairs dashboardVersion with xsd:string.
	 */
	default public GrafanaDashboard dashboardVersion(final Literal literal)
	{ return (GrafanaDashboard) this.setLiteral (GrafanaKosTerms.dashboardVersion, literal); }

	@SuppressWarnings("unchecked")
	default public GrafanaDashboard dashboardVersion(final Iterable<Literal> literals)
	{ literals.forEach(lit -> this.setLiteral(GrafanaKosTerms.dashboardVersion,lit)); return this; }

	@SuppressWarnings("unchecked")
	default public GrafanaDashboard dashboardVersion(final Supplier<?> supplier)
	{ try { this.setLiteral (GrafanaKosTerms.dashboardVersion, supplier.get()); return this; } 
	  catch (NullPointerException npe) { return this; }
	  catch (Throwable t) { return this; }  }

	///////////////////////////////////////////////////////////////////////////////////////////////

	default public GrafanaDashboard containsGrafanaDashboardAnnotation(final GrafanaDashboardAnnotation reference)
	{ return (GrafanaDashboard) this.setReference (GrafanaKosTerms.containsGrafanaDashboardAnnotation, reference); }

	/**
	 * Takes any existing Jena Resource node. The overload above takes a generated annotation
	 * object and the one below takes a String; all three write the same
	 * containsGrafanaDashboardAnnotation term.
	 */
	default public GrafanaDashboard containsGrafanaDashboardAnnotation(final org.apache.jena.rdf.model.Resource reference)
	{ return (GrafanaDashboard) this.setReference (GrafanaKosTerms.containsGrafanaDashboardAnnotation, reference); }

	default public GrafanaDashboard containsGrafanaDashboardAnnotation(final String reference)
	{ return (GrafanaDashboard) this.setReference (GrafanaKosTerms.containsGrafanaDashboardAnnotation, reference); }

	/**
	 * Each String element is linked in order through the same call as the single-String overload;
	 * an empty Iterable adds no link.
	 */
	@SuppressWarnings("unchecked")
	default public GrafanaDashboard containsGrafanaDashboardAnnotation(final Iterable<String> references)
	{ references.forEach(ref -> this.setReference(GrafanaKosTerms.containsGrafanaDashboardAnnotation,ref)); return this; }

	/**
	 * Unlike the literal Supplier setters, this one catches only NullPointerException, so any
	 * other exception from supplier.get() or setReference reaches the caller. No cast is needed
	 * because this is already the interface type.
	 */
	@SuppressWarnings("unchecked")
	default public GrafanaDashboard containsGrafanaDashboardAnnotation(final Supplier<?> supplier)
	{ try { this.setReference (GrafanaKosTerms.containsGrafanaDashboardAnnotation, supplier.get()); } 
	  catch (NullPointerException npe) { /* Empty */ } return this; }

	///////////////////////////////////////////////////////////////////////////////////////////////

	default public GrafanaDashboard containsGrafanaDashboardVariable(final GrafanaDashboardVariable reference)
	{ return (GrafanaDashboard) this.setReference (GrafanaKosTerms.containsGrafanaDashboardVariable, reference); }

	default public GrafanaDashboard containsGrafanaDashboardVariable(final org.apache.jena.rdf.model.Resource reference)
	{ return (GrafanaDashboard) this.setReference (GrafanaKosTerms.containsGrafanaDashboardVariable, reference); }

	default public GrafanaDashboard containsGrafanaDashboardVariable(final String reference)
	{ return (GrafanaDashboard) this.setReference (GrafanaKosTerms.containsGrafanaDashboardVariable, reference); }

	@SuppressWarnings("unchecked")
	default public GrafanaDashboard containsGrafanaDashboardVariable(final Iterable<String> references)
	{ references.forEach(ref -> this.setReference(GrafanaKosTerms.containsGrafanaDashboardVariable,ref)); return this; }

	/**
	 * The supplied value reaches setReference with static type Object. A variable object, a Jena
	 * Resource and a String returned by a supplier therefore all go through one setReference
	 * overload.
	 */
	@SuppressWarnings("unchecked")
	default public GrafanaDashboard containsGrafanaDashboardVariable(final Supplier<?> supplier)
	{ try { this.setReference (GrafanaKosTerms.containsGrafanaDashboardVariable, supplier.get()); } 
	  catch (NullPointerException npe) { /* Empty */ } return this; }

	///////////////////////////////////////////////////////////////////////////////////////////////

	default public GrafanaDashboard inGrafanaFolder(final GrafanaFolder reference)
	{ return (GrafanaDashboard) this.setReference (GrafanaKosTerms.inGrafanaFolder, reference); }

	default public GrafanaDashboard inGrafanaFolder(final org.apache.jena.rdf.model.Resource reference)
	{ return (GrafanaDashboard) this.setReference (GrafanaKosTerms.inGrafanaFolder, reference); }

	default public GrafanaDashboard inGrafanaFolder(final String reference)
	{ return (GrafanaDashboard) this.setReference (GrafanaKosTerms.inGrafanaFolder, reference); }

	/**
	 * Each element is applied in iteration order through the single-String form's call. How
	 * repeated folder links combine is decided by setReference, not here.
	 */
	@SuppressWarnings("unchecked")
	default public GrafanaDashboard inGrafanaFolder(final Iterable<String> references)
	{ references.forEach(ref -> this.setReference(GrafanaKosTerms.inGrafanaFolder,ref)); return this; }

	@SuppressWarnings("unchecked")
	default public GrafanaDashboard inGrafanaFolder(final Supplier<?> supplier)
	{ try { this.setReference (GrafanaKosTerms.inGrafanaFolder, supplier.get()); } 
	  catch (NullPointerException npe) { /* Empty */ } return this; }

	///////////////////////////////////////////////////////////////////////////////////////////////

	default public GrafanaDashboard usesGrafanaDataSource(final GrafanaDataSource reference)
	{ return (GrafanaDashboard) this.setReference (GrafanaKosTerms.usesGrafanaDataSource, reference); }

	default public GrafanaDashboard usesGrafanaDataSource(final org.apache.jena.rdf.model.Resource reference)
	{ return (GrafanaDashboard) this.setReference (GrafanaKosTerms.usesGrafanaDataSource, reference); }

	default public GrafanaDashboard usesGrafanaDataSource(final String reference)
	{ return (GrafanaDashboard) this.setReference (GrafanaKosTerms.usesGrafanaDataSource, reference); }

	/**
	 * Unlike the other reference Iterable overloads, the elements here are typed Object. Strings,
	 * Jena Resources and generated data-source objects may be mixed, and each reaches the
	 * setReference overload that accepts Object.
	 */
	@SuppressWarnings("unchecked")
	default public GrafanaDashboard usesGrafanaDataSource(final Iterable<?> references)
	{ references.forEach(ref -> this.setReference(GrafanaKosTerms.usesGrafanaDataSource,ref)); return this; }

	@SuppressWarnings("unchecked")
	default public GrafanaDashboard usesGrafanaDataSource(final Supplier<?> supplier)
	{ try { this.setReference (GrafanaKosTerms.usesGrafanaDataSource, supplier.get()); } 
	  catch (NullPointerException npe) { /* Empty */ } return this; }

	///////////////////////////////////////////////////////////////////////////////////////////////
}
