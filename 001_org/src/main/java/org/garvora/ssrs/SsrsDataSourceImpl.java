/*
 * Passes the model, the IRI and SSRSKosTerms.SsrsDataSource to the shared Impl base, and the
 * setters come from the interface.
 */
package org.garvora.ssrs;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.SSRSKosTerms;

public class SsrsDataSourceImpl extends KosStatefulResourceGenerator.Impl implements SsrsDataSource {

    public SsrsDataSourceImpl(Model model, String iri) {
        super(model, iri, SSRSKosTerms.SsrsDataSource);
    }
}
