/*
 * Forwards the model and the IRI with the SSRSKosTerms.PbirsExcelWorkbook type to the shared Impl,
 * which holds all state for this resource.
 */
package org.garvora.ssrs;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.SSRSKosTerms;

public class PbirsExcelWorkbookImpl extends KosStatefulResourceGenerator.Impl implements PbirsExcelWorkbook {

    public PbirsExcelWorkbookImpl(Model model, String iri) {
        super(model, iri, SSRSKosTerms.PbirsExcelWorkbook);
    }
}
