/*
 * Concrete tag node built from a Jena Model and an IRI with the SigmaTag type term, and it carries
 * no constraints.
 */
package org.garvora.sigma;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;
import org.garvora.SigmaKosTerms;

public class SigmaTagImpl extends KosStatefulResourceGenerator.Impl implements SigmaTag {

    public SigmaTagImpl(Model model, String iri){
        super(model, iri, SigmaKosTerms.SigmaTag);
    }

    @Override
    public SigmaTag validate() throws KosValidationException {
        boolean valid = true;
        List<String> errors = new ArrayList<String>();

        // Nothing sets valid to false, so this never throws and validate always returns this.
        if (!valid) { throw new KosValidationException(errors); }
        return this;
    }
}
