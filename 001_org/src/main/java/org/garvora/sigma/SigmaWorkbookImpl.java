/*
 * Concrete workbook node typed with the SigmaWorkbook term. Its validate requires at least one
 * containsPage value and checks the classes of its pages and tags.
 */
package org.garvora.sigma;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;
import org.garvora.SigmaKosTerms;

public class SigmaWorkbookImpl extends KosStatefulResourceGenerator.Impl implements SigmaWorkbook {

    public SigmaWorkbookImpl(Model model, String iri){
        super(model, iri, SigmaKosTerms.SigmaWorkbook);
    }

    @Override
    public SigmaWorkbook validate() throws KosValidationException {
        boolean valid = true;
        List<String> errors = new ArrayList<String>();
        // The && chain short-circuits. For example, with zero pages the cardinality check returns
        // false, neither datatype check is called, and the exception holds only what the first
        // check recorded.
        valid = valid && checkMinCardinality("https://open-kos.org/ext/kos-sigma/containsPage", 1, errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-sigma/containsPage", "https://open-kos.org/ext/kos-sigma/SigmaWorkbookPage", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-sigma/hasTags", "https://open-kos.org/ext/kos-sigma/SigmaTag", errors);
        if (!valid) { throw new KosValidationException(errors); }
        return this;
    }
}
