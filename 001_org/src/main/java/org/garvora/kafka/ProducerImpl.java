/*
 * Producer node bound to a model and IRI under the Producer class term, with validate checking
 * that sendsMessagesTo targets are typed as Partition.
 */
package org.garvora.kafka;

import java.util.ArrayList;
import java.util.List;

import org.garvora.KafkaKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class ProducerImpl extends KosStatefulResourceGenerator.Impl implements Producer {
    
    public ProducerImpl(org.apache.jena.rdf.model.Model model, String iri) {
        super(model, iri, KafkaKosTerms.Producer);
    }
    
    /**
     * A fresh error list is built on each call; a failed check throws with its messages, otherwise
     * this is returned for chaining.
     */
    public Producer validate() throws org.garvora.KosValidationException {
        boolean valid = true;
        List<String> errors = new ArrayList<String>();
        
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-kafka/sendsMessagesTo", "https://open-kos.org/ext/kos-kafka/Partition", errors);
        
        if (!valid)
            throw new KosValidationException(errors);
        
        return this;
    }
    
}
