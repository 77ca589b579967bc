/*
 * Concrete Disposition that registers KosTerms.Disposition as its type through the base
 * constructor. Its validate runs no property checks.
 */
package org.garvora.kos;

import java.util.ArrayList;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosTerms;
import org.garvora.KosValidationException;

public class DispositionImpl extends KosStatefulResourceGenerator.Impl implements Disposition {
    public DispositionImpl(Model model, String iri) {
        super(model, iri, KosTerms.Disposition);
    }

    /**
     * No checks run, so valid stays true and the method returns this without throwing.
     */
    public Disposition validate() throws KosValidationException {
        boolean valid = true;
        java.util.List<String> errors = new ArrayList();
        if (!valid) {
            throw new KosValidationException(errors);
        } else {
            return this;
        }
    }
}
