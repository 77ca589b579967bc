/*
 * A concrete data source bound to a Jena model and IRI, typed by the Grafana data source term. Its
 * validate method requires both literal properties to carry string datatypes.
 */
package org.garvora.grafana;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.GrafanaKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

@SuppressWarnings("DuplicatedCode")
public class GrafanaDataSourceImpl
	 extends KosStatefulResourceGenerator.Impl
	 implements GrafanaDataSource
{
	public GrafanaDataSourceImpl(Model model, String iri) {
		super(model, iri, GrafanaKosTerms.GrafanaDataSource);
	}

	/**
	 * Validate the data types and returns this object if all is good, otherwise throws an exception.
	 */
	@Override
	public GrafanaDataSource validate()
		 throws KosValidationException
	{
		boolean valid = true;
		List<String> errors = new ArrayList<>();
		// Checks run in order and stop at the first one that returns false. The collected errors
		// are then passed to KosValidationException instead of returning this.
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-grafana/grafanaDatasourceJsonData", "http://www.w3.org/2001/XMLSchema#string", errors);
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-grafana/grafanaDatasourceType", "http://www.w3.org/2001/XMLSchema#string", errors);
		if (!valid)
			throw new KosValidationException(errors);
		return this;
	}
}
