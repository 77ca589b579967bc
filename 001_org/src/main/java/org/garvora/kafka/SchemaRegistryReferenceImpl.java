/*
 * Schema registry reference node bound to a model and IRI; validate checks the two object schema
 * links and the three referee literals against their expected types.
 */
package org.garvora.kafka;

import java.util.ArrayList;
import java.util.List;

import org.garvora.KafkaKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class SchemaRegistryReferenceImpl extends KosStatefulResourceGenerator.Impl implements SchemaRegistryReference {
    
    public SchemaRegistryReferenceImpl(org.apache.jena.rdf.model.Model model, String iri) {
        super(model, iri, KafkaKosTerms.SchemaRegistryReference);
    }
    
    /**
     * Checks run in the listed order and stop at the first false because of &&; for example, a
     * referee that is not an ObjectSchema skips the name, subject, version and referrer checks,
     * and the thrown exception carries only the messages collected up to that point.
     */
    public SchemaRegistryReference validate() throws org.garvora.KosValidationException {
        boolean valid = true;
        List<String> errors = new ArrayList<String>();
        
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-kafka/referee", "https://open-kos.org/ext/kos-object-schema/ObjectSchema", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-kafka/refereeName", "http://www.w3.org/2001/XMLSchema#string", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-kafka/refereeSubject", "http://www.w3.org/2001/XMLSchema#string", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-kafka/refereeVersion", "http://www.w3.org/2001/XMLSchema#integer", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-kafka/referrer", "https://open-kos.org/ext/kos-object-schema/ObjectSchema", errors);
        
        if (!valid)
            throw new KosValidationException(errors);
        
        return this;
    }
    
}
