/*
 * Gives the shared Impl base the model, the IRI and the KosTerms.Tag type.
 */
package org.garvora.kos;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosTerms;

public class TagImpl extends KosStatefulResourceGenerator.Impl implements Tag {

    public TagImpl(Model model, String iri) {
        super(model, iri, KosTerms.Tag);
    }

}
