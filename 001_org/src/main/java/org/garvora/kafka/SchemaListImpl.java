/*
 * Schema list node bound to a model and IRI under the SchemaList class term; validate requires
 * hasSchemaVersion values to be SchemaListEntry nodes.
 */
package org.garvora.kafka;

import java.util.ArrayList;
import java.util.List;

import org.garvora.KafkaKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class SchemaListImpl extends KosStatefulResourceGenerator.Impl implements SchemaList {
    
    public SchemaListImpl(org.apache.jena.rdf.model.Model model, String iri) {
        super(model, iri, KafkaKosTerms.SchemaList);
    }
    
    /**
     * A new error list is built on each call, so messages never carry over between validations;
     * success returns this.
     */
    public SchemaList validate() throws org.garvora.KosValidationException {
        boolean valid = true;
        List<String> errors = new ArrayList<String>();
        
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-kafka/hasSchemaVersion", "https://open-kos.org/ext/kos-kafka/SchemaListEntry", errors);
        
        if (!valid)
            throw new KosValidationException(errors);
        
        return this;
    }
    
}
