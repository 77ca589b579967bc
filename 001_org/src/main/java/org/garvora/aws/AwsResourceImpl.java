/*
 * Binds a resource in a Jena model to the AwsResource class term; validate returns the same object
 * when every datatype check passes, and throws otherwise.
 */
package org.garvora.aws;

import org.garvora.KosStatefulResourceGenerator;

public class AwsResourceImpl extends KosStatefulResourceGenerator.Impl implements AwsResource {
    public AwsResourceImpl(org.apache.jena.rdf.model.Model model, java.lang.String iri) {
        super(model, iri, org.garvora.AWSKosTerms.AwsResource);
    }

    @Override
    public AwsResource validate() throws org.garvora.KosValidationException {
        boolean valid = true;
        java.util.List<java.lang.String> validationErrors = new java.util.ArrayList<>();

        // Checks run amazonResourceNumber, then hasAccessControlList, then region; the first false
        // stops the chain, so a bad access-control-list reference leaves region unchecked and
        // unreported.
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-aws/amazonResourceNumber", "http://www.w3.org/2001/XMLSchema#string", validationErrors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-aws/hasAccessControlList", "https://open-kos.org/ext/kos-aws/AccessControlList", validationErrors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-aws/region", "http://www.w3.org/2001/XMLSchema#string", validationErrors);

        if (!valid) {
            throw new org.garvora.KosValidationException(validationErrors);
        }
        return this;
    }
}
