/*
 * Backs SsrsReferenceDataSource with a resource in the given model. The constructor passes the
 * model, the IRI and the SSRSKosTerms.SsrsReferenceDataSource class to the Impl base.
 */
package org.garvora.ssrs;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.SSRSKosTerms;

public class SsrsReferenceDataSourceImpl extends KosStatefulResourceGenerator.Impl implements SsrsReferenceDataSource {

    public SsrsReferenceDataSourceImpl(Model model, String iri) {
        super(model, iri, SSRSKosTerms.SsrsReferenceDataSource);
    }
}
