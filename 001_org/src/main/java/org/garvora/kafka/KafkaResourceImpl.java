/*
 * Validates a plain Kafka resource: its alternate topic-name-based link must point to a
 * KafkaResource and may appear at most once.
 */
package org.garvora.kafka;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KafkaKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class KafkaResourceImpl extends KosStatefulResourceGenerator.Impl implements KafkaResource {

	public KafkaResourceImpl(Model model, String iri) {
		super(model, iri, KafkaKosTerms.KafkaResource);
	}
	
	@Override
	public KafkaResource validate() throws KosValidationException {
		boolean valid = true;
		List<String> errors = new ArrayList<>();
		// The type check runs first; if it fails, the count check is skipped and only the type
		// check's messages reach the exception.
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-kafka/hasAlternateTopicNameBasedResource","https://open-kos.org/ext/kos-kafka/KafkaResource",errors);
		valid = valid && checkMaxCardinality("https://open-kos.org/ext/kos-kafka/hasAlternateTopicNameBasedResource",1,errors);
		if (!valid) throw new KosValidationException(errors);
		return this;
	}
}
