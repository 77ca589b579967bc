/*
 * A concrete AzureResource tied to a Jena Model and IRI with the AzureResource type term. Its
 * validate checks the access tier, ACL, location and subscription id values against their expected
 * types.
 */
package org.garvora.azure;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.AzureKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

/**
 * Generic Azure resource
 *
 */
public class AzureResourceImpl extends KosStatefulResourceGenerator.Impl implements AzureResource {
    public AzureResourceImpl(final Model model, final String iri) {
        super(model, iri, AzureKosTerms.AzureResource);
    }

    @Override
    public AzureResource validate() throws KosValidationException {
        // valid starts true, and each && step runs checkDatatype only while every earlier check
        // has passed. With four checks, a failure on hasAcl skips location and subscriptionId.
        boolean valid = true;
        final List<String> errors = new ArrayList<>();

        valid = valid && checkDatatype("https://open-kos.org/ext/kos-azure/hasAccessTier", "https://open-kos.org/ext/kos-azure/AccessTier", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-azure/hasAcl", "https://open-kos.org/ext/kos-azure/AccessControlList", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-azure/location", "http://www.w3.org/2001/XMLSchema#string", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-azure/subscriptionId", "http://www.w3.org/2001/XMLSchema#string", errors);

        if (!valid) {
            throw new KosValidationException(errors);
        }
        // Returning this keeps validate usable inside a fluent chain.
        return this;
    }
    
}
