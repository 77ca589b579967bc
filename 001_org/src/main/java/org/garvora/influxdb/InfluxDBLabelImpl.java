/*
 * A concrete label bound to a Jena model and IRI under the InfluxDB label type term. Its validate
 * method checks only that ownedBy values point at an InfluxDBOrganization resource.
 */
package org.garvora.influxdb;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.InfluxDbKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

@SuppressWarnings("DuplicatedCode")
public class InfluxDBLabelImpl
	 extends KosStatefulResourceGenerator.Impl
	 implements InfluxDBLabel
{
	public InfluxDBLabelImpl(Model model, String iri) {
		super(model, iri, InfluxDbKosTerms.InfluxDBLabel);
	}

	/**
	 * Validate the data types and returns this object if all is good, otherwise throws an exception.
	 */
	@Override
	public InfluxDBLabel validate()
		 throws KosValidationException
	{
		boolean valid = true;
		List<String> errors = new ArrayList<>();
		// If this returns false, the errors list it was given becomes the payload of the thrown
		// KosValidationException.
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-influxdb/ownedBy", "https://open-kos.org/ext/kos-influxdb/InfluxDBOrganization", errors);
		if (!valid)
			throw new KosValidationException(errors);
		return this;
	}
}
