package org.garvora.influxdb;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.InfluxDbKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

@SuppressWarnings("DuplicatedCode")
public class InfluxDBImplicitBucketImpl
	 extends KosStatefulResourceGenerator.Impl
	 implements InfluxDBImplicitBucket
{
	public InfluxDBImplicitBucketImpl(Model model, String iri) {
		super(model, iri, InfluxDbKosTerms.InfluxDBImplicitBucket);
	}

	/**
	 * Validate the data types and returns this object if all is good, otherwise throws an exception.
	 */
	@Override
	public InfluxDBImplicitBucket validate()
		 throws KosValidationException
	{
		// Unlike InfluxDBBucketImpl, no expiry or bucket-type checks run here, so validate always
		// returns this.
		boolean valid = true;
		List<String> errors = new ArrayList<>();
		if (!valid)
			throw new KosValidationException(errors);
		return this;
	}
}
