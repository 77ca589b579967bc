/*
 * Validates a consumer: assignedTo must point to Partition resources, and clientHost, clientId and
 * groupInstanceId must each be an xsd:string appearing at most once.
 */
package org.garvora.kafka;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KafkaKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class ConsumerImpl extends KosStatefulResourceGenerator.Impl implements Consumer {

	public ConsumerImpl(Model model, String iri) {
		super(model, iri, KafkaKosTerms.Consumer);
	}
	
	@Override
	public Consumer validate() throws KosValidationException {
		boolean valid = true;
		List<String> errors = new ArrayList<>();
		// Each property's type check comes before its count check. Because of short-circuiting, a
		// consumer with two clientId values fails at that count check and groupInstanceId is never
		// examined.
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-kafka/assignedTo","https://open-kos.org/ext/kos-kafka/Partition",errors);
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-kafka/clientHost","http://www.w3.org/2001/XMLSchema#string",errors);
		valid = valid && checkMaxCardinality("https://open-kos.org/ext/kos-kafka/clientHost",1,errors);
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-kafka/clientId","http://www.w3.org/2001/XMLSchema#string",errors);
		valid = valid && checkMaxCardinality("https://open-kos.org/ext/kos-kafka/clientId",1,errors);
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-kafka/groupInstanceId","http://www.w3.org/2001/XMLSchema#string",errors);
		valid = valid && checkMaxCardinality("https://open-kos.org/ext/kos-kafka/groupInstanceId",1,errors);
		// The exception is built from errors only when some check returned false; otherwise this
		// is returned for chaining.
		if (!valid) throw new KosValidationException(errors);
		return this;
	}
}
