/*
 * Concrete dashboard resource. The constructor passes a Jena model, an IRI and the dashboard class
 * term to the shared generator Impl, whose inherited setters serve the GrafanaDashboard defaults.
 * validate pairs each of its ten properties with an expected XSD datatype or kos-grafana class via
 * checkDatatype.
 */
package org.garvora.grafana;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.GrafanaKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class GrafanaDashboardImpl extends KosStatefulResourceGenerator.Impl implements GrafanaDashboard
{
	/**
	 * Both arguments go to KosStatefulResourceGenerator.Impl together with
	 * GrafanaKosTerms.GrafanaDashboard; the constructor runs no checks of its own.
	 */
	public GrafanaDashboardImpl (final Model model, final String iri) 
	{ super(model,iri,GrafanaKosTerms.GrafanaDashboard); }

	@Override
	public GrafanaDashboard validate() throws KosValidationException
	{
		// valid starts true and is only ever combined with &&, so a single false check fixes it as
		// false.
		boolean valid = true;
		final List<String> errors = new ArrayList<String>();

	    // The checks run in this order and short-circuit. For example, if the dashboardCreatedBy
	    // check (the third) returns false, the seven checks after it are skipped, and errors holds
	    // only what the first three checks appended.
	    valid = valid && checkDatatype ("https://open-kos.org/ext/kos-grafana/containsGrafanaDashboardAnnotation", "https://open-kos.org/ext/kos-grafana/GrafanaDashboardAnnotation", errors);
	    valid = valid && checkDatatype ("https://open-kos.org/ext/kos-grafana/containsGrafanaDashboardVariable", "https://open-kos.org/ext/kos-grafana/GrafanaDashboardVariable", errors);
	    valid = valid && checkDatatype ("https://open-kos.org/ext/kos-grafana/dashboardCreatedBy", "http://www.w3.org/2001/XMLSchema#string", errors);
	    valid = valid && checkDatatype ("https://open-kos.org/ext/kos-grafana/dashboardSlug", "http://www.w3.org/2001/XMLSchema#string", errors);
	    valid = valid && checkDatatype ("https://open-kos.org/ext/kos-grafana/dashboardStyle", "http://www.w3.org/2001/XMLSchema#string", errors);
	    valid = valid && checkDatatype ("https://open-kos.org/ext/kos-grafana/dashboardType", "http://www.w3.org/2001/XMLSchema#string", errors);
	    valid = valid && checkDatatype ("https://open-kos.org/ext/kos-grafana/dashboardUrl", "http://www.w3.org/2001/XMLSchema#anyURI", errors);
	    valid = valid && checkDatatype ("https://open-kos.org/ext/kos-grafana/dashboardVersion", "http://www.w3.org/2001/XMLSchema#string", errors);
	    valid = valid && checkDatatype ("https://open-kos.org/ext/kos-grafana/inGrafanaFolder", "https://open-kos.org/ext/kos-grafana/GrafanaFolder", errors);
	    valid = valid && checkDatatype ("https://open-kos.org/ext/kos-grafana/usesGrafanaDataSource", "https://open-kos.org/ext/kos-grafana/GrafanaDataSource", errors);

		// The exception carries the errors list. When every check returns true, this is returned
		// so that validate can end a fluent chain.
		if (!valid) throw new KosValidationException (errors);
		return this;
	}

}
