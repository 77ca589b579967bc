/*
 * Supplies ReltioKosTerms.ReltioResource as the type, together with the model and the IRI, to the
 * shared Impl base constructor.
 */
package org.garvora.reltio;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.ReltioKosTerms;

public class ReltioResourceImpl extends KosStatefulResourceGenerator.Impl implements ReltioResource {

    public ReltioResourceImpl(Model model, String iri) {
        super(model, iri, ReltioKosTerms.ReltioResource);
    }
}
