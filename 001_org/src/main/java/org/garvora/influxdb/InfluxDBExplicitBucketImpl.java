/*
 * A concrete explicit bucket bound to a Jena model and IRI under its own type term. Its validate
 * method checks only that contentConstrainedBy points at an InfluxDBMeasurementSchema.
 */
package org.garvora.influxdb;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.InfluxDbKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

@SuppressWarnings("DuplicatedCode")
public class InfluxDBExplicitBucketImpl
	 extends KosStatefulResourceGenerator.Impl
	 implements InfluxDBExplicitBucket
{
	public InfluxDBExplicitBucketImpl(Model model, String iri) {
		super(model, iri, InfluxDbKosTerms.InfluxDBExplicitBucket);
	}

	/**
	 * Validate the data types and returns this object if all is good, otherwise throws an exception.
	 */
	@Override
	public InfluxDBExplicitBucket validate()
		 throws KosValidationException
	{
		boolean valid = true;
		List<String> errors = new ArrayList<>();
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-influxdb/contentConstrainedBy", "https://open-kos.org/ext/kos-influxdb/InfluxDBMeasurementSchema", errors);
		// A false result throws with the collected errors; otherwise this is returned for
		// chaining.
		if (!valid)
			throw new KosValidationException(errors);
		return this;
	}
}
