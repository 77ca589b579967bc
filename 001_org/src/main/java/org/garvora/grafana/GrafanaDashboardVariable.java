/*
 * Fluent setters attach query text literals and data source references to a dashboard variable,
 * using the inherited setLiteral and setReference. Each property has overloads for a single value,
 * an Iterable applied element by element, and a Supplier whose result is applied once.
 * Single-value overloads cast what the setter returns back to this interface, so calls can be
 * chained. The Iterable and Supplier overloads return this directly.
 */
package org.garvora.grafana;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.GrafanaKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface GrafanaDashboardVariable
	 extends KosStatefulResourceGenerator, Resource
{
	default GrafanaDashboardVariable grafanaQueryText(String literal) {
		return (GrafanaDashboardVariable) setLiteral(GrafanaKosTerms.grafanaQueryText, literal);
	}

	default GrafanaDashboardVariable grafanaQueryText(Literal literal) {
		return (GrafanaDashboardVariable) setLiteral(GrafanaKosTerms.grafanaQueryText, literal);
	}

	/**
	 * A null Iterable throws NullPointerException from forEach. An empty one sets nothing and
	 * still returns this.
	 */
	default GrafanaDashboardVariable grafanaQueryText(Iterable<?> literals) {
		literals.forEach(lit -> { setLiteral(GrafanaKosTerms.grafanaQueryText, lit); });
		return this;	}

	/**
	 * A null supplier is caught and dropped, and so is any Throwable raised by get() or
	 * setLiteral. The failure is silent and this is still returned.
	 */
	default GrafanaDashboardVariable grafanaQueryText(Supplier<?> supplier) {
		try {
			setLiteral(GrafanaKosTerms.grafanaQueryText, supplier.get());
		} catch (NullPointerException ex) {
		} catch (Throwable t) {
		}
		return this;
	}
	default GrafanaDashboardVariable usesGrafanaDataSource(GrafanaDataSource reference) {
		return (GrafanaDashboardVariable) setReference(GrafanaKosTerms.usesGrafanaDataSource, reference);
	}

	default GrafanaDashboardVariable usesGrafanaDataSource(org.apache.jena.rdf.model.Resource reference) {
		return (GrafanaDashboardVariable) setReference(GrafanaKosTerms.usesGrafanaDataSource, reference);
	}

	default GrafanaDashboardVariable usesGrafanaDataSource(String reference) {
		return (GrafanaDashboardVariable) setReference(GrafanaKosTerms.usesGrafanaDataSource, reference);
	}

	default GrafanaDashboardVariable usesGrafanaDataSource(Iterable<?> references ) {
		references.forEach(ref -> { setReference(GrafanaKosTerms.usesGrafanaDataSource, ref); } );
		return this;
	}

	/**
	 * Unlike the literal Supplier overload, this one catches only NullPointerException, such as
	 * from a null supplier. Any other exception from get() or setReference reaches the caller.
	 */
	default GrafanaDashboardVariable usesGrafanaDataSource(Supplier<?> reference) {
		try {
			setReference(GrafanaKosTerms.usesGrafanaDataSource, reference.get());
		} catch (NullPointerException ex) { }
		return this;
	}

}
