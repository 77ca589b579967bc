/*
 * Concrete page node typed with the SigmaWorkbookPage term, validating that containsDataElement
 * values are of the SigmaDataElement class.
 */
package org.garvora.sigma;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;
import org.garvora.SigmaKosTerms;

public class SigmaWorkbookPageImpl extends KosStatefulResourceGenerator.Impl implements SigmaWorkbookPage {

    public SigmaWorkbookPageImpl(Model model, String iri){
        super(model, iri, SigmaKosTerms.SigmaWorkbookPage);
    }

    @Override
    public SigmaWorkbookPage validate() throws KosValidationException {
        boolean valid = true;
        List<String> errors = new ArrayList<String>();
        // This is the sole check, so its boolean result decides whether validate throws or returns
        // this.
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-sigma/containsDataElement", "https://open-kos.org/ext/kos-sigma/SigmaDataElement", errors);
        if (!valid) { throw new KosValidationException(errors); }
        return this;
    }
}
