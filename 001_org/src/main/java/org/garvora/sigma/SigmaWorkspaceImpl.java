/*
 * Concrete workspace node built from a Jena Model and an IRI with the SigmaWorkspace type term.
 */
package org.garvora.sigma;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;
import org.garvora.SigmaKosTerms;

public class SigmaWorkspaceImpl extends KosStatefulResourceGenerator.Impl implements SigmaWorkspace {

    public SigmaWorkspaceImpl(Model model, String iri){
        super(model, iri, SigmaKosTerms.SigmaWorkspace);
    }

    /**
     * valid is never changed, so validate always returns this without checking any property.
     */
    @Override
    public SigmaWorkspace validate() throws KosValidationException {
        boolean valid = true;
        List<String> errors = new ArrayList<String>();

        if (!valid) { throw new KosValidationException(errors); }
        return this;
    }
}
