/*
 * Builds access control list nodes in a Jena Model and checks them: the constructor passes the
 * model, IRI and the AccessControlList term to KosStatefulResourceGenerator.Impl, and validate
 * tests the specifiesAccessFor values against AzureUserGroup.
 */
package org.garvora.azure;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.AzureKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

/**
 * An object to state access permissions for users of the Azure storage account
 *
 */
public class AccessControlListImpl extends KosStatefulResourceGenerator.Impl implements AccessControlList {
    public AccessControlListImpl(final Model model, final String iri) {
        super(model, iri, AzureKosTerms.AccessControlList);
    }

    @Override
    public AccessControlList validate() throws KosValidationException {
        boolean valid = true;
        final List<String> errors = new ArrayList<>();

        // The expected type for specifiesAccessFor is AzureUserGroup; a false result makes
        // validate throw KosValidationException with the collected errors.
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-azure/specifiesAccessFor", "https://open-kos.org/ext/kos-azure/AzureUserGroup", errors);

        if (!valid) {
            throw new KosValidationException(errors);
        }
        return this;
    }
    
}
