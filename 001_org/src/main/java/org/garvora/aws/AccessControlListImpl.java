/*
 * Binds a resource in a Jena model to the AccessControlList class term, and validates its grant
 * references and owner literals.
 */
package org.garvora.aws;

import org.garvora.KosStatefulResourceGenerator;

public class AccessControlListImpl extends KosStatefulResourceGenerator.Impl implements AccessControlList {
    public AccessControlListImpl(org.apache.jena.rdf.model.Model model, java.lang.String iri) {
        super(model, iri, org.garvora.AWSKosTerms.AccessControlList);
    }

    @Override
    public AccessControlList validate() throws org.garvora.KosValidationException {
        boolean valid = true;
        java.util.List<java.lang.String> validationErrors = new java.util.ArrayList<>();

        // && short-circuits: if the hasGrant check returns false, owner is never checked, and the
        // exception carries only the messages gathered so far.
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-aws/hasGrant", "https://open-kos.org/ext/kos-aws/Grant", validationErrors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-aws/owner", "http://www.w3.org/2001/XMLSchema#string", validationErrors);

        if (!valid) {
            throw new org.garvora.KosValidationException(validationErrors);
        }
        return this;
    }
}
