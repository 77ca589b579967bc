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
public class ResourceImpl extends KosStatefulResourceGenerator.Impl implements Resource {

    /**
     * Binds the node at iri in the model and types it as KosTerms.Resource.
     */
    public ResourceImpl(Model model, String iri) {
        super(model, iri, KosTerms.Resource);
    }

    /**
     * Checks the datatype of each property, plus max cardinality 1 where the schema comment says
     * so. Evaluation stops at the first false because of short-circuiting, so later checks never
     * run once one fails and their messages are not collected.
     */
    @Override
    public Resource validate() throws KosValidationException {
        boolean valid = true;
        List<String> errors = new ArrayList<String>();
        
        //  created : of literal type 'xsd:dateTime', has no min cardinality, has max cardinality 1
            valid = valid && checkDatatype("https://open-kos.org/schema/created", "http://www.w3.org/2001/XMLSchema#dateTime", errors);
            // Two created values make this false, so every remaining check is skipped.
            valid = valid && checkMaxCardinality("https://open-kos.org/schema/created", 1, errors);
        //  createdBy : of node type 'Agent', has no min cardinality, has max cardinality 1
            valid = valid && checkDatatype("https://open-kos.org/schema/createdBy", "https://open-kos.org/schema/Agent", errors);
            valid = valid && checkMaxCardinality("https://open-kos.org/schema/createdBy", 1, errors);
        //  description : of literal type 'xsd:string', has no min cardinality, has max cardinality 1
            valid = valid && checkDatatype("https://open-kos.org/schema/description", "http://www.w3.org/2001/XMLSchema#string", errors);
            valid = valid && checkMaxCardinality("https://open-kos.org/schema/description", 1, errors);
        //  externalUrl : of literal type 'xsd:anyURI', has no min cardinality, has no max cardinality
            valid = valid && checkDatatype("https://open-kos.org/schema/externalUrl", "http://www.w3.org/2001/XMLSchema#anyURI", errors);
        //  hasCurationStatus : of node type 'ResourceCurationStatus', has no min cardinality, has no max cardinality
            valid = valid && checkDatatype("https://open-kos.org/schema/hasCurationStatus", "https://open-kos.org/schema/ResourceCurationStatus", errors);
        //  hasKeyValuePair : of node type 'KeyValuePair', has no min cardinality, has no max cardinality
            valid = valid && checkDatatype("https://open-kos.org/schema/hasKeyValuePair", "https://open-kos.org/schema/KeyValuePair", errors);
        //  hasOwner : of node type 'Agent', has no min cardinality, has no max cardinality
            valid = valid && checkDatatype("https://open-kos.org/schema/hasOwner", "https://open-kos.org/schema/Agent", errors);
        //  hasPreviewImage : of node type 'Image', has no min cardinality, has no max cardinality
            valid = valid && checkDatatype("https://open-kos.org/schema/hasPreviewImage", "https://open-kos.org/schema/Image", errors);
        //  hasPrimarySubject : of node type 'Term', has no min cardinality, has max cardinality 1
            valid = valid && checkDatatype("https://open-kos.org/schema/hasPrimarySubject", "https://open-kos.org/schema/Term", errors);
            // Only one primary subject is allowed, even though hasSubject is unbounded.
            valid = valid && checkMaxCardinality("https://open-kos.org/schema/hasPrimarySubject", 1, errors);
        //  hasResourceStatus : of node type 'ResourceStatus', has no min cardinality, has max cardinality 1
            valid = valid && checkDatatype("https://open-kos.org/schema/hasResourceStatus", "https://open-kos.org/schema/ResourceStatus", errors);
            valid = valid && checkMaxCardinality("https://open-kos.org/schema/hasResourceStatus", 1, errors);
        //  hasSteward : of node type 'Agent', has no min cardinality, has no max cardinality
            valid = valid && checkDatatype("https://open-kos.org/schema/hasSteward", "https://open-kos.org/schema/Agent", errors);
        //  hasSubject : of node type 'Term', has no min cardinality, has no max cardinality
            valid = valid && checkDatatype("https://open-kos.org/schema/hasSubject", "https://open-kos.org/schema/Term", errors);
        //  hasTag : of node type 'Tag', has no min cardinality, has no max cardinality
            valid = valid && checkDatatype("https://open-kos.org/schema/hasTag", "https://open-kos.org/schema/Tag", errors);
        //  lastModified : of literal type 'xsd:dateTime', has no min cardinality, has max cardinality 1
            valid = valid && checkDatatype("https://open-kos.org/schema/lastModified", "http://www.w3.org/2001/XMLSchema#dateTime", errors);
            valid = valid && checkMaxCardinality("https://open-kos.org/schema/lastModified", 1, errors);
        //  lastModifiedBy : of node type 'Agent', has no min cardinality, has max cardinality 1
            valid = valid && checkDatatype("https://open-kos.org/schema/lastModifiedBy", "https://open-kos.org/schema/Agent", errors);
            valid = valid && checkMaxCardinality("https://open-kos.org/schema/lastModifiedBy", 1, errors);
        //  localId : of literal type 'xsd:string', has no min cardinality, has max cardinality 1
            valid = valid && checkDatatype("https://open-kos.org/schema/localId", "http://www.w3.org/2001/XMLSchema#string", errors);
            valid = valid && checkMaxCardinality("https://open-kos.org/schema/localId", 1, errors);
        //  requires : of node type 'Resource', has no min cardinality, has no max cardinality
            valid = valid && checkDatatype("https://open-kos.org/schema/requires", "https://open-kos.org/schema/Resource", errors);
        //  summary : of literal type 'xsd:string', has no min cardinality, has max cardinality 1
            valid = valid && checkDatatype("https://open-kos.org/schema/summary", "http://www.w3.org/2001/XMLSchema#string", errors);
            valid = valid && checkMaxCardinality("https://open-kos.org/schema/summary", 1, errors);
        //  textTag : of literal type 'xsd:string', has no min cardinality, has no max cardinality
            valid = valid && checkDatatype("https://open-kos.org/schema/textTag", "http://www.w3.org/2001/XMLSchema#string", errors);
        //  title : of literal type 'xsd:string', has no min cardinality, has max cardinality 1
            valid = valid && checkDatatype("https://open-kos.org/schema/title", "http://www.w3.org/2001/XMLSchema#string", errors);
            valid = valid && checkMaxCardinality("https://open-kos.org/schema/title", 1, errors);
        
        // errors holds whatever the executed checks appended before the first failure.
        if (!valid) {
           throw new KosValidationException(errors);
        }
        
        // Returns this so validation can end a builder chain.
        return this;
    }
    
}
