/*
 * Backs SsrsLinkedReport with a resource in the given model. The constructor hands the model, the
 * IRI and the SSRSKosTerms.SsrsLinkedReport class to the Impl base.
 */
package org.garvora.ssrs;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.SSRSKosTerms;

public class SsrsLinkedReportImpl extends KosStatefulResourceGenerator.Impl implements SsrsLinkedReport {

    public SsrsLinkedReportImpl(Model model, String iri) {
        super(model, iri, SSRSKosTerms.SsrsLinkedReport);
    }
}
