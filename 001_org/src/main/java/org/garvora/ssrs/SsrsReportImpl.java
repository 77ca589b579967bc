/*
 * Backs SsrsReport with a resource in the given model. The constructor hands the model, the IRI
 * and the SSRSKosTerms.SsrsReport class to the Impl base.
 */
package org.garvora.ssrs;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.SSRSKosTerms;

public class SsrsReportImpl extends KosStatefulResourceGenerator.Impl implements SsrsReport {

    public SsrsReportImpl(Model model, String iri) {
        super(model, iri, SSRSKosTerms.SsrsReport);
    }
}
