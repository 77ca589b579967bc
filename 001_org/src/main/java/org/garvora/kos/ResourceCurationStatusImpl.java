package org.garvora.kos;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosTerms;
import org.garvora.KosValidationException;

/**
 * General implementation of the interface that should handle the vast majority of use cases.
 */
public class ResourceCurationStatusImpl extends KosStatefulResourceGenerator.Impl implements ResourceCurationStatus {

    /**
     * Binds the node at iri in the model and types it as KosTerms.ResourceCurationStatus.
     */
    public ResourceCurationStatusImpl(Model model, String iri) {
        super(model, iri, KosTerms.ResourceCurationStatus);
    }

    /**
     * Runs the per-property checks in order and throws with the collected messages if any fails.
     * Because valid && short-circuits, checks after the first failure are skipped, so errors
     * typically holds only the first problem.
     */
    @Override
    public ResourceCurationStatus validate() throws KosValidationException {
        boolean valid = true;
        List<String> errors = new ArrayList<String>();
        
        //  curationStatusDescription : of literal type 'xsd:string', has no min cardinality, has no max cardinality
        valid = valid && checkDatatype("https://open-kos.org/schema/curationStatusDescription", "http://www.w3.org/2001/XMLSchema#string", errors);
        
        //  hasCatalogContext : of node type 'Catalog', has no min cardinality, has no max cardinality
        valid = valid && checkDatatype("https://open-kos.org/schema/hasCatalogContext", "https://open-kos.org/schema/Catalog", errors);
        
        //  hasCurationStatusType : of node type 'ResourceCurationStatusType', has no min cardinality, has no max cardinality
        valid = valid && checkDatatype("https://open-kos.org/schema/hasCurationStatusType", "https://open-kos.org/schema/ResourceCurationStatusType", errors);
        
        // Raised only when a check returned false. Otherwise the method returns this for chaining.
        if (!valid) {
           throw new KosValidationException(errors);
        }
        
        return this;
    }
    
}
