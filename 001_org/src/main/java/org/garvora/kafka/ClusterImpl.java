/*
 * Validates a cluster: it needs at least one hasNode, and its hasNode and hostsTopic values are
 * checked against the Broker and Topic class IRIs.
 */
package org.garvora.kafka;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KafkaKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class ClusterImpl extends KosStatefulResourceGenerator.Impl implements Cluster {

	public ClusterImpl(Model model, String iri) {
		super(model, iri, KafkaKosTerms.Cluster);
	}
	
	@Override
	public Cluster validate() throws KosValidationException {
		boolean valid = true;
		List<String> errors = new ArrayList<>();
		// The minimum-count check runs first, so a cluster with no node fails at once and neither
		// type check is called.
		valid = valid && checkMinCardinality("https://open-kos.org/ext/kos-kafka/hasNode",1,errors);
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-kafka/hasNode","https://open-kos.org/ext/kos-kafka/Broker",errors);
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-kafka/hostsTopic","https://open-kos.org/ext/kos-kafka/Topic",errors);
		if (!valid) throw new KosValidationException(errors);
		return this;
	}
}
