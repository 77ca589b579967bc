/*
 * Schema list entry node bound to a model and IRI; validate checks the member schema link, the
 * current-schema flag and the version number against their expected types.
 */
package org.garvora.kafka;

import java.util.ArrayList;
import java.util.List;

import org.garvora.KafkaKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class SchemaListEntryImpl extends KosStatefulResourceGenerator.Impl implements SchemaListEntry {
    
    public SchemaListEntryImpl(org.apache.jena.rdf.model.Model model, String iri) {
        super(model, iri, KafkaKosTerms.SchemaListEntry);
    }
    
    /**
     * The three checks short-circuit in order: if hasMemberSchema fails, the boolean and integer
     * checks are skipped, so after fixing it a caller may see new messages on the next call.
     */
    public SchemaListEntry validate() throws org.garvora.KosValidationException {
        boolean valid = true;
        List<String> errors = new ArrayList<String>();
        
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-kafka/hasMemberSchema", "https://open-kos.org/ext/kos-object-schema/ObjectSchema", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-kafka/isCurrentSchema", "http://www.w3.org/2001/XMLSchema#boolean", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-kafka/schemaVersion", "http://www.w3.org/2001/XMLSchema#integer", errors);
        
        if (!valid)
            throw new KosValidationException(errors);
        
        return this;
    }
    
}
