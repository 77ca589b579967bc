/*
 * Binds the SsrsKpiReport setters to an RDF resource. The constructor passes the model, the IRI
 * and the SSRSKosTerms.SsrsKpiReport class to the generator's Impl base.
 */
package org.garvora.ssrs;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.SSRSKosTerms;

public class SsrsKpiReportImpl extends KosStatefulResourceGenerator.Impl implements SsrsKpiReport {

    public SsrsKpiReportImpl(Model model, String iri) {
        super(model, iri, SSRSKosTerms.SsrsKpiReport);
    }
}
