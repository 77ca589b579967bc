/*
 * A concrete bucket bound to a Jena model and IRI under the InfluxDB bucket type term. Its
 * validate method checks the expiry for an xsd:integer datatype and the bucket type for the
 * InfluxDBBucketType class.
 */
package org.garvora.influxdb;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.InfluxDbKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

@SuppressWarnings("DuplicatedCode")
public class InfluxDBBucketImpl
	 extends KosStatefulResourceGenerator.Impl
	 implements InfluxDBBucket
{
	public InfluxDBBucketImpl(Model model, String iri) {
		super(model, iri, InfluxDbKosTerms.InfluxDBBucket);
	}

	/**
	 * Validate the data types and returns this object if all is good, otherwise throws an exception.
	 */
	@Override
	public InfluxDBBucket validate()
		 throws KosValidationException
	{
		boolean valid = true;
		List<String> errors = new ArrayList<>();
		// Because of short-circuiting, the bucket type check runs only when the expiry check
		// returned true.
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-influxdb/dataExpiresInSeconds", "http://www.w3.org/2001/XMLSchema#integer", errors);
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-influxdb/hasBucketType", "https://open-kos.org/ext/kos-influxdb/InfluxDBBucketType", errors);
		// A false result throws with the messages collected so far instead of returning this.
		if (!valid)
			throw new KosValidationException(errors);
		return this;
	}
}
