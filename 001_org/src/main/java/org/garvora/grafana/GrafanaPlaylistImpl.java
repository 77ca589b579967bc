/*
 * A concrete playlist bound to a Jena model and IRI under the Grafana playlist type term. Its
 * validate method has a single check: includesGrafanaDashboard values must point at
 * GrafanaDashboard resources.
 */
package org.garvora.grafana;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.GrafanaKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

@SuppressWarnings("DuplicatedCode")
public class GrafanaPlaylistImpl
	 extends KosStatefulResourceGenerator.Impl
	 implements GrafanaPlaylist
{
	public GrafanaPlaylistImpl(Model model, String iri) {
		super(model, iri, GrafanaKosTerms.GrafanaPlaylist);
	}

	/**
	 * Validate the data types and returns this object if all is good, otherwise throws an exception.
	 */
	@Override
	public GrafanaPlaylist validate()
		 throws KosValidationException
	{
		boolean valid = true;
		List<String> errors = new ArrayList<>();
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-grafana/includesGrafanaDashboard", "https://open-kos.org/ext/kos-grafana/GrafanaDashboard", errors);
		// When the check returns false, the errors list it was given goes into the thrown
		// KosValidationException. Otherwise this is returned.
		if (!valid)
			throw new KosValidationException(errors);
		return this;
	}
}
