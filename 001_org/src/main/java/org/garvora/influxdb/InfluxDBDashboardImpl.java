package org.garvora.influxdb;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.InfluxDbKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

@SuppressWarnings("DuplicatedCode")
public class InfluxDBDashboardImpl
	 extends KosStatefulResourceGenerator.Impl
	 implements InfluxDBDashboard
{
	public InfluxDBDashboardImpl(Model model, String iri) {
		super(model, iri, InfluxDbKosTerms.InfluxDBDashboard);
	}

	/**
	 * Validate the data types and returns this object if all is good, otherwise throws an exception.
	 */
	@Override
	public InfluxDBDashboard validate()
		 throws KosValidationException
	{
		// No checks exist for this type, so valid stays true and validate always returns this
		// without throwing.
		boolean valid = true;
		List<String> errors = new ArrayList<>();
		if (!valid)
			throw new KosValidationException(errors);
		return this;
	}
}
