/*
 * Concrete secure-resource node built from a Jena Model and an IRI and typed with the
 * SigmaSecureResource term. Its validate runs one datatype check, on hasGrants against SigmaGrant,
 * then returns itself or throws with the errors list.
 */
package org.garvora.sigma;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;
import org.garvora.SigmaKosTerms;

public class SigmaSecureResourceImpl extends KosStatefulResourceGenerator.Impl implements SigmaSecureResource {

    public SigmaSecureResourceImpl(Model model, String iri){
        super(model, iri, SigmaKosTerms.SigmaSecureResource);
    }

    @Override
    public SigmaSecureResource validate() throws KosValidationException {
        boolean valid = true;
        List<String> errors = new ArrayList<String>();
        // Only one check runs, so valid equals its result, and a false result throws with the list
        // that the check received.
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-sigma/hasGrants", "https://open-kos.org/ext/kos-sigma/SigmaGrant", errors);
        if (!valid) { throw new KosValidationException(errors); }
        return this;
    }
}
