/*
 * Fluent setters link a playlist to dashboards through the inherited setReference. They accept a
 * GrafanaDashboard, a Jena Resource, a String, an Iterable of any of these, or a Supplier.
 */
package org.garvora.grafana;

import java.util.function.Supplier;

import org.garvora.GrafanaKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface GrafanaPlaylist
	 extends KosStatefulResourceGenerator, Resource
{
	default GrafanaPlaylist includesGrafanaDashboard(GrafanaDashboard reference) {
		return (GrafanaPlaylist) setReference(GrafanaKosTerms.includesGrafanaDashboard, reference);
	}

	default GrafanaPlaylist includesGrafanaDashboard(org.apache.jena.rdf.model.Resource reference) {
		return (GrafanaPlaylist) setReference(GrafanaKosTerms.includesGrafanaDashboard, reference);
	}

	default GrafanaPlaylist includesGrafanaDashboard(String reference) {
		return (GrafanaPlaylist) setReference(GrafanaKosTerms.includesGrafanaDashboard, reference);
	}

	/**
	 * Each element goes to setReference in iteration order. An empty Iterable links nothing, and a
	 * null one throws NullPointerException.
	 */
	default GrafanaPlaylist includesGrafanaDashboard(Iterable<?> references ) {
		references.forEach(ref -> { setReference(GrafanaKosTerms.includesGrafanaDashboard, ref); } );
		return this;
	}

	/**
	 * Only NullPointerException is swallowed here, for example from a null supplier. Other
	 * exceptions propagate to the caller.
	 */
	default GrafanaPlaylist includesGrafanaDashboard(Supplier<?> reference) {
		try {
			setReference(GrafanaKosTerms.includesGrafanaDashboard, reference.get());
		} catch (NullPointerException ex) { }
		return this;
	}

}
