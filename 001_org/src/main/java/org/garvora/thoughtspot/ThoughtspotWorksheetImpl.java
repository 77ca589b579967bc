/*
 * Wraps a resource in a Jena model typed with the ThoughtspotWorksheet term and checks it.
 * validate runs the inherited checkDatatype test, then either returns the same object or throws
 * with every collected error message.
 */
package org.garvora.thoughtspot;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;
import org.garvora.ThoughtspotKosTerms;

public class ThoughtspotWorksheetImpl extends KosStatefulResourceGenerator.Impl implements ThoughtspotWorksheet {

    public ThoughtspotWorksheetImpl(Model model, String iri) {
        super(model, iri, ThoughtspotKosTerms.ThoughtspotWorksheet);
    }

    @Override
    public ThoughtspotWorksheet validate() throws KosValidationException {
        boolean valid = true;
        List<String> errors = new ArrayList<>();

        // checkDatatype's result decides validity, and it receives the errors list to fill; the
        // exception below carries that list.
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-thoughtspot/hasThoughtspotTag",
                "https://open-kos.org/ext/kos-thoughtspot/ThoughtspotTag", errors);

        if (!valid)
            throw new KosValidationException(errors);
        return this;
    }

}
