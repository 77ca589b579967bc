/*
 * Passes the model, the IRI and KosTerms.TabularDataSource to the shared Impl, and the interface's
 * default methods add nothing more.
 */
package org.garvora.kos;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosTerms;

public class TabularDataSourceImpl extends KosStatefulResourceGenerator.Impl implements TabularDataSource {

    public TabularDataSourceImpl(Model model, String iri) {
        super(model, iri, KosTerms.TabularDataSource);
    }

}
