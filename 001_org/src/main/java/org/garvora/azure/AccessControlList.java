package org.garvora.azure;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Resource;
import org.garvora.AzureKosTerms;
import org.garvora.KosStatefulResourceGenerator;

/**
 * An object to state access permissions for users of the Azure storage account
 *
 */
public interface AccessControlList extends KosStatefulResourceGenerator {
    /**
     * An object to state access permissions for users of the Azure storage account
     *
     */
    public default AccessControlList specifiesAccessFor(AzureUserGroup reference) {
        // The cast back to AccessControlList keeps calls chainable on this subtype; it relies on
        // setReference returning this same generator.
        return (AccessControlList) setReference(AzureKosTerms.specifiesAccessFor, reference);
    }
    
    /**
     * An object to state access permissions for users of the Azure storage account
     *
     */
    public default AccessControlList specifiesAccessFor(Resource reference) {
        return (AccessControlList) setReference(AzureKosTerms.specifiesAccessFor, reference);
    }
    
    /**
     * An object to state access permissions for users of the Azure storage account
     *
     */
    public default AccessControlList specifiesAccessFor(String reference) {
        return (AccessControlList) setReference(AzureKosTerms.specifiesAccessFor, reference);
    }
    
    /**
     * An object to state access permissions for users of the Azure storage account
     *
     */
    public default AccessControlList specifiesAccessFor(Iterable references) {
        // Each element is added in turn under the same property, so an empty iterable adds nothing
        // and still returns this.
        references.forEach(ref -> setReference(AzureKosTerms.specifiesAccessFor, ref));
        return this;
    }
    
    /**
     * An object to state access permissions for users of the Azure storage account
     *
     */
    public default AccessControlList specifiesAccessFor(Supplier supplier) {
        // A supplier that throws NullPointerException, or yields a value setReference rejects that
        // way, leaves the resource unchanged; any other exception still propagates.
        try {
            setReference(AzureKosTerms.specifiesAccessFor, supplier.get());
        } catch (NullPointerException e) {}
        return this;
    }
    
}
