/*
 * Binds a resource IRI in a Jena model to the Kafka Topic type and checks its properties against
 * fixed IRI rules. validate runs the checks in a fixed order, then either throws one exception
 * carrying the collected messages or returns this so calls can be chained.
 */
package org.garvora.kafka;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KafkaKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

/**
 * A representation of the Kafka topic resource
 *
 */
public class TopicImpl extends KosStatefulResourceGenerator.Impl
    implements Topic {

  public TopicImpl(Model model, String iri) {
    super(model, iri, KafkaKosTerms.Topic);
  }

  @Override
  public Topic validate() throws KosValidationException {
    // Each check is joined with &&, so after the first failing check the later ones are skipped;
    // for example, a bad isInternal value means segmentedInto is never checked for its minimum of
    // one.
    boolean valid = true;
    List<String> errors = new ArrayList<>();
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-kafka/isInternal", "http://www.w3.org/2001/XMLSchema#boolean", errors);
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-kafka/keysConstrainedBy", "https://open-kos.org/ext/kos-kafka/SchemaList", errors);
    valid = valid && checkMinCardinality("https://open-kos.org/ext/kos-kafka/segmentedInto", 1, errors);
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-kafka/segmentedInto", "https://open-kos.org/ext/kos-kafka/Partition", errors);
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-kafka/valuesConstrainedBy", "https://open-kos.org/ext/kos-kafka/SchemaList", errors);
    if (!valid) {
      throw new KosValidationException(errors);
    }
    return this;
  }
}
