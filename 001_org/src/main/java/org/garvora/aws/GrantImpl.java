/*
 * Binds a resource in a Jena model to the Grant class term, and checks that granteeId and
 * permission carry string-typed values.
 */
package org.garvora.aws;

import org.garvora.KosStatefulResourceGenerator;

public class GrantImpl extends KosStatefulResourceGenerator.Impl implements Grant {
    public GrantImpl(org.apache.jena.rdf.model.Model model, java.lang.String iri) {
        super(model, iri, org.garvora.AWSKosTerms.Grant);
    }

    @Override
    public Grant validate() throws org.garvora.KosValidationException {
        boolean valid = true;
        java.util.List<java.lang.String> validationErrors = new java.util.ArrayList<>();

        // If granteeId fails, && skips the permission check, so only granteeId's messages reach
        // the exception.
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-aws/granteeId", "http://www.w3.org/2001/XMLSchema#string", validationErrors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-aws/permission", "http://www.w3.org/2001/XMLSchema#string", validationErrors);

        if (!valid) {
            throw new org.garvora.KosValidationException(validationErrors);
        }
        // Returning this lets a caller chain validate after the fluent Grant setters.
        return this;
    }
}
