/*
 * Fluent setters for a grant node's two links, grantIsProvidedTo and withPermission. Both pass the
 * matching SigmaKosTerms property to setReference and return this grant so calls chain. A secure
 * resource points to grants through SigmaSecureResource.hasGrants.
 */
package org.garvora.sigma;

import java.util.function.Supplier;

import org.garvora.KosStatefulResourceGenerator;
import org.garvora.SigmaKosTerms;
import org.garvora.kos.Resource;

/**
 * Representation of a grant.
 */

public interface SigmaGrant extends KosStatefulResourceGenerator, SigmaResource, Resource
    {

    /**
     * grantIsProvidedTo has no typed or enum overload, so callers pass a Jena Resource, a String,
     * an Iterable or a Supplier. SigmaGrantImpl.validate does not check this property.
     */
    default SigmaGrant grantIsProvidedTo(org.apache.jena.rdf.model.Resource reference) { return (SigmaGrant) setReference(SigmaKosTerms.grantIsProvidedTo,
            reference); }
    default SigmaGrant grantIsProvidedTo(String reference) { return (SigmaGrant) setReference(SigmaKosTerms.grantIsProvidedTo,
            reference); }
    default SigmaGrant grantIsProvidedTo(Iterable references) {
             references.forEach(ref -> setReference(SigmaKosTerms.grantIsProvidedTo,
                    ref));
            return this; }
	/**
	 * A NullPointerException from supplier.get() or setReference is swallowed and the grant is
	 * still returned, while other exceptions propagate.
	 */
	default SigmaGrant grantIsProvidedTo(Supplier supplier) {
		try { setReference(SigmaKosTerms.grantIsProvidedTo, supplier.get());
		} catch (NullPointerException e) {
		} return this; }

    /**
     * The enum overload takes a SigmaPermissionTypeEnum constant, the same enum
     * SigmaFile.hasPermission uses. validate checks this property against the SigmaPermissionType
     * type.
     */
    default SigmaGrant withPermission(org.garvora.SigmaKosTerms.SigmaPermissionTypeEnum reference) { return (SigmaGrant) setReference(SigmaKosTerms.withPermission,
            reference); }
    default SigmaGrant withPermission(org.apache.jena.rdf.model.Resource reference) { return (SigmaGrant) setReference(SigmaKosTerms.withPermission,
            reference); }
    default SigmaGrant withPermission(String reference) { return (SigmaGrant) setReference(SigmaKosTerms.withPermission,
            reference); }
    default SigmaGrant withPermission(Iterable references) {
             references.forEach(ref -> setReference(SigmaKosTerms.withPermission,
                    ref));
            return this; }
	default SigmaGrant withPermission(Supplier supplier) {
		try { setReference(SigmaKosTerms.withPermission, supplier.get());
		} catch (NullPointerException e) {
		} return this; }


    }
