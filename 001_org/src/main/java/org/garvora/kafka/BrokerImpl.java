/*
 * Validates a broker built through the Broker setters: host and rack must be xsd:string, port must
 * be xsd:integer, and at most one rack is allowed. Host and port have no count limit here.
 */
package org.garvora.kafka;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KafkaKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class BrokerImpl extends KosStatefulResourceGenerator.Impl implements Broker {

	public BrokerImpl(Model model, String iri) {
		super(model, iri, KafkaKosTerms.Broker);
	}
	
	@Override
	public Broker validate() throws KosValidationException {
		boolean valid = true;
		List<String> errors = new ArrayList<>();
		// The checks short-circuit on the first false result. For example, a non-integer port
		// skips both rack checks, and the exception carries only the messages gathered up to then.
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-kafka/brokerHost","http://www.w3.org/2001/XMLSchema#string",errors);
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-kafka/brokerPort","http://www.w3.org/2001/XMLSchema#integer",errors);
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-kafka/brokerRack","http://www.w3.org/2001/XMLSchema#string",errors);
		valid = valid && checkMaxCardinality("https://open-kos.org/ext/kos-kafka/brokerRack",1,errors);
		if (!valid) throw new KosValidationException(errors);
		return this;
	}
}
