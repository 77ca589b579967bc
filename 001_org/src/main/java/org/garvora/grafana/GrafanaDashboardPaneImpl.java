/*
 * Concrete pane resource. The constructor passes the model, the IRI and the pane class term to the
 * shared generator Impl. validate runs four checkDatatype calls and throws KosValidationException
 * with the collected errors when one returns false.
 */
package org.garvora.grafana;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.GrafanaKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class GrafanaDashboardPaneImpl extends KosStatefulResourceGenerator.Impl implements GrafanaDashboardPane
{
	/**
	 * The constructor runs no checks; validate has to be called on its own.
	 */
	public GrafanaDashboardPaneImpl (final Model model, final String iri) 
	{ super(model,iri,GrafanaKosTerms.GrafanaDashboardPane); }

	@Override
	public GrafanaDashboardPane validate() throws KosValidationException
	{
		boolean valid = true;
		final List<String> errors = new ArrayList<String>();

	    valid = valid && checkDatatype ("https://open-kos.org/ext/kos-grafana/dashboardPaneType", "http://www.w3.org/2001/XMLSchema#string", errors);
	    // Short-circuit example: if the pane-type check returns false, this check and the next two
	    // never run, so errors lists only what the first check appended.
	    valid = valid && checkDatatype ("https://open-kos.org/ext/kos-grafana/hasChildGrafanaDashboardPane", "https://open-kos.org/ext/kos-grafana/GrafanaDashboardPane", errors);
	    valid = valid && checkDatatype ("https://open-kos.org/ext/kos-grafana/instanceOfGrafanaLibraryElement", "https://open-kos.org/ext/kos-grafana/GrafanaLibraryElement", errors);
	    valid = valid && checkDatatype ("https://open-kos.org/ext/kos-grafana/usesGrafanaDataSource", "https://open-kos.org/ext/kos-grafana/GrafanaDataSource", errors);

		// Thrown only when some executed check returned false; otherwise the instance is returned
		// for further chaining.
		if (!valid) throw new KosValidationException (errors);
		return this;
	}

}
