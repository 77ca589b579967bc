/*
 * Validates a consumer group: it needs at least one hasMember. Coordinator, members and state are
 * checked against the Broker, Consumer and ConsumerGroupState class IRIs, isSimple as xsd:boolean
 * and partitionAssignor as xsd:string.
 */
package org.garvora.kafka;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KafkaKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class ConsumerGroupImpl extends KosStatefulResourceGenerator.Impl implements ConsumerGroup {

	public ConsumerGroupImpl(Model model, String iri) {
		super(model, iri, KafkaKosTerms.ConsumerGroup);
	}
	
	@Override
	public ConsumerGroup validate() throws KosValidationException {
		boolean valid = true;
		List<String> errors = new ArrayList<>();
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-kafka/hasCoordinator","https://open-kos.org/ext/kos-kafka/Broker",errors);
		// The member count is checked before the member type, and the && chain stops at the first
		// false. So a group with no members never reaches the hasState, isSimple or
		// partitionAssignor checks.
		valid = valid && checkMinCardinality("https://open-kos.org/ext/kos-kafka/hasMember",1,errors);
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-kafka/hasMember","https://open-kos.org/ext/kos-kafka/Consumer",errors);
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-kafka/hasState","https://open-kos.org/ext/kos-kafka/ConsumerGroupState",errors);
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-kafka/isSimple","http://www.w3.org/2001/XMLSchema#boolean",errors);
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-kafka/partitionAssignor","http://www.w3.org/2001/XMLSchema#string",errors);
		if (!valid) throw new KosValidationException(errors);
		return this;
	}
}
