/*
 * Gives a container resource fluent setters for its entity tag literal, the blobs it contains and
 * its access level. Each setter has overloads for a typed value, a Jena node, a string, an
 * Iterable and a Supplier, which pass to setLiteral or setReference and return the same object for
 * chaining.
 */
package org.garvora.azure;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.AzureKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.kos.DataResource;
import org.garvora.kos.FileContainer;
import org.garvora.kos.Resource;

public interface AzureContainer extends KosStatefulResourceGenerator, AzureResource, FileContainer, Resource,
        DataResource {
    public default AzureContainer entityTag(String literal) {
        return (AzureContainer) setLiteral(AzureKosTerms.entityTag, literal);
    }
    
    public default AzureContainer entityTag(Literal literal) {
        return (AzureContainer) setLiteral(AzureKosTerms.entityTag, literal);
    }
    
    public default AzureContainer entityTag(Iterable literals) {
        literals.forEach(lit -> setLiteral(AzureKosTerms.entityTag, lit));
        return this;
    }
    
    /**
     * This overload catches NullPointerException and every other Throwable from supplier.get() or
     * setLiteral, so it never throws and always returns this.
     */
    public default AzureContainer entityTag(Supplier supplier) {
        try {
            setLiteral(AzureKosTerms.entityTag, supplier.get());
            return this;
        } catch (NullPointerException e) {
            return this;
        } catch (Throwable t) {
            return this;
        }
    }
    
    /**
     * The typed overload takes an AzureBlob; validate checks containsBlob values against the
     * AzureBlob class.
     */
    public default AzureContainer containsBlob(AzureBlob reference) {
        return (AzureContainer) setReference(AzureKosTerms.containsBlob, reference);
    }
    
    public default AzureContainer containsBlob(org.apache.jena.rdf.model.Resource reference) {
        return (AzureContainer) setReference(AzureKosTerms.containsBlob, reference);
    }
    
    public default AzureContainer containsBlob(String reference) {
        return (AzureContainer) setReference(AzureKosTerms.containsBlob, reference);
    }
    
    /**
     * Each element becomes a separate containsBlob reference, so several blobs can be added in one
     * call; an empty Iterable adds none.
     */
    public default AzureContainer containsBlob(Iterable references) {
        references.forEach(ref -> setReference(AzureKosTerms.containsBlob, ref));
        return this;
    }
    
    /**
     * Only NullPointerException is caught here; other exceptions from the supplier or setReference
     * reach the caller.
     */
    public default AzureContainer containsBlob(Supplier supplier) {
        try {
            setReference(AzureKosTerms.containsBlob, supplier.get());
        } catch (NullPointerException e) {}
        return this;
    }
    
    /**
     * The enum overload limits callers to AccessLevelEnum values, while the String and Jena
     * Resource overloads pass any reference through to setReference.
     */
    public default AzureContainer hasAccessLevel(AzureKosTerms.AccessLevelEnum reference) {
        return (AzureContainer) setReference(AzureKosTerms.hasAccessLevel, reference);
    }
    
    public default AzureContainer hasAccessLevel(org.apache.jena.rdf.model.Resource reference) {
        return (AzureContainer) setReference(AzureKosTerms.hasAccessLevel, reference);
    }
    
    public default AzureContainer hasAccessLevel(String reference) {
        return (AzureContainer) setReference(AzureKosTerms.hasAccessLevel, reference);
    }
    
    public default AzureContainer hasAccessLevel(Iterable references) {
        references.forEach(ref -> setReference(AzureKosTerms.hasAccessLevel, ref));
        return this;
    }
    
    public default AzureContainer hasAccessLevel(Supplier supplier) {
        try {
            setReference(AzureKosTerms.hasAccessLevel, supplier.get());
        } catch (NullPointerException e) {}
        return this;
    }
}
