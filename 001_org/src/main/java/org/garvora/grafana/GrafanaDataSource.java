/*
 * Fluent setters for a data source's JSON data and type literals, each delegating to the inherited
 * setLiteral. Every property has String, Literal, Iterable and Supplier overloads. Single-value
 * overloads cast the setter's result back to this interface. Iterable overloads call setLiteral
 * once per element, and Supplier overloads call it once with the supplied value; both return this.
 */
package org.garvora.grafana;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.GrafanaKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface GrafanaDataSource
	 extends KosStatefulResourceGenerator, Resource
{
	default GrafanaDataSource grafanaDatasourceJsonData(String literal) {
		return (GrafanaDataSource) setLiteral(GrafanaKosTerms.grafanaDatasourceJsonData, literal);
	}

	default GrafanaDataSource grafanaDatasourceJsonData(Literal literal) {
		return (GrafanaDataSource) setLiteral(GrafanaKosTerms.grafanaDatasourceJsonData, literal);
	}

	default GrafanaDataSource grafanaDatasourceJsonData(Iterable<?> literals) {
		literals.forEach(lit -> { setLiteral(GrafanaKosTerms.grafanaDatasourceJsonData, lit); });
		return this;	}

	/**
	 * A null supplier is caught and dropped, as is any Throwable raised by get() or setLiteral.
	 * The caller gets this back with no sign of failure.
	 */
	default GrafanaDataSource grafanaDatasourceJsonData(Supplier<?> supplier) {
		try {
			setLiteral(GrafanaKosTerms.grafanaDatasourceJsonData, supplier.get());
		} catch (NullPointerException ex) {
		} catch (Throwable t) {
		}
		return this;
	}
	default GrafanaDataSource grafanaDatasourceType(String literal) {
		return (GrafanaDataSource) setLiteral(GrafanaKosTerms.grafanaDatasourceType, literal);
	}

	default GrafanaDataSource grafanaDatasourceType(Literal literal) {
		return (GrafanaDataSource) setLiteral(GrafanaKosTerms.grafanaDatasourceType, literal);
	}

	default GrafanaDataSource grafanaDatasourceType(Iterable<?> literals) {
		literals.forEach(lit -> { setLiteral(GrafanaKosTerms.grafanaDatasourceType, lit); });
		return this;	}

	default GrafanaDataSource grafanaDatasourceType(Supplier<?> supplier) {
		try {
			setLiteral(GrafanaKosTerms.grafanaDatasourceType, supplier.get());
		} catch (NullPointerException ex) {
		} catch (Throwable t) {
		}
		return this;
	}

}
