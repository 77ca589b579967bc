/*
 * Hands the model, the IRI and SSRSKosTerms.SsrsFolder to the shared Impl, which does the
 * construction.
 */
package org.garvora.ssrs;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.SSRSKosTerms;

public class SsrsFolderImpl extends KosStatefulResourceGenerator.Impl implements SsrsFolder {

    public SsrsFolderImpl(Model model, String iri) {
        super(model, iri, SSRSKosTerms.SsrsFolder);
    }
}
