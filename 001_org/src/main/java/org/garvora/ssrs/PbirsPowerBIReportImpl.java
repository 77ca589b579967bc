/*
 * Forwards the model and the IRI with the SSRSKosTerms.PbirsPowerBIReport type to the shared Impl,
 * which holds all state for this resource.
 */
package org.garvora.ssrs;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.SSRSKosTerms;

public class PbirsPowerBIReportImpl extends KosStatefulResourceGenerator.Impl implements PbirsPowerBIReport {

    public PbirsPowerBIReportImpl(Model model, String iri) {
        super(model, iri, SSRSKosTerms.PbirsPowerBIReport);
    }
}
