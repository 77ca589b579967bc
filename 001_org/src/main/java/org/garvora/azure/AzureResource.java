package org.garvora.azure;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.AzureKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Generic Azure resource
 *
 */
public interface AzureResource extends KosStatefulResourceGenerator, Resource {
    /**
     * The location of the resource in Azure
     *
     */
    public default AzureResource location(String literal) {
        // The cast returns AzureResource, so chaining into subtype setters after this call needs a
        // cast by the caller.
        return (AzureResource) setLiteral(AzureKosTerms.location, literal);
    }
    
    /**
     * The location of the resource in Azure
     *
     */
    public default AzureResource location(Literal literal) {
        return (AzureResource) setLiteral(AzureKosTerms.location, literal);
    }
    
    /**
     * The location of the resource in Azure
     *
     */
    public default AzureResource location(Iterable literals) {
        // Each element becomes another location value; existing values stay.
        literals.forEach(lit -> setLiteral(AzureKosTerms.location, lit));
        return this;
    }
    
    /**
     * The location of the resource in Azure
     *
     */
    public default AzureResource location(Supplier supplier) {
        // All Throwables are swallowed, so a supplier failure silently adds nothing.
        try {
            setLiteral(AzureKosTerms.location, supplier.get());
            return this;
        } catch (NullPointerException e) {
            return this;
        } catch (Throwable t) {
            return this;
        }
    }
    
    /**
     * The subscription that owns the resource
     *
     */
    public default AzureResource subscriptionId(String literal) {
        return (AzureResource) setLiteral(AzureKosTerms.subscriptionId, literal);
    }
    
    /**
     * The subscription that owns the resource
     *
     */
    public default AzureResource subscriptionId(Literal literal) {
        return (AzureResource) setLiteral(AzureKosTerms.subscriptionId, literal);
    }
    
    /**
     * The subscription that owns the resource
     *
     */
    public default AzureResource subscriptionId(Iterable literals) {
        literals.forEach(lit -> setLiteral(AzureKosTerms.subscriptionId, lit));
        return this;
    }
    
    /**
     * The subscription that owns the resource
     *
     */
    public default AzureResource subscriptionId(Supplier supplier) {
        // Same silent handling as location: any failure leaves subscriptionId unset.
        try {
            setLiteral(AzureKosTerms.subscriptionId, supplier.get());
            return this;
        } catch (NullPointerException e) {
            return this;
        } catch (Throwable t) {
            return this;
        }
    }
    
    /**
     * Blob default access tiers
     *
     */
    public default AzureResource hasAccessTier(AzureKosTerms.AccessTierEnum reference) {
        // The enum overload restricts to known tiers; the other overloads leave the check to
        // validate.
        return (AzureResource) setReference(AzureKosTerms.hasAccessTier, reference);
    }
    
    /**
     * Blob default access tiers
     *
     */
    public default AzureResource hasAccessTier(org.apache.jena.rdf.model.Resource reference) {
        return (AzureResource) setReference(AzureKosTerms.hasAccessTier, reference);
    }
    
    /**
     * Blob default access tiers
     *
     */
    public default AzureResource hasAccessTier(String reference) {
        return (AzureResource) setReference(AzureKosTerms.hasAccessTier, reference);
    }
    
    /**
     * Blob default access tiers
     *
     */
    public default AzureResource hasAccessTier(Iterable references) {
        references.forEach(ref -> setReference(AzureKosTerms.hasAccessTier, ref));
        return this;
    }
    
    /**
     * Blob default access tiers
     *
     */
    public default AzureResource hasAccessTier(Supplier supplier) {
        // Only NullPointerException is ignored; other exceptions reach the caller.
        try {
            setReference(AzureKosTerms.hasAccessTier, supplier.get());
        } catch (NullPointerException e) {}
        return this;
    }
    
    /**
     * An access control list to ascribe permissions according to roles
     *
     */
    public default AzureResource hasAcl(AccessControlList reference) {
        // Takes an AccessControlList generator, so the link is typed at compile time.
        return (AzureResource) setReference(AzureKosTerms.hasAcl, reference);
    }
    
    /**
     * An access control list to ascribe permissions according to roles
     *
     */
    public default AzureResource hasAcl(org.apache.jena.rdf.model.Resource reference) {
        return (AzureResource) setReference(AzureKosTerms.hasAcl, reference);
    }
    
    /**
     * An access control list to ascribe permissions according to roles
     *
     */
    public default AzureResource hasAcl(String reference) {
        return (AzureResource) setReference(AzureKosTerms.hasAcl, reference);
    }
    
    /**
     * An access control list to ascribe permissions according to roles
     *
     */
    public default AzureResource hasAcl(Iterable references) {
        // Each element adds another ACL reference; nothing is replaced.
        references.forEach(ref -> setReference(AzureKosTerms.hasAcl, ref));
        return this;
    }
    
    /**
     * An access control list to ascribe permissions according to roles
     *
     */
    public default AzureResource hasAcl(Supplier supplier) {
        // A NullPointerException from the supplier leaves hasAcl unset.
        try {
            setReference(AzureKosTerms.hasAcl, supplier.get());
        } catch (NullPointerException e) {}
        return this;
    }
    
}
