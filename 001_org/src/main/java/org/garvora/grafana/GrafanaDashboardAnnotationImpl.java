/*
 * Concrete annotation resource. The constructor passes a Jena model, an IRI and the annotation
 * class term to the shared generator Impl. validate runs two checkDatatype calls and throws
 * KosValidationException with the collected messages if either returns false.
 */
package org.garvora.grafana;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.GrafanaKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class GrafanaDashboardAnnotationImpl extends KosStatefulResourceGenerator.Impl implements GrafanaDashboardAnnotation
{
	public GrafanaDashboardAnnotationImpl (final Model model, final String iri) 
	{ super(model,iri,GrafanaKosTerms.GrafanaDashboardAnnotation); }

	@Override
	public GrafanaDashboardAnnotation validate() throws KosValidationException
	{
		boolean valid = true;
		final List<String> errors = new ArrayList<String>();

	    valid = valid && checkDatatype ("https://open-kos.org/ext/kos-grafana/grafanaQueryText", "http://www.w3.org/2001/XMLSchema#string", errors);
	    // Because of &&, this check is skipped once the query-text check returns false, and errors
	    // then holds only what that first check appended.
	    valid = valid && checkDatatype ("https://open-kos.org/ext/kos-grafana/usesGrafanaDataSource", "https://open-kos.org/ext/kos-grafana/GrafanaDataSource", errors);

		if (!valid) throw new KosValidationException (errors);
		return this;
	}

}
