/*
 * A concrete dashboard variable bound to a Jena model and IRI, typed by the Grafana dashboard
 * variable term. Its validate method checks the datatypes of the two properties.
 */
package org.garvora.grafana;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.GrafanaKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

@SuppressWarnings("DuplicatedCode")
public class GrafanaDashboardVariableImpl
	 extends KosStatefulResourceGenerator.Impl
	 implements GrafanaDashboardVariable
{
	public GrafanaDashboardVariableImpl(Model model, String iri) {
		super(model, iri, GrafanaKosTerms.GrafanaDashboardVariable);
	}

	/**
	 * Validate the data types and returns this object if all is good, otherwise throws an exception.
	 */
	@Override
	public GrafanaDashboardVariable validate()
		 throws KosValidationException
	{
		boolean valid = true;
		List<String> errors = new ArrayList<>();
		// The && short-circuits. If the query text check returns false, the data source check is
		// skipped, so errors holds messages only from checks that ran. Those errors go into the
		// thrown KosValidationException.
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-grafana/grafanaQueryText", "http://www.w3.org/2001/XMLSchema#string", errors);
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-grafana/usesGrafanaDataSource", "https://open-kos.org/ext/kos-grafana/GrafanaDataSource", errors);
		if (!valid)
			throw new KosValidationException(errors);
		return this;
	}
}
