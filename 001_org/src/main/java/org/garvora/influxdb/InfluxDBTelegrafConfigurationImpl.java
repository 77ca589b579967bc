/*
 * Checks a resource built with the InfluxDB Telegraf configuration class term: its config and
 * pushesDataToBucketName values must be string literals, and the bucket name may appear at most
 * once. validate either returns the same object for further chaining or throws a
 * KosValidationException holding the gathered messages.
 */
package org.garvora.influxdb;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.InfluxDbKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class InfluxDBTelegrafConfigurationImpl extends KosStatefulResourceGenerator.Impl implements InfluxDBTelegrafConfiguration {

	public InfluxDBTelegrafConfigurationImpl(Model model, String iri) {
		super(model, iri, InfluxDbKosTerms.InfluxDBTelegrafConfiguration);
	}
	
	@Override
	public InfluxDBTelegrafConfiguration validate() throws KosValidationException {
		boolean valid = true;
		List<String> errors = new ArrayList<>();
		// The checks run in order and short-circuit, so once one returns false the rest are
		// skipped. The exception then holds only what the checks run so far put into errors.
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-influxdb/config","http://www.w3.org/2001/XMLSchema#string",errors);
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-influxdb/pushesDataToBucketName","http://www.w3.org/2001/XMLSchema#string",errors);
		valid = valid && checkMaxCardinality("https://open-kos.org/ext/kos-influxdb/pushesDataToBucketName",1,errors);
		if (!valid) throw new KosValidationException(errors);
		return this;
	}
}
