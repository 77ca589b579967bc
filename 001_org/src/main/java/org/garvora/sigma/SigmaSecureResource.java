/*
 * Fluent setters linking a secure resource to its grants. Each hasGrants overload passes a
 * SigmaGrant, a Jena Resource, a String, each Iterable element or a supplied value to setReference
 * under SigmaKosTerms.hasGrants, then returns this so calls chain.
 */
package org.garvora.sigma;

import java.util.function.Supplier;

import org.garvora.KosStatefulResourceGenerator;
import org.garvora.SigmaKosTerms;
import org.garvora.kos.Resource;

/**
 * Representation of a secure resource (file or folder).
 */

public interface SigmaSecureResource extends KosStatefulResourceGenerator, SigmaResource, Resource
    {

    /**
     * The cast of setReference's result throws ClassCastException unless setReference returns an
     * object implementing SigmaSecureResource.
     */
    default SigmaSecureResource hasGrants(SigmaGrant reference) { return (SigmaSecureResource) setReference(SigmaKosTerms.hasGrants,
            reference); }
    default SigmaSecureResource hasGrants(org.apache.jena.rdf.model.Resource reference) { return (SigmaSecureResource) setReference(SigmaKosTerms.hasGrants,
            reference); }
    default SigmaSecureResource hasGrants(String reference) { return (SigmaSecureResource) setReference(SigmaKosTerms.hasGrants,
            reference); }
    default SigmaSecureResource hasGrants(Iterable references) {
             references.forEach(ref -> setReference(SigmaKosTerms.hasGrants,
                    ref));
            return this; }
	/**
	 * Only a NullPointerException from supplier.get() or setReference is swallowed; other
	 * exceptions reach the caller.
	 */
	default SigmaSecureResource hasGrants(Supplier supplier) {
		try { setReference(SigmaKosTerms.hasGrants, supplier.get());
		} catch (NullPointerException e) {
		} return this; }


    }
