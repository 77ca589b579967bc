/*
 * Adds fluent setters for blob properties to a resource generator. Each property has overloads for
 * a typed value, a Jena Literal or Resource, an Iterable and a Supplier. Each overload passes its
 * value to setLiteral or setReference with the matching AzureKosTerms term and returns the same
 * object, so calls can chain. The entity tag, content length, file path and file URL are literals,
 * while blob type and lease status are references. The interface also inherits the members of
 * AzureResource, File, Resource and DataResource.
 */
package org.garvora.azure;

import java.net.URI;
import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.AzureKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.kos.DataResource;
import org.garvora.kos.File;
import org.garvora.kos.Resource;

public interface AzureBlob extends KosStatefulResourceGenerator, AzureResource, File, Resource, DataResource {
    /**
     * The cast succeeds only when setLiteral returns an AzureBlob, which keeps the call in the
     * AzureBlob chain.
     */
    public default AzureBlob blobEntityTag(String literal) {
        return (AzureBlob) setLiteral(AzureKosTerms.blobEntityTag, literal);
    }
    
    public default AzureBlob blobEntityTag(Literal literal) {
        return (AzureBlob) setLiteral(AzureKosTerms.blobEntityTag, literal);
    }
    
    /**
     * The raw Iterable adds one literal per element. An empty one sets nothing and still returns
     * this, and a null one throws NullPointerException from forEach.
     */
    public default AzureBlob blobEntityTag(Iterable literals) {
        literals.forEach(lit -> setLiteral(AzureKosTerms.blobEntityTag, lit));
        return this;
    }
    
    /**
     * This overload catches every exception from supplier.get() or setLiteral, both
     * NullPointerException and any other Throwable, so it returns this instead of throwing.
     */
    public default AzureBlob blobEntityTag(Supplier supplier) {
        try {
            setLiteral(AzureKosTerms.blobEntityTag, supplier.get());
            return this;
        } catch (NullPointerException e) {
            return this;
        } catch (Throwable t) {
            return this;
        }
    }
    
    /**
     * The argument is a boxed Long, so a null reaches setLiteral as null rather than failing on
     * unboxing in this method.
     */
    public default AzureBlob contentLength(Long literal) {
        return (AzureBlob) setLiteral(AzureKosTerms.contentLength, literal);
    }
    
    public default AzureBlob contentLength(Literal literal) {
        return (AzureBlob) setLiteral(AzureKosTerms.contentLength, literal);
    }
    
    public default AzureBlob contentLength(Iterable literals) {
        literals.forEach(lit -> setLiteral(AzureKosTerms.contentLength, lit));
        return this;
    }
    
    public default AzureBlob contentLength(Supplier supplier) {
        try {
            setLiteral(AzureKosTerms.contentLength, supplier.get());
            return this;
        } catch (NullPointerException e) {
            return this;
        } catch (Throwable t) {
            return this;
        }
    }
    
    public default AzureBlob filePath(String literal) {
        return (AzureBlob) setLiteral(AzureKosTerms.filePath, literal);
    }
    
    public default AzureBlob filePath(Literal literal) {
        return (AzureBlob) setLiteral(AzureKosTerms.filePath, literal);
    }
    
    public default AzureBlob filePath(Iterable literals) {
        literals.forEach(lit -> setLiteral(AzureKosTerms.filePath, lit));
        return this;
    }
    
    public default AzureBlob filePath(Supplier supplier) {
        try {
            setLiteral(AzureKosTerms.filePath, supplier.get());
            return this;
        } catch (NullPointerException e) {
            return this;
        } catch (Throwable t) {
            return this;
        }
    }
    
    /**
     * The URI is handed to setLiteral as is; validate later expects xsd:anyURI for this property.
     */
    public default AzureBlob fileUrl(URI literal) {
        return (AzureBlob) setLiteral(AzureKosTerms.fileUrl, literal);
    }
    
    public default AzureBlob fileUrl(Literal literal) {
        return (AzureBlob) setLiteral(AzureKosTerms.fileUrl, literal);
    }
    
    public default AzureBlob fileUrl(Iterable literals) {
        literals.forEach(lit -> setLiteral(AzureKosTerms.fileUrl, lit));
        return this;
    }
    
    public default AzureBlob fileUrl(Supplier supplier) {
        try {
            setLiteral(AzureKosTerms.fileUrl, supplier.get());
            return this;
        } catch (NullPointerException e) {
            return this;
        } catch (Throwable t) {
            return this;
        }
    }
    
    public default AzureBlob hasBlobType(AzureKosTerms.BlobTypeEnum reference) {
        return (AzureBlob) setReference(AzureKosTerms.hasBlobType, reference);
    }
    
    /**
     * The type is written fully qualified because the simple name Resource in this file means the
     * imported org.garvora.kos.Resource.
     */
    public default AzureBlob hasBlobType(org.apache.jena.rdf.model.Resource reference) {
        return (AzureBlob) setReference(AzureKosTerms.hasBlobType, reference);
    }
    
    public default AzureBlob hasBlobType(String reference) {
        return (AzureBlob) setReference(AzureKosTerms.hasBlobType, reference);
    }
    
    public default AzureBlob hasBlobType(Iterable references) {
        references.forEach(ref -> setReference(AzureKosTerms.hasBlobType, ref));
        return this;
    }
    
    /**
     * Unlike the literal Supplier overloads, this one swallows only NullPointerException; any
     * other exception from the supplier or setReference propagates to the caller.
     */
    public default AzureBlob hasBlobType(Supplier supplier) {
        try {
            setReference(AzureKosTerms.hasBlobType, supplier.get());
        } catch (NullPointerException e) {}
        return this;
    }
    
    /**
     * This follows the same five-overload pattern as hasBlobType, with BlobLeaseStatusEnum as the
     * typed form.
     */
    public default AzureBlob hasLease(AzureKosTerms.BlobLeaseStatusEnum reference) {
        return (AzureBlob) setReference(AzureKosTerms.hasLease, reference);
    }
    
    public default AzureBlob hasLease(org.apache.jena.rdf.model.Resource reference) {
        return (AzureBlob) setReference(AzureKosTerms.hasLease, reference);
    }
    
    public default AzureBlob hasLease(String reference) {
        return (AzureBlob) setReference(AzureKosTerms.hasLease, reference);
    }
    
    public default AzureBlob hasLease(Iterable references) {
        references.forEach(ref -> setReference(AzureKosTerms.hasLease, ref));
        return this;
    }
    
    public default AzureBlob hasLease(Supplier supplier) {
        try {
            setReference(AzureKosTerms.hasLease, supplier.get());
        } catch (NullPointerException e) {}
        return this;
    }
}
