/*
 * Backs SsrsReferenceDataset with a resource in the given model. The constructor passes the model,
 * the IRI and the SSRSKosTerms.SsrsReferenceDataset class to the Impl base.
 */
package org.garvora.ssrs;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.SSRSKosTerms;

public class SsrsReferenceDatasetImpl extends KosStatefulResourceGenerator.Impl implements SsrsReferenceDataset {

    public SsrsReferenceDatasetImpl(Model model, String iri) {
        super(model, iri, SSRSKosTerms.SsrsReferenceDataset);
    }
}
