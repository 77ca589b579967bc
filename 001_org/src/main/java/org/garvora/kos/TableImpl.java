/*
 * Hands the model, the IRI and the KosTerms.Table type to the shared Impl base constructor.
 */
package org.garvora.kos;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosTerms;

public class TableImpl extends KosStatefulResourceGenerator.Impl implements Table {

    public TableImpl(Model model, String iri) {
        super(model, iri, KosTerms.Table);
    }

}
