/*
 * Gives the shared Impl base constructor the model, the IRI and SSRSKosTerms.SsrsDataset as the
 * type.
 */
package org.garvora.ssrs;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.SSRSKosTerms;

public class SsrsDatasetImpl extends KosStatefulResourceGenerator.Impl implements SsrsDataset {

    public SsrsDatasetImpl(Model model, String iri) {
        super(model, iri, SSRSKosTerms.SsrsDataset);
    }
}
